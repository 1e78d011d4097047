/*
 * Declares the fields that hold the barcode entry screen's views, and static entry points that
 * create an instance. An instance comes either from inflating activity_product_barcode or from
 * wrapping a view already inflated from it. Every inflate and bind overload ends in a library call
 * that receives this layout id, and the overloads without a component first fill in
 * DataBindingUtil's default one. A subclass supplies the views through the protected constructor,
 * which stores each one in its final field.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_product_barcode. The keypad keys are TextViews of this layout itself, not an
 * included keyboard. None of the fields is null after construction.
 */
public abstract class ActivityProductBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnFinishAndExit;

  @NonNull
  public final Button mBtnSubmitAndNext;

  @NonNull
  public final EditText mEdtPrice;

  /**
   * Binding of the included toolbar layout, not a View; reach the toolbar's views through this
   * object.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvArrow;

  @NonNull
  public final TextView mTvBarcodeData;

  @NonNull
  public final TextView mTvDot;

  @NonNull
  public final TextView mTvEight;

  @NonNull
  public final TextView mTvFive;

  @NonNull
  public final TextView mTvFour;

  @NonNull
  public final TextView mTvNine;

  @NonNull
  public final TextView mTvOne;

  @NonNull
  public final TextView mTvSeven;

  @NonNull
  public final TextView mTvSix;

  @NonNull
  public final TextView mTvThree;

  @NonNull
  public final TextView mTvTwo;

  @NonNull
  public final TextView mTvZero;

  /**
   * The view parameters after the local field count come in field-name order, so callers must pass
   * the views in that order; the count itself is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityProductBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnFinishAndExit, Button mBtnSubmitAndNext, EditText mEdtPrice,
      ToolbarBinding mToolbar, TextView mTvArrow, TextView mTvBarcodeData, TextView mTvDot,
      TextView mTvEight, TextView mTvFive, TextView mTvFour, TextView mTvNine, TextView mTvOne,
      TextView mTvSeven, TextView mTvSix, TextView mTvThree, TextView mTvTwo, TextView mTvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnFinishAndExit = mBtnFinishAndExit;
    this.mBtnSubmitAndNext = mBtnSubmitAndNext;
    this.mEdtPrice = mEdtPrice;
    this.mToolbar = mToolbar;
    this.mTvArrow = mTvArrow;
    this.mTvBarcodeData = mTvBarcodeData;
    this.mTvDot = mTvDot;
    this.mTvEight = mTvEight;
    this.mTvFive = mTvFive;
    this.mTvFour = mTvFour;
    this.mTvNine = mTvNine;
    this.mTvOne = mTvOne;
    this.mTvSeven = mTvSeven;
    this.mTvSix = mTvSix;
    this.mTvThree = mTvThree;
    this.mTvTwo = mTvTwo;
    this.mTvZero = mTvZero;
  }

  /**
   * Inflates a new view tree. With attachToRoot false, root only supplies layout parameters, and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBarcodeBinding>inflateInternal(inflater, R.layout.activity_product_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<ActivityProductBarcodeBinding>inflateInternal(inflater, R.layout.activity_product_barcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityProductBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProductBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductBarcodeBinding)bind(component, view, R.layout.activity_product_barcode);
  }
}
