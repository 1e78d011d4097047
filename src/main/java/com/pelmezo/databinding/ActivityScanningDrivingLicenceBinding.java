/*
 * Gives typed access to the driving-licence scan screen: a front set and a back set of
 * PreviewView, ImageView and capture button, a next button, and the included toolbar binding.
 * Static factories either inflate R.layout.activity_scanning_driving_licence or attach to a view
 * of it. The layout id picks the concrete subclass that fills these fields.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_scanning_driving_licence: its views with ids and the included toolbar.
 */
public abstract class ActivityScanningDrivingLicenceBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnNext;

  @NonNull
  public final Button mBtnTakePicLicenceBack;

  @NonNull
  public final Button mBtnTakePicLicenceFront;

  @NonNull
  public final ImageView mIvImageLicenceBack;

  @NonNull
  public final ImageView mIvImageLicenceFront;

  /**
   * Holds a CameraX preview surface; this class only keeps the reference.
   */
  @NonNull
  public final PreviewView mPvLicenceBack;

  @NonNull
  public final PreviewView mPvLicenceFront;

  /**
   * Holds the binding of the included toolbar, not a View.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only subclasses call this. Arguments follow field order, so the Impl passes slot 8 first for
   * mBtnNext and slot 2 last among the views, for mPvLicenceFront.
   */
  protected ActivityScanningDrivingLicenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnNext, Button mBtnTakePicLicenceBack,
      Button mBtnTakePicLicenceFront, ImageView mIvImageLicenceBack, ImageView mIvImageLicenceFront,
      PreviewView mPvLicenceBack, PreviewView mPvLicenceFront, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnNext = mBtnNext;
    this.mBtnTakePicLicenceBack = mBtnTakePicLicenceBack;
    this.mBtnTakePicLicenceFront = mBtnTakePicLicenceFront;
    this.mIvImageLicenceBack = mIvImageLicenceBack;
    this.mIvImageLicenceFront = mIvImageLicenceFront;
    this.mPvLicenceBack = mPvLicenceBack;
    this.mPvLicenceFront = mPvLicenceFront;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityScanningDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When this returns, the new binding has already scheduled its first bind.
    return ViewDataBinding.<ActivityScanningDrivingLicenceBinding>inflateInternal(inflater, R.layout.activity_scanning_driving_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is not attached anywhere.
    return ViewDataBinding.<ActivityScanningDrivingLicenceBinding>inflateInternal(inflater, R.layout.activity_scanning_driving_licence, null, false, component);
  }

  public static ActivityScanningDrivingLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningDrivingLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (ActivityScanningDrivingLicenceBinding)bind(component, view, R.layout.activity_scanning_driving_licence);
  }
}
