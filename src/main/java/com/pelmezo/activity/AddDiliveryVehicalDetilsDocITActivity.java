/*
 * Lets the user photograph a vehicle and its licence plate with CameraX, then merges those two
 * photos with earlier scanned data into one PDF. Each photo is written to a file from
 * AndyUtils.getImgFile, shown through Glide, and its path is kept in imageVehiclePath or
 * imageVehiclePlatePath; an empty path means that photo has not been taken. Both camera pipelines
 * call unbindAll on the process-wide ProcessCameraProvider, so only the pipeline bound last is
 * live, and the enable and disable calls on the two buttons track which one that is. Submit
 * requires both paths, writes them into the shared Manager.docScannerData, and runs
 * AsyncTaskRunner. That task lays out the PDF with iText off the main thread, then stores the file
 * path in Manager.SavedPDFPath and opens PdfViewActivity.
 */
package com.pelmezo.activity;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityAddDeliveryVehicalDetailsBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.DocScannerData;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * The activity is its own click listener for the toolbar and the three buttons. It keeps two
 * parallel sets of CameraX fields, one for the vehicle and one for the plate, and each set is
 * rebuilt on every bind.
 */
public class AddDiliveryVehicalDetilsDocITActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Generated from activity_add_delivery_vehical_details; it is set in onCreate and read by
     * every view access below.
     */
    private ActivityAddDeliveryVehicalDetailsBinding binding;

    ApiInterface apiInterface;

    private PreferenceHelper preferenceHelper;

    boolean isVehicalImage = true;

    /**
     * One provider future per pipeline; each start method overwrites its future before adding a
     * listener to it.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFutureVehicle, cameraProviderFutureVehiclePlate;
    /**
     * Each ImageCapture is replaced on every bind, so capture always uses the instance from the
     * most recent bind of that pipeline.
     */
    private ImageCapture imageCaptureVehicle, imageCaptureVehiclePlate;
    Preview previewVehicle, previewVehiclePlate;
    CameraSelector cameraSelectorVehicle, cameraSelectorVehiclePlate;

    /**
     * An empty string means no photo has been captured yet; onResume, submit and both capture
     * callbacks test this with isEmpty.
     */
    String imageVehiclePath = "";
    String imageVehiclePlatePath = "";

    ProcessCameraProvider cameraProviderVehicle, cameraProviderVehiclePlate;
    /**
     * When true the pipeline requires the back lens, when false the front lens; the shown code
     * never changes either flag.
     */
    boolean defCameraVehicle = true;
    boolean defCameraVehiclePlate = true;

    /**
     * PDF font sizes in points: section headers use 20, and captions above images use 16.
     */
    int paragraphFontSize= 20;
    int paragraphSubFontSize= 16;

    /**
     * The padding is used both as the PDF page margin on all four sides and as the image margins.
     * The width follows from the page: 595 minus 2 × 10 margins gives 575 points of content width.
     */
    int paragraphPadding= 10;
    int paragraphWidth= 575;

    /**
     * Background of the section header bars, with white text; the captions use black text instead.
     */
    DeviceRgb paragraphBgColor = new DeviceRgb(222,10,32);
    Color paragraphTextColor = ColorConstants.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the binding, so all later view access
        // goes through binding fields.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_delivery_vehical_details);

        initializeWidgets();
        onClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The plate camera is rebound on every resume, and the vehicle camera only while no
        // vehicle photo exists. Because each bind calls unbindAll, whichever listener runs later
        // is the pipeline left live.
        startCameraVehiclePlate();
        if(binding.mIvImageVehicle.getVisibility() == View.GONE || imageVehiclePath.isEmpty()) {
            startCameraVehicle();
        }
    }

    /**
     * Routes the toolbar back and logout icons and the three buttons to onClick.
     */
    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnTakePicVehicle.setOnClickListener(this);
        binding.mBtnTakePicVehiclePlate.setOnClickListener(this);
        binding.mBtnSubmitDocument.setOnClickListener(this);
    }

    private void initializeWidgets() {
        // preferenceHelper must exist before a logout tap, because the logout dialog is given it.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        //set visibility
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Each take-picture button's label doubles as its state: the
        // "take" label means capture, and any other label means retake.
        int id = v.getId();

        if(id == R.id.mIvBack){
            getOnBackPressedDispatcher().onBackPressed();
        } else if(id == R.id.mIvLogOut){
            AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));

        } else if(id == R.id.mBtnTakePicVehicle){
            // On the "take" label, capture; otherwise clear the path, hide the preview, restore
            // the label and rebind the vehicle camera. The plate button is then disabled, since
            // unbindAll detached the plate pipeline.
            if(binding.mBtnTakePicVehicle.getText().toString().trim().equalsIgnoreCase(getString(R.string.take_vehicle_pic))){
                capturePhotoVehicle();
            }else{
                imageVehiclePath = "";
                binding.mIvImageVehicle.setVisibility(View.GONE);
                setButtonViewVehicle();
                startCameraVehicle();
                isEnablePlatButton(false);
                isEnableVehicleButton(true);
            }
        }
        else if(id == R.id.mBtnTakePicVehiclePlate){
            // Mirror of the vehicle branch. Retaking the plate rebinds the plate camera and
            // disables the vehicle button, because the vehicle use cases are no longer bound.
            if(binding.mBtnTakePicVehiclePlate.getText().toString().trim().equalsIgnoreCase(getString(R.string.take_pic_of_licence_plate))){
                capturePhotoVehiclePlate();
            }else{
                imageVehiclePlatePath = "";
                binding.mIvImageVehiclePlate.setVisibility(View.GONE);
                setButtonViewPlate();
                isEnablePlatButton(true);
                isEnableVehicleButton(false);
                startCameraVehiclePlate();
            }

        }
        else if(id == R.id.mBtnSubmitDocument){

            // The vehicle photo is checked before the plate photo, so with neither taken only the
            // vehicle message appears.
            if(imageVehiclePath.isEmpty()){
                Toast.makeText(this, "Please take pic of Vehicle", Toast.LENGTH_SHORT).show();
            }else if(imageVehiclePlatePath.isEmpty()){
                Toast.makeText(this, "Please take pic of Licenece Plate", Toast.LENGTH_SHORT).show();
            }else{
                // Manager.docScannerData is the shared object AsyncTaskRunner reads. It must
                // already hold the document number, licence and scan data, because the task calls
                // isEmpty and size on those values.
                DocScannerData doc = Manager.docScannerData;
                doc.setDocVehicleImg(imageVehiclePath);
                doc.setDocVehicleLicencePlateImg(imageVehiclePlatePath);
                Manager.docScannerData = doc;

                // An AsyncTask instance can run only once, so each submit creates a new one.
                AsyncTaskRunner runner = new AsyncTaskRunner();
                runner.execute();
            }
        }
    }

    private void startCameraVehicle() {
        // The listener runs on the main executor, so the bind and its button changes happen on the
        // UI thread. A failed future is rethrown as a RuntimeException.
        cameraProviderFutureVehicle = ProcessCameraProvider.getInstance(this);

        cameraProviderFutureVehicle.addListener(() -> {
            try {
                // Camera provider is now guaranteed to be available
                cameraProviderVehicle = cameraProviderFutureVehicle.get();

                // Bind the camera preview to the lifecycle
                bindPreview(cameraProviderVehicle);
            } catch (ExecutionException | InterruptedException e) {
                // Handle any errors
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));

    }

    void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        // unbindAll removes every use case from the shared provider, including the plate pipeline,
        // so only one preview is ever live.
        cameraProvider.unbindAll();

        if (defCameraVehicle) {
            cameraSelectorVehicle = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        } else {
            cameraSelectorVehicle = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        }

        // The preview and capture both target 960×540, a 16:9 frame, so the saved photo matches
        // what was previewed.
        previewVehicle = new Preview.Builder()
                .setTargetResolution(new Size(960, 540))
                .build();

        previewVehicle.setSurfaceProvider(binding.cPreviewVehicle.getSurfaceProvider());

        // Maximum-quality mode, with the torch used as a flash for each shot.
        imageCaptureVehicle =
                new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setTargetResolution(new Size(960, 540))
                        .setFlashMode(ImageCapture.FLASH_MODE_ON)
                        .setFlashType(ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH)
                        .build();

        // Ties the camera to this activity's lifecycle, so CameraX stops it when the activity
        // stops and restarts it on start.
        cameraProvider.bindToLifecycle(this, cameraSelectorVehicle,  previewVehicle, imageCaptureVehicle);

        // While the vehicle pipeline is live, the plate button stays disabled until a vehicle
        // photo is saved.
        isEnablePlatButton(false);
    }

    private void capturePhotoVehicle() {

        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // The output options write straight into this file, whose path later becomes
        // imageVehiclePath.
        File file = AndyUtils.getImgFile(this, "jpg");

        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(
                        file).build();

        // Callbacks run on the main executor, so they update views directly.
        imageCaptureVehicle.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {

                        // The path, preview and labels update only when a saved URI is reported.
                        // If getPathFile or Glide throws, the exception is dropped, the path keeps
                        // its earlier value, and the preview is still made visible.
                        if(outputFileResults.getSavedUri() != null){
                            try {
                                imageVehiclePath = AndyUtils.getPathFile(AddDiliveryVehicalDetilsDocITActivity.this, file, false);

                                Glide.with(getApplicationContext())
                                        .load(imageVehiclePath)
                                        .into(binding.mIvImageVehicle);
                            } catch (Exception e) {

                            }

                            binding.mIvImageVehicle.setVisibility(View.VISIBLE);
                            // Visibility is set first because setButtonViewVehicle reads it to
                            // pick the "retake" label.
                            setButtonViewVehicle();

                            // After the first vehicle shot the plate camera takes over, unless a
                            // plate photo already exists. The plate button is then enabled for the
                            // next capture.
                            if(imageVehiclePlatePath.isEmpty()){
                                startCameraVehiclePlate();
                            }

                            isEnablePlatButton(true);
                        }

                        // Once both photos exist, both buttons are enabled so either photo can be
                        // retaken.
                        if(!imageVehiclePlatePath.isEmpty() && !imageVehiclePath.isEmpty()){
                            isEnablePlatButton(true);
                            isEnableVehicleButton(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // On failure only a toast is shown; the label still reads "take", so
                        // another tap tries again.
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), AddDiliveryVehicalDetilsDocITActivity.this);
                    }
                });
    }
    private void setButtonViewVehicle() {
        // The label is derived from preview visibility, so every caller sets visibility before
        // calling this.
        binding.mBtnTakePicVehicle.setText(getString( binding.mIvImageVehicle.getVisibility() == View.VISIBLE ? R.string.re_take_vehicle_pic : R.string.take_vehicle_pic));
    }

    private void startCameraVehiclePlate() {
        cameraProviderFutureVehiclePlate = ProcessCameraProvider.getInstance(this);

        cameraProviderFutureVehiclePlate.addListener(() -> {
            try {
                // Camera provider is now guaranteed to be available
                cameraProviderVehiclePlate = cameraProviderFutureVehiclePlate.get();

                // Bind the camera preview to the lifecycle
                bindPreviewPlate(cameraProviderVehiclePlate);
            } catch (ExecutionException | InterruptedException e) {
                // Handle any errors
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(this));

    }

    /**
     * Same sequence as bindPreview but leaves the buttons alone; the callers set them.
     */
    void bindPreviewPlate(@NonNull ProcessCameraProvider cameraProvider) {
        cameraProvider.unbindAll();

        if (defCameraVehiclePlate) {
            cameraSelectorVehiclePlate = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        } else {
            cameraSelectorVehiclePlate = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        }

        // A 960×180 target, a 16:3 strip, shaped for a licence plate rather than the whole
        // vehicle.
        previewVehiclePlate = new Preview.Builder()
                .setTargetResolution(new Size(960, 180))
                .build();

        previewVehiclePlate.setSurfaceProvider(binding.cPreviewVehiclePlate.getSurfaceProvider());

        imageCaptureVehiclePlate =
                new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setTargetResolution(new Size(960, 180))
                        .setFlashMode(ImageCapture.FLASH_MODE_ON)
                        .setFlashType(ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH)
                        .build();

        // Binding here replaces the vehicle pipeline detached by the unbindAll above.
        cameraProvider.bindToLifecycle(this, cameraSelectorVehiclePlate,  previewVehiclePlate, imageCaptureVehiclePlate);
    }

    private void capturePhotoVehiclePlate() {

        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        File file = AndyUtils.getImgFile(this, "jpg");

        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(
                        file).build();

        imageCaptureVehiclePlate.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {

                        // Unlike the vehicle callback, this one does not rebind the other camera.
                        // It enables buttons only when both photos exist.
                        if(outputFileResults.getSavedUri() != null){
                            try {
                                imageVehiclePlatePath = AndyUtils.getPathFile(AddDiliveryVehicalDetilsDocITActivity.this, file, false);

                                Glide.with(getApplicationContext())
                                        .load(imageVehiclePlatePath)
                                        .into(binding.mIvImageVehiclePlate);

                            } catch (Exception e) {

                            }

                            binding.mIvImageVehiclePlate.setVisibility(View.VISIBLE);
                            setButtonViewPlate();

                        }

                        if(!imageVehiclePlatePath.isEmpty() && !imageVehiclePath.isEmpty()){
                            isEnablePlatButton(true);
                            isEnableVehicleButton(true);
                        }
                    }
                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), AddDiliveryVehicalDetilsDocITActivity.this);
                    }
                });
    }
    private void setButtonViewPlate() {
        // As with the vehicle button, the label follows mIvImageVehiclePlate's current visibility.
        binding.mBtnTakePicVehiclePlate.setText(getString( binding.mIvImageVehiclePlate.getVisibility() == View.VISIBLE ? R.string.re_take_pic_of_licence_plate : R.string.take_pic_of_licence_plate));
    }


    /**
     * The enabled flag, clickability and alpha are changed together, and a disabled button is
     * dimmed to 0.6.
     */
    private void isEnablePlatButton(boolean isEnable) {
        binding.mBtnTakePicVehiclePlate.setEnabled(isEnable);
        binding.mBtnTakePicVehiclePlate.setClickable(isEnable);
        binding.mBtnTakePicVehiclePlate.setAlpha(isEnable ? 1f : 0.6f);
    }


    private void isEnableVehicleButton(boolean isEnable) {
        binding.mBtnTakePicVehicle.setEnabled(isEnable);
        binding.mBtnTakePicVehicle.setClickable(isEnable);
        binding.mBtnTakePicVehicle.setAlpha(isEnable ? 1f : 0.6f);
    }

    /**
     * Each image builder loads the file path through ImageDataFactory.create. A
     * MalformedURLException becomes a RuntimeException, which ends doInBackground before the PDF
     * is closed. The width is fixed at 575, the full content width.
     */
    private Image addImageDocNumber(String imagePath) {
        ImageData imageData = null;
        try {
            imageData = ImageDataFactory.create(imagePath);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        Image image = new Image(imageData);
        image.setMarginRight(10);
        // The literal 10 here equals paragraphPadding's current value; the other builders use the
        // field.
        image.setWidth(575);
        image.setAutoScale(false);
        image.setRotationAngle(0);
        return image;
    }

    private Image addImageLicenceFront(String imagePath) {
        ImageData imageData = null;
        try {
            imageData = ImageDataFactory.create(imagePath);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        Image image = new Image(imageData);
        image.setMarginRight(paragraphPadding);
        // Only the licence front gets a bottom margin, which spaces it from the back-side caption
        // that follows.
        image.setMarginBottom(paragraphPadding);
        image.setWidth(575);
        image.setAutoScale(false);
        image.setRotationAngle(0);
        return image;
    }

    private Image addImageLicenceBack(String imagePath) {
        ImageData imageData = null;
        try {
            imageData = ImageDataFactory.create(imagePath);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        Image image = new Image(imageData);
        image.setMarginRight(paragraphPadding);
        image.setWidth(575);
        image.setAutoScale(false);
        image.setRotationAngle(0);
        return image;
    }

    private Image addImageScan(String imagePath, int pos) {
        ImageData imageData = null;
        try {
            imageData = ImageDataFactory.create(imagePath);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        Image image = new Image(imageData);
        image.setMarginRight(paragraphPadding);
        // Only the first scanned page gets a fixed height, 755, set together with its fixed width
        // of 575. The page leaves 842 − 2 × 10 = 822 points, so 67 points remain above it for the
        // "Scaned Documents" header and spacer on that page.
        if(pos == 0) {
            image.setHeight(755);
        }
        image.setWidth(575);
        image.setAutoScale(false);
        image.setRotationAngle(0);
        return image;
    }

    private Image addImageVehicle(String imagePath) {
        ImageData imageData = null;
        try {
            imageData = ImageDataFactory.create(imagePath);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        Image image = new Image(imageData);
        image.setMarginRight(paragraphPadding);
        image.setWidth(575);
        image.setAutoScale(false);
        image.setRotationAngle(0);
        return image;
    }

    private Image addImageVehiclePlate(String imagePath) {
        ImageData imageData = null;
        try {
            imageData = ImageDataFactory.create(imagePath);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        Image image = new Image(imageData);
        image.setMarginRight(paragraphPadding);
        image.setWidth(575);
        image.setAutoScale(false);
        image.setRotationAngle(0);
        return image;
    }

    /**
     * The String parameters are not read, progress strings are published to an empty handler, and
     * the result is the absolute path of the written PDF.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            PageSize pageSize = new PageSize(595f, 842f);
            publishProgress("Sleeping..."); // Calls onProgressUpdate()

            // The PDF file comes from the same helper used for the photos, with a "pdf" extension.
            File file = AndyUtils.getImgFile(AddDiliveryVehicalDetilsDocITActivity.this, "pdf");
            PdfWriter writer = null;
            try {
                writer = new PdfWriter(file.getAbsoluteFile());
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            PdfDocument pdfDoc = new PdfDocument(writer);
            // The page is 595×842 points with 10-point margins on every side. That leaves 575×822
            // points of content, matching the 575 image and paragraph widths.
            PageSize pagesize = new PageSize(595f, 842f);
            pdfDoc.setDefaultPageSize(pagesize);
            Document document = new Document(pdfDoc);
            document.setMargins(paragraphPadding, paragraphPadding, paragraphPadding, paragraphPadding);

            // The header resource must be a BitmapDrawable or the cast throws. Its bitmap is
            // re-encoded as JPEG at quality 100 so iText can read the bytes; JPEG keeps no alpha
            // channel.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_pdf_header);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bitMapData = stream.toByteArray();
            ImageData data = ImageDataFactory.create(bitMapData);
            Image image = new Image(data);
            image.setMarginRight(paragraphPadding);
            image.setWidth(575);
            image.setAutoScale(false);
            document.add(image);

            // Empty paragraphs act as vertical spacers here and throughout the layout.
            document.add(new Paragraph());
            document.add(new Paragraph());



            //Doc Number
            Paragraph paragraph = new Paragraph("Document Number" + (!Manager.docScannerData.getDocNumber().isEmpty() ? " :- "+Manager.docScannerData.getDocNumber():""))
                    .setFontSize(paragraphFontSize)
                    .setPadding(paragraphPadding)
                    .setFontColor(paragraphTextColor)
                    .setWidth(paragraphWidth)
                    .setBackgroundColor(paragraphBgColor);
            // The number is appended after " :- " only when non-empty. getDocNumber must be
            // non-null, because isEmpty is called on it.
            document.add(paragraph);

            // Each optional image is added only when its stored path is non-empty; the same
            // pattern guards the licence and vehicle images below.
            if(!Manager.docScannerData.getDocNumberImg().isEmpty()){
                document.add(new Paragraph());
                document.add(addImageDocNumber(Manager.docScannerData.getDocNumberImg()));
            }

            Paragraph paragraphList;
            // Each AreaBreak starts a new page, so the document number, licence, scanned pages and
            // vehicle each begin on their own page.
            document.add(new AreaBreak());

            //DrivingLicenceDetail
            paragraphList = new Paragraph("Licence Details")
                    .setFontSize(paragraphFontSize)
                    .setPadding(paragraphPadding)
                    .setFontColor(paragraphTextColor)
                    .setWidth(paragraphWidth)
                    .setBackgroundColor(paragraphBgColor);
            document.add(paragraphList);

            if(!Manager.docScannerData.getDocDrivingLicenceFrontImg().isEmpty()){
                document.add(new Paragraph());
                paragraphList = new Paragraph( "Front side image of Licence")
                        .setFontSize(paragraphSubFontSize)
                        .setFontColor(ColorConstants.BLACK);
                document.add(paragraphList);
                document.add(addImageLicenceFront(Manager.docScannerData.getDocDrivingLicenceFrontImg()));
            }


            if(!Manager.docScannerData.getDocDrivingLicenceBackImg().isEmpty()){
                document.add(new Paragraph());
                paragraphList = new Paragraph( "Back side image of Licence")
                        .setFontSize(paragraphSubFontSize)
                        .setFontColor(ColorConstants.BLACK);
                document.add(paragraphList);
                document.add(addImageLicenceBack(Manager.docScannerData.getDocDrivingLicenceBackImg()));
            }

            document.add(new AreaBreak());

            //Scanned documents
            paragraphList = new Paragraph("Scaned Documents")
                    .setFontSize(paragraphFontSize)
                    .setPadding(paragraphPadding)
                    .setFontColor(paragraphTextColor)
                    .setWidth(paragraphWidth)
                    .setBackgroundColor(paragraphBgColor);
            document.add(paragraphList);
            document.add(new Paragraph());


            // Pages are added in list order, each followed by a spacer, and the index tells
            // addImageScan which page is first. An empty list leaves only the header on this page.
            for (int i=0; i < Manager.docScannerData.getDocScaningPages().size(); i++){
                document.add(addImageScan(Manager.docScannerData.getDocScaningPages().get(i), i));
                document.add(new Paragraph());
            }

            document.add(new AreaBreak());

            //Vehicle Details
            paragraphList = new Paragraph("Vehicle Details")
                    .setFontSize(paragraphFontSize)
                            .setPadding(paragraphPadding)
                                    .setFontColor(paragraphTextColor)
                            .setWidth(paragraphWidth)
                            .setBackgroundColor(paragraphBgColor);
            document.add(paragraphList);

            // Submit already required both vehicle paths, so these two blocks always run when the
            // task starts from onClick.
            if(!Manager.docScannerData.getDocVehicleImg().isEmpty()){
                document.add(new Paragraph());
                paragraphList = new Paragraph( "Image of Vehicle")
                        .setFontSize(paragraphSubFontSize)
                        .setFontColor(ColorConstants.BLACK);
                document.add(paragraphList);
                document.add(addImageVehicle(Manager.docScannerData.getDocVehicleImg()));
            }


            if(!Manager.docScannerData.getDocVehicleLicencePlateImg().isEmpty()){
                document.add(new Paragraph());
                paragraphList = new Paragraph( "Image of Vehicle Number")
                        .setFontSize(paragraphSubFontSize)
                        .setFontColor(ColorConstants.BLACK);
                document.add(paragraphList);
                document.add(addImageVehiclePlate(Manager.docScannerData.getDocVehicleLicencePlateImg()));
            }

            // Closing the document writes and finishes the file; it must happen before the path is
            // returned for viewing.
            document.close();

            return file.getAbsolutePath();
        }

        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation
            Manager.SavedPDFPath = result;
            // Runs on the main thread. The path is stored where PdfViewActivity is opened next,
            // and the dialog from onPreExecute is dismissed first.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.openActivity(AddDiliveryVehicalDetilsDocITActivity.this, PdfViewActivity.class);

        }


        @Override
        protected void onPreExecute() {

            // Shown on the main thread before doInBackground starts, and kept until onPostExecute
            // removes it.
            AndyUtils.showSimpleProgressDialog(AddDiliveryVehicalDetilsDocITActivity.this, "PDF Generate", "Please wait ... ", false);
        }


        /**
         * Receives the "Sleeping..." string published at the start of doInBackground and does
         * nothing with it.
         */
        @Override
        protected void onProgressUpdate(String... text) {

        }
    }
}
