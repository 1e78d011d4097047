// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.kernel.colors;

public class DeviceRgb extends Color {

    /** Red, green and blue, each from 0 to 255. */
    public DeviceRgb(int red, int green, int blue) {
        // Values outside 0 to 255 are not clamped here, unlike iText, which clamps them.
        super(red, green, blue);
    }
}
