// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.io.image;

/** The bytes of an image file (JPEG, PNG, BMP or GIF). */
public class ImageData {

    private final byte[] data;

    ImageData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
