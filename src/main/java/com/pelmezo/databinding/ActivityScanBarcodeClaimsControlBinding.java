/*
 * Declares the fields of the claims-control barcode scan screen, which are the toolbar binding,
 * the scanner frame and the finish button, and static factories that create an instance. Each
 * inflate overload without a component adds DataBindingUtil's default one and ends in
 * inflateInternal with activity_scan_barcode_claims_control. The bind overloads wrap a view tree
 * already inflated from that layout.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_scan_barcode_claims_control. mRvScannerView is the empty frame that the
 * activity fills with the scanner view; mBtnFinishScanner starts hidden.
 */
public abstract class ActivityScanBarcodeClaimsControlBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnFinishScanner;

  @NonNull
  public final FrameLayout mRvScannerView;

  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * The arguments after the local field count are the button, the frame and the toolbar, in that
   * order, matching the field declarations.
   */
  protected ActivityScanBarcodeClaimsControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnFinishScanner, FrameLayout mRvScannerView,
      ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnFinishScanner = mBtnFinishScanner;
    this.mRvScannerView = mRvScannerView;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityScanBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScanBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityScanBarcodeClaimsControlBinding>inflateInternal(inflater, R.layout.activity_scan_barcode_claims_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScanBarcodeClaimsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityScanBarcodeClaimsControlBinding>inflateInternal(inflater, R.layout.activity_scan_barcode_claims_control, null, false, component);
  }

  /**
   * Use this when the view tree already exists, so no new tree is inflated.
   */
  public static ActivityScanBarcodeClaimsControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScanBarcodeClaimsControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBarcodeClaimsControlBinding)bind(component, view, R.layout.activity_scan_barcode_claims_control);
  }
}
