// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Text in Helvetica, wrapped at word breaks to the box width less the padding, left aligned, with
 * 4 points of margin above and below; an empty paragraph is just those margins. Characters that
 * Helvetica cannot encode are left out.
 */
public class Paragraph implements Block {

    private static final float MARGIN = 4;
    private static final float LEADING = 1.2f;

    private final String text;
    private float fontSize = 12;
    private float padding;
    private Color fontColor = ColorConstants.BLACK;
    private Color backgroundColor;
    private Float width;

    private final List<String> lines = new ArrayList<>();
    private float boxWidth;
    private float boxHeight;

    public Paragraph() {
        this("");
    }

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Paragraph setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public Paragraph setFontColor(Color fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    /** The width of the box, padding included. */
    public Paragraph setWidth(float width) {
        this.width = width;
        return this;
    }

    public Paragraph setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    @Override
    public float layout(PDDocument document, float availableWidth) throws IOException {
        boxWidth = width != null ? width : availableWidth;
        float textWidth = boxWidth - 2 * padding;
        lines.clear();
        String line = "";
        // Only runs of spaces separate words, so a line feed starts no new line here, unlike
        // iText, which breaks the line at it.
        for (String word : encodable(text).trim().split(" +")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            // A word wider than the text width is never split here: it stays whole on its own line
            // and runs past the right edge, where iText would break it.
            if (!line.isEmpty() && PDType1Font.HELVETICA.getStringWidth(longer) / 1000 * fontSize > textWidth) {
                lines.add(line);
                line = word;
            } else {
                line = longer;
            }
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        boxHeight = lines.isEmpty() ? 0 : 2 * padding + lines.size() * LEADING * fontSize;
        return MARGIN + boxHeight + MARGIN;
    }

    private static String encodable(String text) throws IOException {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            String character = new String(Character.toChars(text.codePointAt(i)));
            try {
                PDType1Font.HELVETICA.encode(character);
                kept.append(character);
            } catch (IllegalArgumentException e) {
                // Not in Helvetica's encoding: left out.
            }
        }
        return kept.toString();
    }

    @Override
    public void draw(PDPageContentStream content, float x, float top) throws IOException {
        if (lines.isEmpty()) {
            return;
        }
        float boxTop = top - MARGIN;
        if (backgroundColor != null) {
            float[] rgb = backgroundColor.getColorValue();
            content.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
            content.addRect(x, boxTop - boxHeight, boxWidth, boxHeight);
            content.fill();
        }
        float[] rgb = fontColor.getColorValue();
        content.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
        content.beginText();
        content.setFont(PDType1Font.HELVETICA, fontSize);
        // The first baseline lies one font size below the top of its line.
        content.newLineAtOffset(x + padding, boxTop - padding - fontSize);
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                content.newLineAtOffset(0, -LEADING * fontSize);
            }
            content.showText(lines.get(i));
        }
        content.endText();
    }
}
