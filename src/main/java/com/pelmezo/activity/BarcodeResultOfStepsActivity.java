/*
 * Records one scanned item for the current claims-control step and, on finish, uploads the pending
 * entries. The step name kept in PreferenceHelper decides which labels, fields and finish button
 * initializeWidgets shows, and the on-screen keypad fills mEdtData because the system keyboard is
 * suppressed. Submit-and-next appends the barcode, typed number, time and date to comma-joined
 * lists in preferences and opens the next scan screen, while a finish button appends the same way
 * and then sends them. With no claims control ID stored, callClaimsImageAPI first posts the area
 * photos, stores the returned ID and then sends every step whose pending count is above zero; with
 * an ID, a finish handler sends pending earlier steps and its own. A step response with status
 * true clears that step's stored lists and opens GetClaimsActivity, and finishing offline opens it
 * with the entries left stored.
 */
package com.pelmezo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityBarcodeResultOfStepsBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.ClaimsControlResponse.ClaimsControlResponse;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every listener wired in onClickListener is this activity, and onClick dispatches on the view ID,
 * so a view without a matching case does nothing when tapped.
 */
public class BarcodeResultOfStepsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Data-binding object for the layout set in onCreate; every view access goes through it, so it
     * must exist before initializeWidgets or onClickListener run.
     */
    private ActivityBarcodeResultOfStepsBinding binding;
    /**
     * Retrofit service built once in initializeWidgets from APIClient's client; the step and photo
     * upload methods all enqueue their calls on it.
     */
    private ApiInterface apiInterface;
    /**
     * Store read and written for everything that crosses screens: the step name, the scanned
     * barcode, the per-step comma-joined lists and counts, the photo paths and the claims control
     * ID. The append methods write entries here rather than into fields, which is why an offline
     * finish can leave them for a later upload.
     */
    private PreferenceHelper preferenceHelper;
    /**
     * Reused buffer for appendDataStep3: it is cleared and refilled from the whole joined path
     * string on each call, so it mirrors the stored paths instead of accumulating across calls.
     */
    private ArrayList<String> arrayListImage = new ArrayList<String>();
    /**
     * Set by the first append: this screen's entry is stored once, so a second press, for example
     * after a failed upload, sends the stored lists again without adding it twice.
     */
    private boolean isDataAppended;
    /**
     * One-shot retry switch shared by every request on this screen. The first onFailure of any
     * call sets it to false and rebuilds that call from preferences; nothing here sets it back, so
     * any later failure in the same activity, of any request, shows the try-again toast instead.
     */
    private boolean isAPIErrorGenerate = true;

    /**
     * Order matters: the binding must be created before initializeWidgets configures its views and
     * before onClickListener attaches handlers to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_result_of_steps);
        initializeWidgets();
        onClickListener();
    }

    /**
     * Attaches this activity to every keypad key, button and toolbar icon. The finish buttons for
     * all three steps are wired, but for a recognised step initializeWidgets leaves only that
     * step's one visible.
     */
    private void onClickListener() {
        binding.mBtnSubmitAndNext.setOnClickListener(this);
        binding.mBtnFinishStep1.setOnClickListener(this);
        binding.mBtnFinishStep2.setOnClickListener(this);
        binding.mBtnFinishStep3.setOnClickListener(this);
        binding.mKeyboard.mTvOne.setOnClickListener(this);
        binding.mKeyboard.mTvTwo.setOnClickListener(this);
        binding.mKeyboard.mTvThree.setOnClickListener(this);
        binding.mKeyboard.mTvFour.setOnClickListener(this);
        binding.mKeyboard.mTvFive.setOnClickListener(this);
        binding.mKeyboard.mTvSix.setOnClickListener(this);
        binding.mKeyboard.mTvSeven.setOnClickListener(this);
        binding.mKeyboard.mTvEight.setOnClickListener(this);
        binding.mKeyboard.mTvNine.setOnClickListener(this);
        binding.mKeyboard.mTvZero.setOnClickListener(this);
        binding.mKeyboard.mTvDot.setOnClickListener(this);
        binding.mKeyboard.mTvArrow.setOnClickListener(this);
        binding.mToolbar.mIvBack.setOnClickListener(this);
        binding.mToolbar.mIvLogOut.setOnClickListener(this);
        binding.mEdtData.setOnClickListener(this);
    }

    /**
     * Configures the screen for the step named in preferences, comparing case-insensitively
     * against the step1, step2 and step3 strings; a blank or unmatched name skips all
     * step-specific setup and leaves the layout's defaults.
     */
    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        // The toolbar shows back and log-out on this screen, and the sync area is hidden.
        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);
        binding.mToolbar.mLLSync.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
            // Step 1 counts loose products: only a whole quantity is typed, so the dot key is
            // hidden, and the area 2, area 3 and bag/box seal rows are hidden too.
            if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1))) {
                binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area1));
                binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_loose_stock));
                binding.mTvProductBarcodeText.setText(getResources().getString(R.string.product_barcode));
                binding.mTvEnterQuantityText.setText(getResources().getString(R.string.enter_quantity));
                binding.mTvNextText.setText(getResources().getString(R.string.to_scan_next_loose_product));
                binding.mTvFinishText.setText(getResources().getString(R.string.to_go_to_step2));
                binding.mRLArea3.setVisibility(View.GONE);
                binding.mTvBarcodeData.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.mBtnFinishStep1.setVisibility(View.VISIBLE);
                binding.mBtnFinishStep2.setVisibility(View.GONE);
                binding.mBtnFinishStep3.setVisibility(View.GONE);
                binding.mRLBagBoxSealNo.setVisibility(View.GONE);
                binding.mRLArea2.setVisibility(View.GONE);
                binding.mKeyboard.mTvDot.setVisibility(View.GONE);
                binding.mKeyboard.mTvArrowQuantity.setVisibility(View.INVISIBLE);
            } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
                // Step 2 takes a bag or box weight: the kg label and the dot key appear so values
                // such as 2.5 can be typed, and the area 2 shelf block is shown.
                binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area2));
                binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_stock_in_transit));
                binding.mTvProductBarcodeText.setText(getResources().getString(R.string.bag_or_box_barcode));
                binding.mTvEnterQuantityText.setText(getResources().getString(R.string.weight_the_bag_or_box_and_enter_weight));
                binding.mTvNextText.setText(getResources().getString(R.string.to_scan_next_bag_or_box));
                binding.mTvFinishText.setText(getResources().getString(R.string.to_go_to_step3));
                binding.mTvKg.setVisibility(View.VISIBLE);
                binding.mRLArea3.setVisibility(View.GONE);
                binding.mTvBarcodeData.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.mBtnFinishStep1.setVisibility(View.GONE);
                binding.mBtnFinishStep2.setVisibility(View.VISIBLE);
                binding.mBtnFinishStep3.setVisibility(View.GONE);
                binding.mRLBagBoxSealNo.setVisibility(View.GONE);
                binding.mRLArea2.setVisibility(View.VISIBLE);
                // Trimming first means a value made only of spaces counts as absent, like the
                // single-space values the clear methods below write.
                if (!TextUtils.isEmpty(preferenceHelper.getSingleShelfNoArea2().trim())) {
                    binding.mTvShelfNoArea2.setText(preferenceHelper.getSingleShelfNoArea2());
                }
                binding.mKeyboard.mTvDot.setVisibility(View.VISIBLE);
                binding.mKeyboard.mTvArrowQuantity.setVisibility(View.GONE);
            } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                // Step 3 also shows the seal number, seal photo and area 3 shelf from preferences
                // and greys the barcode text; each of these is filled only when its stored value
                // is non-blank.
                binding.mHeader.mTvStepName.setText(getResources().getString(R.string.area3));
                binding.mHeader.mTvStepText.setText(getResources().getString(R.string.record_approved_claims));
                binding.mTvProductBarcodeText.setText(getResources().getString(R.string.bag_or_box_barcode));
                binding.mTvEnterQuantityText.setText(getResources().getString(R.string.weight_the_bag_or_box_and_enter_weight));
                binding.mTvNextText.setText(getResources().getString(R.string.to_scan_next_bag_or_box));
                binding.mTvFinishText.setText(" ");
                binding.mTvKg.setVisibility(View.VISIBLE);
                binding.mBtnFinishStep1.setVisibility(View.GONE);
                binding.mBtnFinishStep2.setVisibility(View.GONE);
                binding.mBtnFinishStep3.setVisibility(View.VISIBLE);
                binding.mRLBagBoxSealNo.setVisibility(View.VISIBLE);
                binding.mRLArea3.setVisibility(View.VISIBLE);
                binding.mTvBarcodeData.setTextColor(getResources().getColor(R.color.colorGrayLight));
                binding.mRLArea2.setVisibility(View.GONE);
                binding.mKeyboard.mTvDot.setVisibility(View.VISIBLE);
                binding.mKeyboard.mTvArrowQuantity.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(preferenceHelper.getSealImagePath().trim())) {
                    // Glide loads the stored seal image path asynchronously into the preview, tied
                    // to this activity's lifecycle.
                    Glide.with(BarcodeResultOfStepsActivity.this).load(preferenceHelper.getSealImagePath()).into(binding.mIvSealImage);
                }
                if (!TextUtils.isEmpty(preferenceHelper.getSingleBoxSealNo().trim())) {
                    binding.mTvBagBoxSealNo.setText(preferenceHelper.getSingleBoxSealNo().trim());
                }
                if (!TextUtils.isEmpty(preferenceHelper.getSingleShelfNoArea3().trim())) {
                    binding.mTvShelfNoArea3.setText(preferenceHelper.getSingleShelfNoArea3());
                }
            }
        }
        // The field keeps focus and a visible cursor for the custom keypad, while
        // setShowSoftInputOnFocus(false) stops the system keyboard from opening on focus; the
        // keypad handlers insert at this cursor.
        binding.mEdtData.setCursorVisible(true);
        binding.mEdtData.requestFocus();
        binding.mEdtData.setShowSoftInputOnFocus(false);
        // The barcode scanned on the previous screen arrives through preferences, not the intent,
        // and the appendDataStep methods read it from there again.
        if (!TextUtils.isEmpty(preferenceHelper.getBarcodeData())) {
            binding.mTvBarcodeData.setText(preferenceHelper.getBarcodeData());
        }
    }

    /**
     * Single dispatcher for every click. Digit and dot keys share one pattern: a blank field
     * (after trimming) is replaced by the key's character, otherwise the character is inserted at
     * the cursor, and then the cursor moves to the end. Example: '12' with the cursor after '1',
     * pressing 5, gives '152' with the cursor after '2'.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Backspace acts only on a non-blank field; deleteCharacter removes the character left
            // of the cursor.
            case R.id.mTvArrow:
                if (!TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    deleteCharacter();
                }
                break;
            case R.id.mTvOne:
                // Replacing rather than inserting matters after a clear method has set the field
                // to a single space: pressing 1 then gives '1' rather than ' 1' or '1 '.
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._1));
                } else {
                    insertCharacter(getResources().getString(R.string._1), binding.mEdtData, v);
                }
                // Moving the cursor to the end after each key keeps typing left to right even
                // after an insert in the middle.
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            // The dot key is visible only in steps 2 and 3. A second dot is accepted here and only
            // rejected on submit or finish, so '1.2.3' can be typed but not sent.
            case R.id.mTvDot:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string.dot));
                } else {
                    insertCharacter(getResources().getString(R.string.dot), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvTwo:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._2));
                } else {
                    insertCharacter(getResources().getString(R.string._2), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvThree:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._3));
                } else {
                    insertCharacter(getResources().getString(R.string._3), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvFour:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._4));
                } else {
                    insertCharacter(getResources().getString(R.string._4), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvFive:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._5));
                } else {
                    insertCharacter(getResources().getString(R.string._5), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvSix:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._6));
                } else {
                    insertCharacter(getResources().getString(R.string._6), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvSeven:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._7));
                } else {
                    insertCharacter(getResources().getString(R.string._7), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvEight:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._8));
                } else {
                    insertCharacter(getResources().getString(R.string._8), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvNine:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._9));
                } else {
                    insertCharacter(getResources().getString(R.string._9), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            case R.id.mTvZero:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    binding.mEdtData.setText(getResources().getString(R.string._0));
                } else {
                    insertCharacter(getResources().getString(R.string._0), binding.mEdtData, v);
                }
                binding.mEdtData.setSelection(binding.mEdtData.getText().length());
                break;
            // Validates like the finish buttons, then appends and moves on to the next scan
            // without uploading. The first pattern rejects blanks made only of zeros and at most
            // one dot ('0', '000', '.', '0.0', '00.00'); the second rejects two or more dots
            // ('1..2'); '10', '0.5' and '7.' pass. The wording of each message depends on the
            // step: step 1 with its finish button visible asks for a quantity, every other case
            // asks for a bag or box weight.
            case R.id.mBtnSubmitAndNext:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim()) &&
                            preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1)) &&
                            binding.mBtnFinishStep1.getVisibility() == View.VISIBLE) {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_quantity), this);
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_weight_of_bag_or_box), this);
                    }
                } else if (binding.mEdtData.getText().toString().trim().matches("0*\\.?0*") ||
                        binding.mEdtData.getText().toString().trim().matches(".*\\..*\\..*")) {
                    if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim()) &&
                            preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1)) &&
                            binding.mBtnFinishStep1.getVisibility() == View.VISIBLE) {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_quantity), this);
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_weight_of_bag_or_box), this);
                    }
                } else {
                    // Step 1 returns to the barcode scan for the next loose product; steps 2 and 3
                    // go to the product scan screen. An unmatched step name appends nothing and
                    // stays on this screen.
                    if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim())) {
                        if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step1))) {
                            appendDataStep1();
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ScanBarcodeClaimsControlActivity.class);
                        } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
                            appendDataStep2();
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ScanProductBarcodeClaimsControlActivity.class);
                        } else if (preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                            appendDataStep3();
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ScanProductBarcodeClaimsControlActivity.class);
                        }
                    }
                }
                break;
            // Finishing appends first, so the entry is stored in preferences even when the upload
            // later fails or the device is offline.
            case R.id.mBtnFinishStep1:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_quantity), this);
                } else if (!TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    // Rejects zeros with at most one dot ("0", "00", ".") or a second dot; any
                    // other number typed on the keypad is accepted.
                    if (binding.mEdtData.getText().toString().trim().matches("0*\\.?0*") ||
                            binding.mEdtData.getText().toString().trim().matches(".*\\..*\\..*")) {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_quantity), this);
                    } else {
                        appendDataStep1();
                        // Online, the route depends on whether a claims control record exists:
                        // without a stored ID the photo upload runs first and sends the pending
                        // steps once it returns an ID; with one, only the step 1 batch is sent.
                        // Offline, the entries stay in preferences and GetClaimsActivity opens.
                        if (AndyUtils.isNetworkAvailable(this)) {
                            if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                callClaimsImageAPI();
                            } else if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                callStep1API();
                            }
                        } else {
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, GetClaimsActivity.class);
                        }
                    }
                }
                break;
            case R.id.mBtnFinishStep2:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_weight_of_bag_or_box), this);
                } else if (!TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    if (binding.mEdtData.getText().toString().trim().matches("0*\\.?0*") ||
                            binding.mEdtData.getText().toString().trim().matches(".*\\..*\\..*")) {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_weight_of_bag_or_box), this);
                    } else {
                        appendDataStep2();
                        if (AndyUtils.isNetworkAvailable(this)) {
                            if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                callClaimsImageAPI();
                            } else if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                // Pending step 1 entries are sent together with step 2; the two
                                // conditions together amount to a count above zero. Both requests
                                // are enqueued without waiting for each other, so their responses
                                // may arrive in either order.
                                if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                                    callStep1API();
                                }
                                callStep2API();
                            }
                        } else {
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, GetClaimsActivity.class);
                        }
                    }
                }
                break;
            case R.id.mBtnFinishStep3:
                if (TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_weight_of_bag_or_box), this);
                } else if (!TextUtils.isEmpty(binding.mEdtData.getText().toString().trim())) {
                    if (binding.mEdtData.getText().toString().trim().matches("0*\\.?0*") ||
                            binding.mEdtData.getText().toString().trim().matches(".*\\..*\\..*")) {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_weight_of_bag_or_box), this);
                    } else {
                        appendDataStep3();
                        if (AndyUtils.isNetworkAvailable(this)) {
                            if (TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                callClaimsImageAPI();
                            } else if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                // Step 3 also sends any pending step 1 and step 2 batches, then
                                // its own. Example: a step 1 count of 0 and a step 2 count of 2
                                // send only steps 2 and 3; callStep3API itself sends nothing when
                                // no seal image paths are stored.
                                if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                                    callStep1API();
                                }
                                if (preferenceHelper.getClaimsCountStep2() != 0 && preferenceHelper.getClaimsCountStep2() > 0) {
                                    callStep2API();
                                }
                                callStep3API();
                            }
                        } else {
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, GetClaimsActivity.class);
                        }
                    }
                }
                break;
            // Toolbar back goes by step: step 3 to the approved claims detail, step 2 to manual
            // area two entry, and step 1 or a blank or unknown name to the barcode scan screen.
            // onBackPressed picks a different screen for that last case.
            case R.id.mIvBack:
                if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim()) &&
                        preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
                    AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ApprovedClaimsDetailActivity.class);
                } else if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim()) &&
                        preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
                    AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, AreaTwoManuallyActivity.class);
                } else {
                    AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ScanBarcodeClaimsControlActivity.class);
                }
                break;
            // Log-out goes to an AndyUtils dialog that receives preferenceHelper and the claims
            // log-out message.
            case R.id.mIvLogOut:
                AndyUtils.showAlertDialogLogOutForPriceChecking(BarcodeResultOfStepsActivity.this, preferenceHelper,
                        getResources().getString(R.string.logout_claims));
                break;
            // Hides the system keyboard if a tap brought it up; any exception from the lookup or
            // the hide call is logged and ignored, and the custom keypad keeps working.
            case R.id.mEdtData:
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.mEdtData.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void callStep3API() {
        if (preferenceHelper.getImageListStep3() != null && preferenceHelper.getImageListStep3().size() > 0) {
            MultipartBody.Part[] sealImageParts = new MultipartBody.Part[preferenceHelper.getImageListStep3().size()];
            for (int i = 0; i < preferenceHelper.getImageListStep3().size(); i++) {
                // OkHttp reads each file's bytes when the request body is written, not when the
                // part is built here.
                File file = new File(preferenceHelper.getImageListStep3().get(i));
                RequestBody sealImageBody = RequestBody.create(MediaType.parse("image/*"), file);
                sealImageParts[i] = MultipartBody.Part.createFormData("seal_image[]", file.getName(), sealImageBody);
            }
            callClaimsStep3(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getClaimsControlID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getScannedBarcodeDataStep3()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getEdtBoxSealNoStep3()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getBoxSealNoStep3()), sealImageParts,
                    AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getTimeStep3()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getDateStep3()),
                    AndyUtils.makeTextRequestBody(preferenceHelper.getShelfNoArea3Data()));
        }
    }

    /**
     * Sends all pending step 2 entries in one request as comma-joined strings read from
     * preferences; the typed weight list goes in the box_weight position and the shelf list as
     * shelf_no. It is also the retry path, so a retry reads the lists as they are at that moment.
     */
    private void callStep2API() {
        callClaimsStep2(preferenceHelper.getUserID(), preferenceHelper.getClaimsControlID(),
                preferenceHelper.getScannedBarcodeDataStep2(), preferenceHelper.getEdtBoxSealNoStep2(),
                preferenceHelper.getBranchNo(), preferenceHelper.getStoreID(), preferenceHelper.getTimeStep2(),
                preferenceHelper.getDateStep2(), preferenceHelper.getShelfNoArea2Data());
    }

    /**
     * Step 1 counterpart: barcode, quantity, time and date lists go as comma-joined strings, with
     * no shelf field. It is called from the finish handlers, from callClaimsControlAPI, and as the
     * retry in onFailure.
     */
    private void callStep1API() {
        callClaimsStep1(preferenceHelper.getUserID(), preferenceHelper.getClaimsControlID(),
                preferenceHelper.getScannedBarcodeDataStep1(), preferenceHelper.getEdtQuantityStep1(),
                preferenceHelper.getBranchNo(), preferenceHelper.getStoreID(), preferenceHelper.getTimeStep1(),
                preferenceHelper.getDateStep1());
    }

    /**
     * Shows the progress dialog before checking the network, so the offline branch has to close it
     * again. On status true, step 1's lists and count are cleared and GetClaimsActivity opens; a
     * false status shows the server's message and keeps the entries.
     */
    private void callClaimsStep1(String user_id, String claims_control_id, String product_barcode, String quantity,
                                 String branch_number, String store_id, String time, String date) {
        AndyUtils.showSimpleProgressDialog(BarcodeResultOfStepsActivity.this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep1API(user_id,
                    claims_control_id, product_barcode, quantity, branch_number, store_id, time, date);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Only a 2xx response with a body is acted on; any other response just closes
                    // the dialog without a message.
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                // Clearing runs only after the server accepts the batch, so a
                                // rejected or failed upload keeps every step 1 entry for another
                                // try.
                                clearDataStep1();
                                AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, GetClaimsActivity.class);
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), BarcodeResultOfStepsActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The first failure of any request on this screen retries once through
                    // callStep1API, which re-reads preferences and shows the progress dialog
                    // again.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callStep1API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), BarcodeResultOfStepsActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Same flow as callClaimsStep1 for the step 2 batch, with the shelf numbers added. Success
     * clears only step 2's stored data; step 1 entries sent alongside are cleared by their own
     * response.
     */
    private void callClaimsStep2(String user_id, String claims_control_id, String box_barcode, String box_weight,
                                 String branch_number, String store_id, String time, String date, String shelf_no) {
        AndyUtils.showSimpleProgressDialog(BarcodeResultOfStepsActivity.this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep2API(user_id,
                    claims_control_id, box_barcode, box_weight, branch_number, store_id, time, date, shelf_no);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse != null) {
                            if (commonResponse.isStatus()) {
                                // clearDataStep2 also blanks mEdtData just before
                                // GetClaimsActivity opens.
                                clearDataStep2();
                                AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, GetClaimsActivity.class);
                            } else {
                                AndyUtils.showToast(commonResponse.getMessage(), BarcodeResultOfStepsActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The retry goes through callStep2API so a new Call is built, since a Retrofit
                    // Call cannot be enqueued twice.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callStep2API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), BarcodeResultOfStepsActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Multipart version of the step upload: every field arrives as a RequestBody or part built in
     * callStep3API. Unlike steps 1 and 2, it checks the network before showing the progress
     * dialog.
     */
    private void callClaimsStep3(RequestBody user_id, RequestBody claims_control_id, RequestBody box_barcode,
                                 RequestBody box_weight, RequestBody box_seal_no, MultipartBody.Part[] seal_image,
                                 RequestBody branch_number, RequestBody store_id, RequestBody time, RequestBody date, RequestBody shelf_no) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(BarcodeResultOfStepsActivity.this);
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callClaimsStep3API(user_id, claims_control_id,
                    box_barcode, box_weight, box_seal_no, seal_image, branch_number, store_id, time, date, shelf_no);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        CommonResponse commonResponse = response.body();
                        // A false status shows the server's message; the stored step 3 entries
                        // stay.
                        if (commonResponse != null && commonResponse.isStatus()) {
                            // clearDataStep3 also sets the image list to null, so callStep3API
                            // sends nothing until new seal images are appended.
                            clearDataStep3();
                            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, GetClaimsActivity.class);
                        } else if (commonResponse != null) {
                            AndyUtils.showToast(commonResponse.getMessage(), BarcodeResultOfStepsActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry rebuilds every part, reopening the seal image files from their
                        // stored paths.
                        callStep3API();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), BarcodeResultOfStepsActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Creates the claims control record from the area photos. Nothing is sent when offline or when
     * the stored image count is zero, and then no step upload follows either, so the appended
     * entries wait in preferences. The nine images go as stock, transit and approved parts, three
     * of each, built by AndyUtils from the stored paths.
     */
    private void callClaimsImageAPI() {
        if (AndyUtils.isNetworkAvailable(this)) {
            if (preferenceHelper.getClaimsImageCount() != 0 && preferenceHelper.getClaimsImageCount() > 0) {
                callClaimsControlAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getUserID()),
                        AndyUtils.makeTextRequestBody(preferenceHelper.getStoreID()),
                        AndyUtils.makeTextRequestBody(preferenceHelper.getBranchNo()),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage1(), "stock_image1"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage2(), "stock_image2"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getStockImage3(), "stock_image3"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage1(), "transit_image1"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage2(), "transit_image2"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getTransitImage3(), "transit_image3"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage1(), "approved_image1"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage2(), "approved_image2"),
                        AndyUtils.makeImageMultipartParam(preferenceHelper.getApprovedImage3(), "approved_image3"));
            }
        }
    }

    /**
     * Posts the user, store, branch and nine photos. On status true it resets the photo data, sets
     * the photograph-area flag, stores the returned ID and then sends each step whose pending
     * count is above zero. Example: counts 2, 0 and 1 send the step 1 and step 3 batches, both
     * enqueued at once.
     */
    private void callClaimsControlAPI(RequestBody user_id, RequestBody store_id, RequestBody branch_number,
                                      MultipartBody.Part stock_image1, MultipartBody.Part stock_image2,
                                      MultipartBody.Part stock_image3, MultipartBody.Part transit_image1,
                                      MultipartBody.Part transit_image2, MultipartBody.Part transit_image3,
                                      MultipartBody.Part approved_image1, MultipartBody.Part approved_image2, MultipartBody.Part approved_image3) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(BarcodeResultOfStepsActivity.this);
            Call<ClaimsControlResponse> claimsControlResponseCallAPI = apiInterface.callClaimsControlAPI(user_id,
                    store_id, branch_number, stock_image1, stock_image2, stock_image3, transit_image1, transit_image2,
                    transit_image3, approved_image1, approved_image2, approved_image3);
            claimsControlResponseCallAPI.enqueue(new Callback<ClaimsControlResponse>() {
                @Override
                public void onResponse(Call<ClaimsControlResponse> call, Response<ClaimsControlResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    if (response.isSuccessful()) {
                        ClaimsControlResponse claimsControlResponse = response.body();
                        if (claimsControlResponse != null) {
                            if (claimsControlResponse.isStatus()) {
                                // The photo data is cleared before the ID is stored; once an ID is
                                // stored, later finishes go straight to the step calls and never
                                // reach the photo upload.
                                clearData();
                                preferenceHelper.putIsPhotographArea(true);
                                preferenceHelper.putClaimsControlID(claimsControlResponse.getClaimsControlId());
                                // Steps are sent only when the stored ID is non-blank after
                                // trimming; a blank ID returned with status true sends no step
                                // batch here.
                                if (!TextUtils.isEmpty(preferenceHelper.getClaimsControlID().trim())) {
                                    if (preferenceHelper.getClaimsCountStep1() != 0 && preferenceHelper.getClaimsCountStep1() > 0) {
                                        callStep1API();
                                    }
                                    if (preferenceHelper.getClaimsCountStep2() != 0 && preferenceHelper.getClaimsCountStep2() > 0) {
                                        callStep2API();
                                    }
                                    if (preferenceHelper.getClaimsCountStep3() != 0 && preferenceHelper.getClaimsCountStep3() > 0) {
                                        callStep3API();
                                    }
                                }
                            } else {
                                AndyUtils.showToast(claimsControlResponse.getMessage(), BarcodeResultOfStepsActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClaimsControlResponse> call, Throwable t) {
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry re-enters callClaimsImageAPI, which re-reads the image paths
                        // and count; they are still set because clearData runs only on success.
                        callClaimsImageAPI();
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), BarcodeResultOfStepsActivity.this);
                    }
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Resets the photo upload state after the record is created. Setting the count to 0 is what
     * stops callClaimsImageAPI from uploading these photos again.
     */
    private void clearData() {
        preferenceHelper.putClaimsImageCount(0);
        preferenceHelper.putStockImage1(" ");
        preferenceHelper.putStockImage1(" ");
        preferenceHelper.putStockImage2(" ");
        preferenceHelper.putStockImage3(" ");
        preferenceHelper.putTransitImage1(" ");
        preferenceHelper.putTransitImage2(" ");
        preferenceHelper.putTransitImage3(" ");
        preferenceHelper.putApprovedImage1(" ");
        preferenceHelper.putApprovedImage2(" ");
        preferenceHelper.putApprovedImage3(" ");
    }

    /**
     * Empties the step 2 lists and count after an accepted upload. The lists get a single space,
     * which appendDataStep2's trimmed checks treat as empty, so the next append starts a fresh
     * list rather than one beginning with ' ,'.
     */
    private void clearDataStep2() {
        binding.mEdtData.setText(" ");
        preferenceHelper.putScannedBarcodeDataStep2(" ");
        preferenceHelper.putEdtBoxSealNoStep2(" ");
        preferenceHelper.putTimeStep2(" ");
        preferenceHelper.putDateStep2(" ");
        preferenceHelper.putShelfNoArea2Data(" ");
        preferenceHelper.putClaimsCountStep2(0);
    }

    /**
     * Step 1 uses empty strings instead of a single space; both read as empty to appendDataStep1's
     * trimmed checks. Resetting the count to 0 keeps later step 2 and step 3 finishes from
     * resending step 1.
     */
    private void clearDataStep1() {
        binding.mEdtData.setText(" ");
        preferenceHelper.putScannedBarcodeDataStep1("");
        preferenceHelper.putEdtQuantityStep1("");
        preferenceHelper.putTimeStep1("");
        preferenceHelper.putDateStep1("");
        preferenceHelper.putClaimsCountStep1(0);
    }

    /**
     * Clears the step 3 lists and also the current seal number and seal image path, so a later
     * step 3 screen starts without the old seal preview or number. The image list is set to null
     * rather than emptied, which callStep3API checks for.
     */
    private void clearDataStep3() {
        binding.mEdtData.setText(" ");
        preferenceHelper.putBoxSealNoStep3(" ");
        preferenceHelper.putSingleBoxSealNo(" ");
        preferenceHelper.putScannedBarcodeDataStep3(" ");
        preferenceHelper.putEdtBoxSealNoStep3(" ");
        preferenceHelper.putSealImagePath(" ");
        preferenceHelper.putTimeStep3(" ");
        preferenceHelper.putDateStep3(" ");
        preferenceHelper.putShelfNoArea3Data(" ");
        preferenceHelper.putClaimsCountStep3(0);
        preferenceHelper.putImageListStep3(null);
        preferenceHelper.putImagePathStep3(" ");
    }

    /**
     * Appends the current step 3 entry: barcode, seal number, typed weight, time, date, seal image
     * path and area 3 shelf number each go on the end of their comma-joined list, and the count
     * rises by one. It also sets the step 3 completed flag and the IsBlackStep1, IsBlackStep2 and
     * IsBlackStep3 completed flags to true.
     */
    private void appendDataStep3() {
        if (isDataAppended) {
            return;
        }
        isDataAppended = true;
        preferenceHelper.putIsStep3Completed(true);
        preferenceHelper.putIsBlackStep1Completed(true);
        preferenceHelper.putIsBlackStep2Completed(true);
        preferenceHelper.putIsBlackStep3Completed(true);
        if (!TextUtils.isEmpty(preferenceHelper.getScannedBarcodeDataStep3().toString().trim())) {
            // Example: a stored list 'A1' and a barcode 'B2' become 'A1,B2'; a blank or space-only
            // list is replaced by 'B2' alone. The other lists below follow the same rule.
            preferenceHelper.putScannedBarcodeDataStep3(preferenceHelper.getScannedBarcodeDataStep3() + "," + preferenceHelper.getBarcodeData());
        } else {
            preferenceHelper.putScannedBarcodeDataStep3(preferenceHelper.getBarcodeData());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getBoxSealNoStep3().toString().trim())) {
            preferenceHelper.putBoxSealNoStep3(preferenceHelper.getBoxSealNoStep3() + "," + preferenceHelper.getSingleBoxSealNo());
        } else {
            preferenceHelper.putBoxSealNoStep3(preferenceHelper.getSingleBoxSealNo());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getEdtBoxSealNoStep3().toString().trim())) {
            // The typed weight is stored under the EdtBoxSealNoStep3 key, and callStep3API sends
            // this list as box_weight.
            preferenceHelper.putEdtBoxSealNoStep3(preferenceHelper.getEdtBoxSealNoStep3() + "," + binding.mEdtData.getText().toString().trim());
        } else {
            preferenceHelper.putEdtBoxSealNoStep3(binding.mEdtData.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getTimeStep3().toString().trim())) {
            preferenceHelper.putTimeStep3(preferenceHelper.getTimeStep3() + "," + AndyUtils.GetTodayTime());
        } else {
            preferenceHelper.putTimeStep3(AndyUtils.GetTodayTime());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getDateStep3().toString().trim())) {
            preferenceHelper.putDateStep3(preferenceHelper.getDateStep3() + "," + AndyUtils.GetTodayDate());
        } else {
            preferenceHelper.putDateStep3(AndyUtils.GetTodayDate());
        }
        // A count of 0 becomes 1 and any other n becomes n+1. A count above zero is what lets
        // callClaimsControlAPI send step 3.
        if (preferenceHelper.getClaimsCountStep3() != 0) {
            preferenceHelper.putClaimsCountStep3(preferenceHelper.getClaimsCountStep3() + 1);
        } else {
            preferenceHelper.putClaimsCountStep3(1);
        }
        // The seal image path is appended to a joined string as well; the image list below is
        // rebuilt from that string.
        if (!TextUtils.isEmpty(preferenceHelper.getImagePathStep3().trim())) {
            preferenceHelper.putImagePathStep3(preferenceHelper.getImagePathStep3() + "," + preferenceHelper.getSealImagePath());
        } else {
            preferenceHelper.putImagePathStep3(preferenceHelper.getSealImagePath());
        }

        // Splits the joined paths on commas into the list that callStep3API reads. Example:
        // 'p1.jpg,p2.jpg' gives ['p1.jpg', 'p2.jpg']; arrayListImage is cleared first so the saved
        // list matches the string exactly.
        if (!TextUtils.isEmpty(preferenceHelper.getImagePathStep3().trim())) {
            String[] imagePaths = TextUtils.split(preferenceHelper.getImagePathStep3(), ",");
            List<String> imagePathList = new ArrayList<String>(Arrays.asList(imagePaths));
            arrayListImage.clear();
            for (int i = 0; i < imagePathList.size(); i++) {
                arrayListImage.add(imagePathList.get(i));
            }
            preferenceHelper.putImageListStep3(arrayListImage);
        }

        // Area 3 shelf numbers join the same way, one per appended entry.
        if (!TextUtils.isEmpty(preferenceHelper.getShelfNoArea3Data().trim())) {
            preferenceHelper.putShelfNoArea3Data(preferenceHelper.getShelfNoArea3Data() + "," + preferenceHelper.getSingleShelfNoArea3());
        } else {
            preferenceHelper.putShelfNoArea3Data(preferenceHelper.getSingleShelfNoArea3());
        }
    }

    /**
     * Step 2 version: barcode, typed weight, time, date and area 2 shelf number join their lists,
     * and the count rises by one. It sets the step 2 completed flag and sets IsBlackStep2Completed
     * to false.
     */
    private void appendDataStep2() {
        if (isDataAppended) {
            return;
        }
        isDataAppended = true;
        preferenceHelper.putIsStep2Completed(true);
        preferenceHelper.putIsBlackStep2Completed(false);
        if (!TextUtils.isEmpty(preferenceHelper.getScannedBarcodeDataStep2().toString().trim())) {
            preferenceHelper.putScannedBarcodeDataStep2(preferenceHelper.getScannedBarcodeDataStep2() + "," + preferenceHelper.getBarcodeData());
        } else {
            preferenceHelper.putScannedBarcodeDataStep2(preferenceHelper.getBarcodeData());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getEdtBoxSealNoStep2().toString().trim())) {
            // Step 2 weights are stored under EdtBoxSealNoStep2, and callStep2API sends them as
            // box_weight.
            preferenceHelper.putEdtBoxSealNoStep2(preferenceHelper.getEdtBoxSealNoStep2() + "," + binding.mEdtData.getText().toString().trim());
        } else {
            preferenceHelper.putEdtBoxSealNoStep2(binding.mEdtData.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getTimeStep2().toString().trim())) {
            preferenceHelper.putTimeStep2(preferenceHelper.getTimeStep2() + "," + AndyUtils.GetTodayTime());
        } else {
            preferenceHelper.putTimeStep2(AndyUtils.GetTodayTime());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getDateStep2().toString().trim())) {
            preferenceHelper.putDateStep2(preferenceHelper.getDateStep2() + "," + AndyUtils.GetTodayDate());
        } else {
            preferenceHelper.putDateStep2(AndyUtils.GetTodayDate());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getShelfNoArea2Data().trim())) {
            preferenceHelper.putShelfNoArea2Data(preferenceHelper.getShelfNoArea2Data() + "," + preferenceHelper.getSingleShelfNoArea2());
        } else {
            preferenceHelper.putShelfNoArea2Data(preferenceHelper.getSingleShelfNoArea2());
        }
        // 0 becomes 1 and n becomes n+1; a positive count is what lets step 3 finishes and
        // callClaimsControlAPI send the step 2 batch.
        if (preferenceHelper.getClaimsCountStep2() != 0) {
            preferenceHelper.putClaimsCountStep2(preferenceHelper.getClaimsCountStep2() + 1);
        } else {
            preferenceHelper.putClaimsCountStep2(1);
        }
    }

    /**
     * Adds the current barcode, typed quantity, time and date to the pending step 1 lists. The
     * first call on a screen adds exactly one item per list and one to the count.
     */
    private void appendDataStep1() {
        if (isDataAppended) {
            return;
        }
        isDataAppended = true;
        // Sets the step 1 completed flag and sets IsBlackStep1Completed to false before writing
        // the lists.
        preferenceHelper.putIsStep1Completed(true);
        preferenceHelper.putIsBlackStep1Completed(false);
        if (!TextUtils.isEmpty(preferenceHelper.getScannedBarcodeDataStep1().toString().trim())) {
            preferenceHelper.putScannedBarcodeDataStep1(preferenceHelper.getScannedBarcodeDataStep1() + "," + preferenceHelper.getBarcodeData());
        } else {
            preferenceHelper.putScannedBarcodeDataStep1(preferenceHelper.getBarcodeData());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getEdtQuantityStep1().toString().trim())) {
            // Quantities join in order, e.g. a stored '3,5' plus a typed '12' gives '3,5,12'; the
            // field is trimmed so surrounding spaces are not stored.
            preferenceHelper.putEdtQuantityStep1(preferenceHelper.getEdtQuantityStep1() + "," + binding.mEdtData.getText().toString().trim());
        } else {
            preferenceHelper.putEdtQuantityStep1(binding.mEdtData.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getTimeStep1().toString().trim())) {
            preferenceHelper.putTimeStep1(preferenceHelper.getTimeStep1() + "," + AndyUtils.GetTodayTime());
        } else {
            preferenceHelper.putTimeStep1(AndyUtils.GetTodayTime());
        }
        if (!TextUtils.isEmpty(preferenceHelper.getDateStep1().toString().trim())) {
            preferenceHelper.putDateStep1(preferenceHelper.getDateStep1() + "," + AndyUtils.GetTodayDate());
        } else {
            preferenceHelper.putDateStep1(AndyUtils.GetTodayDate());
        }
        // n becomes n+1 (0 becomes 1); step 2 and step 3 finishes and callClaimsControlAPI send
        // step 1 only while this count is above zero.
        if (preferenceHelper.getClaimsCountStep1() != 0) {
            preferenceHelper.putClaimsCountStep1(preferenceHelper.getClaimsCountStep1() + 1);
        } else {
            preferenceHelper.putClaimsCountStep1(1);
        }
    }

    /**
     * Inserts at the field's selection start. When there is no cursor, getSelectionStart returns
     * -1 and the Editable throws; that exception is only logged and the text stays unchanged.
     */
    public void insertCharacter(String text, EditText editText, View v) {
        try {
            editText.getText().insert(editText.getSelectionStart(), text);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Removes the character just left of the cursor. Example: '123' with the cursor at 2 becomes
     * '13' with the cursor at 1; with the cursor at 0, nothing changes. setText resets the cursor,
     * so it is put back at removeIndex.
     */
    private void deleteCharacter() {
        try {
            String text = binding.mEdtData.getText().toString();
            int removeIndex = binding.mEdtData.getSelectionStart() - 1;
            StringBuilder textBuilder = new StringBuilder(text);
            if (removeIndex >= 0) {
                textBuilder.deleteCharAt(removeIndex);
                binding.mEdtData.setText(textBuilder.toString());
                binding.mEdtData.setSelection(removeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * System back opens a screen chosen by step instead of calling super: step 3 goes to the
     * approved claims detail, step 2 to manual area two entry, and anything else to the product
     * barcode scan screen, where the toolbar back goes to the barcode scan screen.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim()) &&
                preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step3))) {
            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ApprovedClaimsDetailActivity.class);
        } else if (!TextUtils.isEmpty(preferenceHelper.getStepsName().trim()) &&
                preferenceHelper.getStepsName().equalsIgnoreCase(getResources().getString(R.string.step2))) {
            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, AreaTwoManuallyActivity.class);
        } else {
            AndyUtils.openActivity(BarcodeResultOfStepsActivity.this, ScanProductBarcodeClaimsControlActivity.class);
        }
    }
}
