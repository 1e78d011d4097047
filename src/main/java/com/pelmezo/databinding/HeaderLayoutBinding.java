/*
 * Holds typed references to the views of the header_layout resource and provides static ways to
 * get them. Each inflate overload either adds DataBindingUtil's default component and forwards to
 * its sibling that takes a component, or calls ViewDataBinding.inflateInternal with
 * R.layout.header_layout. The bind pair does the same for a view hierarchy that already exists.
 * The class is abstract with a protected constructor, so every instance comes from a subclass, and
 * its five view fields are set once and never reassigned.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLHeader;

  @NonNull
  public final LinearLayout mLLPhotographBarcode;

  @NonNull
  public final TextView mTvStepName;

  @NonNull
  public final TextView mTvStepText;

  @NonNull
  public final View mViewLine;

  /**
   * The two LinearLayout parameters and the two TextView parameters share a type, so passing them
   * in the wrong order still compiles but wires each field to the wrong view.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLHeader, LinearLayout mLLPhotographBarcode, TextView mTvStepName,
      TextView mTvStepText, View mViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLHeader = mLLHeader;
    this.mLLPhotographBarcode = mLLPhotographBarcode;
    this.mTvStepName = mTvStepName;
    this.mTvStepText = mTvStepText;
    this.mViewLine = mViewLine;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so the only thing this shortcut decides is which
    // component the binding receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the inflated view is returned without a
    // parent.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller must add the returned root view to a container.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for this view is not a
    // HeaderLayoutBinding.
    return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
  }
}
