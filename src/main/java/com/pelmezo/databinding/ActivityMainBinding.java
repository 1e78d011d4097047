/*
 * Exposes final, non-null references to the three EditText fields and the six buttons of
 * activity_main, along with static factories that inflate that layout or attach to a view from it.
 * All inflate overloads reach inflateInternal, and both bind overloads reach the base bind, with
 * R.layout.activity_main, so the subclass registered for that layout is returned.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_main: the login fields and the module buttons. Each field is a view from
 * that layout and none is null once constructed.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnApuGPChecker;

  @NonNull
  public final Button mBtnClaimsControl;

  @NonNull
  public final Button mBtnDocScanner;

  @NonNull
  public final Button mBtnPriceChecking;

  @NonNull
  public final Button mBtnRecordLocationAndTime;

  @NonNull
  public final Button mBtnStoreInspection;

  @NonNull
  public final EditText mEdtBranchNo;

  @NonNull
  public final EditText mEdtPassword;

  @NonNull
  public final EditText mEdtUsername;

  /**
   * Subclasses call this after mapping the tree; each argument becomes the final field of the same
   * name, and _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mBtnApuGPChecker, Button mBtnClaimsControl, Button mBtnDocScanner,
      Button mBtnPriceChecking, Button mBtnRecordLocationAndTime, Button mBtnStoreInspection,
      EditText mEdtBranchNo, EditText mEdtPassword, EditText mEdtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnApuGPChecker = mBtnApuGPChecker;
    this.mBtnClaimsControl = mBtnClaimsControl;
    this.mBtnDocScanner = mBtnDocScanner;
    this.mBtnPriceChecking = mBtnPriceChecking;
    this.mBtnRecordLocationAndTime = mBtnRecordLocationAndTime;
    this.mBtnStoreInspection = mBtnStoreInspection;
    this.mEdtBranchNo = mEdtBranchNo;
    this.mEdtPassword = mEdtPassword;
    this.mEdtUsername = mEdtUsername;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned tree is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view through the activity_main layout id, and the cast narrows the
    // result.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
