// Stand-in for iText 7 (not to be used here), written from the calls in
// AddDiliveryVehicalDetilsDocITActivity; the PDF itself is written by pdfbox-android.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;

/**
 * An image drawn at its set width and height; an unset height follows the image's aspect ratio,
 * an unset width is the image's size in pixels taken as points.
 */
public class Image implements Block {

    private final ImageData imageData;
    private Float width;
    private Float height;
    private float marginBottom;
    private boolean autoScale;
    private double rotationAngle;

    private PDImageXObject xObject;
    private float drawWidth;
    private float drawHeight;

    public Image(ImageData imageData) {
        this.imageData = imageData;
    }

    /** Images are placed from the left edge of the content area, so a right margin moves nothing. */
    public void setMarginRight(float marginRight) {
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /** When on, the image is scaled, keeping its aspect ratio, to the width of the content area. */
    public void setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
    }

    /** Counter-clockwise, in radians, about the image's centre. */
    public void setRotationAngle(double rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    public float layout(PDDocument document, float availableWidth) throws IOException {
        if (xObject == null) {
            xObject = PDImageXObject.createFromByteArray(document, imageData.getData(), "image");
        }
        drawWidth = width != null ? width : xObject.getWidth();
        drawHeight = height != null ? height : drawWidth * xObject.getHeight() / xObject.getWidth();
        if (autoScale) {
            drawHeight *= availableWidth / drawWidth;
            drawWidth = availableWidth;
        }
        // The height returned here ignores any rotation, while iText lays out a rotated image by
        // its rotated bounding box, so a rotated image here can overlap the blocks around it.
        return drawHeight + marginBottom;
    }

    @Override
    public void draw(PDPageContentStream content, float x, float top) throws IOException {
        content.saveGraphicsState();
        content.transform(Matrix.getRotateInstance(rotationAngle, x + drawWidth / 2, top - drawHeight / 2));
        content.drawImage(xObject, -drawWidth / 2, -drawHeight / 2, drawWidth, drawHeight);
        content.restoreGraphicsState();
    }
}
