/*
 * Gathers the static helpers the screens share: toasts and a single progress dialog, network
 * checks and the no-network dialog, screen changes and logout, multipart parts for Retrofit
 * uploads, photo files in app storage, and date strings. The progress dialog and the photo file
 * counter are the only shared state, and both are static for the whole process. A photo file named
 * by getImgFile can be turned upright and shrunk in place by getPathFile, then sent with
 * makeImageMultipartParam. saveImage writes a Bitmap to a new file of its own.
 */
package com.pelmezo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.pelmezo.R;
import com.pelmezo.activity.MainActivity;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens.
 */
public class AndyUtils {

    /**
     * A4 at 150 dpi. Scanned pages larger than this are scaled down to fit it.
     */
    private static final int A4_PAGE_WIDTH = 1240;
    /**
     * The limits are portrait, so they are compared with the image's size as it will be after
     * rotation.
     */
    private static final int A4_PAGE_HEIGHT = 1754;

    /**
     * The field is static, so one dialog is shared across all screens; it keeps the context it was
     * shown with until it is removed.
     */
    private static ProgressDialog mProgressDialog;
    /**
     * Counts the names handed out since the process started. It starts again at 0 after a restart,
     * when the time part of the name keeps files apart.
     */
    private static int fileCount = 0;

    /**
     * A null or empty message shows nothing.
     */
    public static void showToast(String msg, Context ctx) {
        // TextUtils.isEmpty is true for null and "", so a message of only spaces is still shown.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSimpleProgressDialog(Context context) {
        // The dialog is not cancelable, so back does not close it and the caller must remove it on
        // every outcome.
        showSimpleProgressDialog(context, null, context.getString(R.string.please_wait), false);
    }

    /**
     * Only one dialog is kept: a dialog still up from an earlier call is replaced.
     */
    public static void showSimpleProgressDialog(Context context, String title, String msg, boolean isCancelable) {
        // An old dialog is removed first even when the screen is finishing, so it never stays up.
        removeSimpleProgressDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // ProgressDialog.show creates the dialog and shows it at once, and the field keeps it for
        // removal later.
        mProgressDialog = ProgressDialog.show(context, title, msg);
        mProgressDialog.setCancelable(isCancelable);
    }

    /**
     * Does nothing when no dialog is up. A dialog whose screen has already gone is only forgotten.
     */
    public static void removeSimpleProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The field is cleared even when dismiss threw, so the next call starts with no dialog.
        mProgressDialog = null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, and that counts as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected means a link exists, not that the server answers.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Returns the dialog shown, or null when the screen is finishing.
     */
    public static AlertDialog DialogForNoInternetConnection(Activity activity) {
        // A finishing screen cannot host a new dialog window, so no dialog is made.
        if (activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.no_internet_connection))
                .setMessage(activity.getString(R.string.please_check_your_internet_connection))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The calling screen stays underneath.
     */
    public static void openActivity(Activity activity, Class<?> aClass) {
        activity.startActivity(new Intent(activity, aClass));
    }

