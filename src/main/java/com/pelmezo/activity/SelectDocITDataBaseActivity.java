/*
 * Shows a menu screen whose toolbar shows logout and hides sync, and puts back navigation behind a
 * confirmation dialog. onCreate binds the layout, runs initializeWidgets and then onClickListener
 * to set up the toolbar and listeners, and then registers a back-press callback. Both the system
 * back gesture and the toolbar back icon reach showAlertDialog, and only its OK button finishes
 * the activity.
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
import com.pelmezo.databinding.ActivitySelectDocItDatabaseBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectDocITDataBaseActivity extends AppCompatActivity implements View.OnClickListener {
    private static final Logger log = LoggerFactory.getLogger(SelectDocITDataBaseActivity.class);
    private ActivitySelectDocItDatabaseBinding binding;
    ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_doc_it_database);
        initializeWidgets();
        onClickListener();

        // Registered with enabled set to true, so this callback takes every back press while the
        // activity is shown, and back alone never finishes it.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertDialog();
            }
        });
    }

    /**
     * Runs after initializeWidgets, so hiding the back icon here overrides the VISIBLE set there,
     * and the icon stays hidden even though it still gets a listener.
     */
    private void onClickListener() {
        binding.mToolbar.mIvBack.setVisibility(View.GONE);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnCashUp.setOnClickListener(this);
        binding.mBtnEmptiesCreatesPallet.setOnClickListener(this);
        binding.mBtnGoodReceiving.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mIvBack:
                // Sends the tap through the dispatcher so the callback registered in onCreate
                // handles it and the exit dialog shows instead of the screen closing at once.
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.mIvLogOut:
                // AndyUtils handles the logout confirmation and what follows from it, given the
                // preference helper and the message text.
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
            case R.id.mBtnEmptiesCreatesPallet:
                // Opens AddDocNumberDocITActivity without passing any data from this screen.
                AndyUtils.openActivity(SelectDocITDataBaseActivity.this, AddDocNumberDocITActivity.class);
                break;
            default:
                break;
        }
    }

    // Shows an alert dialog asking to confirm closing the app
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With setCancelable(false), touching outside the dialog or pressing back does not close
        // it, so the user must pick OK or Cancel.
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_exit)).setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // OK finishes the activity. Cancel only closes the dialog and leaves the
                        // screen as it was.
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
        if (alert != null) {
            alert.show();
        }
    }
}
