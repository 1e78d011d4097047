// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.layout.element;

/** Added to a Document, starts a new page. */
public class AreaBreak {
}
