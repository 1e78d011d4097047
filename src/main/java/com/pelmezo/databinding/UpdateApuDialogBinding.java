/*
 * Binds the three views of the update_apu_dialog resource, a Button, an EditText and a TextView,
 * to final fields of an abstract binding class. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to overloads that take one. These inflate
 * R.layout.update_apu_dialog through ViewDataBinding.inflateInternal or bind an existing view and
 * cast it. Instances come only from subclasses through the protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class UpdateApuDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnBarcodeSubmit;

  @NonNull
  public final EditText mEdtAPU;

  @NonNull
  public final TextView mTvItemCurruntAPU;

  /**
   * Each of the three view parameters has a different type, so an argument passed in the wrong
   * position fails to compile rather than being wired to the wrong field.
   */
  protected UpdateApuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mBtnBarcodeSubmit, EditText mEdtAPU, TextView mTvItemCurruntAPU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnBarcodeSubmit = mBtnBarcodeSubmit;
    this.mEdtAPU = mEdtAPU;
    this.mTvItemCurruntAPU = mTvItemCurruntAPU;
  }

  @NonNull
  public static UpdateApuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UpdateApuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every field refers to a view from this one inflation, so the button, input and label always
    // belong to the same dialog view tree.
    return ViewDataBinding.<UpdateApuDialogBinding>inflateInternal(inflater, R.layout.update_apu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateApuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UpdateApuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent, so it can be handed to a
    // container or dialog that attaches it.
    return ViewDataBinding.<UpdateApuDialogBinding>inflateInternal(inflater, R.layout.update_apu_dialog, null, false, component);
  }

  public static UpdateApuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpdateApuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means a view whose binding is not an UpdateApuDialogBinding causes a
    // ClassCastException rather than returning null.
    return (UpdateApuDialogBinding)bind(component, view, R.layout.update_apu_dialog);
  }
}
