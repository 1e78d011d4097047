/*
 * Scans a product barcode with the camera, or takes one typed into a full-screen dialog, and looks
 * the item up on the server for the branch code held in Manager.StoreCode. Each code, scanned or
 * typed, goes through callGetItemAPI. That method shows a progress dialog and asks for the item
 * with the saved user ID. It then either stores the reply in Manager.ItemResDetail and opens the
 * product detail screen, or shows a full-screen error dialog. The camera runs between onResume and
 * onPause. After a decode the scanner stays stopped until the error dialog, the no-internet dialog
 * or the next onResume starts it again. Back and the toolbar back icon ask for confirmation before
 * finishing.
 */
package com.pelmezo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityApuGpScanBarcodeBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.itemResponse.GetItemResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApuGpScanBarcodeActivity extends AppCompatActivity implements me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler, View.OnClickListener {

    private ActivityApuGpScanBarcodeBinding binding;
    ApiInterface apiInterface;

    private PreferenceHelper preferenceHelper;
    private ZXingScannerView mScannerView;
    /**
     * Holds this activity as the scan callback so the anonymous dialog listeners can hand it back
     * to the scanner; inside those listeners a plain this would be the listener object, not the
     * activity.
     */
    private ZXingScannerView.ResultHandler resultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apu_gp_scan_barcode);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {

        // Runs after initializeWidgets, so the back icon made visible there ends up hidden, though
        // its click listener is still attached.
        binding.mToolbar.mIvBack.setVisibility(View.GONE);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnEnterCodeManually.setOnClickListener(this);

    }

    private void initializeWidgets() {
        // Builds the Retrofit service used by callGetItemAPI; it must exist before any scan or
        // manual entry can reach the API.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);

        resultHandler = this;
        // The scanner view is created in code and placed in the layout's container; the camera
        // itself starts only in onResume.
        mScannerView = new ZXingScannerView(this);
        mScannerView.getFramingRectInPreview(100, 100);
        binding.mRvScannerView.addView(mScannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScannerView != null) {
            // The handler is set again on every resume because a decode clears it; without this,
            // returning from the product detail screen would show a camera that never reports
            // codes.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();

        }
    }

    @Override
    public void handleResult(Result result) {
        // By the time this runs the scanner library has stopped the preview and cleared the
        // handler, so each decode triggers one lookup; TextUtils.isEmpty also treats a null text
        // as empty.
        if (!TextUtils.isEmpty(result.getText())) {
            callGetItemAPI(Manager.StoreCode, result.getText().toString());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground, including when the
        // product detail screen opens; onResume starts it again.
        if (mScannerView != null)
            mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onClick(View v) {
        // The back icon goes through onBackPressed so it gets the same exit confirmation as the
        // system back.
        switch (v.getId()) {

            case R.id.mIvBack:
                onBackPressed();
                break;

            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper,
                        getResources().getString(R.string.logout_price_checking));
                break;

            case R.id.mBtnEnterCodeManually:
                enterCodeManuallyDialog();
                break;

        }
    }

    public void enterCodeManuallyDialog() {
        try {
            // Full-screen themed dialog that back or an outside touch can cancel; it has no cancel
            // listener, so cancelling only closes it.
            final Dialog dialog = new Dialog(this, R.style.FullScreen);
            dialog.setContentView(R.layout.enter_code_manually_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the dialog layout draw its own backdrop.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            EditText mEdtBarcode = dialog.findViewById(R.id.mEdtBarcode);
            Button mBtnBarcodeSubmit = dialog.findViewById(R.id.mBtnBarcodeSubmit);
            mBtnBarcodeSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Input is trimmed, so a code of only spaces counts as empty and the dialog
                    // stays open with a toast; for example "  12345 " is sent as "12345".
                    String barcode = mEdtBarcode.getText().toString().trim();
                    if (TextUtils.isEmpty(barcode)) {
                        AndyUtils.showToast("Please enter Barcode", ApuGpScanBarcodeActivity.this);
                    } else {
                        // Closes the dialog first, then looks the code up for the current branch
                        // exactly as a camera scan would.
                        dialog.cancel();
                        callGetItemAPI(Manager.StoreCode, barcode);
                    }
                }
            });

            // A fresh LayoutParams replaces the window's attributes, stretching the dialog to fill
            // the screen from the top.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            lp.gravity = Gravity.TOP;
            dialog.getWindow().setAttributes(lp);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a lookup fails or the reply has no product; both ways of closing it restart the
     * scanner so another code can be read.
     */
    public void showBarcodeErrorDialog() {
        try {
            final Dialog dialog = new Dialog(this, R.style.FullScreen);
            dialog.setContentView(R.layout.enter_barcode_error_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button mBtnScanNewCode = dialog.findViewById(R.id.mBtnScanNewCode);
            mBtnScanNewCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restart the camera so a new code can be scanned
                    if (mScannerView != null) {
                        mScannerView.stopCamera();
                        mScannerView.setResultHandler(resultHandler);
                        mScannerView.startCamera();
                    }
                    // dismiss() does not fire the OnCancelListener below, so on this path the
                    // camera is restarted once, not twice.
                    dialog.dismiss();
                }
            });

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            lp.gravity = Gravity.TOP;
            dialog.getWindow().setAttributes(lp);

            // Runs only when the dialog is cancelled by back or an outside touch; the button path
            // dismisses instead.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                    if (mScannerView != null) {
                        mScannerView.stopCamera();
                        // As at the button, the handler cleared by the last decode comes back
                        // before the camera starts.
                        mScannerView.setResultHandler(resultHandler);
                        mScannerView.startCamera();
                    }


                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back never finishes directly; the confirmation dialog decides.
        showAlertDialog();
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only Ok, which finishes the activity, or Cancel can close it.
        builder.setMessage("Are you sure you want to exit ?")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
        AlertDialog alert = builder.create();
        if (alert != null) {
            alert.show();
        }
    }


    /**
     * Used by both scans and manual entry: storeCode is the branch chosen on the previous screen
     * and itemNo is the code text as read or typed.
     */
    private void callGetItemAPI(String storeCode, String itemNo) {
        // The progress dialog is shown before the network check, so every path below must remove
        // it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(ApuGpScanBarcodeActivity.this)) {
            Call<GetItemResponse> itemResponseCallAPI = apiInterface.callGetItem(preferenceHelper.getUserID(), storeCode, itemNo);
            itemResponseCallAPI.enqueue(new Callback<GetItemResponse>() {
                @Override
                public void onResponse(Call<GetItemResponse> call, Response<GetItemResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
                    // Retrofit gives a null body for non-2xx replies, so an HTTP error also ends
                    // on the error dialog.
                    GetItemResponse getItemResponse = response.body();
                    if (getItemResponse != null && getItemResponse.getData() != null &&
                            getItemResponse.getData().getResponse() != null

                    ) {
                        // Both levels of the product enquiry must be present; a reply without them
                        // is treated like an unknown barcode.
                        if (getItemResponse.getData().getResponse().getTtProductEnquiry() != null &&
                                getItemResponse.getData().getResponse().getTtProductEnquiry().getTtProductEnquiry() != null
                        ) {
                            // The whole reply is left in a Manager field where the product detail
                            // screen can read it; it is set before that screen is opened.
                            Manager.ItemResDetail = getItemResponse;
                            AndyUtils.openActivity(ApuGpScanBarcodeActivity.this, ApuGpProductDetailActivity.class);
                        } else {
                            showBarcodeErrorDialog();
                        }
                    } else {
                        showBarcodeErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<GetItemResponse> call, Throwable t) {
                    // Transport failures such as timeouts land here; the user gets both the error
                    // dialog and a retry toast.
                    Log.d("KKKKKK", "onFailure: " + t.getMessage());
                    AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
                    showBarcodeErrorDialog();
                    AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ApuGpScanBarcodeActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
            // A decode stopped the preview and cleared the handler; both come back once the user
            // closes the dialog.
            AlertDialog noInternetDialog = AndyUtils.DialogForNoInternetConnection(ApuGpScanBarcodeActivity.this);
            if (noInternetDialog != null) {
                // A dismiss listener covers every way the dialog can close, so scanning resumes
                // with the activity as handler whichever button is used.
                noInternetDialog.setOnDismissListener(dialog -> mScannerView.resumeCameraPreview(resultHandler));
            }
        }
    }
}
