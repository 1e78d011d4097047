/*
 * Hub screen for the claims flow, with a photograph-area tile and three step tiles that all open
 * other activities. Each resume clears nine shared photograph paths in Manager and re-tints each
 * tile from completion flags stored in preferences. Completed steps also set "black" flags that
 * the click handler reads to pick the tile background. The step tiles only open the barcode scan
 * screen after the photograph area is done, and they pass the chosen step name through
 * preferences.
 */
package com.pelmezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.databinding.ActivityGetClaimsBinding;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

public class GetClaimsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityGetClaimsBinding binding;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_claims);
        initializeWidgets();
        onClickListener();
        // Back presses always go through the exit confirmation dialog.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertDialog();
            }
        });
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetClaimsActivity.this);
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_exit))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        if (alert != null)
            alert.show();
    }

    private void onClickListener() {
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        // The photograph tile and all three step tiles share this activity's onClick, which
        // dispatches on the view ID.
        binding.mRLPhotograph.setOnClickListener(this);
        binding.mLLStep1.setOnClickListener(this);
        binding.mLLStep2.setOnClickListener(this);
        binding.mLLStep3.setOnClickListener(this);
    }

    private void initializeWidgets() {
        preferenceHelper = new PreferenceHelper(GetClaimsActivity.this);
        binding.mToolbar.mIvBack.setVisibility(View.GONE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Manager photograph fields are reset to " " on every resume, so photos taken during
        // an earlier pass are not carried into the next one.
        Manager.PhotographLooseStock1 = " ";
        Manager.PhotographLooseStock2 = " ";
        Manager.PhotographLooseStock3 = " ";

        Manager.PhotographClaimsTransit1 = " ";
        Manager.PhotographClaimsTransit2 = " ";
        Manager.PhotographClaimsTransit3 = " ";

        Manager.PhotographApprovedClaims1 = " ";
        Manager.PhotographApprovedClaims2 = " ";
        Manager.PhotographApprovedClaims3 = " ";
        // A completed photograph area is tinted black; otherwise the tile is tinted with the
        // primary colour and explicitly re-enabled and made clickable.
        if (preferenceHelper.getIsPhotographArea()) {
            binding.mRLPhotograph.getBackground().setTint(getResources().getColor(R.color.colorBlack));
        } else {
            binding.mRLPhotograph.getBackground().setTint(getResources().getColor(R.color.colorPrimary));
            binding.mRLPhotograph.setEnabled(true);
            binding.mRLPhotograph.setClickable(true);
        }

        // Completing a step also records a "black" flag in preferences, which onClick later reads
        // to choose the black background drawable for that tile.
        if (preferenceHelper.getIsStep1Completed()) {
            binding.mLLStep1.getBackground().setTint(getResources().getColor(R.color.colorBlack));
            preferenceHelper.putIsBlackStep1(true);
        } else {
            binding.mLLStep1.getBackground().setTint(getResources().getColor(R.color.colorPrimary));
            binding.mLLStep1.setEnabled(true);
            binding.mLLStep1.setClickable(true);
        }

        if (preferenceHelper.getIsStep2Completed()) {
            binding.mLLStep2.getBackground().setTint(getResources().getColor(R.color.colorBlack));
            preferenceHelper.putIsBlackStep2(true);
        } else {
            binding.mLLStep2.getBackground().setTint(getResources().getColor(R.color.colorPrimary));
            binding.mLLStep2.setEnabled(true);
            binding.mLLStep2.setClickable(true);
        }

        if (preferenceHelper.getIsStep3Completed()) {
            binding.mLLStep3.getBackground().setTint(getResources().getColor(R.color.colorBlack));
            preferenceHelper.putIsBlackStep3(true);
        } else {
            binding.mLLStep3.getBackground().setTint(getResources().getColor(R.color.colorPrimary));
            binding.mLLStep3.setEnabled(true);
            binding.mLLStep3.setClickable(true);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvLogOut:
                // This uses the shared price-checking logout dialog, but with a claims-specific
                // message.
                AndyUtils.showAlertDialogLogOutForPriceChecking(GetClaimsActivity.this, preferenceHelper, getResources().getString(R.string.logout_claims));
                break;
            case R.id.mLLStep1:
                // setBackground replaces the drawable, so the tint applied in onResume does not
                // carry over to the new background; the tint is reapplied on the next resume.
                if (preferenceHelper.getIsBlackStep1()) {
                    binding.mLLStep1.setBackground(getResources().getDrawable(R.drawable.select_effect_black_square));
                } else {
                    binding.mLLStep1.setBackground(getResources().getDrawable(R.drawable.select_effect_square));
                }
                // Steps are gated on the photograph area: until it is completed, a toast is shown
                // and nothing opens.
                if (preferenceHelper.getIsPhotographArea()) {

                    // The step name is stored in preferences before the scan screen opens, which
                    // is how that screen learns which step it is handling.
                    preferenceHelper.putStepsName(getResources().getString(R.string.step1));
                    AndyUtils.openActivity(GetClaimsActivity.this, ScanProductBarcodeClaimsControlActivity.class);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_complete_first_photograph_area_process), GetClaimsActivity.this);
                }
                break;
            case R.id.mLLStep2:
                if (preferenceHelper.getIsBlackStep2()) {
                    binding.mLLStep2.setBackground(getResources().getDrawable(R.drawable.select_effect_black_square));
                } else {
                    binding.mLLStep2.setBackground(getResources().getDrawable(R.drawable.select_effect_square));
                }
                if (preferenceHelper.getIsPhotographArea()) {

                    preferenceHelper.putStepsName(getResources().getString(R.string.step2));
                    AndyUtils.openActivity(GetClaimsActivity.this, ScanProductBarcodeClaimsControlActivity.class);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_complete_first_photograph_area_process), GetClaimsActivity.this);
                }
                break;
            case R.id.mLLStep3:
                if (preferenceHelper.getIsBlackStep3()) {
                    binding.mLLStep3.setBackground(getResources().getDrawable(R.drawable.select_effect_black_square));
                } else {
                    binding.mLLStep3.setBackground(getResources().getDrawable(R.drawable.select_effect_square));
                }
                if (preferenceHelper.getIsPhotographArea()) {
                    preferenceHelper.putStepsName(getResources().getString(R.string.step3));
                    AndyUtils.openActivity(GetClaimsActivity.this, ScanProductBarcodeClaimsControlActivity.class);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_complete_first_photograph_area_process), GetClaimsActivity.this);
                }
                break;
            // The photograph tile always opens its activity, whether or not the area is already
            // done.
            case R.id.mRLPhotograph:
                if (preferenceHelper.getIsPhotographArea()) {
                    binding.mRLPhotograph.setBackground(getResources().getDrawable(R.drawable.select_effect_black_square));
                } else {
                    binding.mRLPhotograph.setBackground(getResources().getDrawable(R.drawable.select_effect_square));
                }
                // The step name is set to " " so that the next screen is not left with a step
                // selected earlier.
                preferenceHelper.putStepsName(" ");
                AndyUtils.openActivity(GetClaimsActivity.this, PhotographAreaActivity.class);
                break;
        }
    }
}
