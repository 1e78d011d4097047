/*
 * Declares the typed toolbar view fields and the static ways to get a binding for the toolbar
 * layout. The inflate overloads without a component fetch the default component from
 * DataBindingUtil and forward to the Object overloads. Those call inflateInternal with
 * R.layout.toolbar, and bind works the same way on an existing view. A concrete subclass fills the
 * final fields once, through the protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for toolbar, the bar included as mToolbar by most screens: back, sync and log-out
 * containers, and the back and log-out icons.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvLogOut;

  @NonNull
  public final LinearLayout mLLBack;

  @NonNull
  public final LinearLayout mLLLogOut;

  @NonNull
  public final LinearLayout mLLSync;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvBack, ImageView mIvLogOut, LinearLayout mLLBack, LinearLayout mLLLogOut,
      LinearLayout mLLSync) {
    // _localFieldCount is how many observable fields the subclass watches; ToolbarBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBack = mIvBack;
    this.mIvLogOut = mIvLogOut;
    this.mLLBack = mLLBack;
    this.mLLLogOut = mLLLogOut;
    this.mLLSync = mLLSync;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated toolbar to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a toolbar view that is already inflated, such as the included mToolbar, instead of
    // inflating a new one.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
