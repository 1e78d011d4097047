/*
 * Gives typed entry points for the activity_camera_xactivity layout. Every inflate overload and
 * bind ends in a ViewDataBinding helper given R.layout.activity_camera_xactivity, and that helper
 * returns the result as this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so each call shape
 * has a single path.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_camera_xactivity, a root without children. No activity uses it; the
 * class exists for the mapper.
 */
public abstract class ActivityCameraXactivityBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views with ids. _localFieldCount is the
   * number of observed fields the subclass tracks, and the subclass passes 0.
   */
  protected ActivityCameraXactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies the layout params for the inflated tree. With attachToRoot true, root also
   * becomes the tree's parent.
   */
  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraXactivityBinding>inflateInternal(inflater, R.layout.activity_camera_xactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraXactivityBinding>inflateInternal(inflater, R.layout.activity_camera_xactivity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast holds only for a view that came from
   * activity_camera_xactivity.
   */
  public static ActivityCameraXactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraXactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraXactivityBinding)bind(component, view, R.layout.activity_camera_xactivity);
  }
}
