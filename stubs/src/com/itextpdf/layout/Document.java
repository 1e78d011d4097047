// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Block;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

/**
 * Lays blocks out top to bottom within the page margins, starting a new page of the document's
 * default size when the next block does not fit below the last one.
 */
public class Document {

    private final PdfDocument pdfDocument;
    private float topMargin = 36;
    private float rightMargin = 36;
    private float bottomMargin = 36;
    private float leftMargin = 36;

    private PDPageContentStream content;
    /** The top of the free space on the current page. */
    private float y;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public void setMargins(float topMargin, float rightMargin, float bottomMargin, float leftMargin) {
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
    }

    /** A block taller than a whole page is still placed, at the top of its own page. */
    public void add(Block block) {
        try {
            PageSize pageSize = pdfDocument.getDefaultPageSize();
            float height = block.layout(pdfDocument.getPDDocument(),
                    pageSize.getWidth() - leftMargin - rightMargin);
            float pageTop = pageSize.getHeight() - topMargin;
            // A block is never split here: one that does not fit moves whole to a new page, and
            // one taller than a page runs past the bottom margin, whereas iText splits a paragraph
            // across pages.
            if (content == null || (y - height < bottomMargin && y < pageTop)) {
                newPage();
            }
            block.draw(content, leftMargin, y);
            y -= height;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void add(AreaBreak areaBreak) {
        try {
            newPage();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void close() {
        try {
            if (content != null) {
                content.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        pdfDocument.close();
    }

    private void newPage() throws IOException {
        if (content != null) {
            content.close();
        }
        PageSize pageSize = pdfDocument.getDefaultPageSize();
        PDPage page = new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight()));
        pdfDocument.getPDDocument().addPage(page);
        content = new PDPageContentStream(pdfDocument.getPDDocument(), page);
        y = pageSize.getHeight() - topMargin;
    }
}
