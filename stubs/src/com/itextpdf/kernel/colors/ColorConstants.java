// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.kernel.colors;

public final class ColorConstants {

    public static final Color BLACK = new DeviceRgb(0, 0, 0);
    public static final Color WHITE = new DeviceRgb(255, 255, 255);
}
