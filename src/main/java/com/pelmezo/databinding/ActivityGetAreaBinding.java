/*
 * Declares typed references for the activity_get_area screen and the static ways to obtain them.
 * The fields are final and set once in the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding with R.layout.activity_get_area.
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
 * Binding for activity_get_area: the toolbar, the area grid and its no-data text.
 */
public abstract class ActivityGetAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvArea;

  /**
   * Holds a nested binding, not a view, and the toolbar's views sit in that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvNoDataAvailable;

  /**
   * The subclass passes 1 for _localFieldCount because the toolbar is its only observed field.
   */
  protected ActivityGetAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvArea, ToolbarBinding mToolbar, TextView mTvNoDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvArea = mRvArea;
    this.mToolbar = mToolbar;
    this.mTvNoDataAvailable = mTvNoDataAvailable;
  }

  /**
   * root supplies the layout params for the inflated tree. With attachToRoot true, root also
   * becomes the tree's parent.
   */
  @NonNull
  public static ActivityGetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetAreaBinding>inflateInternal(inflater, R.layout.activity_get_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityGetAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetAreaBinding>inflateInternal(inflater, R.layout.activity_get_area, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from activity_get_area.
   */
  public static ActivityGetAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetAreaBinding)bind(component, view, R.layout.activity_get_area);
  }
}
