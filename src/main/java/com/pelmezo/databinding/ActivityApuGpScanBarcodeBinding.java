/*
 * Holds typed references to the views of one inflated activity_apu_gp_scan_barcode layout: a
 * button, the mRvScannerView RelativeLayout and the included toolbar's binding. It also offers
 * static calls that inflate the layout or bind an inflated view. The overloads without a component
 * use DataBindingUtil's default and defer to the deprecated ones, which give the layout id to
 * ViewDataBinding to build a subclass that calls the protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_apu_gp_scan_barcode: its views with ids and the included toolbar.
 */
public abstract class ActivityApuGpScanBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnEnterCodeManually;

  @NonNull
  public final RelativeLayout mRvScannerView;

  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only a subclass calls this, passing views it already looked up and its count of observed local
   * fields. The three final fields are set once here.
   */
  protected ActivityApuGpScanBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnEnterCodeManually, RelativeLayout mRvScannerView,
      ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnEnterCodeManually = mBtnEnterCodeManually;
    this.mRvScannerView = mRvScannerView;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityApuGpScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApuGpScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityApuGpScanBarcodeBinding>inflateInternal(inflater, R.layout.activity_apu_gp_scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApuGpScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApuGpScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no root, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityApuGpScanBarcodeBinding>inflateInternal(inflater, R.layout.activity_apu_gp_scan_barcode, null, false, component);
  }

  public static ActivityApuGpScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApuGpScanBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_apu_gp_scan_barcode layout. The base class
    // resolves the binding by this layout id, and the result is cast.
    return (ActivityApuGpScanBarcodeBinding)bind(component, view, R.layout.activity_apu_gp_scan_barcode);
  }
}
