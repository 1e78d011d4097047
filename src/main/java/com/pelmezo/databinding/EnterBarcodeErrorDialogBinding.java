/*
 * Exposes mBtnScanNewCode from enter_barcode_error_dialog and offers static factories to inflate
 * or bind that layout. Each factory ends in inflateInternal or bind with
 * R.layout.enter_barcode_error_dialog, so the subclass for that layout supplies the button. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for enter_barcode_error_dialog. The dialog itself uses findViewById; the class exists
 * for the mapper.
 */
public abstract class EnterBarcodeErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnScanNewCode;

  /**
   * The button arrives already located by the subclass and stays fixed for the binding's lifetime.
   */
  protected EnterBarcodeErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnScanNewCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnScanNewCode = mBtnScanNewCode;
  }

  @NonNull
  public static EnterBarcodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EnterBarcodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterBarcodeErrorDialogBinding>inflateInternal(inflater, R.layout.enter_barcode_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnterBarcodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EnterBarcodeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the overlay comes back unattached, and the caller must set it as content or
    // add it to a parent.
    return ViewDataBinding.<EnterBarcodeErrorDialogBinding>inflateInternal(inflater, R.layout.enter_barcode_error_dialog, null, false, component);
  }

  public static EnterBarcodeErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EnterBarcodeErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from enter_barcode_error_dialog.
    return (EnterBarcodeErrorDialogBinding)bind(component, view, R.layout.enter_barcode_error_dialog);
  }
}
