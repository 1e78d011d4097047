/*
 * For price checking: scans one barcode, stores its text in PreferenceHelper and opens the product
 * barcode screen. The camera runs only between onResume and onPause.
 */
package com.pelmezo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityScanDataBinding;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanDataActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler,View.OnClickListener {

    private ActivityScanDataBinding binding;
    private ZXingScannerView mScannerView;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_scan_data);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
    }

    /**
     * The scanner view is added to the layout container in code, and its camera is not started
     * until onResume.
     */
    private void initializeWidgets() {
        preferenceHelper=new PreferenceHelper(this);
        mScannerView=new ZXingScannerView(this);
        binding.mRvScannerView.addView(mScannerView);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScannerView!=null) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();
        }
    }

    @Override
    public void handleResult(Result result) {
        // Empty scan text is ignored, so nothing is stored and the screen stays on the scanner.
        if (!TextUtils.isEmpty(result.getText())) {
            preferenceHelper.putBarcodeData(result.getText());
            AndyUtils.openActivity(ScanDataActivity.this, ProductBarcodeActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvBack:
                // Back opens the price-checking start screen instead of finishing this one.
                AndyUtils.openActivity(this,ScanProductBarcodePriceCheckingActivity.class);
                break;
            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this,preferenceHelper,getResources().getString(R.string.logout_price_checking));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mScannerView!=null) {
            mScannerView.stopCamera();
        }
    }

    /**
     * super is not called, so system back also opens the start screen instead of popping this
     * activity.
     */
    @Override
    public void onBackPressed() {
        AndyUtils.openActivity(this,ScanProductBarcodePriceCheckingActivity.class);
    }
}
