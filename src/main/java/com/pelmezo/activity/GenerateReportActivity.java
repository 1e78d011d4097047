/*
 * Collects one answer to a question held in the stored report data: an optional yes/no choice, up
 * to four action-note images, up to four further images and a typed note. It then uploads them as
 * a multipart request, or saves them to a local database when there is no network. onCreate shows
 * only the sections whose report flags are "yes". Each image slot launches ImagePickerActivity
 * with its own request code, and onActivityResult saves the returned bitmap and writes the file
 * path into a static Manager field. The slot-ordering checks, the Save validation and both the
 * upload and the offline save all read those same Manager fields, so they are the shared state
 * that ties the screen together.
 */
package com.pelmezo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelmezo.R;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.databinding.ActivityGenerateReportBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateReportActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int REQUEST_IMAGE = 100;
    private PreferenceHelper preferenceHelper;
    private ActivityGenerateReportBinding binding;
    private ApiInterface apiInterface;
    /**
     * Holds "yes", "no" or an empty string. Only the two checkbox listeners write it. Save
     * validation and isCompulsory read it, and it is sent as the answer both online and offline.
     */
    private String isYesNoValue = "";
    /**
     * Codes 1 to 4 belong to the action-note slots (mActionImage1-4,
     * Manager.Action_Note_Image1-4). Codes 5 to 8 belong to the image-action slots
     * (mImageAction1-4, Manager.ImageAction1-4). The code returned to onActivityResult decides
     * which view and which Manager field receive the picked image.
     */
    private static final int PICK_IMAGE_1 = 1;
    private static final int PICK_IMAGE_2 = 2;
    private static final int PICK_IMAGE_3 = 3;
    private static final int PICK_IMAGE_4 = 4;
    private static final int PICK_IMAGE_5 = 5;
    private static final int PICK_IMAGE_6 = 6;
    private static final int PICK_IMAGE_7 = 7;
    private static final int PICK_IMAGE_8 = 8;
    /**
     * Starts true, and the first upload failure sets it to false before retrying. Nothing in this
     * class sets it back to true, so one instance of this activity retries only once across all
     * its uploads. Any later failure shows the error message.
     */
    private boolean isAPIErrorGenerate = true;
    private StoreManagerDatabase storeManagerDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeWidgets and onClickListener run, because both
        // read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_report);
        initializeWidgets();
        onClickListener();
    }

    /**
     * Registers this activity as the single listener for every clickable view; onClick then tells
     * them apart by view id.
     */
    private void onClickListener() {
        binding.mImageAction1.setOnClickListener(this);
        binding.mImageAction2.setOnClickListener(this);
        binding.mImageAction3.setOnClickListener(this);
        binding.mImageAction4.setOnClickListener(this);
        binding.mIvDeleteAction1.setOnClickListener(this);
        binding.mIvDeleteAction2.setOnClickListener(this);
        binding.mIvDeleteAction3.setOnClickListener(this);
        binding.mIvDeleteAction4.setOnClickListener(this);
        binding.mBtnSaveTask.setOnClickListener(this);
        binding.mToolbar.mLLBack.setOnClickListener(this);
        binding.mIvActionDelete1.setOnClickListener(this);
        binding.mIvActionDelete2.setOnClickListener(this);
        binding.mIvActionDelete3.setOnClickListener(this);
        binding.mIvActionDelete4.setOnClickListener(this);
        binding.mActionImage1.setOnClickListener(this);
        binding.mActionImage2.setOnClickListener(this);
        binding.mActionImage3.setOnClickListener(this);
        binding.mActionImage4.setOnClickListener(this);
        binding.mToolbar.mLLLogOut.setOnClickListener(this);
    }

    /**
     * preferenceHelper has to be created before showWidgets runs, because showWidgets reads the
     * report data from it. The permission request starts first, so its prompt can appear while the
     * screen is being built.
     */
    private void initializeWidgets() {
        askPermission();
        storeManagerDatabase = new StoreManagerDatabase(this);
        // The toolbar shows only the back control here; the log-out icon and the sync area are
        // hidden.
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.GONE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        showWidgets();
    }

    /**
     * Each visibility rule reads preferenceHelper.getReportData() again. The three section flags
     * are applied only when both a question ID and question text are present. With an ID but no
     * text, those sections keep the visibility the layout gives them. Visibility flags match "yes"
     * in any letter case, while the compulsory flags used in onClick are compared case-sensitively
     * with equals.
     */
    private void showWidgets() {
        if (!TextUtils.isEmpty(preferenceHelper.getReportData().getQuestionID())) {
            binding.mView.setVisibility(View.VISIBLE);
            binding.mLLQuestionText.setVisibility(View.VISIBLE);
            binding.mTvQuestionNo.setText(preferenceHelper.getReportData().getQuestionID());
            if (!TextUtils.isEmpty(preferenceHelper.getReportData().getQuestion())) {
                binding.mLLQuestionText.setVisibility(View.VISIBLE);
                binding.mTvQuestion.setText(preferenceHelper.getReportData().getQuestion());
                if (!TextUtils.isEmpty(preferenceHelper.getReportData().getYesNoNeeded()) && preferenceHelper.getReportData().getYesNoNeeded().equalsIgnoreCase("yes")) {
                    binding.mLLCheckbox.setVisibility(View.VISIBLE);
                } else {
                    binding.mLLCheckbox.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(preferenceHelper.getReportData().getImageNeeded()) && preferenceHelper.getReportData().getImageNeeded().equalsIgnoreCase("yes")) {
                    binding.mLLImageAction.setVisibility(View.VISIBLE);
                } else {
                    binding.mLLImageAction.setVisibility(View.GONE);
                }

                // One flag controls three views together: the note label, the note input area and
                // the note image area. The Save and isCompulsory checks use mLLActionNote's
                // visibility to stand for this whole section.
                if (!TextUtils.isEmpty(preferenceHelper.getReportData().getActionNoteNeeded()) && preferenceHelper.getReportData().getActionNoteNeeded().equalsIgnoreCase("yes")) {
                    binding.mTvActionNote.setVisibility(View.VISIBLE);
                    binding.mLLActionNote.setVisibility(View.VISIBLE);
                    binding.mLLActionNoteImage.setVisibility(View.VISIBLE);
                } else {
                    binding.mTvActionNote.setVisibility(View.GONE);
                    binding.mLLActionNote.setVisibility(View.GONE);
                    binding.mLLActionNoteImage.setVisibility(View.GONE);
                }
            }
        } else {
            binding.mView.setVisibility(View.GONE);
            binding.mLLQuestionText.setVisibility(View.GONE);
        }
        // Together the two listeners make the checkboxes exclusive. When No is checked while Yes
        // is on, No's listener first unchecks Yes, which runs Yes's listener and clears the value
        // to "". Only after that does No's listener set "no". The uncheck must come before the
        // assignment, or the other listener's reset would overwrite the new answer. Unchecking the
        // selected box leaves the value empty.
        binding.mChkYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.mChkNo.setChecked(false);
                    isYesNoValue = "yes";
                } else {
                    isYesNoValue = "";
                }
            }
        });

        binding.mChkNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.mChkYes.setChecked(false);
                    isYesNoValue = "no";
                } else {
                    isYesNoValue = "";
                }
            }
        });
    }

    /**
     * From Android 13 (TIRAMISU) the request is for media image reading plus the camera. Older
     * versions request external storage read and write plus the camera.
     */
    private void askPermission() {
        String[] permissionsWriteRead;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsWriteRead = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA};
        } else {
            permissionsWriteRead = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }

        // A denial asks again while the system still shows its prompt for a denied permission; a
        // permanent or automatic denial ends the asking. Granting needs no further action.
        Permissions.check(this, permissionsWriteRead, null,
                null, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // The loop stops at the first denied permission that can still be asked
                        // for, and re-requests the whole array, granted permissions included.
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
    public void onClick(View v) {
        // Each case either changes one image slot, opens the picker for one slot after its checks
        // pass, or runs the Save validation chain. A failed check shows a toast and opens nothing.
        switch (v.getId()) {
            case R.id.mLLBack:
                // Leaves without saving. Paths already picked stay in the static Manager fields.
                finish();
                break;
            case R.id.mIvActionDelete1:
                // Deleting a slot stores a single space. The ordering and Save checks trim their
                // values, so a deleted slot counts as empty and blocks the slots after it. Image
                // paths live in static Manager fields, so they outlast this activity within the
                // process.
                Manager.Action_Note_Image1 = " ";
                binding.mIvActionDelete1.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mActionImage1);
                break;
            case R.id.mIvActionDelete2:
                Manager.Action_Note_Image2 = " ";
                binding.mIvActionDelete2.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mActionImage2);
                break;
            case R.id.mIvActionDelete3:
                Manager.Action_Note_Image3 = " ";
                binding.mIvActionDelete3.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mActionImage3);
                break;
            case R.id.mIvActionDelete4:
                Manager.Action_Note_Image4 = " ";
                binding.mIvActionDelete4.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mActionImage4);
                break;
            // The image-action slots are cleared the same way as the action-note slots above: a
            // space in the Manager field, the delete icon hidden and the default drawable shown.
            case R.id.mIvDeleteAction1:
                Manager.ImageAction1 = " ";
                binding.mIvDeleteAction1.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mImageAction1);
                break;
            case R.id.mIvDeleteAction2:
                Manager.ImageAction2 = " ";
                binding.mIvDeleteAction2.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mImageAction2);
                break;
            case R.id.mIvDeleteAction3:
                Manager.ImageAction3 = " ";
                binding.mIvDeleteAction3.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mImageAction3);
                break;
            case R.id.mIvDeleteAction4:
                Manager.ImageAction4 = " ";
                binding.mIvDeleteAction4.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.default_imge)).into(binding.mImageAction4);
                break;
            case R.id.mActionImage1:

                // Only the first action-note slot is gated by the answer. If the checkbox section
                // is visible, no answer is chosen and the compulsory yes/no flag is exactly "yes",
                // the picker stays closed.
                if (binding.mLLCheckbox.getVisibility() == View.VISIBLE && TextUtils.isEmpty(isYesNoValue) &&
                        !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryYesNoNeeded()) &&
                        preferenceHelper.getReportData().getCompulsoryYesNoNeeded().equals("yes")) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_yes_or_no), GenerateReportActivity.this);

                } else {
                    showImagePickerOptions(PICK_IMAGE_1);
                }
                break;
            case R.id.mActionImage2:
                // Slot n opens only when every earlier slot holds a non-blank path. For example,
                // tapping slot 3 after slot 1 was filled and slot 2 deleted finds " " in slot 2,
                // which trims to empty, so it shows the "second image" toast.
                if (!TextUtils.isEmpty(Manager.Action_Note_Image1.trim())) {
                    showImagePickerOptions(PICK_IMAGE_2);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);

                }
                break;
            case R.id.mActionImage3:
                if (!TextUtils.isEmpty(Manager.Action_Note_Image1.trim())) {
                    if (!TextUtils.isEmpty(Manager.Action_Note_Image2.trim())) {
                        showImagePickerOptions(PICK_IMAGE_3);
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_select_second_image), GenerateReportActivity.this);

                    }
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);

                }
                break;
            case R.id.mActionImage4:
                if (!TextUtils.isEmpty(Manager.Action_Note_Image1.trim())) {
                    if (!TextUtils.isEmpty(Manager.Action_Note_Image2.trim())) {
                        if (!TextUtils.isEmpty(Manager.Action_Note_Image3.trim())) {
                            showImagePickerOptions(PICK_IMAGE_4);
                        } else {
                            AndyUtils.showToast(getResources().getString(R.string.please_select_third_image), GenerateReportActivity.this);

                        }
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_select_second_image), GenerateReportActivity.this);

                    }
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);
                }
                break;
            case R.id.mImageAction1:

                // The first image-action slot checks the compulsory answer first. It then also
                // requires the first action-note image whenever mLLImageAction is visible,
                // whatever the compulsory image flag says.
                if (binding.mLLCheckbox.getVisibility() == View.VISIBLE && TextUtils.isEmpty(isYesNoValue) &&
                        !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryYesNoNeeded()) &&
                        preferenceHelper.getReportData().getCompulsoryYesNoNeeded().equals("yes")) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_yes_or_no), GenerateReportActivity.this);
                } else if (binding.mLLImageAction.getVisibility() == View.VISIBLE && TextUtils.isEmpty(Manager.Action_Note_Image1.trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);
                } else {
                    showImagePickerOptions(PICK_IMAGE_5);
                }
                break;
            case R.id.mImageAction2:
                if (!TextUtils.isEmpty(Manager.ImageAction1.trim())) {
                    showImagePickerOptions(PICK_IMAGE_6);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);

                }
                break;
            case R.id.mImageAction3:
                if (!TextUtils.isEmpty(Manager.ImageAction1.trim())) {
                    if (!TextUtils.isEmpty(Manager.ImageAction2.trim())) {
                        showImagePickerOptions(PICK_IMAGE_7);
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_select_second_image), GenerateReportActivity.this);

                    }
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);
                }
                break;
            case R.id.mImageAction4:
                if (!TextUtils.isEmpty(Manager.ImageAction1.trim())) {
                    if (!TextUtils.isEmpty(Manager.ImageAction2.trim())) {
                        if (!TextUtils.isEmpty(Manager.ImageAction3.trim())) {
                            showImagePickerOptions(PICK_IMAGE_8);
                        } else {
                            AndyUtils.showToast(getResources().getString(R.string.please_select_third_image), GenerateReportActivity.this);

                        }
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_select_second_image), GenerateReportActivity.this);

                    }
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image), GenerateReportActivity.this);

                }
                break;
            case R.id.mBtnSaveTask:

                // Checks run in order and the first failure shows its toast and stops. They are:
                // compulsory answer, compulsory image (only Action_Note_Image1 is looked at),
                // compulsory note, then at least one field when every compulsory flag is "no". A
                // value of "No" or any other text counts as not "no", so that last check is
                // skipped.
                if (binding.mLLCheckbox.getVisibility() == View.VISIBLE && TextUtils.isEmpty(isYesNoValue) &&
                        !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryYesNoNeeded()) &&
                        preferenceHelper.getReportData().getCompulsoryYesNoNeeded().equals("yes")) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_yes_or_no), GenerateReportActivity.this);
                } else if (binding.mLLImageAction.getVisibility() == View.VISIBLE && TextUtils.isEmpty(Manager.Action_Note_Image1.trim()) &&
                        !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryImageNeeded())
                        && preferenceHelper.getReportData().getCompulsoryImageNeeded().equals("yes")) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_minimum_one_image), GenerateReportActivity.this);
                } else if (binding.mLLActionNote.getVisibility() == View.VISIBLE &&
                        TextUtils.isEmpty(binding.mEdtTask.getText().toString().trim()) &&
                        !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryNoteNeeded())
                        && preferenceHelper.getReportData().getCompulsoryNoteNeeded().equals("yes")) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_action_note), GenerateReportActivity.this);
                } else if (!TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryNoteNeeded())
                        && preferenceHelper.getReportData().getCompulsoryNoteNeeded().equals("no")
                        && !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryImageNeeded())
                        && preferenceHelper.getReportData().getCompulsoryImageNeeded().equals("no")
                        && !TextUtils.isEmpty(preferenceHelper.getReportData().getCompulsoryYesNoNeeded())
                        && preferenceHelper.getReportData().getCompulsoryYesNoNeeded().equals("no") && !isCompulsory()) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_minimum_one_field), GenerateReportActivity.this);
                } else if (!TextUtils.isEmpty(preferenceHelper.getUserID()) && !TextUtils.isEmpty(preferenceHelper.getCategoryID()) && !TextUtils.isEmpty(preferenceHelper.getStoreID()) && !TextUtils.isEmpty(preferenceHelper.getQuestionID()) && !TextUtils.isEmpty(GetTodayTime()) &&
                        !TextUtils.isEmpty(GetTodayDate())) {
                    callGenerateReportService();
                }
                break;

        }
    }

    /**
     * Returns false only when the yes/no answer, the trimmed Action_Note_Image1 and the trimmed note
     * are all empty and at least one of the checkbox, image-action or action-note sections is
     * visible. If any of the three values is present, or no section shows, the result is true.
     */
    private boolean isCompulsory() {
        // Branches are tried in order, and the first whose condition holds decides the result.
        // Trace: checkbox visible, image and note empty, answer "no" gives true from the first
        // branch. Checkbox hidden, answer and note empty, image section visible, no first
        // action-note image: the first branch does not apply and the second returns false.
        if (binding.mLLCheckbox.getVisibility() == View.VISIBLE && TextUtils.isEmpty(Manager.Action_Note_Image1.trim()) && TextUtils.isEmpty(binding.mEdtTask.getText().toString().trim())) {
            return !TextUtils.isEmpty(isYesNoValue);
        } else if (TextUtils.isEmpty(isYesNoValue) && TextUtils.isEmpty(binding.mEdtTask.getText().toString().trim())
                && binding.mLLImageAction.getVisibility() == View.VISIBLE) {
            return !TextUtils.isEmpty(Manager.Action_Note_Image1.trim());
        } else if (TextUtils.isEmpty(isYesNoValue) && TextUtils.isEmpty(Manager.Action_Note_Image1.trim()) &&
                binding.mLLActionNote.getVisibility() == View.VISIBLE) {
            return !TextUtils.isEmpty(binding.mEdtTask.getText().toString().trim());
        }
        return true;
    }

    private void callGenerateReportService() {
        // Online, every part is built from the current answer, note, Manager paths and a fresh
        // time and date, then handed to the upload. The offline save also records the subcategory
        // ID, which the upload does not send.
        if (AndyUtils.isNetworkAvailable(this)) {
            callGenerateReportWithImageAPI(
                    AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getCategoryID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getQuestionID()),
                    AndyUtils.makeTextRequestBody(isYesNoValue),
                    AndyUtils.makeTextRequestBody(binding.mEdtTask.getText().toString().trim()),
                    AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image1, "action_note_image1"),
                    AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image2, "action_note_image2"),
                    AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image3, "action_note_image3"),
                    AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image4, "action_note_image4"),
                    AndyUtils.makeImageMultipartParam(Manager.ImageAction1, "image1"),
                    AndyUtils.makeImageMultipartParam(Manager.ImageAction2, "image2"),
                    AndyUtils.makeImageMultipartParam(Manager.ImageAction3, "image3"),
                    AndyUtils.makeImageMultipartParam(Manager.ImageAction4, "image4"),
                    AndyUtils.makeTextRequestBody(GetTodayTime()),
                    AndyUtils.makeTextRequestBody(GetTodayDate()));

        } else {
            // Offline: keep the report locally for a later sync
            storeManagerDatabase.addData(preferenceHelper.getUserID(), preferenceHelper.getCategoryID(),
                    preferenceHelper.getSubCategoryID(), preferenceHelper.getStoreID(),
                    preferenceHelper.getQuestionID(), isYesNoValue, Manager.Action_Note_Image1,
                    Manager.Action_Note_Image2, Manager.Action_Note_Image3, Manager.Action_Note_Image4,
                    Manager.ImageAction1, Manager.ImageAction2, Manager.ImageAction3, Manager.ImageAction4,
                    binding.mEdtTask.getText().toString().trim(), GetTodayTime(), GetTodayDate());
            // Leaves the screen right after the local save; nothing here shows a confirmation.
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case follows the same steps. It proceeds only for RESULT_OK with non-null data,
        // and reads the Uri that the picker returns under the "path" extra. It decodes the bitmap
        // and saves it through AndyUtils.saveImage to get a file path. Only when that path is
        // non-empty are the thumbnail, the Manager field and the delete icon updated. A cancel, a
        // null bitmap, an empty path or any exception leaves the slot as it was.
        switch (requestCode) {
            case PICK_IMAGE_1:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mActionImage1);
                                Manager.Action_Note_Image1 = path;
                                binding.mIvActionDelete1.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_2:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mActionImage2);
                                Manager.Action_Note_Image2 = path;
                                binding.mIvActionDelete2.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_3:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mActionImage3);
                                Manager.Action_Note_Image3 = path;
                                binding.mIvActionDelete3.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_4:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mActionImage4);
                                Manager.Action_Note_Image4 = path;
                                binding.mIvActionDelete4.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_5:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mImageAction1);
                                Manager.ImageAction1 = path;
                                binding.mIvDeleteAction1.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_6:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mImageAction2);
                                Manager.ImageAction2 = path;
                                binding.mIvDeleteAction2.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_7:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mImageAction3);
                                Manager.ImageAction3 = path;
                                binding.mIvDeleteAction3.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_8:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri uri = data.getParcelableExtra("path");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        if (bitmap != null) {
                            String path = AndyUtils.saveImage(this, bitmap);
                            if (!TextUtils.isEmpty(path)) {
                                Glide.with(this).load(path).into(binding.mImageAction4);
                                Manager.ImageAction4 = path;
                                binding.mIvDeleteAction4.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Forwards every request to the camera launch; the request code passes through unchanged so
     * the result lands in the matching slot.
     */
    private void showImagePickerOptions(int pickImageCode) {
        launchCameraIntent(pickImageCode);
    }

    /**
     * Option 0 opens the picker's camera mode. It locks a 1:1 crop and caps the bitmap at 1000 by
     * 1000 pixels. The static Manager aspect-ratio fields are set to 1 before being copied into
     * the intent. The extra keys, including the capital Y in "aspect_ratio_Y", must match what
     * ImagePickerActivity reads.
     */
    private void launchCameraIntent(int pick_image_code) {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        Manager.ASPECT_RATIO_X = 1;
        Manager.ASPECT_RATIO_Y = 1;
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", Manager.ASPECT_RATIO_X);
        intent.putExtra("aspect_ratio_Y", Manager.ASPECT_RATIO_Y);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, pick_image_code);
    }
    /**
     * Option 1 opens the picker's gallery mode with a locked 1:1 crop but passes no size-limit
     * extras.
     */
    private void launchGalleryIntent(int pick_image_code) {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, pick_image_code);
    }

    private void callGenerateReportWithImageAPI(RequestBody user_id, RequestBody category_id, RequestBody store_id, RequestBody question_id,
                                                RequestBody answer, RequestBody note, MultipartBody.Part action_note_image1,
                                                MultipartBody.Part action_note_image2, MultipartBody.Part action_note_image3,
                                                MultipartBody.Part action_note_image4, MultipartBody.Part image1,
                                                MultipartBody.Part image2, MultipartBody.Part image3, MultipartBody.Part image4,
                                                RequestBody time, RequestBody date) {
        // The progress dialog is shown first and removed in onResponse, in the final failure
        // branch and in the offline branch. The retry path calls this method again, which shows
        // the dialog once more before the second attempt.
        AndyUtils.showSimpleProgressDialog(this);
        // The network is checked again here because the retry in onFailure calls this method
        // directly, without passing through callGenerateReportService.
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface
                    .callGenerateReportWithImageAPI(user_id, category_id, store_id, question_id, answer, note, action_note_image1,
                            action_note_image2, action_note_image3, action_note_image4, image1, image2, image3, image4, time, date);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Retrofit gives a null body for an unsuccessful HTTP status. In that case the
                    // dialog is removed and the screen stays open with no message.
                    CommonResponse commonResponse = response.body();
                    if (commonResponse != null) {
                        // On a true status the server message is shown and the activity finishes.
                        // On false the message is shown and the screen stays, so the user can
                        // change the inputs and save again.
                        if (commonResponse.isStatus()) {
                            AndyUtils.showToast(commonResponse.getMessage(), GenerateReportActivity.this);
                            finish();
                        } else {
                            AndyUtils.showToast(commonResponse.getMessage(), GenerateReportActivity.this);
                        }
                    }

                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Retry once before reporting the failure
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;

                        // The retry rebuilds every part from the current preferences, fields and
                        // Manager paths, with a newly read time and date, so it carries a later
                        // timestamp than the failed call.
                        callGenerateReportWithImageAPI(
                                AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()),
                                AndyUtils.makeTextRequestBody(preferenceHelper.getCategoryID()),
                                AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()),
                                AndyUtils.makeTextRequestBody(preferenceHelper.getQuestionID()),
                                AndyUtils.makeTextRequestBody(isYesNoValue),
                                AndyUtils.makeTextRequestBody(binding.mEdtTask.getText().toString().trim()),
                                AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image1, "action_note_image1"),
                                AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image2, "action_note_image2"),
                                AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image3, "action_note_image3"),
                                AndyUtils.makeImageMultipartParam(Manager.Action_Note_Image4, "action_note_image4"),
                                AndyUtils.makeImageMultipartParam(Manager.ImageAction1, "image1"),
                                AndyUtils.makeImageMultipartParam(Manager.ImageAction2, "image2"),
                                AndyUtils.makeImageMultipartParam(Manager.ImageAction3, "image3"),
                                AndyUtils.makeImageMultipartParam(Manager.ImageAction4, "image4"),
                                AndyUtils.makeTextRequestBody(GetTodayTime()),
                                AndyUtils.makeTextRequestBody(GetTodayDate()));
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), GenerateReportActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Formats the current device time in the default time zone as a four-digit year, two-digit
     * month and two-digit day joined by hyphens. Any exception returns an empty string, which
     * makes Save's final check stop silently.
     */
    public String GetTodayDate() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses a 24-hour clock with seconds, so 2:05:09 in the afternoon becomes "14:05:09". It
     * returns an empty string on any exception, like the date method.
     */
    public String GetTodayTime() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
