/*
 * Loads the product categories for the current user, store, day and week of the month, and shows
 * them as a two-column grid. Each resume derives a week label from the current day number and
 * calls the server only when the user ID, store ID and today's date are all present. Question and
 * category lists from the response are saved to preferences, and the offline path reads the
 * category list back from there. A failed request is retried once. Back press and logout both go
 * through confirmation dialogs.
 */
package com.pelmezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmezo.R;
import com.pelmezo.adapter.CategoryAdapter;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.databinding.ActivityGetCategoryBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.GetCategoryResponse.DataItem;
import com.pelmezo.retrofitModel.GetCategoryResponse.GetCategoryResponse;
import com.pelmezo.utils.AndyConstants;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCategoryActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityGetCategoryBinding binding;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;
    /**
     * The local database is only used here to hand to the logout dialog.
     */
    private StoreManagerDatabase storeManagerDatabase;
    // Allows a single automatic retry when the API call fails
    private boolean isAPIErrorGenerate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_category);
        initializeWidgets();
        onClickListener();
        // Every back press is routed to the exit confirmation rather than closing the screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertDialog();
            }
        });
    }

    private void onClickListener() {
        // The click listener sits on the logout container, while initializeWidgets toggles the
        // visibility of the icon inside it.
        binding.mToolbar.mLLLogOut.setOnClickListener(this);
    }

    private void initializeWidgets() {
        preferenceHelper = new PreferenceHelper(GetCategoryActivity.this);
        binding.mToolbar.mIvBack.setVisibility(View.GONE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        // The sync control is hidden on this screen.
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        storeManagerDatabase = new StoreManagerDatabase(GetCategoryActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AndyUtils.isNetworkAvailable(GetCategoryActivity.this)) {
            try {
                // Map the day of the month to its week of the schedule
                String weekSchedule = " ";
                if (!TextUtils.isEmpty(AndyUtils.GetCurrentDate())) {
                    // A non-numeric date makes parseInt throw; the catch below swallows the
                    // exception, so no request is made and the screen keeps its current state.
                    int currentDate = Integer.parseInt(AndyUtils.GetCurrentDate());
                    // The bounds come from AndyConstants.Schedule. For example, a day between
                    // Date8 and Date14 inclusive yields "Week 2", and any day at or above
                    // Date22AndAbove yields "Week 4".
                    if (currentDate >= AndyConstants.Schedule.Date1 && currentDate <= AndyConstants.Schedule.Date7)
                        weekSchedule = "Week 1";
                    else if (currentDate >= AndyConstants.Schedule.Date8 && currentDate <= AndyConstants.Schedule.Date14)
                        weekSchedule = "Week 2";
                    else if (currentDate >= AndyConstants.Schedule.Date15 && currentDate <= AndyConstants.Schedule.Date21)
                        weekSchedule = "Week 3";
                    else if (currentDate >= AndyConstants.Schedule.Date22AndAbove)
                        weekSchedule = "Week 4";
                }
                // If any of the three values is empty, no request is made and, unlike the offline
                // path, no cached list is shown.
                if (!TextUtils.isEmpty(preferenceHelper.getUserID()) && !TextUtils.isEmpty(preferenceHelper.getStoreID()) && !TextUtils.isEmpty(AndyUtils.GetTodayDate())) {
                    callGetCategoryAPI(preferenceHelper.getUserID(), weekSchedule, AndyUtils.GetTodayDate(), preferenceHelper.getStoreID());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the cached category list is shown if it is non-empty; otherwise the layout
            // stays as it is.
            if (preferenceHelper.getCategoryList() != null && preferenceHelper.getCategoryList().size() > 0) {
                setAdapter(preferenceHelper.getCategoryList());
            }
        }
    }

    private void callGetCategoryAPI(String user_id, String schedule, String today, String store_id) {
        AndyUtils.showSimpleProgressDialog(GetCategoryActivity.this);
        if (AndyUtils.isNetworkAvailable(GetCategoryActivity.this)) {
            // Argument order matters: user ID, week label, today's date, then store ID.
            Call<GetCategoryResponse> getCategoryResponseCallAPI = apiInterface.callGetCategoryAPI(user_id, schedule, today, store_id);
            getCategoryResponseCallAPI.enqueue(new Callback<GetCategoryResponse>() {
                @Override
                public void onResponse(Call<GetCategoryResponse> call, Response<GetCategoryResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetCategoryResponse getCategoryResponse = response.body();
                    if (getCategoryResponse != null) {
                        if (getCategoryResponse.isStatus()) {
                            // Questions are cached independently of categories and only when
                            // non-empty, so an empty question list leaves the earlier cached
                            // questions in place.
                            if (getCategoryResponse.getQuestion() != null && getCategoryResponse.getQuestion().size() > 0) {
                                preferenceHelper.putQuestionList(getCategoryResponse.getQuestion());
                            }
                            if (getCategoryResponse.getData() != null && getCategoryResponse.getData().size() > 0) {
                                // Categories are cached before display so that the offline branch
                                // of onResume can reuse them.
                                preferenceHelper.putCategoryList(getCategoryResponse.getData());
                                setAdapter(getCategoryResponse.getData());
                            } else {
                                binding.mRvCategory.setVisibility(View.GONE);
                                binding.mTvNoDataAvailable.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the status is false, the server's message is shown and the grid
                            // and no-data views are left unchanged.
                            AndyUtils.showToast(getCategoryResponse.getMessage(), GetCategoryActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCategoryResponse> call, Throwable t) {
                    // The retry reuses the week label captured by this call but rereads the IDs
                    // and today's date. The flag is never set back to true, so only one retry
                    // happens per activity instance.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callGetCategoryAPI(preferenceHelper.getUserID(), schedule, AndyUtils.GetTodayDate(), preferenceHelper.getStoreID());
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), GetCategoryActivity.this);
                    }
                }
            });
        } else {
            // Retries call this method directly, which is why the network is checked again here.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(GetCategoryActivity.this);
        }
    }

    private void setAdapter(List<DataItem> arrayListCategory) {
        // Visibility is set here rather than by the caller, so both the online and offline paths
        // reveal the grid and hide the no-data text.
        binding.mRvCategory.setVisibility(View.VISIBLE);
        binding.mTvNoDataAvailable.setVisibility(View.GONE);
        binding.mRvCategory.setLayoutManager(new GridLayoutManager(GetCategoryActivity.this, 2));
        CategoryAdapter categoryAdapter = new CategoryAdapter(GetCategoryActivity.this, arrayListCategory, preferenceHelper);
        binding.mRvCategory.setAdapter(categoryAdapter);
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetCategoryActivity.this);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLLogOut:
                // This logout variant also receives the store database, unlike the price-checking
                // logout used on the other screens.
                AndyUtils.showAlertDialogLogOut(GetCategoryActivity.this, preferenceHelper, storeManagerDatabase);
                break;
        }
    }
}
