/*
 * Exposes the submit button and the barcode text field of enter_code_manually_dialog, and offers
 * static factories to inflate or bind that layout. Every factory ends in inflateInternal or bind
 * with R.layout.enter_code_manually_dialog, so the subclass for that layout supplies both views.
 * The overloads without a component fill in DataBindingUtil's default component.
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
 * Binding for enter_code_manually_dialog. The dialog itself uses findViewById; the class exists
 * for the mapper.
 */
public abstract class EnterCodeManuallyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnBarcodeSubmit;

  @NonNull
  public final EditText mEdtBarcode;

  /**
   * The arguments come button first, then text field, which is not their slot order in the
   * subclass (text field in slot 1, button in slot 2). A new view must be added to both lists in
   * matching positions.
   */
  protected EnterCodeManuallyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnBarcodeSubmit, EditText mEdtBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnBarcodeSubmit = mBtnBarcodeSubmit;
    this.mEdtBarcode = mEdtBarcode;
  }

  @NonNull
  public static EnterCodeManuallyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. True adds the tree to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EnterCodeManuallyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterCodeManuallyDialogBinding>inflateInternal(inflater, R.layout.enter_code_manually_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnterCodeManuallyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EnterCodeManuallyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached, and the caller must place it as dialog
    // content or add it to a parent.
    return ViewDataBinding.<EnterCodeManuallyDialogBinding>inflateInternal(inflater, R.layout.enter_code_manually_dialog, null, false, component);
  }

  public static EnterCodeManuallyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EnterCodeManuallyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from enter_code_manually_dialog.
    return (EnterCodeManuallyDialogBinding)bind(component, view, R.layout.enter_code_manually_dialog);
  }
}
