/*
 * Holds typed references to the toolbar, the photograph tile and the three step tiles of
 * activity_get_claims, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in inflateInternal and both bind overloads
 * end in the base bind, all with R.layout.activity_get_claims, so the object returned is the
 * concrete subclass registered for that layout. The fields are final and are set once in the
 * protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_get_claims: the toolbar, the photograph area tile and the three step
 * tiles.
 */
public abstract class ActivityGetClaimsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLStep1;

  @NonNull
  public final LinearLayout mLLStep2;

  @NonNull
  public final LinearLayout mLLStep3;

  @NonNull
  public final RelativeLayout mRLPhotograph;

  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only a subclass calls this, passing views it has already found in the tree; _localFieldCount
   * sizes the base class's table of observed local fields.
   */
  protected ActivityGetClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLStep1, LinearLayout mLLStep2, LinearLayout mLLStep3,
      RelativeLayout mRLPhotograph, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLStep1 = mLLStep1;
    this.mLLStep2 = mLLStep2;
    this.mLLStep3 = mLLStep3;
    this.mRLPhotograph = mRLPhotograph;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityGetClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityGetClaimsBinding>inflateInternal(inflater, R.layout.activity_get_claims, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is detached.
    return ViewDataBinding.<ActivityGetClaimsBinding>inflateInternal(inflater, R.layout.activity_get_claims, null, false, component);
  }

  public static ActivityGetClaimsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetClaimsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for view through the layout id, and the cast narrows it to
    // this type.
    return (ActivityGetClaimsBinding)bind(component, view, R.layout.activity_get_claims);
  }
}
