// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.layout.element;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

/** The layout helper of this stand-in: how Document measures and draws a Paragraph or an Image. */
public interface Block {

    /** Fits the block to the given width and returns the height it takes, in points. */
    float layout(PDDocument document, float width) throws IOException;

    /** Draws the laid-out block with its top left corner at (x, top). */
    void draw(PDPageContentStream content, float x, float top) throws IOException;
}
