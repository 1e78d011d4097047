/*
 * Holds process-wide mutable static fields that code can set and read to pass data without
 * arguments. Nothing guards or resets them, so each value lasts until it is reassigned.
 */
package com.pelmezo.utils;

import com.pelmezo.retrofitModel.DocScannerData;
import com.pelmezo.retrofitModel.itemResponse.GetItemResponse;

public class Manager {

    /**
     * StoreCode and ItemResDetail are null until assigned, so readers must handle null before the
     * first set.
     */
    public static String StoreCode;
    public static GetItemResponse ItemResDetail;
    public static String SavedPDFPath="";

    //  Variable for Image Action...
    public static String ImageAction1 = " ";
    public static String ImageAction2 = " ";
    public static String ImageAction3 = " ";
    public static String ImageAction4 = " ";

    /**
     * The image and photograph slots start as a single space, so isEmpty reports them as filled.
     * Detecting an unset slot needs trim() or a comparison with the space.
     */
    public static String Action_Note_Image1 = " ";
    public static String Action_Note_Image2 = " ";
    public static String Action_Note_Image3 = " ";
    public static String Action_Note_Image4 = " ";

    //    For Photograph
    public static String PhotographLooseStock1 = " ";
    public static String PhotographLooseStock2 = " ";
    public static String PhotographLooseStock3 = " ";
    public static String PhotographClaimsTransit1 = " ";
    public static String PhotographClaimsTransit2 = " ";
    public static String PhotographClaimsTransit3 = " ";
    public static String PhotographApprovedClaims1 = " ";
    public static String PhotographApprovedClaims2 = " ";
    public static String PhotographApprovedClaims3 = " ";

        public static int ASPECT_RATIO_X = 1, ASPECT_RATIO_Y = 1;
        public static DocScannerData docScannerData = new DocScannerData();

}
