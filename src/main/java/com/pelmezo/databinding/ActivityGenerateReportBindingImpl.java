/*
 * Builds the activity_generate_report binding from the inflated tree and keeps its dirty state in
 * step with the included toolbar. The static tables tell mapBindings where each view goes in a
 * 31-slot array. The constructor casts those slots into the parent's fields, registers the toolbar
 * as a contained binding and marks everything dirty. A toolbar notification arrives through
 * onFieldChange as local field 0 and sets bit 0x1, while invalidateAll sets 0x2. executeBindings
 * clears both bits and only forwards the pass to the toolbar.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout, slot 1 is the included toolbar, and slots 2 to 30 hold the
 * views that have ids.
 */
public class ActivityGenerateReportBindingImpl extends ActivityGenerateReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 slots: the root, the toolbar include and 29 views with ids. This number must equal
        // the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Registers the include found under the root (index 0) with tag "toolbar" into slot 1,
        // built from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.pelmezo.R.layout.toolbar});
        // Maps each view id to its slot. Each slot number must match the index that the
        // constructor casts, or the wrong view lands in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mLLQuestionText, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mTvQuestionNo, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mTvQuestion, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mView, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mLLCheckbox, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mChkYes, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mChkNo, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mLLImageAction, 9);
        sViewsWithIds.put(com.pelmezo.R.id.mActionImage1, 10);
        sViewsWithIds.put(com.pelmezo.R.id.mIvActionDelete1, 11);
        sViewsWithIds.put(com.pelmezo.R.id.mActionImage2, 12);
        sViewsWithIds.put(com.pelmezo.R.id.mIvActionDelete2, 13);
        sViewsWithIds.put(com.pelmezo.R.id.mActionImage3, 14);
        sViewsWithIds.put(com.pelmezo.R.id.mIvActionDelete3, 15);
        sViewsWithIds.put(com.pelmezo.R.id.mActionImage4, 16);
        sViewsWithIds.put(com.pelmezo.R.id.mIvActionDelete4, 17);
        sViewsWithIds.put(com.pelmezo.R.id.mTvActionNote, 18);
        sViewsWithIds.put(com.pelmezo.R.id.mLLActionNote, 19);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtTask, 20);
        sViewsWithIds.put(com.pelmezo.R.id.mLLActionNoteImage, 21);
        sViewsWithIds.put(com.pelmezo.R.id.mImageAction1, 22);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeleteAction1, 23);
        sViewsWithIds.put(com.pelmezo.R.id.mImageAction2, 24);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeleteAction2, 25);
        sViewsWithIds.put(com.pelmezo.R.id.mImageAction3, 26);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeleteAction3, 27);
        sViewsWithIds.put(com.pelmezo.R.id.mImageAction4, 28);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeleteAction4, 29);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnSaveTask, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGenerateReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical order, so the slot numbers
        // jump around. For example, mChkNo takes slot 8 and mChkYes takes slot 7. A slot that
        // disagrees with sViewsWithIds throws a ClassCastException if the types differ, or
        // silently binds the wrong view if they match.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Routes the toolbar's change notifications to onFieldChange as local field 0. This needs
        // mToolbar, which the super call has just assigned.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in drops any pending toolbar bit 0x1. The
                // full pass that follows covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so its views refresh in the same pass.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clear flags still reports pending work while the toolbar has some.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data in the toolbar layout follows the same lifecycle owner
        // as this screen.
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one: the toolbar registered by setContainedBinding. Any
            // other id falls through and returns false.
            case 0 :
                return onChangeMToolbar((com.pelmezo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.pelmezo.databinding.ToolbarBinding MToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. A notification for any other field id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during the pass
        // sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here is bound to an expression; the pass only forwards to the toolbar.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
