/*
 * An activity that photographs a document number with CameraX, shows the shot, and hands the typed
 * number and the photo path on to the page-scanning screen. The camera is bound when the activity
 * is created and again on resume: a provider future is resolved, then a preview and an
 * image-capture use case are bound to this activity's lifecycle. The take-picture button's label,
 * which follows the image view's visibility, decides whether a tap captures or resets for a
 * retake. The continue button needs a non-empty imagepath, writes into the shared
 * Manager.docScannerData, and opens ScanningAllDocPagesDocITActivity.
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
import com.pelmezo.databinding.ActivityAddDocNumberDocItBinding;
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

public class AddDocNumberDocITActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAddDocNumberDocItBinding binding;
    ApiInterface apiInterface;

    private ImageCapture imageCapture;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    ProcessCameraProvider cameraProvider;
    CameraSelector cameraSelector;
    Preview preview;
    private PreferenceHelper preferenceHelper;
    /**
     * Picks the lens in bindPreview: true binds the back camera, false the front one.
     */
    boolean defCamera = true;

    /**
     * Path of the last saved capture as returned by AndyUtils.getPathFile; an empty string means
     * no picture, and the continue button refuses to proceed while it is empty.
     */
    String imagepath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeWidgets, the listeners and the camera start,
        // since each of them reaches views through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_doc_number_doc_it);
        initializeWidgets();
        onClickListener();
        startCameraX();
        setButtonView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the camera is started twice on first launch;
        // bindPreview unbinds everything first, so each run replaces the bound use cases instead
        // of adding more.
        startCameraX();
    }

    private void onClickListener(){
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnGotToScanning.setOnClickListener(this);
        binding.mBtnTakePic.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        int _id = v.getId();

        if (_id == R.id.mIvBack) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (_id == R.id.mIvLogOut) {
            AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
        } else if (_id == R.id.mBtnTakePic) {
            // The label, not a separate flag, selects the action: with the take_pic text a tap
            // captures, with the re_take text it hides the shown image.
            if (binding.mBtnTakePic.getText().toString().trim().equalsIgnoreCase(getString(R.string.take_pic))) {
                capturePhoto();
            } else {
                // Hiding the image first matters, because setButtonView reads this visibility and
                // so switches the label back to take_pic.
                binding.mIvImageDocNumber.setVisibility(View.GONE);
                setButtonView();
            }
        } else if (_id == R.id.mBtnGotToScanning) {
            String docNumber = binding.mEdtDocumentNumber.getText().toString().trim();

            // Only the picture is checked; an empty document number is still passed on.
            if (imagepath.isEmpty()) {
                Toast.makeText(this, "Please take pic of Document Number", Toast.LENGTH_SHORT).show();
            } else {
                // The shared scan data is updated in place and assigned back before the next
                // screen opens, so that screen reads the number and image path from Manager.
                DocScannerData doc = Manager.docScannerData;
                doc.setDocNumber(docNumber);
                doc.setDocNumberImg(imagepath);
                Manager.docScannerData = doc;
                AndyUtils.openActivity(this, ScanningAllDocPagesDocITActivity.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void startCameraX() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding happens on the main thread; a failure
        // to obtain the provider is rethrown unchecked and ends the activity.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    void bindPreview(ProcessCameraProvider cameraProvider) {
        // Clears earlier bindings so a repeated call does not stack a second preview and capture
        // onto the camera.
        cameraProvider.unbindAll();

        if (defCamera) {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        } else {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        }

        // Preview and capture request the same 960x540 target, so the shown frame and the saved
        // photo use matching dimensions.
        preview = new Preview.Builder()
                .setTargetResolution(new Size(960, 540))
                .build();
        preview.setSurfaceProvider(binding.cPreview.getSurfaceProvider());

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetResolution(new Size(960, 540))
                .setFlashMode(ImageCapture.FLASH_MODE_ON)
                .setFlashType(ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH)
                .build();

        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }


    private void capturePhoto() {
        String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // The capture is written straight to this app file instead of through MediaStore.
        File file = AndyUtils.getImgFile(AddDocNumberDocITActivity.this, "jpg");

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // Callbacks are delivered on the main executor, so the error path can show a toast
        // directly.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {

                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The path is set only on a successful save; a failed capture
                                // clears it.
                                imagepath = AndyUtils.getPathFile(AddDocNumberDocITActivity.this, file, false);
                                Glide
                                        .with(getApplicationContext())
                                        .load(imagepath)
                                        .into(binding.mIvImageDocNumber);
                                binding.mIvImageDocNumber.setVisibility(View.VISIBLE);
                                // The image is now visible, so the button label turns to re_take
                                // and the next tap resets instead of capturing.
                                setButtonView();
                            }
                        });

                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        // A capture starts only while no picture is shown, so a path left from
                        // before a retake is not passed on.
                        imagepath = "";
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), AddDocNumberDocITActivity.this);
                    }
                });
    }

    private void setButtonView() {
        // With the image visible the label is re_take, otherwise take_pic; for example, on first
        // launch it is take_pic.
        binding.mBtnTakePic.setText(getString(binding.mIvImageDocNumber.getVisibility() == View.VISIBLE ? R.string.re_take : R.string.take_pic));
    }


}
