/*
 * Collects the details of an approved claim for area 3: the bag or box barcode, its seal number, a
 * photo of the seal and a shelf number. The barcode is prefilled from preferences. The seal photo
 * is taken through ImagePickerActivity; onActivityResult saves the returned image and stores its
 * path in a field and in preferences. The Next button checks all four inputs in order, writes the
 * text values to preferences and moves on to the result screen. Back navigation, from the toolbar
 * or the system key, opens the claims barcode scan screen.
 */
package com.pelmezo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityApprovedClaimsDetailBinding;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.util.ArrayList;

public class ApprovedClaimsDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; no other
     * request code is handled there.
     */
    private static final int PICK_IMAGE_CODE_1 = 1;

    private ActivityApprovedClaimsDetailBinding binding;
    private PreferenceHelper preferenceHelper;
    /**
     * Starts as two spaces, which trim to empty, so the Next check treats the seal photo as
     * missing until onActivityResult saves one.
     */
    private String photographSealPath = "  ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approved_claims_detail);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mRLPhotographSeal.setOnClickListener(this);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mBtnNextArea3.setOnClickListener(this);
    }

    private void initializeWidgets() {
        preferenceHelper = new PreferenceHelper(this);
        // Permissions are requested each time the screen is created; the grant handler does
        // nothing, so the screen carries on whatever the outcome.
        askPermission();
        binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area3));
        binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_approved_claims));

        // Prefills the barcode stored by an earlier step and puts the cursor after it; a blank
        // stored value leaves the field empty.
        if (!TextUtils.isEmpty(preferenceHelper.getBarcodeData().trim())) {
            binding.mEdtBagBoxBarcodeArea3.setText(preferenceHelper.getBarcodeData());
            binding.mEdtBagBoxBarcodeArea3.setSelection(binding.mEdtBagBoxBarcodeArea3.getText().length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void askPermission() {
        String[] permissionsWriteRead;
        // From API 33 (TIRAMISU) image access is asked through READ_MEDIA_IMAGES, and older
        // versions ask for the external storage read and write pair instead; both ask for the
        // camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsWriteRead = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.CAMERA
            };
        } else {
            permissionsWriteRead = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
            };
        }

        Permissions.check(this, permissionsWriteRead, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
            }

            // A denial asks again for the same set while the system still shows its prompt for a
            // denied permission; a permanent or automatic denial ends the asking.
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                for (String permission : deniedPermissions) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        askPermission();
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_IMAGE_CODE_1:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        // The picker returns a content Uri in the "path" extra, which is loaded as
                        // a bitmap; any exception from loading or saving is printed and leaves the
                        // earlier path and preview as they were.
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmapPhotographSeal = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmapPhotographSeal != null) {
                            // The saved file path replaces the field; only a non-blank path is
                            // shown in the preview and stored in preferences, so later steps read
                            // it from there.
                            photographSealPath = AndyUtils.saveImageStep3(this, bitmapPhotographSeal);
                            if (!TextUtils.isEmpty(photographSealPath.trim())) {
                                Glide.with(this).load(photographSealPath).into(binding.mIvPhotographSeal);
                                if (!TextUtils.isEmpty(photographSealPath.trim()))
                                    preferenceHelper.putSealImagePath(photographSealPath);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvBack:
                AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
                break;
            case R.id.mBtnNextArea3:

                // Fields are checked in screen order and only the first missing one is reported.
                // On success the three text values are stored trimmed; the seal image path was
                // already stored when the photo was taken.
                if (TextUtils.isEmpty(binding.mEdtBagBoxBarcodeArea3.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_bag_or_box_barcode), this);
                } else if (TextUtils.isEmpty(binding.mEdtBagBoxSealNo.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_bag_or_box_seal_no), this);
                } else if (TextUtils.isEmpty(photographSealPath.trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_photograph_seal_image), this);
                } else if (TextUtils.isEmpty(binding.mEdtShelfNoArea3.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_shelf_no), this);
                } else {
                    preferenceHelper.putBarcodeData(binding.mEdtBagBoxBarcodeArea3.getText().toString().trim());
                    preferenceHelper.putSingleBoxSealNo(binding.mEdtBagBoxSealNo.getText().toString().trim());
                    preferenceHelper.putSingleShelfNoArea3(binding.mEdtShelfNoArea3.getText().toString().trim());
                    AndyUtils.openActivity(this, BarcodeResultOfStepsActivity.class);
                }
                break;
            case R.id.mRLPhotographSeal:
                // The seal photo can only be taken once the barcode and seal number are filled,
                // the same first two checks the Next button makes.
                if (TextUtils.isEmpty(binding.mEdtBagBoxBarcodeArea3.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_bag_or_box_barcode), this);
                } else if (TextUtils.isEmpty(binding.mEdtBagBoxSealNo.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_bag_or_box_seal_no), this);
                } else {
                    showImagePickerOptions(PICK_IMAGE_CODE_1);
                }
                break;
        }
    }

    private void showImagePickerOptions(int pickImageCode) {
        // Always goes straight to the camera flow; no other option is offered.
        launchCameraIntent(pickImageCode);
    }

    private void launchCameraIntent(int pick_image_code) {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        Manager.ASPECT_RATIO_X = 16;
        // The ratio is written into static Manager fields and then copied into the extras, so
        // other code reading Manager sees 16:4 after this call; 16:4 asks for a crop four times as
        // wide as it is tall.
        Manager.ASPECT_RATIO_Y = 4;
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", Manager.ASPECT_RATIO_X);
        intent.putExtra("aspect_ratio_Y", Manager.ASPECT_RATIO_Y);
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, pick_image_code);
    }

    @Override
    public void onBackPressed() {
        // The system back key opens the scan screen through the same helper as the toolbar arrow,
        // rather than running the default finish.
        AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
    }

}
