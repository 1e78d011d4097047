// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.io.image;

import com.tom_roush.pdfbox.io.IOUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

public final class ImageDataFactory {

    public static ImageData create(byte[] bytes) {
        // The bytes are kept unchecked here, unlike iText, which rejects bytes whose image format
        // it cannot recognize.
        return new ImageData(bytes);
    }

    /** Reads the image file; a path that cannot be read throws MalformedURLException. */
    public static ImageData create(String filename) throws MalformedURLException {
        try (InputStream in = new FileInputStream(filename)) {
            return new ImageData(IOUtils.toByteArray(in));
        } catch (IOException e) {
            MalformedURLException unreadable = new MalformedURLException(filename);
            unreadable.initCause(e);
            throw unreadable;
        }
    }
}
