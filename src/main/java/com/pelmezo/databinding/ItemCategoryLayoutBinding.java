/*
 * Gives typed access to the two views of the item_category_layout resource: a LinearLayout
 * container and a TextView. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to their counterparts. The counterparts either
 * inflate R.layout.item_category_layout through ViewDataBinding.inflateInternal or bind an
 * existing view and cast the result to this type.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class ItemCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLCategoryName;

  @NonNull
  public final TextView mTvCategogyName;

  /**
   * The parameter types differ, so mixing up the two views is caught at compile time. The super
   * call must come first, as Java requires.
   */
  protected ItemCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLCategoryName, TextView mTvCategogyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLCategoryName = mLLCategoryName;
    this.mTvCategogyName = mTvCategogyName;
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the root and attach choices unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is non-null, root still supplies layout parameters
    // without becoming the parent.
    return ViewDataBinding.<ItemCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent and no parent-derived layout parameters for the
    // inflated view.
    return ViewDataBinding.<ItemCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_category_layout, null, false, component);
  }

  public static ItemCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.item_category_layout and narrows it to
    // this type; a mismatched binding class throws ClassCastException.
    return (ItemCategoryLayoutBinding)bind(component, view, R.layout.item_category_layout);
  }
}
