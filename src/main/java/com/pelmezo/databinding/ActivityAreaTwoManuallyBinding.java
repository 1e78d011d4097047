/*
 * Gives typed access to the views of the activity_area_two_manually layout: two EditTexts, a next
 * Button, label TextViews, two plain Views, a header RelativeLayout and the bindings of an
 * included header and toolbar. The static inflate and bind factories all resolve through
 * ViewDataBinding with that one layout resource. They return a concrete subclass that fills these
 * final fields in its constructor. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class ActivityAreaTwoManuallyBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnNextArea2;

  @NonNull
  public final EditText mEdtBagBoxBarcodeArea2;

  @NonNull
  public final EditText mEdtShelfNoArea2;

  /**
   * Binding of the included header layout; the header's own views are reached through it, not as
   * fields here.
   */
  @NonNull
  public final HeaderLayoutBinding mHeader;

  /**
   * The RelativeLayout that holds the header include in the layout.
   */
  @NonNull
  public final RelativeLayout mRLHeader;

  /**
   * Binding of the included toolbar layout, reached the same way as mHeader.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvEnterShelfNoArea2;

  @NonNull
  public final TextView mTvProductBarcodeText;

  /**
   * Typed only as View, like mViewLine1, so any View subclass placed in the layout can sit here.
   */
  @NonNull
  public final View mView2;

  @NonNull
  public final View mViewLine1;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, two in the
   * implementation that covers the header and toolbar bindings.
   */
  protected ActivityAreaTwoManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnNextArea2, EditText mEdtBagBoxBarcodeArea2,
      EditText mEdtShelfNoArea2, HeaderLayoutBinding mHeader, RelativeLayout mRLHeader,
      ToolbarBinding mToolbar, TextView mTvEnterShelfNoArea2, TextView mTvProductBarcodeText,
      View mView2, View mViewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnNextArea2 = mBtnNextArea2;
    this.mEdtBagBoxBarcodeArea2 = mEdtBagBoxBarcodeArea2;
    this.mEdtShelfNoArea2 = mEdtShelfNoArea2;
    this.mHeader = mHeader;
    this.mRLHeader = mRLHeader;
    this.mToolbar = mToolbar;
    this.mTvEnterShelfNoArea2 = mTvEnterShelfNoArea2;
    this.mTvProductBarcodeText = mTvProductBarcodeText;
    this.mView2 = mView2;
    this.mViewLine1 = mViewLine1;
  }

  @NonNull
  public static ActivityAreaTwoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaTwoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view;
    // with true it is added to root at once.
    return ViewDataBinding.<ActivityAreaTwoManuallyBinding>inflateInternal(inflater, R.layout.activity_area_two_manually, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaTwoManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaTwoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAreaTwoManuallyBinding>inflateInternal(inflater, R.layout.activity_area_two_manually, null, false, component);
  }

  public static ActivityAreaTwoManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaTwoManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_area_two_manually.
    return (ActivityAreaTwoManuallyBinding)bind(component, view, R.layout.activity_area_two_manually);
  }
}
