/*
 * Captures document pages one at a time with CameraX and collects the saved image paths, then
 * stores them in the shared Manager.docScannerData and opens the driving licence screen. Each
 * onResume requests the camera provider and binds a preview plus an ImageCapture to this activity.
 * The scan button's label doubles as state: while it reads scan_this_page a press captures a
 * photo, and a successful save appends the path, shows the image and flips the label to re-scan. A
 * re-scan press drops the last path. Next page keeps the list and resets the view for another
 * capture.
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
import com.pelmezo.databinding.ActivityScanningAllDocPagesBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.DocScannerData;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class ScanningAllDocPagesDocITActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityScanningAllDocPagesBinding binding;
    ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Paths of accepted pages in capture order; the last entry is always the most recent capture,
     * which is what a re-scan removes.
     */
    ArrayList<String> scanDocList = new ArrayList<>();
    Preview preview;
    CameraSelector cameraSelector;
    /**
     * True selects the back lens in bindPreview, false the front lens.
     */
    boolean defCamera = true;
    ProcessCameraProvider cameraProvider;
    /**
     * Assigned only in bindPreview, so a capture needs the provider future to have completed and
     * bound the use cases first.
     */
    private ImageCapture imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both setup calls below read views from binding, so they must run after the layout is
        // inflated here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanning_all_doc_pages);

        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnScanThisPage.setOnClickListener(this);
        binding.mBtnScanNextPage.setOnClickListener(this);
        binding.mBtnFinishScanner.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        // The sync area of the shared toolbar is hidden on this screen; back and log-out are
        // shown.
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvBack) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.mIvLogOut) {
            AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
        } else if (id == R.id.mBtnScanNextPage) {
            // Hiding the image makes setButtonView reset the label to scan_this_page, and the
            // next-page button stays disabled until another save succeeds; scanDocList is left
            // untouched, so the accepted page is kept.
            binding.mIvImageAllDocScan.setVisibility(View.GONE);
            setButtonView();
            isEnableNextScanButton(false);
        } else if (id == R.id.mBtnScanThisPage) {
            // The trimmed label is compared case-insensitively with scan_this_page: a match means
            // capture; any other text means re-scan, which discards the last page. Example: list
            // [p1, p2] and label re-scan gives [p1] and the label scan_this_page again.
            if (binding.mBtnScanThisPage.getText().toString().trim().equalsIgnoreCase(getString(R.string.scan_this_page))) {
                capturePhoto();
            } else {
                // The guard keeps remove from running on an empty list.
                if (scanDocList.size() > 0) {
                    scanDocList.remove(scanDocList.size() - 1);
                }
                binding.mIvImageAllDocScan.setVisibility(View.GONE);
                setButtonView();
                isEnableNextScanButton(false);
            }
        } else if (id == R.id.mBtnFinishScanner) {
            // At least one captured page is required before leaving the screen.
            if (scanDocList.size() <= 0) {
                Toast.makeText(this, "Please scan at least one Documents", Toast.LENGTH_SHORT).show();
            } else {
                // The shared holder is dereferenced directly, so Manager.docScannerData must
                // already be non-null when this runs.
                DocScannerData docScannerData = Manager.docScannerData;
                docScannerData.setDocScaningPages(scanDocList);
                Manager.docScannerData = docScannerData;
                AndyUtils.openActivity(this, ScanningDrivingLicenceDocITActivity.class);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding runs on every resume; bindPreview unbinds everything first, so repeated resumes
        // do not stack use cases.
        startCameraX();
    }

    private void startCameraX() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so bindPreview can touch views and bind to this
        // activity's lifecycle.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        // Clearing previous bindings before binding again keeps a single preview and capture pair
        // attached to the camera.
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
        preview = new Preview.Builder()
                .setTargetResolution(new Size(595, 842)) // A4 paper
                .build();

        preview.setSurfaceProvider(binding.mPvAllDocScan.getSurfaceProvider());

        // Capture favours quality over latency and fires the torch as flash on every shot; the
        // target size is a request that CameraX matches to the nearest supported size.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetResolution(new Size(595, 842)) // A4 paper
                .setFlashMode(ImageCapture.FLASH_MODE_ON) // Set the desired flash mode
                .setFlashType(ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH) // Use the torch as flash
                .build();
        // Preview and capture share one selector and are bound together, so the framed image is
        // the one taken.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void capturePhoto() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The JPEG is written to the file returned by getImgFile; that same file is later passed
        // to getPathFile.
        File file = AndyUtils.getImgFile(this, "jpg");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // When getSavedUri is null, the list, image and buttons stay unchanged.
                        if (outputFileResults.getSavedUri() != null) {
                            try {
                                String imagepath = AndyUtils.getPathFile(ScanningAllDocPagesDocITActivity.this, file, true);
                                scanDocList.add(imagepath);
                                Glide.with(getApplicationContext())
                                        .load(imagepath)
                                        .into(binding.mIvImageAllDocScan);
                            } catch (Exception e) {

                            }
                            // These steps run even if the try block threw, so the label flips to
                            // re-scan and next page is enabled regardless.
                            binding.mIvImageAllDocScan.setVisibility(View.VISIBLE);
                            setButtonView();
                            isEnableNextScanButton(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        // A failed capture only shows a retry message; list, label and buttons
                        // keep their previous state.
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanningAllDocPagesDocITActivity.this);
                    }
                }
        );
    }

    /**
     * Enabled state, clickability and opacity move together; 0.6 alpha marks the disabled look.
     */
    private void isEnableNextScanButton(boolean isEnable) {
        binding.mBtnScanNextPage.setEnabled(isEnable);
        binding.mBtnScanNextPage.setClickable(isEnable);
        binding.mBtnScanNextPage.setAlpha(isEnable ? 1f : 0.6f);
    }

    /**
     * The label comes only from the image's visibility: visible gives re_scan_this_page, hidden
     * gives scan_this_page, which onClick tests to choose between capturing and discarding.
     */
    private void setButtonView() {
        binding.mBtnScanThisPage.setText(getString(binding.mIvImageAllDocScan.getVisibility() == View.VISIBLE ?
                R.string.re_scan_this_page :
                R.string.scan_this_page));
    }
}
