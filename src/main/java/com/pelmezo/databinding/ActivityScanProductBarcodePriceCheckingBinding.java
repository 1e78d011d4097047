/*
 * Exposes the price-checking scan screen's button and included toolbar as typed fields. Static
 * factories either inflate the layout or attach to an existing view. Every factory ends in
 * inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_scan_product_barcode_price_checking, and that layout id decides the concrete
 * subclass returned.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_scan_product_barcode_price_checking: the toolbar include and the scan
 * button.
 */
public abstract class ActivityScanProductBarcodePriceCheckingBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnScanProductBarCode;

  /**
   * Holds the binding of the included toolbar rather than a View; its own fields reach the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only subclasses call this, after finding the views. _localFieldCount tells the superclass how
   * many observed fields to track: one in the Impl, for the toolbar.
   */
  protected ActivityScanProductBarcodePriceCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnScanProductBarCode, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnScanProductBarCode = mBtnScanProductBarCode;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityScanProductBarcodePriceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScanProductBarcodePriceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When this returns, the new binding has already scheduled its first bind.
    return ViewDataBinding.<ActivityScanProductBarcodePriceCheckingBinding>inflateInternal(inflater, R.layout.activity_scan_product_barcode_price_checking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanProductBarcodePriceCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScanProductBarcodePriceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityScanProductBarcodePriceCheckingBinding>inflateInternal(inflater, R.layout.activity_scan_product_barcode_price_checking, null, false, component);
  }

  public static ActivityScanProductBarcodePriceCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScanProductBarcodePriceCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityScanProductBarcodePriceCheckingBinding)bind(component, view, R.layout.activity_scan_product_barcode_price_checking);
  }
}
