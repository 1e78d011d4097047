/*
 * Wraps the item_branch layout, which exposes a single TextView, as a typed binding object.
 * Callers get an instance either by inflating R.layout.item_branch through
 * ViewDataBinding.inflateInternal or by binding an existing view. Every overload that lacks a
 * component parameter supplies DataBindingUtil's default component and forwards to the overload
 * that has one.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class ItemBranchBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvCBranchName;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then keeps the one
   * text view.
   */
  protected ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvCBranchName = mTvCBranchName;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to inflation, so attachToRoot=true with a real
    // parent adds the row to that parent immediately.
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated row unattached.
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, null, false, component);
  }

  public static ItemBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view whose binding is of another class causes a
    // ClassCastException here.
    return (ItemBranchBinding)bind(component, view, R.layout.item_branch);
  }
}
