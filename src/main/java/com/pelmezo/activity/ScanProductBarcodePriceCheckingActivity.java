/*
 * Start screen for price checking. It asks for camera permission on creation, opens the scanner
 * from a button, and shows a sync item while the stored count of unsynced price checks is
 * positive. Sync posts the stored barcode, price, area, store, time and date in one request. On
 * success it clears those values and resets the count, which hides sync again. A failed request is
 * retried once through a flag kept for the life of the activity.
 */
package com.pelmezo.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityScanProductBarcodePriceCheckingBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanProductBarcodePriceCheckingActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityScanProductBarcodePriceCheckingBinding binding;
    private PreferenceHelper preferenceHelper;
    /**
     * Allows one automatic retry. Once it is false, every later failure shows a toast.
     */
    private boolean isAPIErrorGenerate = true;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ScanProductBarcodePriceCheckingActivity.this, R.layout.activity_scan_product_barcode_price_checking);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mBtnScanProductBarCode.setOnClickListener(this);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mToolbar.mLLSync.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        // Camera permission is requested here so that the scanner screen opened later can use the
        // camera.
        askPermission();
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sync visibility is recomputed each time the screen returns to the foreground. For
        // example, a stored count of 3 shows the sync item, and 0 hides it.
        if (preferenceHelper.getPriceCheckingCount() != 0 && preferenceHelper.getPriceCheckingCount() > 0) {
            binding.mToolbar.mLLSync.setVisibility(View.VISIBLE);
        } else {
            binding.mToolbar.mLLSync.setVisibility(View.GONE);
        }
    }

    // ask permission
    private void askPermission() {
        String[] permissionsCamera = new String[]{Manifest.permission.CAMERA};
        // A denial asks again while the system still shows its prompt; a permanent denial ends the
        // asking. Nothing is done on grant because the scan screen opens the camera itself.
        Permissions.check(this/*context*/, permissionsCamera, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // permission denied, ask again
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    askPermission();
                }
            }
        });

    }

    //call API
    private void callScanBarcodeAPI(String user_id, String scanned_barcode, String price, String branch, String area_name, String store_code, String time, String date) {
        // The dialog is shown before the network check, so the offline branch below has to remove
        // it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callScanBarcodeAPI(user_id, scanned_barcode, price, branch, area_name, store_code, time, date);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // There is no isSuccessful check here. An error response with no body, or a
                    // false status, leaves the stored data in place and shows no message.
                    CommonResponse commonResponse = response.body();
                    if (commonResponse != null) {
                        if (commonResponse.isStatus()) {
                            clearData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry reads every value from preferences again, the same source the
                        // sync click uses.
                        callScanBarcodeAPI(
                                preferenceHelper.getUserID(),
                                preferenceHelper.getScannedBarcodeData(),
                                preferenceHelper.getPrice(),
                                preferenceHelper.getBranchNo(),
                                preferenceHelper.getAreaNameService(),
                                preferenceHelper.getStoreID(),
                                preferenceHelper.getTime(),
                                preferenceHelper.getDate()
                        );
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ScanProductBarcodePriceCheckingActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Clears the stored values and sets the count to 0. This hides sync now and keeps it hidden in
     * onResume until a new check is counted.
     */
    private void clearData() {
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        preferenceHelper.putPrice("");
        preferenceHelper.putScannedBarcodeData("");
        preferenceHelper.putTime("");
        preferenceHelper.putDate("");
        preferenceHelper.putAreaNameService("");
        preferenceHelper.putPriceCheckingCount(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.mBtnScanProductBarCode:
                AndyUtils.openActivity(this, ScanDataActivity.class);
                break;
            case R.id.mIvBack:
                // Back opens the area screen. System back is not overridden in this activity and
                // keeps its default behaviour.
                AndyUtils.openActivity(this, GetAreaActivity.class);
                break;
            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
            case R.id.mLLSync:
                // Offline, the stored data stays in place and only the no-connection dialog is
                // shown.
                if (AndyUtils.isNetworkAvailable(this)) {
                    callScanBarcodeAPI(preferenceHelper.getUserID(),
                            preferenceHelper.getScannedBarcodeData(),
                            preferenceHelper.getPrice(),
                            preferenceHelper.getBranchNo(),
                            preferenceHelper.getAreaNameService(),
                            preferenceHelper.getStoreID(),
                            preferenceHelper.getTime(),
                            preferenceHelper.getDate());
                } else {
                    AndyUtils.DialogForNoInternetConnection(this);
                }
                break;
        }
    }

}
