// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.kernel.geom;

/** A page size in points. */
public class PageSize {

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
