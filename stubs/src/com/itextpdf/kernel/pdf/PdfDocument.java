// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.OutputStream;

/** A pdfbox document that is saved through its PdfWriter on close. */
public class PdfDocument {

    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();
    private PageSize defaultPageSize = new PageSize(595f, 842f);

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public void setDefaultPageSize(PageSize pageSize) {
        defaultPageSize = pageSize;
    }

    public PageSize getDefaultPageSize() {
        return defaultPageSize;
    }

    /** The pdfbox document that the layout classes add pages and images to. */
    public PDDocument getPDDocument() {
        return document;
    }

    public void close() {
        try (OutputStream out = writer.out; PDDocument closing = document) {
            // A document with no pages is saved as it is here, while iText throws on closing a
            // document without pages.
            closing.save(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
