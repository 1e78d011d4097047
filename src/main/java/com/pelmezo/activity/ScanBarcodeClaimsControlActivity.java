/*
 * Scans barcodes in the claims-control flow, sends each scan to the next screen according to the
 * stored step name, and on Finish uploads the pending work. All state goes through
 * PreferenceHelper: earlier screens fill it, and this activity reads it and clears it after each
 * successful call. Upload has two stages. If no claims control ID is stored yet, the saved images
 * are posted first, the returned ID is stored, and then the step-1 record is posted. If an ID is
 * already stored, the step-1 record is posted directly. The camera starts in onResume and stops in
 * onPause.
 */
package com.pelmezo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityScanBarcodeClaimsControlBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.ClaimsControlResponse.ClaimsControlResponse;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanBarcodeClaimsControlActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {

    private ActivityScanBarcodeClaimsControlBinding binding;
    private ZXingScannerView mScannerView;
    private PreferenceHelper preferenceHelper;
    /**
     * One flag shared by both network callbacks. The first failure of either call is retried once.
     * After that, every failure shows a toast, because nothing in this activity sets the flag back
     * to true.
     */
    private boolean isAPIErrorGenerate = true;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_barcode_claims_control);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnFinishScanner.setOnClickListener(this);
    }

    private void initializeWidgets() {
        // Builds the Retrofit service once, and every request from this activity uses it.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        // The scanner view is created in code and added to the layout container, but its camera
        // only starts in onResume.
        mScannerView = new ZXingScannerView(this);
        binding.mRvScannerView.addView(mScannerView);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered and the camera started on every resume. The camera is stopped
        // again in onPause, so it is held only while this screen is visible.
        if (mScannerView != null) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        }

        // Finish is shown only in step 1 with at least one saved step-1 record. A non-step-1 name
        // such as step2 hides it. Step 1 with a count of 0 leaves the current visibility
        // unchanged.
        if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1))) {
            if (preferenceHelper.getClaimsCountStep1() > 0) {
                binding.mBtnFinishScanner.setVisibility(View.VISIBLE);
            }
        } else {
            binding.mBtnFinishScanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvBack:
                AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
                break;
            case R.id.mBtnFinishScanner:
                // Offline, Finish skips the upload and opens the claims list. The pending data
                // stays in preferences for a later attempt.
                if (AndyUtils.isNetworkAvailable(this)) {
                    callAPI();
                } else {
                    AndyUtils.openActivity(this, GetClaimsActivity.class);
                }
                break;
            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
        }
    }

    // call API method
    private void callAPI() {
        // With an empty claims control ID, the images are uploaded first, and step 1 follows once
        // the ID comes back. With an ID but an empty step name, nothing is sent.
        if (AndyUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                callClaimsImageAPI();
            } else if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                callStep1API();
            }

        } else {
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    private void callClaimsImageAPI() {
        // Both checks together mean the count must be positive. With a count of 0, no request is
        // made and no message is shown.
        if (preferenceHelper.getClaimsImageCount() != 0 && preferenceHelper.getClaimsImageCount() > 0) {
            // Sends the three text fields and nine image parts, each built from a stored image
            // path under its own part name.
            callClaimsControlAPI(
                    AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo()),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage1(), "stock_image1"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage2(), "stock_image2"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage3(), "stock_image3"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage1(), "transit_image1"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage2(), "transit_image2"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage3(), "transit_image3"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage1(), "approved_image1"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage2(), "approved_image2"),
                    AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage3(), "approved_image3")
            );
        }
    }

    private void callStep1API() {
        if (preferenceHelper.getClaimsCountStep1() > 0) {
            callClaimsStep1(
                    preferenceHelper.getUserID(),
                    preferenceHelper.getClaimsControlID(),
                    preferenceHelper.getScannedBarcodeDataStep1(),
                    preferenceHelper.getEdtQuantityStep1(),
                    preferenceHelper.getBranchNo(),
                    preferenceHelper.getStoreID(),
                    preferenceHelper.getTimeStep1(),
                    preferenceHelper.getDateStep1());
        }
    }

    @Override
    public void handleResult(Result result) {
        // Empty scan text is ignored. Otherwise the barcode is stored, and the case-insensitive
        // step name picks the next screen. An unrecognised step name stores the barcode but opens
        // nothing.
        if (!TextUtils.isEmpty(result.getText())) {
            preferenceHelper.putBarcodeData(result.getText());
            if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1))) {
                    AndyUtils.openActivity(this, BarcodeResultOfStepsActivity.class);
                } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
                    binding.mBtnFinishScanner.setVisibility(View.GONE);
                    AndyUtils.openActivity(this, AreaTwoManuallyActivity.class);
                } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                    binding.mBtnFinishScanner.setVisibility(View.GONE);
                    AndyUtils.openActivity(this, ApprovedClaimsDetailActivity.class);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour (super is not called) by opening the claims
        // product-scan screen, the same target as the toolbar back icon.
        AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
    }

    // api call
    private void callClaimsControlAPI(RequestBody user_id,
                                      RequestBody store_id,
                                      RequestBody branch_number,
                                      MultipartBody.Part stock_image1,
                                      MultipartBody.Part stock_image2,
                                      MultipartBody.Part stock_image3,
                                      MultipartBody.Part transit_image1,
                                      MultipartBody.Part transit_image2,
                                      MultipartBody.Part transit_image3,
                                      MultipartBody.Part approved_image1,
                                      MultipartBody.Part approved_image2,
                                      MultipartBody.Part approved_image3) {
        // The network is checked again here because onFailure can reach this method through the
        // retry path.
        if (AndyUtils.isNetworkAvailable(this)) {
            // The progress dialog stays up until a response arrives or the final failure, and it
            // stays open across a retry.
            AndyUtils.showSimpleProgressDialog(this);
            Call<ClaimsControlResponse> claimsControlResponseCallAPI = apiInterface.callClaimsControlAPI(user_id,
                    store_id,
                    branch_number,
                    stock_image1,
                    stock_image2,
                    stock_image3,
                    transit_image1,
                    transit_image2,
                    transit_image3,
                    approved_image1,
                    approved_image2,
                    approved_image3);

            claimsControlResponseCallAPI.enqueue(new Callback<ClaimsControlResponse>() {
                @Override
                public void onResponse(Call<ClaimsControlResponse> call, Response<ClaimsControlResponse> response) {
                    // The dialog is removed for every HTTP response. A non-2xx response or an
                    // empty body ends without any message.
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        ClaimsControlResponse claimsControlResponse = response.body();
                        if (claimsControlResponse != null) {
                            if (claimsControlResponse.isStatus()) {
                                // The images are cleared before the ID is stored, so that a later
                                // Finish goes straight to step 1 instead of uploading the images
                                // again.
                                clearData();
                                preferenceHelper.putIsPhotographArea(true);
                                preferenceHelper.putClaimsControlID(claimsControlResponse.getClaimsControlId());
                                if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim()) && !TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                                    // Chains the step-1 upload right after the ID is saved, so a
                                    // single Finish tap can complete both stages.
                                    callStep1API();
                                }
                            } else {
                                AndyUtils.showToast(claimsControlResponse.getMessage(), ScanBarcodeClaimsControlActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClaimsControlResponse> call, Throwable t) {
                    // The retry rebuilds every part from preferences through callClaimsImageAPI
                    // rather than reusing the parts already sent.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callClaimsImageAPI();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanBarcodeClaimsControlActivity.this);
                    }
                }
            });


        } else {
            // Removes any dialog left open by an earlier attempt that went into the retry path.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Resets the image count to 0 and each image path to a single space. A count of 0 stops
     * callClaimsImageAPI from sending again.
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


    private void callClaimsStep1(String user_id, String claims_control_id, String product_barcode, String quantity, String branch_number, String store_id, String time, String date) {
        // The dialog is shown before the network check, which is why the offline branch below
        // removes it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep1API(user_id,
                    claims_control_id,
                    product_barcode,
                    quantity,
                    branch_number,
                    store_id,
                    time,
                    date);

            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                // On success the step-1 data is cleared but the claims control ID
                                // is kept, so the next Finish skips the image upload.
                                clearDataStep1();
                                AndyUtils.openActivity(ScanBarcodeClaimsControlActivity.this, GetClaimsActivity.class);
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), ScanBarcodeClaimsControlActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry reads the step-1 values from preferences again through
                        // callStep1API.
                        callStep1API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanBarcodeClaimsControlActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * With the count reset to 0, onResume no longer shows Finish and callStep1API sends nothing
     * until new step-1 data is saved.
     */
    private void clearDataStep1() {
        binding.mBtnFinishScanner.setVisibility(View.GONE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        preferenceHelper.putScannedBarcodeDataStep1("");
        preferenceHelper.putEdtQuantityStep1("");
        preferenceHelper.putTimeStep1("");
        preferenceHelper.putDateStep1("");
        preferenceHelper.putClaimsCountStep1(0);
    }
}