    /**
     * Opens the screen as the only one in a new task. Safe to call from any thread.
     */
    public static void openActivityAndClearPreviousStack(Activity activity, Class<?> aClass) {
        // runOnUiThread runs the task at once when already on the UI thread, and posts it to that
        // thread otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, aClass);
                // CLEAR_TASK takes effect only together with NEW_TASK; together they remove every
                // screen of the task before the new one starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Store inspection logout. OK also empties the offline report store when one is given.
     */
    public static void showAlertDialogLogOut(Activity activity, PreferenceHelper preferenceHelper, StoreManagerDatabase storeManagerDatabase) {
        showLogOutDialog(activity, preferenceHelper, storeManagerDatabase, activity.getString(R.string.logout_price_checking));
    }

    public static void showAlertDialogLogOutForPriceChecking(Activity activity, PreferenceHelper preferenceHelper, String message) {
        // With no database passed, the price checking logout clears only the preferences.
        showLogOutDialog(activity, preferenceHelper, null, message);
    }

    private static void showLogOutDialog(Activity activity, PreferenceHelper preferenceHelper, StoreManagerDatabase storeManagerDatabase, String message) {
        // setCancelable(false) means only OK or Cancel closes this dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On OK, the preferences are cleared first, then the offline reports if a
                        // database was passed, and only then is MainActivity opened as a fresh
                        // task.
                        preferenceHelper.onLogout();
                        if (storeManagerDatabase != null) {
                            storeManagerDatabase.truncateDB();
                        }
                        openActivityAndClearPreviousStack(activity, MainActivity.class);
                    }
                })
                .setNegativeButton(activity.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static RequestBody makeTextRequestBody(String text) {
        // Each text value is sent as its own plain-text part of the multipart form.
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * Null for a null or blank path, so that Retrofit leaves the part out.
     */
    public static MultipartBody.Part makeImageMultipartParam(String path, String partName) {
        if (path == null || TextUtils.isEmpty(path.trim())) {
            return null;
        }
        // The file is not checked here. OkHttp reads it only when the request is written, so a
        // missing file makes the call fail at that point.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The upload file name is the file's own name, such as a JPG_ name from getImgFile.
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Writes the bitmap as a JPEG into app storage and returns its absolute path, or "" on failure.
     */
    public static String saveImage(Context context, Bitmap bitmap) {
        File file = getImgFile(context, "jpg");
        try (OutputStream outputStream = new FileOutputStream(file)) {
            // The JPEG is written at quality 90 of 100. compress returns false when it cannot
            // encode, and then the method falls through to delete the file and return "".
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on any failure, including an IOException on close, so the partial file is
        // deleted.
        file.delete();
        return "";
    }

    /**
     * The seal photo of claims step 3 is stored like any other photo.
     */
    public static String saveImageStep3(Context context, Bitmap bitmap) {
        return saveImage(context, bitmap);
    }

    /**
     * A new file name in the app's external files folder (internal files when there is no external
     * storage), both covered by the FileProvider paths. The file itself is not created. The name
     * holds the time to the millisecond and a running count, so two calls never share it.
     */
    public static synchronized File getImgFile(Context context, String ext) {
        // getExternalFilesDir returns null when shared storage is not mounted.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        // Because the method is synchronized, this increment and the name are built together, so
        // two threads in the same millisecond still get different counts.
        fileCount++;
        // For example, ext "jpg" on the first call gives JPG_, then the timestamp, then _1.jpg;
        // the extension is upper-cased only in the prefix.
        return new File(dir, ext.toUpperCase(Locale.US) + "_" + timeStamp + "_" + fileCount + "." + ext);
    }

    /**
     * Makes a captured photo ready for Glide and the PDF: a photo that the camera stored with an
     * EXIF rotation is turned upright, and a scanned A4 page (isA4Page) larger than an A4 page at
     * 150 dpi is scaled down to fit it. The file is rewritten in place only when needed; the
     * absolute path is returned either way, also when reading or rewriting fails.
     */
    public static String getPathFile(Context context, File file, boolean isA4Page) {
        String path = file.getAbsolutePath();
        try {
            // getRotationDegrees gives 0, 90, 180 or 270, and 0 also when no EXIF rotation is
            // stored.
            int rotation = new ExifInterface(path).getRotationDegrees();

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // inJustDecodeBounds reads only the size and no pixels, so a file that needs no change
            // is never fully decoded.
            BitmapFactory.decodeFile(path, bounds);
            boolean isSideways = rotation == 90 || rotation == 270;
            int width = isSideways ? bounds.outHeight : bounds.outWidth;
            // Sizes are taken as they will be after rotation: a 4000x3000 file at rotation 90
            // counts as 3000 wide and 4000 high.
            int height = isSideways ? bounds.outWidth : bounds.outHeight;
            float scale = 1f;
            // A file that cannot be read reports sizes of 0 or less, which leaves scale at 1.
            if (isA4Page && width > 0 && height > 0) {
                // The scale never goes above 1, so pages are never enlarged. Continuing the
                // example, min(1240/3000, 1754/4000) = min(0.413, 0.438) = 0.413, which gives
                // about 1240x1653.
                scale = Math.min(1f, Math.min((float) A4_PAGE_WIDTH / width, (float) A4_PAGE_HEIGHT / height));
            }
            // When the photo is upright and small enough, the file is left untouched.
            if (rotation == 0 && scale == 1f) {
                return path;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return path;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The matrix rotates first and then scales; createBitmap with filter true smooths the
            // scaled pixels.
            matrix.postScale(scale, scale);
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Overwrites the original file, so the returned path now points to the corrected
            // image.
            try (OutputStream outputStream = new FileOutputStream(file)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Copies the file into the public Downloads folder on a background thread, then runs onDone on
     * the UI thread. onDone is not run when the copy fails.
     */
    public static void copyFile(Context context, String srcPath, Runnable onDone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File srcFile = new File(srcPath);
                File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // When the folder cannot be made, opening the output fails and the copy ends
                // without running onDone.
                destDir.mkdirs();
                // The copy keeps the source's name, so an earlier copy with that name in Downloads
                // is overwritten.
                File destFile = new File(destDir, srcFile.getName());
                try (InputStream inputStream = new FileInputStream(srcFile);
                     OutputStream outputStream = new FileOutputStream(destFile)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    // read returns -1 at the end of the file; up to 8 KB is copied per pass.
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // This runs after the try block has closed both streams, so onDone sees a complete
                // file.
                new Handler(Looper.getMainLooper()).post(onDone);
            }
        }).start();
    }

    public static boolean isCheckStringNullOrEmpty(String text) {
        // Spaces count as text here, unlike makeImageMultipartParam, which trims the path first.
        return text == null || text.isEmpty();
    }

    /**
     * Day of the month as digits, "1" to "31".
     */
    public static String GetCurrentDate() {
        // There is no leading zero: the 5th gives "5", not "05".
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static String GetTodayDate() {
        // Locale.US keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String GetTodayTime() {
        // Uses the 24-hour clock, so 3 pm gives 15 as the hour.
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    public static boolean isValidEmail(CharSequence target) {
        // False for null and empty; otherwise the whole text must match Android's EMAIL_ADDRESS
        // pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new view stands in so there is a view to ask for a window
            // token.
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
