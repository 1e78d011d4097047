/*
 * Drives a three-step claims-control flow: it shows the screen for the current step and uploads
 * the records that have been saved for that step. onResume reads the step name and per-step record
 * counts from PreferenceHelper to set the header, the button labels and whether Sync and Finish
 * are shown. A click either opens another screen or calls syncData. When no claims-control ID is
 * stored yet, syncData first uploads the area photos through callClaimsControlAPI, stores the ID
 * the server returns and only then runs callStepByStepAPI. That method enqueues the current step
 * and any earlier step that still has saved records. Each successful step call clears that step's
 * saved data, and the last call to finish opens GetClaimsActivity once no other step's count is
 * above zero.
 */
package com.pelmezo.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityScanProductBarcodeClaimsControlBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.ClaimsControlResponse.ClaimsControlResponse;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanProductBarcodeClaimsControlActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityScanProductBarcodeClaimsControlBinding binding;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;
    /**
     * One-shot retry switch shared by every network call in this activity: the first failure of
     * any call clears it and retries once, and because nothing sets it back to true, each later
     * failure in this activity's lifetime goes straight to the "try again" toast.
     */
    private boolean isAPIErrorGenerate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initializeWidgets runs, because that method sets toolbar
        // views through it; it also creates preferenceHelper, which onResume reads right after
        // onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_product_barcode_claims_control);
        initializeWidgets();
        onClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a count cleared by a finished upload or raised
        // by a child screen is shown again here.
        binding.mHeader.mLLHeader.setVisibility(View.VISIBLE);

        // With a blank step name no branch runs, and the screen keeps the state from
        // initializeWidgets: Sync hidden and the buttons as the layout defines them.
        if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
            // Matching here ignores case, so a stored name that differs from the step1 resource
            // only in letter case still selects this branch.
            if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1))) {
                binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area1));
                binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_loose_stock));

                binding.mBtnScanProductBarCode.setText(getResources().getString(R.string.scan_product_barcode));

                // Sync appears only when step 1 has saved records, e.g. a count of 3 shows it and
                // 0 or a negative value hides it; the != 0 test adds nothing beyond > 0.
                if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                    binding.mToolbar.mLLSync.setVisibility(View.VISIBLE);
                } else {
                    binding.mToolbar.mLLSync.setVisibility(View.GONE);
                }
                // Step 1 offers only scanning, so manual entry and Finish are hidden; its records
                // are uploaded only through Sync.
                binding.mBtnEnterBagNumberManually.setVisibility(View.GONE);
                binding.mBtnFinish.setVisibility(View.GONE);
            } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
                binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area2));
                binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_stock_in_transit_area2));

                binding.mBtnScanProductBarCode.setText(getResources().getString(R.string.scan_bag_or_box_barcode));

                if (preferenceHelper.getClaimsCountStep2() != 0 && preferenceHelper.getClaimsCountStep2() > 0) {
                    binding.mToolbar.mLLSync.setVisibility(View.VISIBLE);
                } else {
                    binding.mToolbar.mLLSync.setVisibility(View.GONE);
                }
                // The same manual-entry button is relabelled per step; onClick picks the target
                // screen by reading the step name again.
                binding.mBtnEnterBagNumberManually.setText(getResources().getString(R.string.enter_box_number_manually));
                binding.mBtnEnterBagNumberManually.setVisibility(View.VISIBLE);
                // Sync and Finish follow the same step 2 count, so both appear together once at
                // least one step 2 record is saved.
                if (preferenceHelper.getClaimsCountStep2() > 0) {
                    binding.mBtnFinish.setVisibility(View.VISIBLE);
                } else {
                    binding.mBtnFinish.setVisibility(View.GONE);
                }
            } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area3));
                binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_approved_claims));

                binding.mBtnScanProductBarCode.setText(getResources().getString(R.string.scan_bag_or_box_barcode));

                if (preferenceHelper.getClaimsCountStep3() != 0 && preferenceHelper.getClaimsCountStep3() > 0) {
                    binding.mToolbar.mLLSync.setVisibility(View.VISIBLE);
                } else {
                    binding.mToolbar.mLLSync.setVisibility(View.GONE);
                }
                // Step 3 uses the bag label, while step 2 uses the box label for the same button.
                binding.mBtnEnterBagNumberManually.setText(getResources().getString(R.string.enter_bag_number_manually));
                binding.mBtnEnterBagNumberManually.setVisibility(View.VISIBLE);
                // As in step 2, Finish is offered only when step 3 has records to upload.
                if (preferenceHelper.getClaimsCountStep3() > 0) {
                    binding.mBtnFinish.setVisibility(View.VISIBLE);
                } else {
                    binding.mBtnFinish.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Routes all six clickable views to the single onClick below, which tells them apart by view
     * id.
     */
    private void onClickListener() {
        binding.mBtnScanProductBarCode.setOnClickListener(this);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mToolbar.mLLSync.setOnClickListener(this);
        binding.mBtnEnterBagNumberManually.setOnClickListener(this);
        binding.mBtnFinish.setOnClickListener(this);
    }

    private void initializeWidgets() {
        // The API client and the preference helper are created once per activity instance and
        // reused by every upload below.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        // The camera permission is requested as soon as the screen is created, ahead of any scan,
        // since the scan screen opened from here needs it.
        askPermission();

        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        // Sync starts hidden; onResume shows it only when the current step has a positive record
        // count.
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnScanProductBarCode:
                // Scanning is allowed only once a step has been chosen; with a blank step name the
                // click does nothing.
                if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                    AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, ScanBarcodeClaimsControlActivity.class);
                }
                break;
            case R.id.mIvBack:
                AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
                break;
            case R.id.mIvLogOut:
                // Log-out confirmation is delegated to AndyUtils together with the preference
                // helper and the price-checking message.
                AndyUtils.showAlertDialogLogOutForPriceChecking(ScanProductBarcodeClaimsControlActivity.this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
            case R.id.mLLSync:
                // Sync always uploads the current step and, through callStepByStepAPI, any earlier
                // step that still has records.
                syncData(preferenceHelper.getStepsName());
                break;

            case R.id.mBtnEnterBagNumberManually:
                // Stores a blank barcode before opening manual entry, so the manual screen does
                // not start with a previously scanned value.
                preferenceHelper.putBarcodeData(" ");
                // In step 1 this button is hidden, so only step 2 and step 3 have a target screen
                // here.
                if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
                    AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, AreaTwoManuallyActivity.class);
                } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                    AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, ApprovedClaimsDetailActivity.class);
                }
                break;

            case R.id.mBtnFinish:
                if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                    if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))
                            || preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                        // Finish uploads when online. Offline, it returns to the claims list and
                        // keeps the saved records for a later Sync.
                        if (AndyUtils.isNetworkAvailable(ScanProductBarcodeClaimsControlActivity.this)) {
                            syncData(preferenceHelper.getStepsName());
                        } else {
                            AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The work comes in two phases: the shared photo upload creates the claims-control ID, and the
     * step records are sent with that ID. Without network only the no-connection dialog is shown.
     */
    private void syncData(String stepsName) {
        if (AndyUtils.isNetworkAvailable(ScanProductBarcodeClaimsControlActivity.this)) {
            // No stored ID means the photos have not been uploaded yet. callClaimsControlAPI calls
            // callStepByStepAPI itself after it stores the new ID, so the steps are never sent
            // without one.
            if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                callClaimsImageAPI(stepsName);
            } else {
                // With an ID already stored, the photo upload is skipped and the step records go
                // straight to the server.
                if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                    callStepByStepAPI(stepsName);
                }
            }
        } else {
            AndyUtils.DialogForNoInternetConnection(ScanProductBarcodeClaimsControlActivity.this);
        }
    }

    /**
     * The calls below are enqueued one after another without waiting for each other, so their
     * callbacks may arrive in any order. For example, in step 3 with counts 2, 0 and 1, the step 1
     * and step 3 calls run at the same time, and each success callback checks the other counts
     * before leaving the screen.
     */
    private void callStepByStepAPI(String stepsName) {
        // This comparison is case-sensitive, unlike the one in onResume, so the stored name must
        // match the step resource exactly to send anything.
        if (preferenceHelper.getStepsName().equals(getResources().getString(R.string.step1))) {
            callStep1API(stepsName);
        } else if (preferenceHelper.getStepsName().equals(getResources().getString(R.string.step2))) {

            // Leftover step 1 records are sent together with step 2, but only when their count is
            // positive.
            if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                callStep1API(stepsName);
            }
            // The current step's own call is made whatever its count is.
            callStep2API(stepsName);
        } else if (preferenceHelper.getStepsName().equals(getResources().getString(R.string.step3))) {

            if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                callStep1API(stepsName);
            }
            // In step 3, pending step 1 and step 2 records are each sent only when their own count
            // is above zero.
            if (preferenceHelper.getClaimsCountStep2() != 0 && preferenceHelper.getClaimsCountStep2() > 0) {
                callStep2API(stepsName);
            }
            callStep3API(stepsName);
        }
    }

    private void callStep3API(String stepsName) {
        // Nothing is sent when the step 3 image list is null or empty, so the other step 3 fields
        // stay stored and its count is left as it was.
        if (preferenceHelper.getImageListStep3() != null && preferenceHelper.getImageListStep3().size() > 0) {
            MultipartBody.Part[] sealImageParts = new MultipartBody.Part[preferenceHelper.getImageListStep3().size()];
            for (int i = 0; i < preferenceHelper.getImageListStep3().size(); i++) {
                File file = new File(preferenceHelper.getImageListStep3().get(i));
                RequestBody sealImageBody = RequestBody.create(MediaType.parse("image/*"), file);
                sealImageParts[i] = MultipartBody.Part.createFormData("seal_image[]", file.getName(), sealImageBody);
            }
            // Each text value is wrapped as a request body. The arguments are positional and must
            // stay in the same order as callClaimsStep3's parameters, which pass them on to the
            // API call in that order.
            callClaimsStep3(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getClaimsControlID())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getScannedBarcodeDataStep3())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getEdtBoxSealNoStep3())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getBoxSealNoStep3())
                    , sealImageParts
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getTimeStep3())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getDateStep3())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getShelfNoArea3Data())
                    , stepsName);
        }
    }

    private void callStep2API(String stepsName) {
        // Step 2 sends plain strings with no images. Its stored shelf number is the last form
        // value before the step name.
        callClaimsStep2(preferenceHelper.getUserID()
                , preferenceHelper.getClaimsControlID()
                , preferenceHelper.getScannedBarcodeDataStep2()
                , preferenceHelper.getEdtBoxSealNoStep2()
                , preferenceHelper.getBranchNo()
                , preferenceHelper.getStoreID()
                , preferenceHelper.getTimeStep2()
                , preferenceHelper.getDateStep2()
                , preferenceHelper.getShelfNoArea2Data()
                , stepsName);
    }

    private void callStep1API(String stepsName) {
        // Step 1 sends the scanned product barcode and the entered quantity, plus the shared user,
        // claims-control ID, branch and store values.
        callClaimsStep1(preferenceHelper.getUserID()
                , preferenceHelper.getClaimsControlID()
                , preferenceHelper.getScannedBarcodeDataStep1()
                , preferenceHelper.getEdtQuantityStep1()
                , preferenceHelper.getBranchNo()
                , preferenceHelper.getStoreID()
                , preferenceHelper.getTimeStep1()
                , preferenceHelper.getDateStep1(), stepsName);
    }

    private void askPermission() {
        String[] permissionsCamera = {Manifest.permission.CAMERA
        };
        // No rationale text or options are passed. An empty onGranted means nothing more happens
        // once the camera is allowed.
        Permissions.check(this, permissionsCamera, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
            }

            // Asks again only while the system still shows its prompt, not after a permanent
            // denial.
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    askPermission();
                }
            }
        });
    }

    /**
     * The progress dialog is shown before the network check, and each outcome below removes it
     * again: the response callback, the final failure, and the offline branch.
     */
    private void callClaimsStep1(String user_id, String claims_control_id, String product_barcode
            , String quantity, String branch_number, String store_id, String time, String date, final String stepsName) {
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(ScanProductBarcodeClaimsControlActivity.this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep1API(user_id, claims_control_id, product_barcode, quantity, branch_number, store_id, time, date);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                // Clearing comes first, so the step 1 count is already 0 when the
                                // step 2 or step 3 callbacks check it.
                                clearDataStep1();

                                if (!TextUtils.isEmpty(stepsName.trim())) {
                                    // Leaves for the claims list only when no step 2 or step 3
                                    // records are still pending. Otherwise the callback of the
                                    // call still running decides.
                                    if (preferenceHelper.getClaimsCountStep2() == 0 && preferenceHelper.getClaimsCountStep3() == 0) {
                                        AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
                                    }
                                }
                            } else {
                                // When the server returns a status of false, its message is shown
                                // and the step 1 data stays stored, so Sync can send it again.
                                AndyUtils.showToast(commonResponse.getMessage(), ScanProductBarcodeClaimsControlActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The retry reads step 1 values from preferences again rather than reusing the
                    // arguments. That works because nothing clears them on failure.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callClaimsStep1(preferenceHelper.getUserID(), preferenceHelper.getClaimsControlID()
                                , preferenceHelper.getScannedBarcodeDataStep1()
                                , preferenceHelper.getEdtQuantityStep1()
                                , preferenceHelper.getBranchNo()
                                , preferenceHelper.getStoreID()
                                , preferenceHelper.getTimeStep1()
                                , preferenceHelper.getDateStep1(), stepsName);
                    } else {
                        // The second failure ends the attempt with a toast. The stored records and
                        // counts stay untouched.
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanProductBarcodeClaimsControlActivity.this);
                    }
                }
            });
        } else {
            // Offline: the dialog just shown is closed before the no-connection dialog opens.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(ScanProductBarcodeClaimsControlActivity.this);
        }
    }

    /**
     * Same flow as callClaimsStep1, but sent through the step 2 endpoint with a shelf number
     * added.
     */
    private void callClaimsStep2(String user_id, String claims_control_id, String box_barcode
            , String box_weight, String branch_number, String store_id, String time, String date
            , String shelf_no, final String stepsName) {
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(ScanProductBarcodeClaimsControlActivity.this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep2API(user_id, claims_control_id, box_barcode, box_weight, branch_number, store_id, time, date, shelf_no);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                clearDataStep2();
                                if (!TextUtils.isEmpty(stepsName.trim())) {
                                    // Step 2 checks only the step 3 count before leaving, because
                                    // step 1, when it is sent too, was enqueued before this call.
                                    if (preferenceHelper.getClaimsCountStep3() == 0) {
                                        AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
                                    }
                                }
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), ScanProductBarcodeClaimsControlActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Like step 1, the retry rebuilds its arguments from preferences through the
                    // one-time isAPIErrorGenerate switch.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callClaimsStep2(preferenceHelper.getUserID(), preferenceHelper.getClaimsControlID()
                                , preferenceHelper.getScannedBarcodeDataStep2()
                                , preferenceHelper.getEdtBoxSealNoStep2()
                                , preferenceHelper.getBranchNo()
                                , preferenceHelper.getStoreID()
                                , preferenceHelper.getTimeStep2()
                                , preferenceHelper.getDateStep2()
                                , preferenceHelper.getShelfNoArea2Data()
                                , stepsName);
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanProductBarcodeClaimsControlActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(ScanProductBarcodeClaimsControlActivity.this);
        }
    }

    /**
     * Unlike steps 1 and 2, the progress dialog is shown only after the network check passes.
     */
    private void callClaimsStep3(RequestBody user_id, RequestBody claims_control_id, RequestBody box_barcode
            , RequestBody box_weight, RequestBody box_seal_no, MultipartBody.Part[] seal_image
            , RequestBody branch_number, RequestBody store_id, RequestBody time, RequestBody date, RequestBody shelf_no, final String stepsName) {

        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep3API(user_id, claims_control_id, box_barcode, box_weight, box_seal_no, seal_image, branch_number, store_id, time, date, shelf_no);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                // After the clear, the step 3 count is 0, so the step 1 and step 2
                                // callbacks no longer wait for step 3.
                                clearDataStep3();
                                // Step 3 is enqueued last, but earlier steps may still be running:
                                // it leaves only when no step 1 or step 2 records are pending.
                                if (preferenceHelper.getClaimsCountStep1() == 0 && preferenceHelper.getClaimsCountStep2() == 0) {
                                    AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
                                }
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), ScanProductBarcodeClaimsControlActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry reuses the request bodies and image parts already built,
                        // rather than reading preferences again.
                        callClaimsStep3(user_id, claims_control_id, box_barcode
                                , box_weight, box_seal_no, seal_image
                                , branch_number, store_id, time, date, shelf_no, stepsName);
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanProductBarcodeClaimsControlActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(ScanProductBarcodeClaimsControlActivity.this);
        }
    }

    private void callClaimsImageAPI(String stepsName) {
        // Photos are uploaded only when the stored image count is positive. With a count of 0 no
        // call is made, no ID is obtained, and so no step records are sent either.
        if (preferenceHelper.getClaimsImageCount() != 0 && preferenceHelper.getClaimsImageCount() > 0) {
            // Nine separate image parts are sent, three for each area, each under its own form
            // name; the building of each part is left to AndyUtils.makeImageMultipartParam.
            callClaimsControlAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID())
                    , AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo())
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage1(), "stock_image1")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage2(), "stock_image2")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage3(), "stock_image3")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage1(), "transit_image1")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage2(), "transit_image2")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage3(), "transit_image3")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage1(), "approved_image1")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage2(), "approved_image2")
                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage3(), "approved_image3")
                    , stepsName);
        }
    }

    private void callClaimsControlAPI(RequestBody user_id, RequestBody store_id, RequestBody branch_number
            , MultipartBody.Part stock_image1, MultipartBody.Part stock_image2, MultipartBody.Part stock_image3
            , MultipartBody.Part transit_image1, MultipartBody.Part transit_image2, MultipartBody.Part transit_image3
            , MultipartBody.Part approved_image1, MultipartBody.Part approved_image2, MultipartBody.Part approved_image3
            , final String stepsName) {
        // Shows the dialog only once online. The offline branch still calls
        // removeSimpleProgressDialog before the no-connection dialog.
        if (AndyUtils.isNetworkAvailable(ScanProductBarcodeClaimsControlActivity.this)) {
            AndyUtils.showSimpleProgressDialog(this);
            Call<ClaimsControlResponse> claimsControlResponseCallAPI = apiInterface.callClaimsControlAPI(user_id
                    , store_id
                    , branch_number
                    , stock_image1
                    , stock_image2
                    , stock_image3
                    , transit_image1
                    , transit_image2
                    , transit_image3
                    , approved_image1
                    , approved_image2
                    , approved_image3);
            claimsControlResponseCallAPI.enqueue(new Callback<ClaimsControlResponse>() {
                @Override
                public void onResponse(Call<ClaimsControlResponse> call, Response<ClaimsControlResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        ClaimsControlResponse claimsControlResponse = response.body();
                        if (claimsControlResponse != null) {
                            if (claimsControlResponse.isStatus()) {
                                // After a successful upload the photo fields are cleared, the
                                // photograph area is marked done and the new ID is stored. These
                                // steps must run before callStepByStepAPI, which reads that ID
                                // from preferences.
                                clearData();
                                preferenceHelper.putIsPhotographArea(true);
                                preferenceHelper.putClaimsControlID(claimsControlResponse.getClaimsControlId());
                                // A blank ID from the server stops the chain here, and no step
                                // records are sent.
                                if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                    if (!TextUtils.isEmpty(stepsName.trim())) {
                                        // This is how the first Sync of a claim reaches the step
                                        // uploads, chained after the photo upload succeeds.
                                        callStepByStepAPI(stepsName);
                                    }
                                }
                            } else {
                                AndyUtils.showToast(claimsControlResponse.getMessage(), ScanProductBarcodeClaimsControlActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClaimsControlResponse> call, Throwable t) {
                    // The retry rebuilds every part from preferences, and only while the image
                    // count is still positive.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;

                        if (preferenceHelper.getClaimsImageCount() != 0 && preferenceHelper.getClaimsImageCount() > 0) {
                            callClaimsControlAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID())
                                    , AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID())
                                    , AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo())
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage1(), "stock_image1")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage2(), "stock_image2")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage3(), "stock_image3")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage1(), "transit_image1")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage2(), "transit_image2")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage3(), "transit_image3")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage1(), "approved_image1")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage2(), "approved_image2")
                                    , AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage3(), "approved_image3")
                                    , stepsName);
                        }

                    } else {
                        // The second failure shows the toast. The ID stays empty, so the next Sync
                        // starts over with the photo upload.
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanProductBarcodeClaimsControlActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(ScanProductBarcodeClaimsControlActivity.this);
        }
    }

    /**
     * Resets the image count and every photo path, so callClaimsImageAPI will not send the same
     * photos again. The stored claims-control ID is kept.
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

    /**
     * Hides Sync and zeroes the step 2 count, so onResume hides both Sync and Finish, and the
     * callbacks of the other steps no longer wait for step 2.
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
     * Same reset for step 1. It writes an empty value where the other reset methods write a single
     * space.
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
     * Along with the fields, it sets the image list to null, so callStep3API sends nothing until
     * new seal images are stored.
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

    @Override
    public void onBackPressed() {
        // Back does not call super; it opens the claims list instead, the same target as the
        // toolbar back icon.
        AndyUtils.openActivity(ScanProductBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
    }
}
