/*
 * Holds typed references to the seven views of the item_question_layout resource: two ImageViews,
 * three LinearLayouts and two TextViews. It also provides static factory methods. The inflate
 * variants without a component forward with DataBindingUtil's default component to variants that
 * call ViewDataBinding.inflateInternal with R.layout.item_question_layout. The bind pair finds the
 * binding for an existing view and casts it to this class. The fields are final and assigned only
 * in the protected constructor that subclasses call.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

public abstract class ItemQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final ImageView mIvRightGreen;

  @NonNull
  public final LinearLayout mLLMainPatternDelivery;

  @NonNull
  public final LinearLayout mLLRight;

  @NonNull
  public final LinearLayout mLLRightGreen;

  @NonNull
  public final TextView mTvQuestion;

  @NonNull
  public final TextView mTvQuestionNo;

  /**
   * Same-typed parameters sit next to each other: two ImageViews, three LinearLayouts and two
   * TextViews. The compiler cannot detect swapped arguments within a group, so a subclass must
   * follow exactly the declaration order of the fields.
   */
  protected ItemQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvRight, ImageView mIvRightGreen, LinearLayout mLLMainPatternDelivery,
      LinearLayout mLLRight, LinearLayout mLLRightGreen, TextView mTvQuestion,
      TextView mTvQuestionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvRight = mIvRight;
    this.mIvRightGreen = mIvRightGreen;
    this.mLLMainPatternDelivery = mLLMainPatternDelivery;
    this.mLLRight = mLLRight;
    this.mLLRightGreen = mLLRightGreen;
    this.mTvQuestion = mTvQuestion;
    this.mTvQuestionNo = mTvQuestionNo;
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All seven view references come from one inflation of R.layout.item_question_layout, passed
    // with root and attachToRoot as given.
    return ViewDataBinding.<ItemQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<ItemQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_question_layout, null, false, component);
  }

  public static ItemQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.item_question_layout; a different binding class throws
    // ClassCastException.
    return (ItemQuestionLayoutBinding)bind(component, view, R.layout.item_question_layout);
  }
}
