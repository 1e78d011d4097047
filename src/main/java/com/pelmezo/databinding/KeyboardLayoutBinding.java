/*
 * Exposes the fourteen views of the keyboard_layout resource, one LinearLayout and thirteen
 * TextViews, as final fields. It also offers static inflate and bind entry points. Overloads
 * without a component parameter supply DataBindingUtil's default component and delegate to the
 * ones that take it. Those either inflate R.layout.keyboard_layout through
 * ViewDataBinding.inflateInternal or bind an existing view and cast it to this class.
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

public abstract class KeyboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLKeyboard;

  /**
   * The text-view fields are declared alphabetically by name, not in key order, so Eight comes
   * before Five and Zero comes last.
   */
  @NonNull
  public final TextView mTvArrow;

  @NonNull
  public final TextView mTvArrowQuantity;

  @NonNull
  public final TextView mTvDot;

  @NonNull
  public final TextView mTvEight;

  @NonNull
  public final TextView mTvFive;

  @NonNull
  public final TextView mTvFour;

  @NonNull
  public final TextView mTvNine;

  @NonNull
  public final TextView mTvOne;

  @NonNull
  public final TextView mTvSeven;

  @NonNull
  public final TextView mTvSix;

  @NonNull
  public final TextView mTvThree;

  @NonNull
  public final TextView mTvTwo;

  @NonNull
  public final TextView mTvZero;

  /**
   * After the LinearLayout come thirteen TextView parameters in alphabetical order. The compiler
   * accepts any permutation of them, so a subclass that passes them in key order, for example zero
   * through nine, compiles but binds each key field to the wrong view. The order here and in the
   * field list must stay in step.
   */
  protected KeyboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLKeyboard, TextView mTvArrow, TextView mTvArrowQuantity, TextView mTvDot,
      TextView mTvEight, TextView mTvFive, TextView mTvFour, TextView mTvNine, TextView mTvOne,
      TextView mTvSeven, TextView mTvSix, TextView mTvThree, TextView mTvTwo, TextView mTvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLKeyboard = mLLKeyboard;
    this.mTvArrow = mTvArrow;
    this.mTvArrowQuantity = mTvArrowQuantity;
    this.mTvDot = mTvDot;
    this.mTvEight = mTvEight;
    this.mTvFive = mTvFive;
    this.mTvFour = mTvFour;
    this.mTvNine = mTvNine;
    this.mTvOne = mTvOne;
    this.mTvSeven = mTvSeven;
    this.mTvSix = mTvSix;
    this.mTvThree = mTvThree;
    this.mTvTwo = mTvTwo;
    this.mTvZero = mTvZero;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates with root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A single inflation produces the container and all thirteen key views together.
    return ViewDataBinding.<KeyboardLayoutBinding>inflateInternal(inflater, R.layout.keyboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the keyboard unattached because the root is null and the flag is false; the caller
    // places it.
    return ViewDataBinding.<KeyboardLayoutBinding>inflateInternal(inflater, R.layout.keyboard_layout, null, false, component);
  }

  public static KeyboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KeyboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this view under R.layout.keyboard_layout
    // is some other class.
    return (KeyboardLayoutBinding)bind(component, view, R.layout.keyboard_layout);
  }
}
