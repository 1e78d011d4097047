/*
 * Runs a single image request from start to finish. onCreate reads the options from the launching
 * intent and, on a first start only, opens the camera or the gallery. onActivityResult decodes the
 * answer, applies the optional crop and downscale, saves the image and finishes. The only state
 * carried between those calls is cameraFile, the file the camera writes into. onSaveInstanceState
 * keeps it across a recreation, and it is deleted once the answer arrives. Every failure path
 * shown ends in setResultCancelled, which also finishes the activity.
 */
package com.pelmezo.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.pelmezo.utils.AndyUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera app (image_picker_option 0) or picks one from the gallery (1), crops
 * it to aspect_ratio_x:aspect_ratio_Y when lock_aspect_ratio is set, scales it down within
 * max_width x max_height when set_bitmap_max_width_height is set, and writes it as a JPEG into app
 * storage. It answers RESULT_OK with the file's Uri in the "path" extra, or RESULT_CANCELED.
 * The camera app is asked to write the full-size photo into a file; a camera app that answers with
 * only the "data" thumbnail is accepted too.
 */
public class ImagePickerActivity extends AppCompatActivity {

    /**
     * Request codes that let onActivityResult tell the camera answer from the gallery answer.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0;
    private static final int REQUEST_GALLERY_IMAGE = 1;
    /**
     * Bundle key under which the camera file's absolute path survives a recreation.
     */
    private static final String KEY_CAMERA_FILE = "camera_file";

    /**
     * Options read once in onCreate from the launching intent. The size limits feed both the
     * subsampling in decodeUpright and scaleWithinMaxSize.
     */
    private boolean lockAspectRatio, setBitmapMaxWidthHeight;
    private int aspectRatioX, aspectRatioY, maxWidth, maxHeight;
    /**
     * Where the camera app was asked to write; it stays null on the gallery path. A non-zero
     * length later shows that a full-size photo arrived.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        // When the caller leaves these out, the defaults give a 1:1 ratio and a 1000 by 1000
        // limit.
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", 1);
        // The key is spelled with a capital Y, and callers must use exactly that spelling.
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", 1);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = intent.getIntExtra("max_width", 1000);
        maxHeight = intent.getIntExtra("max_height", 1000);

        // After a recreation the camera or gallery is already open; only its answer is awaited.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString(KEY_CAMERA_FILE);
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
            return;
        }

        // Any option other than 0 or 1, including the -1 default for a missing extra, cancels at
        // once.
        switch (intent.getIntExtra("image_picker_option", -1)) {
            case 0:
                takeCameraImage();
                break;
            case 1:
                chooseImageFromGallery();
                break;
            default:
                setResultCancelled();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is kept; onCreate rebuilds the File from it before the answer arrives.
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private void takeCameraImage() {
        // The file is created before the intent so that its content Uri can be handed to the
        // camera app.
        cameraFile = AndyUtils.getImgFile(this, "jpg");
        // The authority is the package name plus ".provider", so the FileProvider declaration must
        // use that same authority.
        Uri outputUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // These grants let the camera app write to, and read, the app-private file through the
        // content Uri.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            setResultCancelled();
        }
    }

    private void chooseImageFromGallery() {
        // ACTION_PICK on the external images collection answers with the chosen image's Uri in
        // data.getData().
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(pickPhotoIntent, REQUEST_GALLERY_IMAGE);
        } catch (ActivityNotFoundException e) {
            setResultCancelled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null on a cancelled answer, a missing image or a read failure, and each of those
        // ends in cancellation below.
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    // The full-size photo when the camera app wrote one, else its thumbnail.
                    if (cameraFile != null && cameraFile.length() > 0) {
                        bitmap = decodeUpright(Uri.fromFile(cameraFile));
                    } else if (data != null && data.getExtras() != null) {
                        // The thumbnail skips subsampling and EXIF rotation; it only goes through
                        // the crop and scale steps below.
                        bitmap = (Bitmap) data.getExtras().get("data");
                    }
                } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
                    bitmap = decodeUpright(data.getData());
                }
            } catch (IOException e) {
                // A read failure is only logged, so bitmap stays null and the result is cancelled.
                e.printStackTrace();
            }
        }
        // The camera file is deleted whatever the outcome, after its pixels have been decoded into
        // memory.
        if (cameraFile != null) {
            cameraFile.delete();
        }
        if (bitmap == null) {
            setResultCancelled();
            return;
        }

        // Cropping runs before scaling, so the size limits apply to the cropped shape.
        if (lockAspectRatio) {
            bitmap = cropToAspectRatio(bitmap);
        }
        if (setBitmapMaxWidthHeight) {
            bitmap = scaleWithinMaxSize(bitmap);
        }

        // An empty path from saveImage is treated as a failed save.
        String path = AndyUtils.saveImage(this, bitmap);
        if (path.isEmpty()) {
            setResultCancelled();
            return;
        }
        Intent intent = new Intent();
        // The result carries a file Uri built from the saved path.
        intent.putExtra("path", Uri.fromFile(new File(path)));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Decodes the image, subsampled by powers of two while it stays at least the maximum size on
     * both sides, and turns it upright by its EXIF orientation.
     */
    private Bitmap decodeUpright(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixel memory is allocated yet.
        options.inJustDecodeBounds = true;
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(inputStream, null, options);
        }
        // Example: a 4000 x 3000 image with 1000 x 1000 limits. Sample 1 tests 2000 x 1500 and
        // passes, so the sample becomes 2. Sample 2 tests 1000 x 750, and 750 < 1000 stops the
        // loop. The image decodes at 2000 x 1500, and scaleWithinMaxSize does the rest.
        options.inSampleSize = 1;
        if (setBitmapMaxWidthHeight) {
            while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                    && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        // Each pass reopens the Uri, because one decode uses up a stream.
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        }
        int rotation;
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            // The orientation is read from a fresh stream too; 0 means no rotation is needed.
            rotation = new ExifInterface(inputStream).getRotationDegrees();
        }
        // A failed decode returns null, which the caller turns into cancellation.
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Filtering smooths the rotated pixels. For 90 or 270 degrees, width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The largest centred part of the image with the requested ratio.
     */
    private Bitmap cropToAspectRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        // Example: 4000 x 3000 at 1:1 first gives a height of 4000, which is too tall. The crop
        // becomes 3000 x 3000, starting at x 500 and y 0. Integer division rounds the sizes and
        // offsets down.
        int cropHeight = width * aspectRatioY / aspectRatioX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectRatioX / aspectRatioY;
        }
        // An image that already has the ratio is returned as it is, without a copy.
        if (cropWidth == width && cropHeight == height) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private Bitmap scaleWithinMaxSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        // The smaller factor keeps both sides within the limits and keeps the shape. For example,
        // 2000 x 1500 into 1000 x 1000 scales by 0.5 to 1000 x 750.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        // Each side is at least 1 pixel, so a very thin image never scales to a zero width or
        // height.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    private void setResultCancelled() {
        // This also ends the activity when no picker was started.
        setResult(RESULT_CANCELED);
        finish();
    }
}
