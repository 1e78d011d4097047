/*
 * Shows a splash layout for two seconds and then routes to a start screen chosen from saved login
 * flags. onCreate forces light mode, inflates the layout, creates the preference helper, and
 * starts a background thread. That thread checks the flags in a fixed order and opens the first
 * matching screen with the back stack cleared, falling back to MainActivity.
 */
package com.pelmezo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.databinding.ActivitySplashBinding;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;
    private PreferenceHelper preferenceHelper;
    private Thread thread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the splash inflates with the day theme whatever the system
        // setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        preferenceHelper = new PreferenceHelper(this);
        normalFlow();
    }

    private void normalFlow() {

        // Sleeping on a separate thread keeps the main thread free to draw the splash during the
        // delay.
        thread = new Thread(() -> {
            try {
                Thread.sleep(2000);
                // The first true flag wins. If both the store-inspection flag and the
                // price-checking flag were set, GetCategoryActivity opens.
                if (preferenceHelper.getIsStoreInspectionLogin()) {
                    AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, GetCategoryActivity.class);
                } else if (preferenceHelper.getIsPriceCheckingLogin()) {
                    AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, GetAreaActivity.class);
                } else if (preferenceHelper.getIsClaimsControlLogin()) {
                    AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, GetClaimsActivity.class);
                } else if (preferenceHelper.getIsApuGPLogin()) {
                    AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, ApuGpSelectBranchActivity.class);
                } else if (preferenceHelper.getIsDocScannerLogin()) {
                    AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, SelectDocITDataBaseActivity.class);
                } else {
                    AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, MainActivity.class);
                }
            } catch (InterruptedException e) {
                // An interrupted sleep opens no destination, and the splash just finishes.
                finish();
            }
        });
        thread.start();
    }
}
