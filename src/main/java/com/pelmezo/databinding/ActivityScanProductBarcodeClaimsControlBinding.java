/*
 * Declares typed handles for the claims-control barcode screen, plus static entry points that
 * create them or attach them to a view. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both go through
 * the layout id, which decides the concrete subclass returned. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_scan_product_barcode_claims_control. mHeader and mToolbar are bindings of
 * included layouts; the three buttons are plain views. None is null after construction.
 */
public abstract class ActivityScanProductBarcodeClaimsControlBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnEnterBagNumberManually;

  @NonNull
  public final Button mBtnFinish;

  @NonNull
  public final Button mBtnScanProductBarCode;

  /**
   * Holds the binding of the included header layout rather than a View; the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final HeaderLayoutBinding mHeader;

  /**
   * Holds the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only subclasses call this, passing views they have already found. _localFieldCount is the
   * number of observed fields the subclass tracks: two in the Impl, for the header and the
   * toolbar.
   */
  protected ActivityScanProductBarcodeClaimsControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnEnterBagNumberManually, Button mBtnFinish,
      Button mBtnScanProductBarCode, HeaderLayoutBinding mHeader, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnEnterBagNumberManually = mBtnEnterBagNumberManually;
    this.mBtnFinish = mBtnFinish;
    this.mBtnScanProductBarCode = mBtnScanProductBarCode;
    this.mHeader = mHeader;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityScanProductBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root view; with attachToRoot true, the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScanProductBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. When this returns, the binding's
    // first bind is already scheduled by its constructor.
    return ViewDataBinding.<ActivityScanProductBarcodeClaimsControlBinding>inflateInternal(inflater, R.layout.activity_scan_product_barcode_claims_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanProductBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScanProductBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<ActivityScanProductBarcodeClaimsControlBinding>inflateInternal(inflater, R.layout.activity_scan_product_barcode_claims_control, null, false, component);
  }

  public static ActivityScanProductBarcodeClaimsControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScanProductBarcodeClaimsControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_scan_product_barcode_claims_control.
    return (ActivityScanProductBarcodeClaimsControlBinding)bind(component, view, R.layout.activity_scan_product_barcode_claims_control);
  }
}
