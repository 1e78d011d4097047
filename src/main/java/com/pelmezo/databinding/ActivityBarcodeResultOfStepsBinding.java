/*
 * Gives typed access to the views of the activity_barcode_result_of_steps layout and the bindings
 * of an included header, keyboard and toolbar. The views are three step-finish Buttons and a
 * submit-and-next Button, an EditText, a RoundedImageView, container RelativeLayouts and
 * LinearLayouts, many label TextViews and two plain Views. The static inflate and bind factories
 * resolve through ViewDataBinding with that one layout resource and return a concrete subclass.
 * That subclass sets every final field once in its constructor. Overloads without a component fill
 * in DataBindingUtil's default component before delegating.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelmezo.R;

public abstract class ActivityBarcodeResultOfStepsBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnFinishStep1;

  @NonNull
  public final Button mBtnFinishStep2;

  @NonNull
  public final Button mBtnFinishStep3;

  @NonNull
  public final Button mBtnSubmitAndNext;

  @NonNull
  public final EditText mEdtData;

  /**
   * Binding of the included header layout; its views are reached through it, not as fields here.
   */
  @NonNull
  public final HeaderLayoutBinding mHeader;

  /**
   * A RoundedImageView from the makeramen roundedimageview library, which is an ImageView
   * subclass.
   */
  @NonNull
  public final RoundedImageView mIvSealImage;

  /**
   * Binding of the included keyboard layout, reached the same way as mHeader.
   */
  @NonNull
  public final KeyboardLayoutBinding mKeyboard;

  /**
   * Holds a RelativeLayout, so code using it must not cast it to LinearLayout.
   */
  @NonNull
  public final RelativeLayout mLLBtn;

  @NonNull
  public final LinearLayout mLLNext;

  @NonNull
  public final LinearLayout mLLQuantity;

  @NonNull
  public final LinearLayout mLLShelfNoArea2;

  @NonNull
  public final RelativeLayout mRLArea2;

  @NonNull
  public final RelativeLayout mRLArea3;

  @NonNull
  public final RelativeLayout mRLBagBoxSealNo;

  @NonNull
  public final RelativeLayout mRLEnterData;

  @NonNull
  public final RelativeLayout mRLKeyboard;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvBagBoxSealNo;

  @NonNull
  public final TextView mTvBarcodeData;

  @NonNull
  public final TextView mTvEnterBagBoxSealNoText;

  @NonNull
  public final TextView mTvEnterQuantityText;

  @NonNull
  public final TextView mTvEnterShelfNoText;

  @NonNull
  public final TextView mTvFinishText;

  @NonNull
  public final TextView mTvKg;

  @NonNull
  public final TextView mTvNextText;

  @NonNull
  public final TextView mTvProductBarcodeText;

  @NonNull
  public final TextView mTvShelfNoArea2;

  @NonNull
  public final TextView mTvShelfNoArea3;

  /**
   * Typed only as View, like mViewLine1Area2, so any View subclass placed in the layout can sit
   * here.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewLine1Area2;

  /**
   * Takes every view and included binding in the same order as the fields; neighbouring parameters
   * share types, such as the four Buttons or the eleven TextViews, so a swapped argument still
   * compiles but binds the wrong view.
   */
  protected ActivityBarcodeResultOfStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnFinishStep1, Button mBtnFinishStep2, Button mBtnFinishStep3,
      Button mBtnSubmitAndNext, EditText mEdtData, HeaderLayoutBinding mHeader,
      RoundedImageView mIvSealImage, KeyboardLayoutBinding mKeyboard, RelativeLayout mLLBtn,
      LinearLayout mLLNext, LinearLayout mLLQuantity, LinearLayout mLLShelfNoArea2,
      RelativeLayout mRLArea2, RelativeLayout mRLArea3, RelativeLayout mRLBagBoxSealNo,
      RelativeLayout mRLEnterData, RelativeLayout mRLKeyboard, ToolbarBinding mToolbar,
      TextView mTvBagBoxSealNo, TextView mTvBarcodeData, TextView mTvEnterBagBoxSealNoText,
      TextView mTvEnterQuantityText, TextView mTvEnterShelfNoText, TextView mTvFinishText,
      TextView mTvKg, TextView mTvNextText, TextView mTvProductBarcodeText,
      TextView mTvShelfNoArea2, TextView mTvShelfNoArea3, View mViewLine, View mViewLine1Area2) {
    // _localFieldCount comes from the subclass, which counts the observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnFinishStep1 = mBtnFinishStep1;
    this.mBtnFinishStep2 = mBtnFinishStep2;
    this.mBtnFinishStep3 = mBtnFinishStep3;
    this.mBtnSubmitAndNext = mBtnSubmitAndNext;
    this.mEdtData = mEdtData;
    this.mHeader = mHeader;
    this.mIvSealImage = mIvSealImage;
    this.mKeyboard = mKeyboard;
    this.mLLBtn = mLLBtn;
    this.mLLNext = mLLNext;
    this.mLLQuantity = mLLQuantity;
    this.mLLShelfNoArea2 = mLLShelfNoArea2;
    this.mRLArea2 = mRLArea2;
    this.mRLArea3 = mRLArea3;
    this.mRLBagBoxSealNo = mRLBagBoxSealNo;
    this.mRLEnterData = mRLEnterData;
    this.mRLKeyboard = mRLKeyboard;
    this.mToolbar = mToolbar;
    this.mTvBagBoxSealNo = mTvBagBoxSealNo;
    this.mTvBarcodeData = mTvBarcodeData;
    this.mTvEnterBagBoxSealNoText = mTvEnterBagBoxSealNoText;
    this.mTvEnterQuantityText = mTvEnterQuantityText;
    this.mTvEnterShelfNoText = mTvEnterShelfNoText;
    this.mTvFinishText = mTvFinishText;
    this.mTvKg = mTvKg;
    this.mTvNextText = mTvNextText;
    this.mTvProductBarcodeText = mTvProductBarcodeText;
    this.mTvShelfNoArea2 = mTvShelfNoArea2;
    this.mTvShelfNoArea3 = mTvShelfNoArea3;
    this.mViewLine = mViewLine;
    this.mViewLine1Area2 = mViewLine1Area2;
  }

  @NonNull
  public static ActivityBarcodeResultOfStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeResultOfStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view;
    // with true it is added to root at once.
    return ViewDataBinding.<ActivityBarcodeResultOfStepsBinding>inflateInternal(inflater, R.layout.activity_barcode_result_of_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeResultOfStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeResultOfStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBarcodeResultOfStepsBinding>inflateInternal(inflater, R.layout.activity_barcode_result_of_steps, null, false, component);
  }

  public static ActivityBarcodeResultOfStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeResultOfStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_barcode_result_of_steps.
    return (ActivityBarcodeResultOfStepsBinding)bind(component, view, R.layout.activity_barcode_result_of_steps);
  }
}
