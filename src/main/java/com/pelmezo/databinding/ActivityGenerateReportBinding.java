/*
 * Declares typed view references for the activity_generate_report screen and the static ways to
 * obtain them. Each public field is final and set exactly once in the protected constructor. A
 * subclass passes the constructor's arguments in alphabetical field order, not layout order, and
 * ActivityGenerateReportBindingImpl supplies them from its slot array. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call ViewDataBinding with
 * R.layout.activity_generate_report.
 */
package com.pelmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.R;

/**
 * Binding for activity_generate_report: the question, the yes/no boxes, the two rows of four
 * image slots with their delete icons, the action note and the save button.
 */
public abstract class ActivityGenerateReportBinding extends ViewDataBinding {
  /**
   * mActionImage1 to mActionImage4 form the first row of image slots. In the slot map each image
   * is directly followed by its delete icon, mIvActionDelete1 to mIvActionDelete4: slots 10 and
   * 11, then 12 and 13, and so on up to 16 and 17.
   */
  @NonNull
  public final ImageView mActionImage1;

  @NonNull
  public final ImageView mActionImage2;

  @NonNull
  public final ImageView mActionImage3;

  @NonNull
  public final ImageView mActionImage4;

  @NonNull
  public final Button mBtnSaveTask;

  /**
   * mChkNo and mChkYes are independent CheckBoxes. Nothing in these classes links them, so any
   * rule that only one may be checked must be kept by the code that uses the binding.
   */
  @NonNull
  public final CheckBox mChkNo;

  @NonNull
  public final CheckBox mChkYes;

  /**
   * The binding holds no variable for this field, so its text is read from and written to the view
   * directly.
   */
  @NonNull
  public final EditText mEdtTask;

  /**
   * mImageAction1 to mImageAction4 form the second row. Each is paired with mIvDeleteAction1 to
   * mIvDeleteAction4 in consecutive slots 22 to 29. These names differ from the first row's only
   * in word order, which makes the two rows easy to mix up.
   */
  @NonNull
  public final ImageView mImageAction1;

  @NonNull
  public final ImageView mImageAction2;

  @NonNull
  public final ImageView mImageAction3;

  @NonNull
  public final ImageView mImageAction4;

  @NonNull
  public final ImageView mIvActionDelete1;

  @NonNull
  public final ImageView mIvActionDelete2;

  @NonNull
  public final ImageView mIvActionDelete3;

  @NonNull
  public final ImageView mIvActionDelete4;

  @NonNull
  public final ImageView mIvDeleteAction1;

  @NonNull
  public final ImageView mIvDeleteAction2;

  @NonNull
  public final ImageView mIvDeleteAction3;

  @NonNull
  public final ImageView mIvDeleteAction4;

  @NonNull
  public final LinearLayout mLLActionNote;

  @NonNull
  public final LinearLayout mLLActionNoteImage;

  @NonNull
  public final LinearLayout mLLCheckbox;

  @NonNull
  public final LinearLayout mLLImageAction;

  @NonNull
  public final LinearLayout mLLQuestionText;

  /**
   * Holds the nested binding of the included toolbar layout, not a view. The toolbar's views are
   * reached through that binding's own fields. The subclass forwards invalidation, the lifecycle
   * owner and each binding pass to it.
   */
  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvActionNote;

  @NonNull
  public final TextView mTvQuestion;

  @NonNull
  public final TextView mTvQuestionNo;

  /**
   * Declared as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View mView;

  protected ActivityGenerateReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mActionImage1, ImageView mActionImage2,
      ImageView mActionImage3, ImageView mActionImage4, Button mBtnSaveTask, CheckBox mChkNo,
      CheckBox mChkYes, EditText mEdtTask, ImageView mImageAction1, ImageView mImageAction2,
      ImageView mImageAction3, ImageView mImageAction4, ImageView mIvActionDelete1,
      ImageView mIvActionDelete2, ImageView mIvActionDelete3, ImageView mIvActionDelete4,
      ImageView mIvDeleteAction1, ImageView mIvDeleteAction2, ImageView mIvDeleteAction3,
      ImageView mIvDeleteAction4, LinearLayout mLLActionNote, LinearLayout mLLActionNoteImage,
      LinearLayout mLLCheckbox, LinearLayout mLLImageAction, LinearLayout mLLQuestionText,
      ToolbarBinding mToolbar, TextView mTvActionNote, TextView mTvQuestion, TextView mTvQuestionNo,
      View mView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionImage1 = mActionImage1;
    this.mActionImage2 = mActionImage2;
    this.mActionImage3 = mActionImage3;
    this.mActionImage4 = mActionImage4;
    this.mBtnSaveTask = mBtnSaveTask;
    this.mChkNo = mChkNo;
    this.mChkYes = mChkYes;
    this.mEdtTask = mEdtTask;
    this.mImageAction1 = mImageAction1;
    this.mImageAction2 = mImageAction2;
    this.mImageAction3 = mImageAction3;
    this.mImageAction4 = mImageAction4;
    this.mIvActionDelete1 = mIvActionDelete1;
    this.mIvActionDelete2 = mIvActionDelete2;
    this.mIvActionDelete3 = mIvActionDelete3;
    this.mIvActionDelete4 = mIvActionDelete4;
    this.mIvDeleteAction1 = mIvDeleteAction1;
    this.mIvDeleteAction2 = mIvDeleteAction2;
    this.mIvDeleteAction3 = mIvDeleteAction3;
    this.mIvDeleteAction4 = mIvDeleteAction4;
    this.mLLActionNote = mLLActionNote;
    this.mLLActionNoteImage = mLLActionNoteImage;
    this.mLLCheckbox = mLLCheckbox;
    this.mLLImageAction = mLLImageAction;
    this.mLLQuestionText = mLLQuestionText;
    this.mToolbar = mToolbar;
    this.mTvActionNote = mTvActionNote;
    this.mTvQuestion = mTvQuestion;
    this.mTvQuestionNo = mTvQuestionNo;
    this.mView = mView;
  }

  /**
   * root supplies the layout params for the inflated tree. With attachToRoot true, root also
   * becomes the tree's parent.
   */
  @NonNull
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through untyped, and ViewDataBinding resolves the concrete class from the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateReportBinding>inflateInternal(inflater, R.layout.activity_generate_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateReportBinding>inflateInternal(inflater, R.layout.activity_generate_report, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from activity_generate_report.
   */
  public static ActivityGenerateReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenerateReportBinding)bind(component, view, R.layout.activity_generate_report);
  }
}
