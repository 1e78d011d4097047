/*
 * Keeps typed references to the PDFView, the five action tiles and the toolbar of
 * activity_pdf_view, plus static factories that inflate that layout or attach to a view from it.
 * The toolbar is a nested binding rather than a View. Every overload passes
 * R.layout.activity_pdf_view down to inflateInternal or the base bind, so the concrete subclass
 * registered for that layout is returned.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelmezo.R;

/**
 * Binding for activity_pdf_view: its views with ids and the included toolbar.
 */
public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  /**
   * Holds only the view; nothing in this binding loads a document into it.
   */
  @NonNull
  public final PDFView idPDFView;

  @NonNull
  public final LinearLayout mLLEmail;

  @NonNull
  public final LinearLayout mLLMore;

  @NonNull
  public final LinearLayout mLLPrint;

  @NonNull
  public final LinearLayout mLLSave;

  @NonNull
  public final LinearLayout mLLWhatsapp;

  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Called by a subclass with the views it mapped; each argument is stored once in the final field
   * of the same name.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView idPDFView, LinearLayout mLLEmail, LinearLayout mLLMore, LinearLayout mLLPrint,
      LinearLayout mLLSave, LinearLayout mLLWhatsapp, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPDFView = idPDFView;
    this.mLLEmail = mLLEmail;
    this.mLLMore = mLLMore;
    this.mLLPrint = mLLPrint;
    this.mLLSave = mLLSave;
    this.mLLWhatsapp = mLLWhatsapp;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the tree is returned
    // detached.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves view through this layout id, and the cast narrows it to this type.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
