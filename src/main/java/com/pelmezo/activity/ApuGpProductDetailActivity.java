/*
 * Shows price and stock figures for one scanned product and lets the user propose a new APU.
 * onCreate takes the first product enquiry entry from the shared Manager.ItemResDetail response,
 * and setData writes it and the item description to the screen, blanking null values. The Modify
 * APU button opens a full-screen dialog. Submitting a non-empty value sends an update request
 * built from every product field plus the typed value. A successful reply returns to the previous
 * screen.
 */
package com.pelmezo.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.databinding.ActivityApuGpProductDetailBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.retrofitModel.itemResponse.TtProductEnquiryItem;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApuGpProductDetailActivity extends AppCompatActivity implements View.OnClickListener {

    ApiInterface apiInterface;
    private ActivityApuGpProductDetailBinding binding;
    private PreferenceHelper preferenceHelper;
    /**
     * Set once in onCreate, before setData, the dialog or the update request read it.
     */
    TtProductEnquiryItem productItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apu_gp_product_detail);
        // Walks the static response chain and takes element 0 of the enquiry list; this must run
        // before setData, which reads productItem.
        productItem = Manager.ItemResDetail.getData().getResponse().getTtProductEnquiry().getTtProductEnquiry().get(0);
        initializeWidgets();
        onClickListener();
        setData();
    }

    private void setData() {
        if (Manager.ItemResDetail != null){
            binding.mTvItemDescription.setText(checkString(Manager.ItemResDetail.getShortDesc()));
            binding.mTvItemBranchName.setText(checkString(Manager.ItemResDetail.getStoreName()));
        }
        if (productItem != null){
            // Numbers become text by concatenation, so a null Double turns into "null", which
            // checkString then maps to ""; for example a missing GP shows as an empty field rather
            // than the word null.
            binding.mTvItemGP.setText(checkString(productItem.getGpPerc()+""));
            binding.mTvItemAPU.setText(checkString(productItem.getApu()+""));
            binding.mTvItemStockOnHand.setText(checkString(productItem.getOnHand()+""));
            binding.mTvItemLastSalesDate.setText(parseDateToddMMyyyy(checkString(productItem.getLastSold()+"")));
            binding.mTvItemLastGrvDates.setText(parseDateToddMMyyyy(checkString(productItem.getLastGrn()+"")));
        }
    }

    /**
     * Parses the text with the input pattern and formats the result with the output pattern; empty
     * text is returned as is, and so is text that fails to parse, so a bad value still shows
     * unchanged.
     */
    public String parseDateToddMMyyyy(String time)
    {
        if (TextUtils.isEmpty(time))
        {
            return time;
        }
       String inputPattern = "yyyy-mm-dd";
       String outputPattern = "dd-mm-yyyy";
       SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
       SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

       Date date;
       String formattedDate = null;

       try {
           date = inputFormat.parse(time);
           formattedDate = outputFormat.format(date);
       } catch (ParseException e) {
           return time;
       }
       return formattedDate;
    }
    private String checkString(String s){
        // Treats both empty text and the literal "null" produced by concatenating a null value as
        // blank.
        if (TextUtils.isEmpty(s) || s.equals("null"))
            return "";
        else
            return s;
    }

    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnScanNewCode.setOnClickListener(this);
        binding.mBtnModifyAPU.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        binding.showAPU.setVisibility(View.VISIBLE);
    }

    public void enterUpdateAPUDialog() {

        try {
            //Appearance of dialog
            final Dialog dialog = new Dialog(this, R.style.FullScreen);
            dialog.setContentView(R.layout.update_apu_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView itemCurruntAPU = dialog.findViewById(R.id.mTvItemCurruntAPU);
            // Shows the current APU through the same null blanking as the main screen.
            itemCurruntAPU.setText(checkString(productItem.getApu()+""));
            final EditText mEdtAPU = dialog.findViewById(R.id.mEdtAPU);


            final Button mBtnBarcodeSubmit = dialog.findViewById(R.id.mBtnBarcodeSubmit);
            mBtnBarcodeSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String APU = mEdtAPU.getText().toString().trim();
                    // The value is only checked for being non-empty; it is sent as the typed text,
                    // not parsed as a number.
                    if (TextUtils.isEmpty(APU)) {
                        AndyUtils.showToast("Please enter APU", ApuGpProductDetailActivity.this);
                    } else {
                        callGetUpdateItemAPI(APU);
                        // The dialog closes as soon as the request is queued; the result arrives
                        // later through the callback.
                        dialog.cancel();
                    }
                }
            });

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.TOP;
            dialog.getWindow().setAttributes(lp);

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the update from every field of productItem plus the description from the shared
     * response and the user ID from preferences; only the proposed APU comes from the user.
     */
    private void callGetUpdateItemAPI(String APU) {
        String itemNo = productItem.getItemNo();
        Double gpPerc = productItem.getGpPerc();
        String ProposedNewApu = APU;
        Double curruntAPu = productItem.getApu();
        String manualApuDate = productItem.getManualApuDate();
        Double onHand = productItem.getOnHand();
        String lastSold = productItem.getLastSold();
        String lastGrn = productItem.getLastGrn();
        Double sellPrc = productItem.getSellPrc();
        Double purchPrice = productItem.getPurchPrice();
        String storeCode = productItem.getStoreCode();
        String costCode = productItem.getCostCode();
        String areaCode = productItem.getAreaCode();
        String vendorNo = productItem.getVendorNo();
        String itemDesc = Manager.ItemResDetail.getShortDesc();
        // The progress dialog is shown before the connectivity check, so each of the three exits
        // below removes it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callGetItemUpdate(preferenceHelper.getUserID(),itemNo,gpPerc,curruntAPu,ProposedNewApu,manualApuDate,onHand,lastSold,lastGrn,sellPrc,purchPrice,storeCode,costCode,areaCode,vendorNo,itemDesc);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    CommonResponse commonResponse = response.body();
                    // A body with status true returns to the previous screen; a body with status
                    // false shows the server's message; a missing body, as when Retrofit gets an
                    // HTTP error, shows the generic retry message.
                    if (commonResponse != null && commonResponse.isStatus()) {
                        onBackPressed();
                        AndyUtils.showToast("Update successfully.", ApuGpProductDetailActivity.this);

                    } else if (commonResponse != null) {
                        AndyUtils.showToast(commonResponse.getMessage(), ApuGpProductDetailActivity.this);
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ApuGpProductDetailActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Network or conversion failures also clear the progress dialog and show the
                    // generic retry message.
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ApuGpProductDetailActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvBack:
                onBackPressed();
                break;
            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
            // Scanning a new code simply returns to the screen that opened this one.
            case R.id.mBtnScanNewCode:
                onBackPressed();
                break;
            case R.id.mBtnModifyAPU:
                enterUpdateAPUDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default handling, which finishes this screen and returns to whichever screen
        // launched it.
        super.onBackPressed();
    }

}
