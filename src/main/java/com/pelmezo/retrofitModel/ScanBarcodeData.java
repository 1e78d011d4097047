package com.pelmezo.retrofitModel;

/**
 * Element type of the scan_data preference list. Nothing reads a scanned entry back from it, so it
 * carries no fields.
 */
public class ScanBarcodeData {
}
