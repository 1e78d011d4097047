/*
 * Records the bag or box barcode and the shelf number for area 2, then hands over to
 * BarcodeResultOfStepsActivity. A barcode already saved in preferences is pre-filled. On Next both
 * trimmed values are written back to preferences before the next screen opens. The toolbar back
 * icon and the system back both open ScanProductBarcodeClaimsControlActivity.
 */
package com.pelmezo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.databinding.ActivityAreaTwoManuallyBinding;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

public class AreaTwoManuallyActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAreaTwoManuallyBinding binding;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_two_manually);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mToolbar.mLLSync.setOnClickListener(this);
        binding.mBtnNextArea2.setOnClickListener(this);

    }

    private void initializeWidgets() {
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area2));
        binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_stock_in_transit_area2));

        // Pre-fills only when the saved barcode has text other than spaces; the field gets the
        // saved value untrimmed and the cursor goes to its end.
        if (!TextUtils.isEmpty(preferenceHelper.getBarcodeData().trim())) {
            binding.mEdtBagBoxBarcodeArea2.setText(preferenceHelper.getBarcodeData());
            binding.mEdtBagBoxBarcodeArea2.setSelection(binding.mEdtBagBoxBarcodeArea2.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.mIvBack:
                AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
                break;

            case R.id.mBtnNextArea2:
                // The barcode is checked before the shelf number, so with both empty only the
                // barcode toast appears; nothing is saved until both checks pass.
                if (TextUtils.isEmpty(binding.mEdtBagBoxBarcodeArea2.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_barcode),
                            this);
                } else if (TextUtils.isEmpty(binding.mEdtShelfNoArea2.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_shelf_no),
                            this);
                } else {
                    // Both values are saved trimmed before the next screen opens, so they are in
                    // preferences by the time it starts.
                    preferenceHelper.putBarcodeData(binding.mEdtBagBoxBarcodeArea2.getText().toString().trim());
                    preferenceHelper.putSingleShelfNoArea2(binding.mEdtShelfNoArea2.getText().toString().trim());
                    AndyUtils.openActivity(this, BarcodeResultOfStepsActivity.class);
                }
                break;

            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper,
                        getResources().getString(R.string.logout_claims));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen by default; it opens the scan
        // screen the same way the toolbar icon does.
        AndyUtils.openActivity(this, ScanProductBarcodeClaimsControlActivity.class);
    }
}
