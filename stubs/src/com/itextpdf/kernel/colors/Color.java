// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.kernel.colors;

/** An RGB colour. */
public class Color {

    private final float[] rgb;

    Color(int red, int green, int blue) {
        rgb = new float[]{red / 255f, green / 255f, blue / 255f};
    }

    /** Red, green and blue, each from 0 to 1. */
    public float[] getColorValue() {
        return rgb;
    }
}
