/*
 * Collects up to nine camera photos in three rows of three and keeps each photo's file path in a
 * static slot on Manager. It then uploads them, together with the user, store and branch values,
 * to open a claims control record. Photos arrive in onActivityResult, keyed by request code, and
 * each row unlocks its next slot only after the previous slot holds a path. The step button calls
 * addImageData to copy the slots into preferenceHelper, and callClaimsImageAPI builds the
 * multipart request from those saved copies, so the copy must come first. A successful upload
 * stores the returned claims control ID, sends any step 1, 2 or 3 data still counted as pending,
 * and opens the next screen. Without a connection, the saved photos wait for the toolbar sync
 * control.
 */
package com.pelmezo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.pelmezo.databinding.ActivityPhotographAreaBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.ClaimsControlResponse.ClaimsControlResponse;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles every click itself through onClick, which dispatches on the view ID. Camera results come
 * back through onActivityResult, where the request code tells which slot the photo belongs to.
 */
public class PhotographAreaActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityPhotographAreaBinding binding;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;
    /**
     * Starts true and is shared by the claims control upload and all three step uploads. The first
     * failure of any of them sets it to false and retries that call once; every later failure, of
     * that call or any other, shows the retry toast instead. Nothing in this class sets it back to
     * true.
     */
    private boolean isAPIErrorGenerate = true;
    /**
     * Request codes for the camera intent, one per slot: 1 to 3 for the loose stock row, 4 to 6
     * for the claims in transit row, and 7 to 9 for the approved claims row. onActivityResult uses
     * the code to choose which Manager slot, image view and delete icon receive the new photo.
     */
    private final static int PICK_IMAGE_CODE_1 = 1, PICK_IMAGE_CODE_2 = 2, PICK_IMAGE_CODE_3 = 3, PICK_IMAGE_CODE_4 = 4, PICK_IMAGE_CODE_5 = 5, PICK_IMAGE_CODE_6 = 6, PICK_IMAGE_CODE_7 = 7, PICK_IMAGE_CODE_8 = 8, PICK_IMAGE_CODE_9 = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding, so every view is reached through binding. This must run
        // before initializeWidgets and onClickListener, which both use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photograph_area);
        // Creates preferenceHelper, which onResume reads right after onCreate returns, so this
        // setup cannot move into a later callback.
        initializeWidgets();
        onClickListener();
    }

    /**
     * Registers this activity as the listener for the three toolbar controls, the nine photo
     * slots, their nine delete icons and the step button. A view not registered here never reaches
     * onClick.
     */
    private void onClickListener() {
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mLLSync.setOnClickListener(this);
        binding.mIvPhotographLooseStock1.setOnClickListener(this);
        binding.mIvDeletePhotographLooseStock1.setOnClickListener(this);
        binding.mIvPhotographLooseStock2.setOnClickListener(this);
        binding.mIvDeletePhotographLooseStock2.setOnClickListener(this);
        binding.mIvPhotographLooseStock3.setOnClickListener(this);
        binding.mIvDeletePhotographLooseStock3.setOnClickListener(this);
        binding.mIvPhotographClaimsTransit1.setOnClickListener(this);
        binding.mIvDeletePhotographClaimsTransit1.setOnClickListener(this);
        binding.mIvPhotographClaimsTransit2.setOnClickListener(this);
        binding.mIvDeletePhotographClaimsTransit2.setOnClickListener(this);
        binding.mIvPhotographClaimsTransit3.setOnClickListener(this);
        binding.mIvDeletePhotographClaimsTransit3.setOnClickListener(this);
        binding.mIvPhotographApprovedClaims1.setOnClickListener(this);
        binding.mIvDeletePhotographApprovedClaims1.setOnClickListener(this);
        binding.mIvPhotographApprovedClaims2.setOnClickListener(this);
        binding.mIvDeletePhotographApprovedClaims2.setOnClickListener(this);
        binding.mIvPhotographApprovedClaims3.setOnClickListener(this);
        binding.mIvDeletePhotographApprovedClaims3.setOnClickListener(this);
        binding.mBtnGoToStep1.setOnClickListener(this);
    }

    private void initializeWidgets() {
        // Starts the permission request first. Nothing below depends on the answer, since the
        // grant handler does nothing.
        askPermission();
        preferenceHelper = new PreferenceHelper(this);
        // One Retrofit service instance is shared by the claims control upload and the three step
        // uploads in this class.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sync control shows only while no claims control ID is stored and at least one photo
        // set has been saved. For example, a blank ID with an image count of 1 shows it, while a
        // stored ID hides it whatever the count. The double test on the count means the same as
        // count greater than zero, so a negative count also hides it.
        if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
            if (preferenceHelper.getClaimsImageCount() != 0 && preferenceHelper.getClaimsImageCount() > 0) {
                binding.mToolbar.mLLSync.setVisibility(View.VISIBLE);
            } else {
                binding.mToolbar.mLLSync.setVisibility(View.GONE);
            }
        } else {
            binding.mToolbar.mLLSync.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the permission set by platform level. From API 33 (TIRAMISU) on, media access is
     * requested as READ_MEDIA_IMAGES; older levels request external storage read and write
     * instead. CAMERA is in both sets.
     */
    private void askPermission() {
        String[] permissionsWriteRead;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsWriteRead = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        } else {
            permissionsWriteRead = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        // Only the denial path acts. A grant needs no follow-up because no step in this screen
        // waits for it.
        Permissions.check(this, permissionsWriteRead, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {

            }

            // A denial asks again while the system still shows its prompt for a denied
            // permission; a permanent or automatic denial ends the asking.
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // At most one new request starts per denial: the loop stops at the first denied
                // permission for which the system would still show a rationale. If none qualifies,
                // nothing more happens.
                for (String permission : deniedPermissions) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        // permission denied, ask again.
                        askPermission();
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Photo slot cases start the camera; delete cases blank a slot and restore the
        // placeholder. Toolbar cases go back, log out or sync, and the step button saves and
        // uploads.
        switch (v.getId()) {
            case R.id.mBtnGoToStep1:
                // Going on needs at least one of the three first slots to hold a path. Second and
                // third slots are not checked here, since each can only be picked while the slot
                // before it is filled.
                if (!TextUtils.isEmpty(Manager.PhotographLooseStock1.trim()) || !TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim())
                        || !TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())) {
                    // addImageData must run before the upload, because callClaimsImageAPI reads
                    // the copies saved in preferenceHelper, not the Manager slots.
                    addImageData();
                    if (AndyUtils.isNetworkAvailable(this)) {
                        // Passing false tells the success handler to open the barcode scan screen
                        // rather than the claims list.
                        callClaimsImageAPI(false);
                    } else {
                        // Without a connection, the photos stay saved with the image count raised,
                        // and the flow moves on to step 1 anyway. The upload then waits for the
                        // sync control, which onResume shows when this screen is resumed while no
                        // claims control ID exists.
                        preferenceHelper.putStepsName(getResources().getString(R.string.step1));
                        AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
                    }
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_at_least_one_image_per_raw), this);
                }
                break;
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mIvDeletePhotographApprovedClaims1:
                // Deleting writes a single space instead of an empty string. Every check in this
                // class trims before testing for emptiness, so the slot still counts as empty.
                Manager.PhotographApprovedClaims1 = " ";
                binding.mIvDeletePhotographApprovedClaims1.setVisibility(View.GONE);
                // The slot was just blanked, so this test always passes and removing a first-row
                // photo always disables the step button. setButtonEnabled runs again only when a
                // first-slot photo arrives while the other two rows' first slots hold paths.
                if (TextUtils.isEmpty(Manager.PhotographLooseStock1.trim()) ||
                        TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim())
                        || TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())) {
                    setButtonDisable();
                }
                // Glide puts the camera placeholder drawable back in place of the removed photo.
                // The delete icon was hidden above, so it stays hidden until a new photo fills
                // this slot.
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographApprovedClaims1);
                break;
            case R.id.mIvDeletePhotographApprovedClaims2:
                // Removing a second or third photo leaves the step button as it is, because only
                // the first slot of each row decides whether the button is enabled. The next slot
                // in the row keeps its photo.
                Manager.PhotographApprovedClaims2 = " ";
                binding.mIvDeletePhotographApprovedClaims2.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographApprovedClaims2);
                break;
            case R.id.mIvDeletePhotographApprovedClaims3:
                Manager.PhotographApprovedClaims3 = " ";
                binding.mIvDeletePhotographApprovedClaims3.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographApprovedClaims3);
                break;
            case R.id.mIvDeletePhotographClaimsTransit1:
                Manager.PhotographClaimsTransit1 = " ";
                binding.mIvDeletePhotographClaimsTransit1.setVisibility(View.GONE);
                if (TextUtils.isEmpty(Manager.PhotographLooseStock1.trim()) || TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())
                        || TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim())) {
                    setButtonDisable();
                }
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographClaimsTransit1);
                break;
            case R.id.mIvDeletePhotographClaimsTransit2:
                Manager.PhotographClaimsTransit2 = " ";
                binding.mIvDeletePhotographClaimsTransit2.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographClaimsTransit2);
                break;
            case R.id.mIvDeletePhotographClaimsTransit3:
                Manager.PhotographClaimsTransit3 = " ";
                binding.mIvDeletePhotographClaimsTransit3.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographClaimsTransit3);
                break;
            case R.id.mIvDeletePhotographLooseStock1:
                Manager.PhotographLooseStock1 = " ";
                binding.mIvDeletePhotographLooseStock1.setVisibility(View.GONE);
                if (TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim()) || TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())
                        || TextUtils.isEmpty(Manager.PhotographLooseStock1.trim())) {
                    setButtonDisable();
                }
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographLooseStock1);
                break;
            case R.id.mIvDeletePhotographLooseStock2:
                Manager.PhotographLooseStock2 = " ";
                binding.mIvDeletePhotographLooseStock2.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographLooseStock2);
                break;
            case R.id.mIvDeletePhotographLooseStock3:
                Manager.PhotographLooseStock3 = " ";
                binding.mIvDeletePhotographLooseStock3.setVisibility(View.GONE);
                Glide.with(this).load(getResources().getDrawable(R.drawable.icon_camrea_theme)).into(binding.mIvPhotographLooseStock3);
                break;
            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_claims));
                break;
            case R.id.mIvPhotographApprovedClaims1:
                // The first slot of each row is never guarded, so it can always be retaken, even
                // over an existing photo.
                showImagePickerOptions(PICK_IMAGE_CODE_7);
                break;
            case R.id.mIvPhotographApprovedClaims2:
                // The second slot opens the camera only once the first slot holds a path;
                // otherwise a toast names the missing photo. The third slot applies the same rule
                // against the second, so a row fills in the order 1, 2, 3.
                if (!TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())) {
                    showImagePickerOptions(PICK_IMAGE_CODE_8);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image_of_photograph_approved_claims), this);
                }
                break;
            case R.id.mIvPhotographApprovedClaims3:
                if (!TextUtils.isEmpty(Manager.PhotographApprovedClaims2.trim())) {
                    showImagePickerOptions(PICK_IMAGE_CODE_9);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_second_image_of_photograph_approved_claims), this);
                }
                break;
            case R.id.mIvPhotographClaimsTransit1:
                showImagePickerOptions(PICK_IMAGE_CODE_4);
                break;
            case R.id.mIvPhotographClaimsTransit2:
                if (!TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim())) {
                    showImagePickerOptions(PICK_IMAGE_CODE_5);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image_of_photograph_claims_in_transit), this);
                }
                break;
            case R.id.mIvPhotographClaimsTransit3:
                if (!TextUtils.isEmpty(Manager.PhotographClaimsTransit2.trim())) {
                    showImagePickerOptions(PICK_IMAGE_CODE_6);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_second_image_of_photograph_claims_in_transit), this);
                }
                break;
            case R.id.mIvPhotographLooseStock1:
                showImagePickerOptions(PICK_IMAGE_CODE_1);
                break;
            case R.id.mIvPhotographLooseStock2:
                if (!TextUtils.isEmpty(Manager.PhotographLooseStock1.trim())) {
                    showImagePickerOptions(PICK_IMAGE_CODE_2);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_first_image_of_photograph_loose_stock), this);
                }
                break;
            case R.id.mIvPhotographLooseStock3:
                if (!TextUtils.isEmpty(Manager.PhotographLooseStock2.trim())) {
                    showImagePickerOptions(PICK_IMAGE_CODE_3);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_second_image_of_photograph_loose_stock), this);
                }
                break;
            case R.id.mLLSync:
                if (AndyUtils.isNetworkAvailable(this)) {
                    // Sync uploads only while no claims control ID exists. With an ID stored the
                    // tap does nothing, and onResume normally hides the control in that case.
                    if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                        // Passing true makes the success handler open the claims list screen
                        // instead of the scan screen.
                        callClaimsImageAPI(true);
                    }
                } else {
                    // Without a connection, sync shows the no-connection dialog and leaves the
                    // saved photos and count untouched.
                    AndyUtils.DialogForNoInternetConnection(this);
                }
                break;
        }
    }

    /**
     * Builds the request from values held in preferenceHelper: three text parts for user, store
     * and branch, and nine image parts, each named after its form field, from the saved photo
     * paths. Because it reads the saved copies rather than Manager, the sync path can send photos
     * that an earlier tap of the step button stored.
     */
    private void callClaimsImageAPI(boolean isSync) {
        callClaimsControlAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()), AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()),
                AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo()),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage1(), "stock_image1"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage2(), "stock_image2"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage3(), "stock_image3"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage1(), "transit_image1"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage2(), "transit_image2"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage3(), "transit_image3"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage1(), "approved_image1"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage2(), "approved_image2"),
                AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage3(), "approved_image3"),
                isSync);
    }

    /**
     * First marks the photograph area as done in preferenceHelper. It then copies all nine Manager
     * slots to their saved counterparts, writing a single space for any slot that is blank after
     * trimming, so later trimmed checks treat it as empty.
     */
    private void addImageData() {
        preferenceHelper.putIsPhotographArea(true);
        if (!TextUtils.isEmpty(Manager.PhotographLooseStock1.trim())) {
            preferenceHelper.putStockImage1(Manager.PhotographLooseStock1);
        } else {
            preferenceHelper.putStockImage1(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographLooseStock2.trim())) {
            preferenceHelper.putStockImage2(Manager.PhotographLooseStock2);
        } else {
            preferenceHelper.putStockImage2(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographLooseStock3.trim())) {
            preferenceHelper.putStockImage3(Manager.PhotographLooseStock3);
        } else {
            preferenceHelper.putStockImage3(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim())) {
            preferenceHelper.putTransitImage1(Manager.PhotographClaimsTransit1);
        } else {
            preferenceHelper.putTransitImage1(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographClaimsTransit2.trim())) {
            preferenceHelper.putTransitImage2(Manager.PhotographClaimsTransit2);
        } else {
            preferenceHelper.putTransitImage2(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographClaimsTransit3.trim())) {
            preferenceHelper.putTransitImage3(Manager.PhotographClaimsTransit3);
        } else {
            preferenceHelper.putTransitImage3(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())) {
            preferenceHelper.putApprovedImage1(Manager.PhotographApprovedClaims1);
        } else {
            preferenceHelper.putApprovedImage1(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographApprovedClaims2.trim())) {
            preferenceHelper.putApprovedImage2(Manager.PhotographApprovedClaims2);
        } else {
            preferenceHelper.putApprovedImage2(" ");
        }
        if (!TextUtils.isEmpty(Manager.PhotographApprovedClaims3.trim())) {
            preferenceHelper.putApprovedImage3(Manager.PhotographApprovedClaims3);
        } else {
            preferenceHelper.putApprovedImage3(" ");
        }
        // Counts saved photo sets: a count of 0 becomes 1 and a count of 2 becomes 3, so each pass
        // adds one. onResume shows the sync control while this count is above zero and no ID
        // exists, and clearData resets it to 0 after a successful upload.
        if (preferenceHelper.getClaimsImageCount() != 0) {
            preferenceHelper.putClaimsImageCount(preferenceHelper.getClaimsImageCount() + 1);
        } else {
            preferenceHelper.putClaimsImageCount(1);
        }
    }

    /**
     * Greys out the step button and blocks its clicks. Both clickable and enabled are set to
     * false, so onClick never receives it.
     */
    private void setButtonDisable() {
        binding.mBtnGoToStep1.setClickable(false);
        binding.mBtnGoToStep1.setEnabled(false);
        binding.mBtnGoToStep1.setBackground(getResources().getDrawable(R.drawable.rectangle_gray_light_btn));
    }

    /**
     * Undoes setButtonDisable and restores the normal background. It is called only from
     * onActivityResult, when a first-slot photo arrives while the other two rows' first slots
     * already hold paths.
     */
    private void setButtonEnabled() {
        binding.mBtnGoToStep1.setClickable(true);
        binding.mBtnGoToStep1.setEnabled(true);
        binding.mBtnGoToStep1.setBackground(getResources().getDrawable(R.drawable.select_gray_btn));
    }

    /**
     * Checks the network before doing anything. When online, it shows the progress dialog and
     * enqueues the multipart upload. When offline, it removes any progress dialog and shows the
     * no-connection dialog instead of sending.
     */
    private void callClaimsControlAPI(RequestBody user_id,
                                      RequestBody store_id,
                                      RequestBody branch_number,
                                      MultipartBody.Part stock_image,
                                      MultipartBody.Part stock_image2,
                                      MultipartBody.Part stock_image3,
                                      MultipartBody.Part transit_image,
                                      MultipartBody.Part transit_image2,
                                      MultipartBody.Part transit_image3,
                                      MultipartBody.Part approved_image,
                                      MultipartBody.Part approved_image2,
                                      MultipartBody.Part approved_image3,
                                      boolean isSync) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            Call<ClaimsControlResponse> claimsControlResponseCallAPI = apiInterface.callClaimsControlAPI(user_id, store_id, branch_number, stock_image, stock_image2,
                    stock_image3, transit_image, transit_image2, transit_image3, approved_image, approved_image2, approved_image3);
            claimsControlResponseCallAPI.enqueue(new Callback<ClaimsControlResponse>() {
                @Override
                public void onResponse(Call<ClaimsControlResponse> call, Response<ClaimsControlResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // An unsuccessful HTTP response or a null body only removes the progress
                    // dialog, with no message and no navigation. The saved photos and count stay
                    // in place for a later sync.
                    if (response.isSuccessful()) {
                        ClaimsControlResponse claimsControlResponse = response.body();
                        if (claimsControlResponse != null) {
                            if (claimsControlResponse.isStatus()) {
                                // On a true status, the saved photo copies are blanked and the
                                // image count zeroed before the new ID is stored, so onResume
                                // hides the sync control from then on.
                                clearData();
                                preferenceHelper.putStepsName(getResources().getString(R.string.step1));
                                preferenceHelper.putIsPhotographArea(true);
                                // The ID must be stored before the step calls below, because
                                // callStep1API, callStep2API and callStep3API read it from
                                // preferenceHelper when building their requests.
                                preferenceHelper.putClaimsControlID(claimsControlResponse.getClaimsControlId());
                                if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                    // Each step is sent only if its own pending count is above
                                    // zero, so any step whose data is still counted goes up under
                                    // the new ID. The three calls are enqueued one after another,
                                    // and none waits for another to finish.
                                    if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                                        callStep1API();
                                    }
                                    if (preferenceHelper.getClaimsCountStep2() != 0 && preferenceHelper.getClaimsCountStep2() > 0) {
                                        callStep2API();
                                    }
                                    if (preferenceHelper.getClaimsCountStep3() != 0 && preferenceHelper.getClaimsCountStep3() > 0) {
                                        callStep3API();
                                    }
                                }
                                // Navigation happens right after the step uploads are enqueued,
                                // not after their responses arrive.
                                if (isSync) {
                                    AndyUtils.openActivity(PhotographAreaActivity.this, GetClaimsActivity.class);
                                } else {
                                    AndyUtils.openActivity(PhotographAreaActivity.this, ScanProductBarcodeClaimsControlActivity.class);
                                }
                            } else {
                                // A false status shows the server's message and keeps the saved
                                // photos and image count, so the sync control still has something
                                // to send.
                                AndyUtils.showToast(claimsControlResponse.getMessage(), PhotographAreaActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClaimsControlResponse> call, Throwable t) {
                    // The retry goes back through callClaimsImageAPI, which rebuilds every part
                    // from preferenceHelper and keeps the same isSync target. Because the flag is
                    // shared, a retry already used up by a failed step upload leaves this call
                    // with only the toast.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callClaimsImageAPI(isSync);
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), PhotographAreaActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Resets only the copies saved in preferenceHelper and the image count. The Manager slots and
     * the photos shown on screen keep their paths.
     */
    private void clearData() {
        preferenceHelper.putClaimsImageCount(0);
        preferenceHelper.putStockImage1(" ");
        preferenceHelper.putStockImage1(" ");
        preferenceHelper.putStockImage2(" ");
        preferenceHelper.putStockImage3(" ");
        preferenceHelper.putTransitImage1(" ");
        preferenceHelper.putTransitImage2(" ");
        preferenceHelper.putTransitImage3(" ");
        preferenceHelper.putApprovedImage1(" ");
        preferenceHelper.putApprovedImage2(" ");
        preferenceHelper.putApprovedImage3(" ");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case turns the camera result into a Bitmap and saves it with AndyUtils.saveImage.
        // If the returned path is not blank, it shows the photo, stores the path in the matching
        // Manager slot and reveals the delete icon. Any exception in these steps is printed and
        // skips the rest of that case.
        switch (requestCode) {
            case PICK_IMAGE_CODE_1:
                // A result other than RESULT_OK, such as a cancelled capture, or a null intent
                // leaves the slot as it was.
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Bitmap bitmapPhotographLooseStock1;
                        // Three sources are tried in order. First comes a content URI in the
                        // result. Next is the bitmap that the camera puts under the extra named
                        // data when no output file was requested. Last is the file path in the
                        // final row of a query on the external images table.
                        if (data.getData() != null) {
                            bitmapPhotographLooseStock1 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographLooseStock1 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographLooseStock1 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                // managedQuery ties the cursor's lifecycle to this activity, which
                                // is why it is not closed here.
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                // Only the last row the query returns is read. With no rows,
                                // moveToLast fails, getString throws, and the catch below absorbs
                                // the error, so the slot stays unchanged.
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographLooseStock1 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographLooseStock1 != null) {
                            // saveImage writes the bitmap and returns a path. A blank path leaves
                            // the slot, its view and its delete icon unchanged.
                            String photographLooseStockPath1 = AndyUtils.saveImage(this, bitmapPhotographLooseStock1);
                            // This enable check runs before the new path is stored and looks only
                            // at the other two rows' first slots. For example, with transit 1 and
                            // approved 1 already filled, a new loose stock 1 photo enables the
                            // step button.
                            if (!TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim()) && !TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())) {
                                setButtonEnabled();
                            }
                            if (!TextUtils.isEmpty(photographLooseStockPath1.trim())) {
                                Glide.with(this).load(photographLooseStockPath1).into(binding.mIvPhotographLooseStock1);
                                Manager.PhotographLooseStock1 = photographLooseStockPath1;
                                binding.mIvDeletePhotographLooseStock1.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_2:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Bitmap bitmapPhotographLooseStock2;
                        if (data.getData() != null) {
                            bitmapPhotographLooseStock2 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographLooseStock2 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographLooseStock2 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographLooseStock2 = BitmapFactory.decodeFile(imagePath);
                            }
                        }

                        // Second and third slots follow the same load, save and store sequence,
                        // but never change the step button.
                        if (bitmapPhotographLooseStock2 != null) {
                            String photographLooseStockPath2 = AndyUtils.saveImage(this, bitmapPhotographLooseStock2);
                            if (!TextUtils.isEmpty(photographLooseStockPath2.trim())) {
                                Glide.with(this).load(photographLooseStockPath2).into(binding.mIvPhotographLooseStock2);
                                Manager.PhotographLooseStock2 = photographLooseStockPath2;
                                binding.mIvDeletePhotographLooseStock2.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_3:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographLooseStock3;
                        if (data.getData() != null) {
                            bitmapPhotographLooseStock3 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographLooseStock3 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographLooseStock3 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographLooseStock3 = BitmapFactory.decodeFile(imagePath);
                            }
                        }

                        // The bitmap comes from the same three sources as in the first slot. Only
                        // a non-blank saved path fills the slot and reveals its delete icon.
                        if (bitmapPhotographLooseStock3 != null) {
                            String photographLooseStockPath3 = AndyUtils.saveImage(this, bitmapPhotographLooseStock3);
                            if (!TextUtils.isEmpty(photographLooseStockPath3.trim())) {
                                Glide.with(this).load(photographLooseStockPath3).into(binding.mIvPhotographLooseStock3);
                                Manager.PhotographLooseStock3 = photographLooseStockPath3;
                                binding.mIvDeletePhotographLooseStock3.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_4:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographClaimsTransit1;
                        if (data.getData() != null) {
                            bitmapPhotographClaimsTransit1 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographClaimsTransit1 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographClaimsTransit1 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographClaimsTransit1 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographClaimsTransit1 != null) {
                            String photographClaimsTransit1 = AndyUtils.saveImage(this, bitmapPhotographClaimsTransit1);
                            // Same rule as the loose stock first slot, checked here against the
                            // loose stock and approved claims first slots.
                            if (!TextUtils.isEmpty(Manager.PhotographLooseStock1.trim()) && !TextUtils.isEmpty(Manager.PhotographApprovedClaims1.trim())) {
                                setButtonEnabled();
                            }
                            if (!TextUtils.isEmpty(photographClaimsTransit1.trim())) {
                                Glide.with(this).load(photographClaimsTransit1).into(binding.mIvPhotographClaimsTransit1);
                                Manager.PhotographClaimsTransit1 = photographClaimsTransit1;
                                binding.mIvDeletePhotographClaimsTransit1.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_5:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographClaimsTransit2;
                        if (data.getData() != null) {
                            bitmapPhotographClaimsTransit2 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographClaimsTransit2 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographClaimsTransit2 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographClaimsTransit2 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographClaimsTransit2 != null) {
                            String photographClaimsTransit2 = AndyUtils.saveImage(this, bitmapPhotographClaimsTransit2);
                            if (!TextUtils.isEmpty(photographClaimsTransit2.trim())) {
                                Glide.with(this).load(photographClaimsTransit2).into(binding.mIvPhotographClaimsTransit2);
                                Manager.PhotographClaimsTransit2 = photographClaimsTransit2;
                                binding.mIvDeletePhotographClaimsTransit2.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_6:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographClaimsTransit3;
                        if (data.getData() != null) {
                            bitmapPhotographClaimsTransit3 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographClaimsTransit3 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographClaimsTransit3 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographClaimsTransit3 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographClaimsTransit3 != null) {
                            String photographClaimsTransit3 = AndyUtils.saveImage(this, bitmapPhotographClaimsTransit3);
                            if (!TextUtils.isEmpty(photographClaimsTransit3.trim())) {
                                Glide.with(this).load(photographClaimsTransit3).into(binding.mIvPhotographClaimsTransit3);
                                Manager.PhotographClaimsTransit3 = photographClaimsTransit3;
                                binding.mIvDeletePhotographClaimsTransit3.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_7:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographApprovedClaims1;
                        if (data.getData() != null) {
                            bitmapPhotographApprovedClaims1 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographApprovedClaims1 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographApprovedClaims1 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographApprovedClaims1 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographApprovedClaims1 != null) {
                            String photographApprovedClaims1 = AndyUtils.saveImage(this, bitmapPhotographApprovedClaims1);
                            // Same rule again, checked against the loose stock and claims in
                            // transit first slots. Whichever first slot is filled last is the one
                            // that enables the button.
                            if (!TextUtils.isEmpty(Manager.PhotographLooseStock1.trim()) && !TextUtils.isEmpty(Manager.PhotographClaimsTransit1.trim())) {
                                setButtonEnabled();
                            }
                            if (!TextUtils.isEmpty(photographApprovedClaims1.trim())) {
                                Glide.with(this).load(photographApprovedClaims1).into(binding.mIvPhotographApprovedClaims1);
                                Manager.PhotographApprovedClaims1 = photographApprovedClaims1;
                                binding.mIvDeletePhotographApprovedClaims1.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_8:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographApprovedClaims2;
                        if (data.getData() != null) {
                            bitmapPhotographApprovedClaims2 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographApprovedClaims2 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographApprovedClaims2 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographApprovedClaims2 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographApprovedClaims2 != null) {
                            String photographApprovedClaims2 = AndyUtils.saveImage(this, bitmapPhotographApprovedClaims2);
                            if (!TextUtils.isEmpty(photographApprovedClaims2.trim())) {
                                Glide.with(this).load(photographApprovedClaims2).into(binding.mIvPhotographApprovedClaims2);
                                Manager.PhotographApprovedClaims2 = photographApprovedClaims2;
                                binding.mIvDeletePhotographApprovedClaims2.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_IMAGE_CODE_9:
                if (data != null) {
                    try {
                        Bitmap bitmapPhotographApprovedClaims3;
                        if (data.getData() != null) {
                            bitmapPhotographApprovedClaims3 = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } else {
                            bitmapPhotographApprovedClaims3 = (Bitmap) data.getExtras().get("data");
                            if (bitmapPhotographApprovedClaims3 == null) {
                                String[] projection = {MediaStore.Images.Media.DATA};
                                Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToLast();
                                String imagePath = cursor.getString(column_index_data);
                                bitmapPhotographApprovedClaims3 = BitmapFactory.decodeFile(imagePath);
                            }
                        }
                        if (bitmapPhotographApprovedClaims3 != null) {
                            String photographApprovedClaims3 = AndyUtils.saveImage(this, bitmapPhotographApprovedClaims3);
                            if (!TextUtils.isEmpty(photographApprovedClaims3.trim())) {
                                Glide.with(this).load(photographApprovedClaims3).into(binding.mIvPhotographApprovedClaims3);
                                Manager.PhotographApprovedClaims3 = photographApprovedClaims3;
                                binding.mIvDeletePhotographApprovedClaims3.setVisibility(View.VISIBLE);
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
     * Every slot goes straight to the camera with its own request code. No gallery choice is
     * offered, although onActivityResult also accepts a returned content URI.
     */
    private void showImagePickerOptions(int pickImageCode) {
        launchCameraIntent(pickImageCode);
    }

    private void launchCameraIntent(int pick_image_code) {
        // No output location is passed, so the camera app returns its image in the result intent
        // rather than writing to a chosen file. The request code carries the slot number back to
        // onActivityResult.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, pick_image_code);
    }


    /**
     * Reads every step 2 value saved in preferenceHelper, including the claims control ID stored
     * by the success handler. The values are sent as plain strings, not multipart parts.
     */
    private void callStep2API() {
        callClaimsStep2(preferenceHelper.getUserID(), preferenceHelper.getClaimsControlID(), preferenceHelper.getScannedBarcodeDataStep2(), preferenceHelper.getEdtBoxSealNoStep2(),
                preferenceHelper.getBranchNo(), preferenceHelper.getStoreID(), preferenceHelper.getTimeStep2(), preferenceHelper.getDateStep2(), preferenceHelper.getShelfNoArea2Data());
    }

    /**
     * Reads every step 1 value saved in preferenceHelper, including the new claims control ID, and
     * passes them as plain strings to callClaimsStep1.
     */
    private void callStep1API() {
        callClaimsStep1(preferenceHelper.getUserID(), preferenceHelper.getClaimsControlID(), preferenceHelper.getScannedBarcodeDataStep1(), preferenceHelper.getEdtQuantityStep1(),
                preferenceHelper.getBranchNo(), preferenceHelper.getStoreID(), preferenceHelper.getTimeStep1(), preferenceHelper.getDateStep1());
    }

    private void callStep3API() {
        // Step 3 is sent only when saved image paths exist. With a null or empty list nothing is
        // sent, and the step 3 count and data stay as they were.
        if (preferenceHelper.getImageListStep3() != null && preferenceHelper.getImageListStep3().size() > 0) {
            MultipartBody.Part[] sealImageParts = new MultipartBody.Part[preferenceHelper.getImageListStep3().size()];
            for (int i = 0; i < preferenceHelper.getImageListStep3().size(); i++) {
                File file = new File(preferenceHelper.getImageListStep3().get(i));
                RequestBody sealImageBody = RequestBody.create(MediaType.parse("image/*"), file);
                sealImageParts[i] = MultipartBody.Part.createFormData("seal_image[]", file.getName(), sealImageBody);
            }
            callClaimsStep3(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()), AndyUtils.makeTextRequestBody(preferenceHelper.getClaimsControlID()), AndyUtils.makeTextRequestBody(preferenceHelper.getScannedBarcodeDataStep3()), AndyUtils.makeTextRequestBody(preferenceHelper.getEdtBoxSealNoStep3()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getBoxSealNoStep3()), sealImageParts
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo()), AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()), AndyUtils.makeTextRequestBody(preferenceHelper.getTimeStep3()), AndyUtils.makeTextRequestBody(preferenceHelper.getDateStep3()), AndyUtils.makeTextRequestBody(preferenceHelper.getShelfNoArea3Data()));
        }
    }

    /**
     * Shows the progress dialog before the network check, so the offline branch removes it again
     * before showing the no-connection dialog.
     */
    private void callClaimsStep1(String user_id, String claims_control_id, String product_barcode, String quantity, String branch_number,
                                 String store_id, String time, String date) {
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep1API(user_id, claims_control_id, product_barcode, quantity, branch_number,
                    store_id, time, date);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            // On a true status, the step 1 flag is set to false and clearDataStep1
                            // resets its saved fields and count, which also hides the sync
                            // control. A false status keeps the data and shows the server's
                            // message.
                            if (commonResponse.isStatus()) {
                                preferenceHelper.putIsStep1Completed(false);
                                clearDataStep1();
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), PhotographAreaActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The retry goes through callStep1API, so the request is rebuilt from the
                    // saved values. It happens only if no earlier failure in this screen has
                    // already used the shared flag.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callStep1API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), PhotographAreaActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }


    /**
     * Follows the same flow as callClaimsStep1, sending the box barcode, box weight and shelf
     * number as plain strings. The progress dialog is likewise shown before the network check.
     */
    private void callClaimsStep2(String user_id, String claims_control_id, String box_barcode, String box_weight, String branch_number,
                                 String store_id, String time, String date, String shelf_no) {
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep2API(user_id, claims_control_id, box_barcode, box_weight,
                    branch_number, store_id, time, date, shelf_no);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                // On a true status, the step 2 flag is set to false and its saved
                                // values are reset, so the step is not sent again after the next
                                // claims control upload.
                                preferenceHelper.putIsStep2Completed(false);
                                clearDataStep2();
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), PhotographAreaActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry goes through callStep2API, which reads the step 2 values from
                        // preferenceHelper again.
                        callStep2API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), PhotographAreaActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Multipart version of the step upload: the text values arrive as RequestBody parts and the
     * seal images as an array of parts. Unlike steps 1 and 2, it checks the network before showing
     * the progress dialog.
     */
    private void callClaimsStep3(RequestBody user_id,
                                 RequestBody claims_control_id,
                                 RequestBody box_barcode,
                                 RequestBody box_weight,
                                 RequestBody box_seal_no,
                                 MultipartBody.Part[] seal_image,
                                 RequestBody branch_number,
                                 RequestBody store_id,
                                 RequestBody time,
                                 RequestBody date, RequestBody shelf_no) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep3API(user_id, claims_control_id, box_barcode, box_weight,
                    box_seal_no, seal_image, branch_number, store_id, time, date, shelf_no);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            // A false status shows the server's message and keeps the saved step 3
                            // data.
                            if (commonResponse.isStatus()) {
                                // Clearing sets the step 3 count to 0, so the next successful
                                // claims control upload skips step 3.
                                preferenceHelper.putIsStep3Completed(false);
                                clearDataStep3();
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), PhotographAreaActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry goes through callStep3API, which rebuilds every image part
                        // from the saved path list rather than reusing the array already sent.
                        callStep3API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), PhotographAreaActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Resets the saved step 2 values to a single space and its count to 0, and hides the sync
     * control. The zero count is what keeps callClaimsControlAPI from sending step 2 again.
     */
    private void clearDataStep2() {
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        preferenceHelper.putScannedBarcodeDataStep2(" ");
        preferenceHelper.putEdtBoxSealNoStep2(" ");
        preferenceHelper.putTimeStep2(" ");
        preferenceHelper.putDateStep2(" ");
        preferenceHelper.putShelfNoArea2Data(" ");
        preferenceHelper.putClaimsCountStep2(0);
    }

    /**
     * Resets step 1 values to empty strings rather than a single space. Both count as empty under
     * the trimmed checks, and the zero count stops further step 1 uploads.
     */
    private void clearDataStep1() {
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        preferenceHelper.putScannedBarcodeDataStep1("");
        preferenceHelper.putEdtQuantityStep1("");
        preferenceHelper.putTimeStep1("");
        preferenceHelper.putDateStep1("");
        preferenceHelper.putClaimsCountStep1(0);
    }

    /**
     * Besides the step 3 fields and count, this stores null as the saved image list. callStep3API
     * skips sending whenever the list it reads back is null or empty.
     */
    private void clearDataStep3() {
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        preferenceHelper.putBoxSealNoStep3(" ");
        preferenceHelper.putSingleBoxSealNo(" ");
        preferenceHelper.putScannedBarcodeDataStep3(" ");
        preferenceHelper.putEdtBoxSealNoStep3(" ");
        preferenceHelper.putSealImagePath(" ");
        preferenceHelper.putTimeStep3(" ");
        preferenceHelper.putDateStep3(" ");
        preferenceHelper.putShelfNoArea3Data(" ");
        preferenceHelper.putClaimsCountStep3(0);
        preferenceHelper.putImageListStep3(null);
        preferenceHelper.putImagePathStep3(" ");
    }
}
