/*
 * Lets the user choose the branch whose items will be scanned, either from a spinner filled from
 * the server or by typing a branch code. At start the store list is fetched for the saved user ID,
 * a "Select Branch" placeholder is put at position 0, and the list feeds the spinner adapter. The
 * spinner and the text field keep each other in step: picking a store writes its code into the
 * field, and typing resets the spinner to the placeholder. Go resolves a code, adds a trailing "f"
 * if missing, stores it in Manager.StoreCode and opens ApuGpScanBarcodeActivity. Back, from the
 * system or the toolbar, asks before finishing.
 */
package com.pelmezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.adapter.BranchAdapter;
import com.pelmezo.databinding.ActivityApuGpSelectBranceBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.getStoreResponse.DataItem;
import com.pelmezo.retrofitModel.getStoreResponse.GetStoreResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApuGpSelectBranchActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ActivityApuGpSelectBranceBinding binding;
    private PreferenceHelper preferenceHelper;
    /**
     * Index-aligned with the spinner: the adapter is built from this same list, so once loaded a
     * spinner position is an index here, with 0 the placeholder.
     */
    List<DataItem> storeList = new ArrayList<DataItem>();
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apu_gp_select_brance);
        initializeWidgets();
        onClickListener();

        // Back presses, including onBackPressed called from the toolbar icon, go through this
        // enabled callback, so every back asks for confirmation instead of finishing.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertDialog();
            }
        });
    }

    private void onClickListener() {
        // The back icon is hidden here even though initializeWidgets, which runs first, made it
        // visible.
        binding.mToolbar.mIvBack.setVisibility(View.GONE);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mBtnSelectBranchGo.setOnClickListener(this);
        // The watcher field is initialised when the activity object is constructed, so it already
        // exists here; onItemSelected detaches and reattaches this same instance.
        binding.mEdtBranchCode.addTextChangedListener(listner);
    }


    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);

        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        // The store list is requested on every creation; until it arrives the spinner has no
        // adapter.
        callGetStoreAPI();
    }


    private void callGetStoreAPI() {
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(ApuGpSelectBranchActivity.this)) {
            Call<GetStoreResponse> storeResponseCallAPI = apiInterface.callGetStore(preferenceHelper.getUserID());
            storeResponseCallAPI.enqueue(new Callback<GetStoreResponse>() {
                @Override
                public void onResponse(Call<GetStoreResponse> call, Response<GetStoreResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
                    GetStoreResponse getStoreResponse = response.body();
                    // Only a successful status with at least one store fills the spinner; any
                    // other reply leaves the screen as it was with no message, and Go then relies
                    // on a typed code.
                    if (getStoreResponse != null && getStoreResponse.isStatus() && getStoreResponse.getData() != null && getStoreResponse.getData().size() > 0) {
                        storeList.clear();
                        // The fetched list replaces the field and the placeholder goes in front: 3
                        // stores from the server become 4 entries, with "Select Branch" at 0 and
                        // the stores at 1 to 3.
                        storeList = getStoreResponse.getData();
                        DataItem placeholderItem = new DataItem();
                        placeholderItem.setStoreId("0");
                        placeholderItem.setStoreCode("0");
                        placeholderItem.setStoreCode("0");
                        placeholderItem.setStoreName("Select Branch");
                        storeList.add(0, placeholderItem);
                        setSpinnerAdapter();
                    }
                }

                @Override
                public void onFailure(Call<GetStoreResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
                    AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ApuGpSelectBranchActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
            AndyUtils.DialogForNoInternetConnection(ApuGpSelectBranchActivity.this);
        }
    }


    private void setSpinnerAdapter() {
        // The spinner's initial selection of position 0 is reported to onItemSelected, which
        // ignores it, so a code already typed is not cleared.
        binding.spinnerBranch.setOnItemSelectedListener(this);
        BranchAdapter customAdapter = new BranchAdapter(getApplicationContext(), storeList);
        binding.spinnerBranch.setAdapter(customAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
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

            case R.id.mBtnSelectBranchGo:
                // Stays empty until the spinner or the text field supplies a branch code below.
                String StoreCode = "";

                // A real spinner choice wins. Only at position 0, or with no store list (-1), is
                // the trimmed typed code used.
                if (binding.spinnerBranch.getSelectedItemPosition() > 0) {
                    StoreCode = storeList.get(binding.spinnerBranch.getSelectedItemPosition()).getStoreCode();
                } else {

                    if (!TextUtils.isEmpty(binding.mEdtBranchCode.getText().toString().trim())) {
                        StoreCode = binding.mEdtBranchCode.getText().toString().trim();
                    }
                }
                // Empty here means the placeholder is selected and the field is blank or only
                // spaces.
                if (TextUtils.isEmpty(StoreCode)) {
                    AndyUtils.showToast("Please select Branch or Enter Branch code", this);
                } else {

                    // Store codes always end with "f"
                    if (!StoreCode.substring(StoreCode.length() - 1).equalsIgnoreCase("f")) {
                        StoreCode = StoreCode + "f";
                    }
                    // The scan screen reads this field for every item lookup.
                    Manager.StoreCode = StoreCode;
                    AndyUtils.openActivity(this, ApuGpScanBarcodeActivity.class);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_exit))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.Cancel),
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



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so selecting it, including the initial selection, leaves
        // the typed code alone.
        if (position != 0) {
            // The watcher is detached while the field is filled in code; otherwise the change
            // would reset the spinner to 0 right after this pick.
            binding.mEdtBranchCode.removeTextChangedListener(listner);
            binding.mEdtBranchCode.setText("");
            binding.mEdtBranchCode.setText("" + storeList.get(position).getStoreCode());
            // Puts the cursor after the filled-in code.
            binding.mEdtBranchCode.setSelection(binding.mEdtBranchCode.getText().length());
            binding.mEdtBranchCode.addTextChangedListener(listner);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Typing a branch code by hand resets the spinner to "Select Branch"
    TextWatcher listner = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Fires for any edit, deletions included, so even clearing the field drops the spinner
            // back to the placeholder; edits made in onItemSelected skip this because the watcher
            // is detached then.
            binding.spinnerBranch.setSelection(0);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
