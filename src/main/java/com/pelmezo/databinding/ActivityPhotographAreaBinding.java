/*
 * Holds final, non-null references to the views of activity_photograph_area: one button, eighteen
 * ImageViews and the included toolbar binding. It also provides static factories that inflate that
 * layout or attach to a view from it. All inflate overloads reach inflateInternal, and both bind
 * overloads reach the base bind, with R.layout.activity_photograph_area, so callers receive the
 * concrete subclass registered for that layout. The fields are assigned once in the protected
 * constructor and never change, so they stay valid for as long as the binding is kept.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_photograph_area: the toolbar, the nine photo slots with their delete
 * icons and the button to step 1.
 */
public abstract class ActivityPhotographAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnGoToStep1;

  /**
   * First of nine mIvDeletePhotograph ImageViews, which come in three groups of three numbered 1
   * to 3.
   */
  @NonNull
  public final ImageView mIvDeletePhotographApprovedClaims1;

  @NonNull
  public final ImageView mIvDeletePhotographApprovedClaims2;

  @NonNull
  public final ImageView mIvDeletePhotographApprovedClaims3;

  @NonNull
  public final ImageView mIvDeletePhotographClaimsTransit1;

  @NonNull
  public final ImageView mIvDeletePhotographClaimsTransit2;

  @NonNull
  public final ImageView mIvDeletePhotographClaimsTransit3;

  @NonNull
  public final ImageView mIvDeletePhotographLooseStock1;

  @NonNull
  public final ImageView mIvDeletePhotographLooseStock2;

  @NonNull
  public final ImageView mIvDeletePhotographLooseStock3;

  /**
   * First of nine mIvPhotograph ImageViews, grouped and numbered the same way as the
   * mIvDeletePhotograph fields.
   */
  @NonNull
  public final ImageView mIvPhotographApprovedClaims1;

  @NonNull
  public final ImageView mIvPhotographApprovedClaims2;

  @NonNull
  public final ImageView mIvPhotographApprovedClaims3;

  @NonNull
  public final ImageView mIvPhotographClaimsTransit1;

  @NonNull
  public final ImageView mIvPhotographClaimsTransit2;

  @NonNull
  public final ImageView mIvPhotographClaimsTransit3;

  @NonNull
  public final ImageView mIvPhotographLooseStock1;

  @NonNull
  public final ImageView mIvPhotographLooseStock2;

  @NonNull
  public final ImageView mIvPhotographLooseStock3;

  /**
   * This is a nested binding rather than a View; its root view is reached through getRoot().
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * mapped view in the matching position; two ImageViews passed in swapped positions would still
   * compile.
   */
  protected ActivityPhotographAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnGoToStep1, ImageView mIvDeletePhotographApprovedClaims1,
      ImageView mIvDeletePhotographApprovedClaims2, ImageView mIvDeletePhotographApprovedClaims3,
      ImageView mIvDeletePhotographClaimsTransit1, ImageView mIvDeletePhotographClaimsTransit2,
      ImageView mIvDeletePhotographClaimsTransit3, ImageView mIvDeletePhotographLooseStock1,
      ImageView mIvDeletePhotographLooseStock2, ImageView mIvDeletePhotographLooseStock3,
      ImageView mIvPhotographApprovedClaims1, ImageView mIvPhotographApprovedClaims2,
      ImageView mIvPhotographApprovedClaims3, ImageView mIvPhotographClaimsTransit1,
      ImageView mIvPhotographClaimsTransit2, ImageView mIvPhotographClaimsTransit3,
      ImageView mIvPhotographLooseStock1, ImageView mIvPhotographLooseStock2,
      ImageView mIvPhotographLooseStock3, ToolbarBinding mToolbar) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnGoToStep1 = mBtnGoToStep1;
    this.mIvDeletePhotographApprovedClaims1 = mIvDeletePhotographApprovedClaims1;
    this.mIvDeletePhotographApprovedClaims2 = mIvDeletePhotographApprovedClaims2;
    this.mIvDeletePhotographApprovedClaims3 = mIvDeletePhotographApprovedClaims3;
    this.mIvDeletePhotographClaimsTransit1 = mIvDeletePhotographClaimsTransit1;
    this.mIvDeletePhotographClaimsTransit2 = mIvDeletePhotographClaimsTransit2;
    this.mIvDeletePhotographClaimsTransit3 = mIvDeletePhotographClaimsTransit3;
    this.mIvDeletePhotographLooseStock1 = mIvDeletePhotographLooseStock1;
    this.mIvDeletePhotographLooseStock2 = mIvDeletePhotographLooseStock2;
    this.mIvDeletePhotographLooseStock3 = mIvDeletePhotographLooseStock3;
    this.mIvPhotographApprovedClaims1 = mIvPhotographApprovedClaims1;
    this.mIvPhotographApprovedClaims2 = mIvPhotographApprovedClaims2;
    this.mIvPhotographApprovedClaims3 = mIvPhotographApprovedClaims3;
    this.mIvPhotographClaimsTransit1 = mIvPhotographClaimsTransit1;
    this.mIvPhotographClaimsTransit2 = mIvPhotographClaimsTransit2;
    this.mIvPhotographClaimsTransit3 = mIvPhotographClaimsTransit3;
    this.mIvPhotographLooseStock1 = mIvPhotographLooseStock1;
    this.mIvPhotographLooseStock2 = mIvPhotographLooseStock2;
    this.mIvPhotographLooseStock3 = mIvPhotographLooseStock3;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityPhotographAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotographAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree joins root; when it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPhotographAreaBinding>inflateInternal(inflater, R.layout.activity_photograph_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotographAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotographAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree is detached.
    return ViewDataBinding.<ActivityPhotographAreaBinding>inflateInternal(inflater, R.layout.activity_photograph_area, null, false, component);
  }

  public static ActivityPhotographAreaBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotographAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view through this layout id, and the cast narrows the result.
    return (ActivityPhotographAreaBinding)bind(component, view, R.layout.activity_photograph_area);
  }
}
