/*
 * Holds typed references to the views of one inflated activity_approved_claims_detail layout,
 * including two bindings of included layouts, and offers static calls that inflate that layout or
 * bind a view already inflated from it. The short inflate and bind overloads fill in the default
 * binding component from DataBindingUtil and defer to the deprecated overloads that take the
 * component as Object. Those pass the layout id to the ViewDataBinding helpers, which build a
 * subclass that hands every view to the protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_approved_claims_detail. mHeader and mToolbar are bindings of included
 * layouts, and the other fields are plain views. None is null after construction.
 */
public abstract class ActivityApprovedClaimsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnNextArea3;

  @NonNull
  public final EditText mEdtBagBoxBarcodeArea3;

  @NonNull
  public final EditText mEdtBagBoxSealNo;

  @NonNull
  public final EditText mEdtShelfNoArea3;

  @NonNull
  public final HeaderLayoutBinding mHeader;

  @NonNull
  public final ImageView mIvPhotographSeal;

  @NonNull
  public final RelativeLayout mRLPhotographSeal;

  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only a subclass can call this. _localFieldCount tells ViewDataBinding how many observed local
   * fields to track. Each view arrives already looked up, so the final fields are set once here
   * and never reassigned.
   */
  protected ActivityApprovedClaimsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnNextArea3, EditText mEdtBagBoxBarcodeArea3,
      EditText mEdtBagBoxSealNo, EditText mEdtShelfNoArea3, HeaderLayoutBinding mHeader,
      ImageView mIvPhotographSeal, RelativeLayout mRLPhotographSeal, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnNextArea3 = mBtnNextArea3;
    this.mEdtBagBoxBarcodeArea3 = mEdtBagBoxBarcodeArea3;
    this.mEdtBagBoxSealNo = mEdtBagBoxSealNo;
    this.mEdtShelfNoArea3 = mEdtShelfNoArea3;
    this.mHeader = mHeader;
    this.mIvPhotographSeal = mIvPhotographSeal;
    this.mRLPhotographSeal = mRLPhotographSeal;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityApprovedClaimsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null when none was
    // set; the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApprovedClaimsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters. A null root leaves the views detached.
    return ViewDataBinding.<ActivityApprovedClaimsDetailBinding>inflateInternal(inflater, R.layout.activity_approved_claims_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovedClaimsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityApprovedClaimsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and the
    // caller must attach it.
    return ViewDataBinding.<ActivityApprovedClaimsDetailBinding>inflateInternal(inflater, R.layout.activity_approved_claims_detail, null, false, component);
  }

  public static ActivityApprovedClaimsDetailBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from activity_approved_claims_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApprovedClaimsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding through this layout id, and the result is cast to this
    // type.
    return (ActivityApprovedClaimsDetailBinding)bind(component, view, R.layout.activity_approved_claims_detail);
  }
}
