/*
 * Photographs the front and back of a driving licence with two CameraX preview and capture pairs,
 * keeps each saved path in a string field, and once both are non-empty writes them into
 * Manager.docScannerData and opens the vehicle details screen. Each side has its own start, bind,
 * capture and label methods. Both sides go through the process-wide ProcessCameraProvider and
 * every bind begins with unbindAll, so only the side bound most recently has a live camera. The
 * flow steers the user front then back: binding the front disables the back button, and a
 * successful front capture binds the back camera and enables its button. Each button's label tells
 * its click whether to capture or to reset for a retake.
 */
package com.pelmezo.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityScanningDrivingLicenceBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.DocScannerData;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class ScanningDrivingLicenceDocITActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityScanningDrivingLicenceBinding binding;
    ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;
    /**
     * Front and back keep separate futures so each side's listener binds its own preview view.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFutureLincenceFront;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFutureLincenceBack;
    Preview previewLincenceFront;
    CameraSelector cameraSelectorLincenceFront;
    ProcessCameraProvider cameraProviderLincenceFront;
    private ImageCapture imageCaptureLincenceFront;


    Preview previewLincenceBack;
    CameraSelector cameraSelectorLincenceBack;
    ProcessCameraProvider cameraProviderLincenceBack;
    private ImageCapture imageCaptureLincenceBack;
    /**
     * Not read by any method of this class.
     */
    boolean isFront = true;
    /**
     * An empty string means the side has not been captured yet; Next and onResume test for
     * emptiness, and the re-take branches reset the value to empty.
     */
    String imageLincenceFrontPath = "";
    String imageLincenceBackPath = "";
    /**
     * True picks the back lens for the front-side capture, false the front lens; defCameraDlBack
     * does the same for the back side.
     */
    boolean defCameraDlFront = true;
    boolean defCameraDlBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setup calls below read views from binding, so they must come after inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanning_driving_licence);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnTakePicLicenceFront.setOnClickListener(this);
        binding.mBtnTakePicLicenceBack.setOnClickListener(this);
        binding.mBtnNext.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        // The sync area of the shared toolbar is hidden here while back and log-out are shown.
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCameraLicenceBack();
        // The back side is always requested; the front is requested as well while no front image
        // exists, and its bind disables the back button, so the user is sent to the front first.
        if (binding.mIvImageLicenceFront.getVisibility() == View.GONE  || imageLincenceFrontPath.isEmpty()) {
            startCameraLicenceFront();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvBack) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.mIvLogOut) {
            AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
        } else if (id == R.id.mBtnTakePicLicenceFront) {
            // Label take_front_pic means capture; any other label (re-take) clears the front path,
            // hides its image, rebinds the front camera and disables the back button until the
            // front is taken again.
            if (binding.mBtnTakePicLicenceFront.getText().toString().trim().equalsIgnoreCase(getString(R.string.take_front_pic))) {
                capturePhotoLicenceFront();
            } else {
                imageLincenceFrontPath = "";
                binding.mIvImageLicenceFront.setVisibility(View.GONE);
                setButtonViewLicenceFront();
                startCameraLicenceFront();
                isEnableLicenceBackButton(false);
                isEnableLicenceFrontButton(true);
            }
        } else if (id == R.id.mBtnTakePicLicenceBack) {
            // Label take_back_pic means capture; otherwise the back path is cleared and the back
            // camera is rebound with only the back button enabled.
            if (binding.mBtnTakePicLicenceBack.getText().toString().trim().equalsIgnoreCase(getString(R.string.take_back_pic))) {
                capturePhotoLicenceBack();
            } else {
                imageLincenceBackPath = "";
                binding.mIvImageLicenceBack.setVisibility(View.GONE);
                setButtonViewLicenceBack();
                isEnableLicenceBackButton(true);
                isEnableLicenceFrontButton(false);
                startCameraLicenceBack();
            }
        } else if (id == R.id.mBtnNext) {
            // Front is checked before back, so with neither taken only the front message appears.
            if (imageLincenceFrontPath.isEmpty()) {
                Toast.makeText(this, "Please take front side pic of Licence", Toast.LENGTH_SHORT).show();
            } else if (imageLincenceBackPath.isEmpty()) {
                Toast.makeText(this, "Please take back side pic of Licence", Toast.LENGTH_SHORT).show();
            } else {
                // Manager.docScannerData is dereferenced directly and must already be non-null;
                // both paths are set before the next screen opens.
                DocScannerData docScannerData = Manager.docScannerData;
                docScannerData.setDocDrivingLicenceFrontImg(imageLincenceFrontPath);
                docScannerData.setDocDrivingLicenceBackImg(imageLincenceBackPath);
                Manager.docScannerData = docScannerData;
                AndyUtils.openActivity(this, AddDiliveryVehicalDetilsDocITActivity.class);
            }
        }
    }

    private void startCameraLicenceFront() {
        cameraProviderFutureLincenceFront = ProcessCameraProvider.getInstance(this);
        // Both listeners run on the main executor, so binding and the view changes inside it
        // happen on the UI thread.
        cameraProviderFutureLincenceFront.addListener(() -> {
            try {
                cameraProviderLincenceFront = cameraProviderFutureLincenceFront.get();
                bindPreview(cameraProviderLincenceFront);
            } catch (ExecutionException | InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Binds the front side even though the name is generic; unbindAll here also drops any
     * back-side binding, leaving only the front camera active.
     */
    void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        cameraProvider.unbindAll();
        if (defCameraDlFront) {
            cameraSelectorLincenceFront = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        } else {
            cameraSelectorLincenceFront = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        }
        // 960 by 540 is a 16:9 target for both preview and capture; CameraX picks the nearest
        // supported size.
        previewLincenceFront = new Preview.Builder()
                .setTargetResolution(new Size(960, 540))
                .build();

        previewLincenceFront.setSurfaceProvider(binding.mPvLicenceFront.getSurfaceProvider());

        imageCaptureLincenceFront = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetResolution(new Size(960, 540)) // Ratio of screen of driving lincence.
                .setFlashMode(ImageCapture.FLASH_MODE_ON) // Set the desired flash mode
                .setFlashType(ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH) // Use the torch as flash
                .build();
        cameraProvider.bindToLifecycle(this, cameraSelectorLincenceFront, previewLincenceFront, imageCaptureLincenceFront);
        // The back button is disabled on every front bind, so the back cannot be captured while
        // the front camera is live.
        isEnableLicenceBackButton(false);
    }

    private void capturePhotoLicenceFront() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // Each capture gets a new file from getImgFile; its path becomes imageLincenceFrontPath
        // after a successful save.
        File file = AndyUtils.getImgFile(this, "jpg");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCaptureLincenceFront.takePicture(outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // With a null saved URI nothing here changes, but the combined check
                        // further down still runs.
                        if (outputFileResults.getSavedUri() != null) {
                            try {
                                imageLincenceFrontPath = AndyUtils.getPathFile(ScanningDrivingLicenceDocITActivity.this, file, false);
                                Glide.with(getApplicationContext())
                                        .load(imageLincenceFrontPath)
                                        .into(binding.mIvImageLicenceFront);
                            } catch (Exception e) {

                            }
                            // Visibility must change before setButtonViewLicenceFront, which reads it
                            // to choose the label.
                            binding.mIvImageLicenceFront.setVisibility(View.VISIBLE);
                            setButtonViewLicenceFront();
                            // On the first front capture the back camera is bound next, which
                            // unbinds the front; after a front retake with the back already done,
                            // no camera is rebound.
                            if (imageLincenceBackPath.isEmpty()) {
                                startCameraLicenceBack();
                            }
                            isEnableLicenceBackButton(true);
                        }
                        // Once both paths are set both buttons are enabled, so either side can be
                        // retaken in any order.
                        if (!imageLincenceBackPath.isEmpty() && !imageLincenceFrontPath.isEmpty()) {
                            isEnableLicenceBackButton(true);
                            isEnableLicenceFrontButton(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanningDrivingLicenceDocITActivity.this);
                    }
                }
        );
    }

    /**
     * Visible front image gives re_take_front_pic, hidden gives take_front_pic, which onClick
     * compares against.
     */
    private void setButtonViewLicenceFront() {
        binding.mBtnTakePicLicenceFront.setText(getString(binding.mIvImageLicenceFront.getVisibility() == View.VISIBLE ?
                R.string.re_take_front_pic :
                R.string.take_front_pic));
    }

    private void startCameraLicenceBack() {
        cameraProviderFutureLincenceBack = ProcessCameraProvider.getInstance(this);
        cameraProviderFutureLincenceBack.addListener(() -> {
            try {
                cameraProviderLincenceBack = cameraProviderFutureLincenceBack.get();
                bindPreviewLicenceBack(cameraProviderLincenceBack);
            } catch (ExecutionException | InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Same steps as the front bind, using the back preview view and back-side fields, and leaves
     * the button states alone.
     */
    void bindPreviewLicenceBack(@NonNull ProcessCameraProvider cameraProvider) {
        cameraProvider.unbindAll();
        if (defCameraDlBack) {
            cameraSelectorLincenceBack = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        } else {
            cameraSelectorLincenceBack = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        }
        previewLincenceBack = new Preview.Builder()
                .setTargetResolution(new Size(960, 540))
                .build();

        previewLincenceBack.setSurfaceProvider(binding.mPvLicenceBack.getSurfaceProvider());

        // Capture favours quality, and the torch fires as flash on every shot.
        imageCaptureLincenceBack = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetResolution(new Size(960, 540))
                .setFlashMode(ImageCapture.FLASH_MODE_ON) // Set the desired flash mode
                .setFlashType(ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH) // Use the torch as flash
                .build();
        cameraProvider.bindToLifecycle(this, cameraSelectorLincenceBack, previewLincenceBack, imageCaptureLincenceBack);
    }

    private void capturePhotoLicenceBack() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        File file = AndyUtils.getImgFile(this, "jpg");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCaptureLincenceBack.takePicture(outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // Unlike the front capture, a saved back image binds no other camera, and
                        // its button stays enabled for a retake.
                        if (outputFileResults.getSavedUri() != null) {
                            try {
                                imageLincenceBackPath = AndyUtils.getPathFile(ScanningDrivingLicenceDocITActivity.this, file, false);
                                Glide.with(getApplicationContext())
                                        .load(imageLincenceBackPath)
                                        .into(binding.mIvImageLicenceBack);
                            } catch (Exception e) {

                            }
                            // Visibility must change before setButtonViewLicenceBack, which derives the
                            // label from it. The camera stays on the back side after this capture.
                            binding.mIvImageLicenceBack.setVisibility(View.VISIBLE);
                            setButtonViewLicenceBack();
                        }
                        // Example: front taken, then back saved, so both paths are non-empty and
                        // both buttons end enabled.
                        if (!imageLincenceBackPath.isEmpty() && !imageLincenceFrontPath.isEmpty()) {
                            isEnableLicenceBackButton(true);
                            isEnableLicenceFrontButton(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanningDrivingLicenceDocITActivity.this);
                    }
                }
        );
    }

    /**
     * Visible back image gives re_take_back_pic, hidden gives take_back_pic, the value onClick
     * tests.
     */
    private void setButtonViewLicenceBack() {
        binding.mBtnTakePicLicenceBack.setText(getString(binding.mIvImageLicenceBack.getVisibility() == View.VISIBLE ?
                R.string.re_take_back_pic :
                R.string.take_back_pic));
    }

    /**
     * Enabled state, clickability and opacity move together; 0.6 alpha shows the button as
     * disabled.
     */
    private void isEnableLicenceBackButton(boolean isEnable) {
        binding.mBtnTakePicLicenceBack.setEnabled(isEnable);
        binding.mBtnTakePicLicenceBack.setClickable(isEnable);
        binding.mBtnTakePicLicenceBack.setAlpha(isEnable ? 1f : 0.6f);
    }

    private void isEnableLicenceFrontButton(boolean isEnable) {
        binding.mBtnTakePicLicenceFront.setEnabled(isEnable);
        binding.mBtnTakePicLicenceFront.setClickable(isEnable);
        binding.mBtnTakePicLicenceFront.setAlpha(isEnable ? 1f : 0.6f);
    }
}
