/*
 * Exposes the three buttons and the included toolbar binding of activity_select_doc_it_database,
 * and offers static inflate and bind factories. Every factory ends in inflateInternal or bind with
 * the fixed layout id, so the concrete subclass for that layout fills the public fields. The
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
 * Binding for activity_select_doc_it_database: its views with ids and the included toolbar.
 */
public abstract class ActivitySelectDocItDatabaseBinding extends ViewDataBinding {
  @NonNull
  public final Button mBtnCashUp;

  @NonNull
  public final Button mBtnEmptiesCreatesPallet;

  @NonNull
  public final Button mBtnGoodReceiving;

  @NonNull
  public final ToolbarBinding mToolbar;

  /**
   * The subclass passes in views it has already located. The final fields are set once here, so a
   * binding's views never change after construction.
   */
  protected ActivitySelectDocItDatabaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBtnCashUp, Button mBtnEmptiesCreatesPallet,
      Button mBtnGoodReceiving, ToolbarBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnCashUp = mBtnCashUp;
    this.mBtnEmptiesCreatesPallet = mBtnEmptiesCreatesPallet;
    this.mBtnGoodReceiving = mBtnGoodReceiving;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivitySelectDocItDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When true, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDocItDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDocItDatabaseBinding>inflateInternal(inflater, R.layout.activity_select_doc_it_database, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDocItDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDocItDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySelectDocItDatabaseBinding>inflateInternal(inflater, R.layout.activity_select_doc_it_database, null, false, component);
  }

  public static ActivitySelectDocItDatabaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDocItDatabaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast assumes the view came from
    // activity_select_doc_it_database.
    return (ActivitySelectDocItDatabaseBinding)bind(component, view, R.layout.activity_select_doc_it_database);
  }
}
