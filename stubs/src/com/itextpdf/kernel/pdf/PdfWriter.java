// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The file that the PdfDocument is saved to when it is closed. */
public class PdfWriter {

    final OutputStream out;

    public PdfWriter(File file) throws FileNotFoundException {
        out = new FileOutputStream(file);
    }
}
