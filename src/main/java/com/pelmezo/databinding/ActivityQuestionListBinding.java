/*
 * Holds the question list screen's views: the toolbar binding, the category progress row with its
 * text and bar, the RecyclerView of questions and the empty-state text. Instances come from
 * inflating activity_question_list or from binding a view already inflated from it. A subclass
 * fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;

/**
 * Binding for activity_question_list: the toolbar, the category progress line and the question
 * list.
 */
public abstract class ActivityQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLCategoryProgress;

  @NonNull
  public final RecyclerView mRvQuestion;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvNoDataAvailableQuestion;

  @NonNull
  public final TextView mTvProgress;

  /**
   * Typed as a plain View, so it offers no widget methods beyond those of View.
   */
  @NonNull
  public final View mViewProgress;

  /**
   * The view arguments follow the field declaration order, and the local field count goes straight
   * to ViewDataBinding.
   */
  protected ActivityQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLCategoryProgress, RecyclerView mRvQuestion, ToolbarBinding mToolbar,
      TextView mTvNoDataAvailableQuestion, TextView mTvProgress, View mViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLCategoryProgress = mLLCategoryProgress;
    this.mRvQuestion = mRvQuestion;
    this.mToolbar = mToolbar;
    this.mTvNoDataAvailableQuestion = mTvNoDataAvailableQuestion;
    this.mTvProgress = mTvProgress;
    this.mViewProgress = mViewProgress;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating a new one.
   */
  public static ActivityQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_question_list.
    return (ActivityQuestionListBinding)bind(component, view, R.layout.activity_question_list);
  }
}
