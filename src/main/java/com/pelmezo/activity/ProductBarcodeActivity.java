/*
 * Lets the user type a price for the barcode held in preferences on an on-screen keypad instead of
 * the soft keyboard. Each price is saved as one more element in comma-separated preference
 * strings. Submit and Next saves the entry and opens ScanDataActivity. Finish and Exit saves it
 * and, when the network is up, posts all stored lists in one Retrofit call, clearing them and
 * closing the app on success. Both buttons check the price first. appendData must run before the
 * upload, because the call reads its lists back from PreferenceHelper rather than from the screen.
 */
package com.pelmezo.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.R;
import com.pelmezo.databinding.ActivityProductBarcodeBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the one click listener for every keypad key, button and toolbar icon, dispatching on
 * view id in onClick.
 */
public class ProductBarcodeActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Retrofit service built once in initializeWidgets and used only by callScanBarcodeAPI.
     */
    private ApiInterface apiInterface;
    /**
     * Holds the current barcode and the comma-separated lists that build up across screens and
     * outlive this activity.
     */
    private PreferenceHelper preferenceHelper;
    private ActivityProductBarcodeBinding binding;
    /**
     * Allows one automatic retry after a network failure; the first failure clears it and nothing
     * sets it back, so any later failure in this activity's life goes straight to the try-again
     * toast.
     */
    private boolean isAPIErrorGenerate = true;
    /**
     * Set by the first append: this screen's entry is stored once, so a second press, for example
     * after a failed upload, sends the stored lists again without adding it twice.
     */
    private boolean isDataAppended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeWidgets and onClickListener, since both
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_barcode);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mBtnSubmitAndNext.setOnClickListener(this);
        binding.mBtnFinishAndExit.setOnClickListener(this);
        binding.mTvOne.setOnClickListener(this);
        binding.mTvTwo.setOnClickListener(this);
        binding.mTvThree.setOnClickListener(this);
        binding.mTvFour.setOnClickListener(this);
        binding.mTvFive.setOnClickListener(this);
        binding.mTvSix.setOnClickListener(this);
        binding.mTvSeven.setOnClickListener(this);
        binding.mTvEight.setOnClickListener(this);
        binding.mTvNine.setOnClickListener(this);
        binding.mTvZero.setOnClickListener(this);
        binding.mTvDot.setOnClickListener(this);
        binding.mTvArrow.setOnClickListener(this);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        // The price field is clickable too, so a tap on it can hide any soft keyboard that shows
        // up.
        binding.mEdtPrice.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        binding.mEdtPrice.setCursorVisible(true);
        // Focus and a visible cursor give the keypad an insertion point, while
        // setShowSoftInputOnFocus(false) keeps the system keyboard from opening when the field
        // gains focus.
        binding.mEdtPrice.requestFocus();
        binding.mEdtPrice.setShowSoftInputOnFocus(false);

        // The label is filled only when preferences hold a barcode; otherwise it keeps its text
        // from the layout.
        if (!TextUtils.isEmpty(preferenceHelper.getBarcodeData())) {
            binding.mTvBarcodeData.setText(preferenceHelper.getBarcodeData());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnSubmitAndNext:
                // Emptiness is judged on trimmed text, so a field holding only spaces counts as no
                // price.
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_price), this);
                } else if (!TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    // Zeros with at most one dot ("0", "00", ".", "0.0") or a second dot are
                    // rejected here.
                    if (binding.mEdtPrice.getText().toString().trim().matches("0*\\.?0*")
                            || binding.mEdtPrice.getText().toString().trim().matches(".*\\..*\\..*")) {
                        // For example "0.0" matches the first pattern and "1.2.3" the second,
                        // while "0.5" passes because the 5 breaks the all-zeros match.
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_price), this);
                    } else {
                        //set data to preference helper
                        appendData();

                        // The entry is stored before moving on, so the next screen's entry follows
                        // it in the lists.
                        AndyUtils.openActivity(this, ScanDataActivity.class);
                    }
                }
                break;

            case R.id.mBtnFinishAndExit:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_price), this);
                } else if (!TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    // Same price checks as Submit and Next.
                    if (binding.mEdtPrice.getText().toString().trim().matches("0*\\.?0*")
                            || binding.mEdtPrice.getText().toString().trim().matches(".*\\..*\\..*")) {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_price), this);
                    } else {
                        // Stored before the network check, so the entry stays in preferences even
                        // when the app then closes offline.
                        appendData();

                        //condition to check internet is available or not
                        if (AndyUtils.isNetworkAvailable(this)) {
                            // Every argument is read back from preferences, so the upload carries
                            // all entries appended on earlier screens plus this one.
                            callScanBarcodeAPI(preferenceHelper.getUserID(),
                                    preferenceHelper.getScannedBarcodeData(),
                                    preferenceHelper.getPrice(),
                                    preferenceHelper.getBranchNo(),
                                    preferenceHelper.getAreaNameService(),
                                    preferenceHelper.getStoreID(),
                                    preferenceHelper.getTime(),
                                    preferenceHelper.getDate());
                        } else {
                            try {
                                // With no network the app closes without uploading; clearData is
                                // not called, so the appended lists stay in preferences.
                                finishAffinity();
                                System.exit(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;

            case R.id.mEdtPrice:
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Supports the setShowSoftInputOnFocus(false) call from initializeWidgets, so
                    // the on-screen keypad stays the only input.
                    imm.hideSoftInputFromWindow(binding.mEdtPrice.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.mTvOne:
                // A blank field is replaced outright, which also drops the lone space clearData
                // leaves; otherwise the digit goes in at the cursor.
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._1));
                } else {
                    insertCharacter(getResources().getString(R.string._1),
                            binding.mEdtPrice, v);
                }
                // The cursor is then forced to the end: with "15" and the cursor after "1",
                // pressing 2 gives "125" with the cursor after the 5, not after the 2.
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvTwo:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._2));
                } else {
                    insertCharacter(getResources().getString(R.string._2),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvThree:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._3));
                } else {
                    insertCharacter(getResources().getString(R.string._3),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());

                break;

            case R.id.mTvFour:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._4));
                } else {
                    insertCharacter(getResources().getString(R.string._4),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvFive:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._5));
                } else {
                    insertCharacter(getResources().getString(R.string._5),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvSix:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._6));
                } else {
                    insertCharacter(getResources().getString(R.string._6),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvSeven:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._7));
                } else {
                    insertCharacter(getResources().getString(R.string._7),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvEight:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._8));
                } else {
                    insertCharacter(getResources().getString(R.string._8),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvNine:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._9));
                } else {
                    insertCharacter(getResources().getString(R.string._9),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            // Leading zeros are accepted while typing; an all-zeros price is only rejected when a
            // button is pressed.
            case R.id.mTvZero:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string._0));
                } else {
                    insertCharacter(getResources().getString(R.string._0),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            // A dot may be typed any number of times here; a second dot is only rejected by the
            // check on submit.
            case R.id.mTvDot:
                if (TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    binding.mEdtPrice.setText(getResources().getString(R.string.dot));
                } else {
                    insertCharacter(getResources().getString(R.string.dot),
                            binding.mEdtPrice, v);
                }
                binding.mEdtPrice.setSelection(binding.mEdtPrice.getText().length());
                break;

            case R.id.mTvArrow:
                // Delete does nothing on a blank field, so a field holding only the space
                // clearData sets cannot be cleared with this key.
                if (!TextUtils.isEmpty(binding.mEdtPrice.getText().toString().trim())) {
                    deleteCharacter();
                }
                break;

            case R.id.mIvBack:
                // Returns to scanning without storing the price that was typed.
                AndyUtils.openActivity(this, ScanDataActivity.class);
                break;

            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(this, preferenceHelper, getResources().getString(R.string.logout_price_checking));
                break;
        }
    }

    /**
     * Removes the character just before the cursor and leaves the cursor where it stood: "125"
     * with the cursor at 3 gives "12" with the cursor at 2.
     */
    private void deleteCharacter() {
        try {
            String text = binding.mEdtPrice.getText().toString();
            int removeIndex = binding.mEdtPrice.getSelectionStart() - 1;
            StringBuilder textBuilder = new StringBuilder(text);

            // A cursor at the start gives -1 and deletes nothing; a negative selection start is
            // skipped the same way.
            if (removeIndex >= 0) {
                textBuilder.deleteCharAt(removeIndex);
                binding.mEdtPrice.setText(textBuilder.toString());
                binding.mEdtPrice.setSelection(removeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one element to each of the five comma-separated lists and raises the entry count,
     * keeping the lists in step entry by entry.
     */
    private void appendData() {
        if (isDataAppended) {
            return;
        }
        isDataAppended = true;
        // The first value is stored alone and later ones after a comma: an empty list plus "4001"
        // gives "4001", then "4002" gives "4001,4002".
        if (!TextUtils.isEmpty(preferenceHelper.getScannedBarcodeData().toString().trim())) {
            preferenceHelper.putScannedBarcodeData(preferenceHelper.getScannedBarcodeData() + "," + preferenceHelper.getBarcodeData());
        } else {
            preferenceHelper.putScannedBarcodeData(preferenceHelper.getBarcodeData());
        }

        if (!TextUtils.isEmpty(preferenceHelper.getPrice().toString().trim())) {
            preferenceHelper.putPrice(preferenceHelper.getPrice() + "," + binding.mEdtPrice.getText().toString().trim());
        } else {
            preferenceHelper.putPrice(binding.mEdtPrice.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(preferenceHelper.getTime().toString().trim())) {
            // Time and date come from AndyUtils at the moment of appending, not from when the
            // barcode was scanned.
            preferenceHelper.putTime(preferenceHelper.getTime() + "," + AndyUtils.GetTodayTime());
        } else {
            preferenceHelper.putTime(AndyUtils.GetTodayTime());
        }

        if (!TextUtils.isEmpty(preferenceHelper.getDate().toString().trim())) {
            preferenceHelper.putDate(preferenceHelper.getDate() + "," + AndyUtils.GetTodayDate());
        } else {
            preferenceHelper.putDate(AndyUtils.GetTodayDate());
        }

        if (!TextUtils.isEmpty(preferenceHelper.getAreaNameService().toString().trim())) {
            // The service list is fed from the single area name preference, which clearData also
            // resets.
            preferenceHelper.putAreaNameService(preferenceHelper.getAreaNameService() + "," + preferenceHelper.getAreaName());
        } else {
            preferenceHelper.putAreaNameService(preferenceHelper.getAreaName());
        }

        // Both branches add one in effect: a stored 0 becomes 1 and a stored 3 becomes 4.
        if (preferenceHelper.getPriceCheckingCount() != 0) {
            preferenceHelper.putPriceCheckingCount(preferenceHelper.getPriceCheckingCount() + 1);
        } else {
            preferenceHelper.putPriceCheckingCount(1);
        }
    }

    //Retrofit call for scan barcode API
    private void callScanBarcodeAPI(String user_id,
                                    String scanned_barcode,
                                    String price,
                                    String branch,
                                    String area_name,
                                    String store_code,
                                    String time,
                                    String date) {
        // The dialog is shown before the network recheck, so both branches below must remove it.
        AndyUtils.showSimpleProgressDialog(this);
        // Checked again because the retry in onFailure calls this method directly, without the
        // check in onClick.
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callScanBarcodeAPI(user_id,
                    scanned_barcode,
                    price,
                    branch,
                    area_name,
                    store_code,
                    time,
                    date);

            // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
            // thread, so they can touch views and start activities.
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    CommonResponse commonResponse = response.body();
                    // Only a non-null body with a true status clears the lists and exits. An error
                    // response or a false status only removes the dialog and leaves the lists and
                    // screen as they are, so the user can press again.
                    if (commonResponse != null && commonResponse.isStatus()) {
                        //clear data
                        clearData();

                        //exit from app
                        finishAffinity();
                        // Exit comes after clearData, so the uploaded entries are gone from
                        // preferences before the process ends.
                        System.exit(0);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The retry reads the lists from preferences again and is made without
                    // removing the progress dialog first.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callScanBarcodeAPI(preferenceHelper.getUserID(),
                                preferenceHelper.getScannedBarcodeData(),
                                preferenceHelper.getPrice(),
                                preferenceHelper.getBranchNo(),
                                preferenceHelper.getAreaNameService(),
                                preferenceHelper.getStoreID(),
                                preferenceHelper.getTime(),
                                preferenceHelper.getDate());
                    } else {
                        // The dialog is removed only here, once the single retry has also failed.
                        AndyUtils.removeSimpleProgressDialog();
                        //show try again message
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), ProductBarcodeActivity.this);
                    }
                }
            });
        } else {
            // Reached when the connection drops between the check in onClick and this one, or on
            // the retry path.
            AndyUtils.removeSimpleProgressDialog();
            //show no internet connection dialog
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Resets the entry count and every list appendData builds, plus the area name. The price field
     * gets a single space, which the keypad and the submit checks treat as blank because they
     * trim. isDataAppended is left set.
     */
    private void clearData() {
        binding.mEdtPrice.setText(" ");
        preferenceHelper.putPrice("");
        preferenceHelper.putScannedBarcodeData("");
        preferenceHelper.putTime("");
        preferenceHelper.putDate("");
        preferenceHelper.putAreaNameService("");
        preferenceHelper.putAreaName("");
        preferenceHelper.putPriceCheckingCount(0);
    }

    /**
     * Inserts at the selection start, so any selected text is kept rather than replaced;
     * exceptions, such as one from a negative selection start, are printed and ignored.
     */
    public void insertCharacter(String text, EditText editText, View view) {
        try {
            editText.getText().insert(editText.getSelectionStart(), text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
