/*
 * Holds typed references to the views of one inflated activity_apu_gp_product_detail layout: two
 * buttons, seven text views, the showAPU LinearLayout and the included toolbar's binding. It also
 * offers static calls that inflate the layout or bind an already inflated view. The overloads
 * without a component fill in DataBindingUtil's default component and defer to the deprecated
 * ones. Those give the layout id to ViewDataBinding, which builds a subclass that passes every
 * view to the protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_apu_gp_product_detail: its views with ids and the included toolbar.
 */
public abstract class ActivityApuGpProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnModifyAPU;

  @NonNull
  public final Button mBtnScanNewCode;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvItemAPU;

  @NonNull
  public final TextView mTvItemBranchName;

  @NonNull
  public final TextView mTvItemDescription;

  @NonNull
  public final TextView mTvItemGP;

  @NonNull
  public final TextView mTvItemLastGrvDates;

  @NonNull
  public final TextView mTvItemLastSalesDate;

  @NonNull
  public final TextView mTvItemStockOnHand;

  @NonNull
  public final LinearLayout showAPU;

  /**
   * Only a subclass can call this, with views it has already looked up. _localFieldCount is the
   * number of observed local fields the base class tracks. Every field is final and set exactly
   * once here.
   */
  protected ActivityApuGpProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnModifyAPU, Button mBtnScanNewCode, ToolbarBinding mToolbar,
      TextView mTvItemAPU, TextView mTvItemBranchName, TextView mTvItemDescription,
      TextView mTvItemGP, TextView mTvItemLastGrvDates, TextView mTvItemLastSalesDate,
      TextView mTvItemStockOnHand, LinearLayout showAPU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnModifyAPU = mBtnModifyAPU;
    this.mBtnScanNewCode = mBtnScanNewCode;
    this.mToolbar = mToolbar;
    this.mTvItemAPU = mTvItemAPU;
    this.mTvItemBranchName = mTvItemBranchName;
    this.mTvItemDescription = mTvItemDescription;
    this.mTvItemGP = mTvItemGP;
    this.mTvItemLastGrvDates = mTvItemLastGrvDates;
    this.mTvItemLastSalesDate = mTvItemLastSalesDate;
    this.mTvItemStockOnHand = mTvItemStockOnHand;
    this.showAPU = showAPU;
  }

  @NonNull
  public static ActivityApuGpProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApuGpProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new views to root. False uses root only for layout parameters. A
    // null root leaves them detached.
    return ViewDataBinding.<ActivityApuGpProductDetailBinding>inflateInternal(inflater, R.layout.activity_apu_gp_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApuGpProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApuGpProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a root view with no parent, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityApuGpProductDetailBinding>inflateInternal(inflater, R.layout.activity_apu_gp_product_detail, null, false, component);
  }

  public static ActivityApuGpProductDetailBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an inflated
    // activity_apu_gp_product_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApuGpProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through this layout id by the base class and then cast to this type.
    return (ActivityApuGpProductDetailBinding)bind(component, view, R.layout.activity_apu_gp_product_detail);
  }
}
