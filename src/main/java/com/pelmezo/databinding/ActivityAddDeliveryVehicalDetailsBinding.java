/*
 * Declares the typed view fields of the delivery-vehicle layout and the static entry points that
 * create them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id. The forms without a component argument pass DataBindingUtil's default
 * component. The Impl subclass fills the fields through the protected constructor.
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
 * Binding for activity_add_delivery_vehical_details: its views with ids and the included toolbar.
 */
public abstract class ActivityAddDeliveryVehicalDetailsBinding extends ViewDataBinding {
  /**
   * Camera preview surfaces, one for the vehicle and one for its plate.
   */
  @NonNull
  public final PreviewView cPreviewVehicle;

  @NonNull
  public final PreviewView cPreviewVehiclePlate;

  @NonNull
  public final Button mBtnSubmitDocument;

  @NonNull
  public final Button mBtnTakePicVehicle;

  @NonNull
  public final Button mBtnTakePicVehiclePlate;

  @NonNull
  public final ImageView mIvImageVehicle;

  @NonNull
  public final ImageView mIvImageVehiclePlate;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1, for
   * the toolbar.
   */
  protected ActivityAddDeliveryVehicalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView cPreviewVehicle, PreviewView cPreviewVehiclePlate,
      Button mBtnSubmitDocument, Button mBtnTakePicVehicle, Button mBtnTakePicVehiclePlate,
      ImageView mIvImageVehicle, ImageView mIvImageVehiclePlate, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cPreviewVehicle = cPreviewVehicle;
    this.cPreviewVehiclePlate = cPreviewVehiclePlate;
    this.mBtnSubmitDocument = mBtnSubmitDocument;
    this.mBtnTakePicVehicle = mBtnTakePicVehicle;
    this.mBtnTakePicVehiclePlate = mBtnTakePicVehiclePlate;
    this.mIvImageVehicle = mIvImageVehicle;
    this.mIvImageVehiclePlate = mIvImageVehiclePlate;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityAddDeliveryVehicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliveryVehicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddDeliveryVehicalDetailsBinding>inflateInternal(inflater, R.layout.activity_add_delivery_vehical_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeliveryVehicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliveryVehicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAddDeliveryVehicalDetailsBinding>inflateInternal(inflater, R.layout.activity_add_delivery_vehical_details, null, false, component);
  }

  public static ActivityAddDeliveryVehicalDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeliveryVehicalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view.
    return (ActivityAddDeliveryVehicalDetailsBinding)bind(component, view, R.layout.activity_add_delivery_vehical_details);
  }
}
