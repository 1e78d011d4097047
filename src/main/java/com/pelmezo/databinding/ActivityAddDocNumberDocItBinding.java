/*
 * Declares the typed view fields of the document-number layout and the static ways to create them.
 * All inflate overloads go through inflateInternal with this layout's id, and bind wraps a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component. The Impl subclass fills the fields through the protected constructor.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_add_doc_number_doc_it: its views with ids and the included toolbar.
 */
public abstract class ActivityAddDocNumberDocItBinding extends ViewDataBinding {
  /**
   * Camera preview surface for the document photo.
   */
  @NonNull
  public final PreviewView cPreview;

  @NonNull
  public final Button mBtnGotToScanning;

  @NonNull
  public final Button mBtnTakePic;

  /**
   * Field for the document number; its text is read directly, not through a bound expression.
   */
  @NonNull
  public final EditText mEdtDocumentNumber;

  @NonNull
  public final ImageView mIvImageDocNumber;

  /**
   * Binding of the included toolbar layout; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * _localFieldCount counts the observed fields the subclass tracks; the Impl passes 1, for the
   * toolbar.
   */
  protected ActivityAddDocNumberDocItBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView cPreview, Button mBtnGotToScanning, Button mBtnTakePic,
      EditText mEdtDocumentNumber, ImageView mIvImageDocNumber, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cPreview = cPreview;
    this.mBtnGotToScanning = mBtnGotToScanning;
    this.mBtnTakePic = mBtnTakePic;
    this.mEdtDocumentNumber = mEdtDocumentNumber;
    this.mIvImageDocNumber = mIvImageDocNumber;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityAddDocNumberDocItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDocNumberDocItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAddDocNumberDocItBinding>inflateInternal(inflater, R.layout.activity_add_doc_number_doc_it, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDocNumberDocItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDocNumberDocItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAddDocNumberDocItBinding>inflateInternal(inflater, R.layout.activity_add_doc_number_doc_it, null, false, component);
  }

  public static ActivityAddDocNumberDocItBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDocNumberDocItBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ActivityAddDocNumberDocItBinding)bind(component, view, R.layout.activity_add_doc_number_doc_it);
  }
}
