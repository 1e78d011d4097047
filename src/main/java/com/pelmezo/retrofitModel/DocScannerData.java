/*
 * Holds the data gathered while scanning a document: a document number, several image values kept
 * as strings, and an ordered list of scanned page entries. It is a plain holder with getters and
 * setters and no validation. Any string field can stay null, and the page list starts empty.
 */
package com.pelmezo.retrofitModel;

import java.util.ArrayList;

public class DocScannerData {
    private String docNumber,docNumberImg,docDrivingLicenceFrontImg,docDrivingLicenceBackImg,
            docVehicleImg,docVehicleLicencePlateImg;

    /**
     * Starts as an empty list, so a caller can append to getDocScaningPages right away without a
     * null check. setDocScaningPages replaces it with whatever list it is given, including null.
     */
    private ArrayList<String> docScaningPages = new ArrayList<>();

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getDocNumberImg() {
        return docNumberImg;
    }

    public void setDocNumberImg(String docNumberImg) {
        this.docNumberImg = docNumberImg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public ArrayList<String> getDocScaningPages() {
        return docScaningPages;
    }

    public void setDocScaningPages(ArrayList<String> docScaningPages) {
        this.docScaningPages = docScaningPages;
    }

    public String getDocDrivingLicenceFrontImg() {
        return docDrivingLicenceFrontImg;
    }

    public void setDocDrivingLicenceFrontImg(String docDrivingLicenceFrontImg) {
        this.docDrivingLicenceFrontImg = docDrivingLicenceFrontImg;
    }

    public String getDocDrivingLicenceBackImg() {
        return docDrivingLicenceBackImg;
    }

    public void setDocDrivingLicenceBackImg(String docDrivingLicenceBackImg) {
        this.docDrivingLicenceBackImg = docDrivingLicenceBackImg;
    }

    public String getDocVehicleImg() {
        return docVehicleImg;
    }

    public void setDocVehicleImg(String docVehicleImg) {
        this.docVehicleImg = docVehicleImg;
    }

    public String getDocVehicleLicencePlateImg() {
        return docVehicleLicencePlateImg;
    }

    public void setDocVehicleLicencePlateImg(String docVehicleLicencePlateImg) {
        this.docVehicleLicencePlateImg = docVehicleLicencePlateImg;
    }
}
