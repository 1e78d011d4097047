/*
 * Shows the user's areas as a two-column grid, fetched from the server with the stored user ID
 * each time the screen resumes. When the device is offline it shows the area list cached in
 * preferences instead. A successful non-empty response replaces that cache. A failed request is
 * retried once automatically; after that a toast is shown. The back button and the toolbar logout
 * icon both open confirmation dialogs rather than acting at once.
 */
package com.pelmezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmezo.R;
import com.pelmezo.adapter.AreaAdapter;
import com.pelmezo.databinding.ActivityGetAreaBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.GetAreaResponse.DataItem;
import com.pelmezo.retrofitModel.GetAreaResponse.GetAreaResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAreaActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityGetAreaBinding binding;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;
    // Allows a single automatic retry when the API call fails
    private boolean isAPIErrorGenerate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_area);
        initializeWidgets();
        onClickListener();
        // The callback is enabled when it is registered, so every back press shows the exit
        // confirmation instead of closing the screen directly.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertDialog();
            }
        });
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetAreaActivity.this);
        // Because the dialog is not cancelable, back presses and outside touches do not dismiss
        // it, so the user has to choose OK or Cancel.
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
    }

    private void initializeWidgets() {
        preferenceHelper = new PreferenceHelper(GetAreaActivity.this);
        // Only the logout icon is shown, which matches the single click listener wired in
        // onClickListener.
        binding.mToolbar.mIvBack.setVisibility(View.GONE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        // The Retrofit service is created once here and reused for every request, including the
        // automatic retry.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen refetches the list while online;
        // offline with an empty or missing cache, the grid keeps whatever it last showed.
        if (AndyUtils.isNetworkAvailable(GetAreaActivity.this)) {
            callGetAreaAPI(preferenceHelper.getUserID());
        } else {
            if (preferenceHelper.getAreaList() != null && preferenceHelper.getAreaList().size() > 0) {
                setAdapter(preferenceHelper.getAreaList());
            }
        }
    }

    private void callGetAreaAPI(String user_id) {
        AndyUtils.showSimpleProgressDialog(GetAreaActivity.this);
        if (AndyUtils.isNetworkAvailable(GetAreaActivity.this)) {
            // The call is enqueued asynchronously, and Retrofit on Android delivers onResponse and
            // onFailure on the main thread, so the callbacks can update views directly.
            Call<GetAreaResponse> areaResponseCallAPI = apiInterface.callGetAreaAPI(user_id);
            areaResponseCallAPI.enqueue(new Callback<GetAreaResponse>() {
                @Override
                public void onResponse(Call<GetAreaResponse> call, Response<GetAreaResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // For non-2xx responses the body is null, so only the progress dialog is
                    // removed and the views are left unchanged.
                    GetAreaResponse getAreaResponse = response.body();
                    if (getAreaResponse != null) {
                        if (getAreaResponse.isStatus()) {
                            if (getAreaResponse.getData() != null && getAreaResponse.getData().size() > 0) {
                                // The list is saved before it is displayed so that a later offline
                                // onResume can show the same data.
                                preferenceHelper.putAreaList(getAreaResponse.getData());
                                binding.mRvArea.setVisibility(View.VISIBLE);
                                binding.mTvNoDataAvailable.setVisibility(View.GONE);
                                setAdapter(getAreaResponse.getData());
                            } else {
                                binding.mRvArea.setVisibility(View.GONE);
                                binding.mTvNoDataAvailable.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.mRvArea.setVisibility(View.GONE);
                            binding.mTvNoDataAvailable.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAreaResponse> call, Throwable t) {
                    // The flag stays false after the first failure, so only the first failed
                    // request of this activity instance is retried; later failures go straight to
                    // the toast.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callGetAreaAPI(preferenceHelper.getUserID());
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), GetAreaActivity.this);
                    }
                }
            });
        } else {
            // The network was checked again here because retries call this method directly without
            // going through onResume.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(GetAreaActivity.this);
        }
    }

    private void setAdapter(List<DataItem> areaList) {
        // Each call builds a new two-column layout manager and a new adapter, replacing any
        // previous list.
        binding.mRvArea.setLayoutManager(new GridLayoutManager(GetAreaActivity.this, 2));
        AreaAdapter areaAdapter = new AreaAdapter(GetAreaActivity.this, areaList, preferenceHelper);
        binding.mRvArea.setAdapter(areaAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvLogOut:
                // The logout dialog receives the preferences and an area-specific message string.
                AndyUtils.showAlertDialogLogOutForPriceChecking(GetAreaActivity.this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
        }
    }
}
