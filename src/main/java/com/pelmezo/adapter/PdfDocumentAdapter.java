/*
 * Passes a finished PDF file to the Android print framework. The framework calls onLayout first
 * and onWrite afterwards. The adapter keeps only the file path, so the file must stay in place
 * until printing ends.
 */
package com.pelmezo.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prints an existing PDF file: the layout reports one document and the write copies the file's
 * bytes unchanged, so the print system lays out the pages itself.
 */
public class PdfDocumentAdapter extends PrintDocumentAdapter {
    /**
     * Path of the PDF, read again on every layout and every write.
     */
    private final String filePath;

    /*Constructor*/
    public PdfDocumentAdapter(Activity activity, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout is reported through onLayoutCancelled so the framework stops waiting
        // for it.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The file's name becomes the print job's document name.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(filePath).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // The second argument says whether the content changed. It is true whenever the attributes
        // differ, which makes the framework ask for a fresh write.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // The whole file is copied whatever page ranges were requested, and ALL_PAGES is reported
        // back.
        try (InputStream inputStream = new FileInputStream(filePath);
             OutputStream outputStream = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int length;
            // Cancellation is checked after each 8 KiB read and before that chunk is written, so a
            // cancelled job leaves a partial copy.
            while ((length = inputStream.read(buffer)) > 0) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                outputStream.write(buffer, 0, length);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // Any read or write failure is passed to the framework with the exception's message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
