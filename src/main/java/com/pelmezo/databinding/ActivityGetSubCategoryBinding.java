/*
 * Holds typed references to the toolbar, the sub category RecyclerView and the no-data TextView of
 * activity_get_sub_category, with static factories that either inflate that layout or attach to a
 * view from it. Each overload funnels into inflateInternal or the base bind with this layout id,
 * so the concrete subclass registered for it is what comes back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;

/**
 * Binding for activity_get_sub_category: the toolbar, the sub category grid and its no-data text.
 */
public abstract class ActivityGetSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvSubCategory;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvNoDataAvailable;

  /**
   * Subclasses pass the views they mapped from the tree; the fields never change afterward.
   */
  protected ActivityGetSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRvSubCategory, ToolbarBinding mToolbar,
      TextView mTvNoDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvSubCategory = mRvSubCategory;
    this.mToolbar = mToolbar;
    this.mTvNoDataAvailable = mTvNoDataAvailable;
  }

  @NonNull
  public static ActivityGetSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetSubCategoryBinding>inflateInternal(inflater, R.layout.activity_get_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityGetSubCategoryBinding>inflateInternal(inflater, R.layout.activity_get_sub_category, null, false, component);
  }

  public static ActivityGetSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class resolves for view under this layout id, cast to this
    // type.
    return (ActivityGetSubCategoryBinding)bind(component, view, R.layout.activity_get_sub_category);
  }
}
