/*
 * Gives typed access to the views of the activity_apu_gp_select_brance layout: a branch Spinner, a
 * branch-code EditText, a go Button, several TextViews, a LinearLayout and the binding of an
 * included toolbar. Every static factory ends in ViewDataBinding.inflateInternal or bind with that
 * same layout resource. That call builds a concrete subclass whose constructor sets each final
 * field exactly once. The overloads without a component argument first fetch DataBindingUtil's
 * default component and then delegate.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class ActivityApuGpSelectBranceBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnSelectBranchGo;

  @NonNull
  public final EditText mEdtBranchCode;

  @NonNull
  public final LinearLayout mLLBranch;

  /**
   * A binding of its own for the included toolbar layout, so the toolbar's views are reached
   * through this object rather than as direct fields here.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvDescription;

  @NonNull
  public final TextView mTvSelectBranch;

  @NonNull
  public final TextView orEnterBranchCode;

  @NonNull
  public final Spinner spinnerBranch;

  /**
   * The subclass passes the number of observed fields it tracks as _localFieldCount, and must hand
   * in the views already cast from its mapped view array, since the fields are final and set only
   * here.
   */
  protected ActivityApuGpSelectBranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnSelectBranchGo, EditText mEdtBranchCode,
      LinearLayout mLLBranch, ToolbarBinding mToolbar, TextView mTvDescription,
      TextView mTvSelectBranch, TextView orEnterBranchCode, Spinner spinnerBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnSelectBranchGo = mBtnSelectBranchGo;
    this.mEdtBranchCode = mEdtBranchCode;
    this.mLLBranch = mLLBranch;
    this.mToolbar = mToolbar;
    this.mTvDescription = mTvDescription;
    this.mTvSelectBranch = mTvSelectBranch;
    this.orEnterBranchCode = orEnterBranchCode;
    this.spinnerBranch = spinnerBranch;
  }

  @NonNull
  public static ActivityApuGpSelectBranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApuGpSelectBranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view
    // later; with true the view is added to root at once.
    return ViewDataBinding.<ActivityApuGpSelectBranceBinding>inflateInternal(inflater, R.layout.activity_apu_gp_select_brance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApuGpSelectBranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApuGpSelectBranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityApuGpSelectBranceBinding>inflateInternal(inflater, R.layout.activity_apu_gp_select_brance, null, false, component);
  }

  public static ActivityApuGpSelectBranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApuGpSelectBranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_apu_gp_select_brance.
    return (ActivityApuGpSelectBranceBinding)bind(component, view, R.layout.activity_apu_gp_select_brance);
  }
}
