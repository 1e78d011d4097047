/*
 * Gives typed access to the all-pages document scan screen: three buttons, an image view, a
 * CameraX PreviewView and the included toolbar binding. Static factories either inflate
 * R.layout.activity_scanning_all_doc_pages or attach to a view of that layout. The layout id picks
 * the concrete subclass that fills these fields.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_scanning_all_doc_pages: its views with ids and the included toolbar.
 */
public abstract class ActivityScanningAllDocPagesBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnFinishScanner;

  @NonNull
  public final Button mBtnScanNextPage;

  @NonNull
  public final Button mBtnScanThisPage;

  @NonNull
  public final ImageView mIvImageAllDocScan;

  /**
   * Holds a CameraX PreviewView; this class only keeps the reference and starts no camera.
   */
  @NonNull
  public final PreviewView mPvAllDocScan;

  /**
   * Holds the binding of the included toolbar, not a View.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * Only subclasses call this. The parameters follow field order, not the order the views take in
   * the layout, so the Impl passes slot 6 first for mBtnFinishScanner.
   */
  protected ActivityScanningAllDocPagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnFinishScanner, Button mBtnScanNextPage,
      Button mBtnScanThisPage, ImageView mIvImageAllDocScan, PreviewView mPvAllDocScan,
      ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnFinishScanner = mBtnFinishScanner;
    this.mBtnScanNextPage = mBtnScanNextPage;
    this.mBtnScanThisPage = mBtnScanThisPage;
    this.mIvImageAllDocScan = mIvImageAllDocScan;
    this.mPvAllDocScan = mPvAllDocScan;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityScanningAllDocPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningAllDocPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When this returns, the new binding has already scheduled its first bind.
    return ViewDataBinding.<ActivityScanningAllDocPagesBinding>inflateInternal(inflater, R.layout.activity_scanning_all_doc_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningAllDocPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningAllDocPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityScanningAllDocPagesBinding>inflateInternal(inflater, R.layout.activity_scanning_all_doc_pages, null, false, component);
  }

  public static ActivityScanningAllDocPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningAllDocPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (ActivityScanningAllDocPagesBinding)bind(component, view, R.layout.activity_scanning_all_doc_pages);
  }
}
