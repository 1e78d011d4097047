/*
 * Maps the select-branch layout into its binding fields and keeps rebinding state for the included
 * toolbar. The static tables tell mapBindings which slot of a nine-element array each view lands
 * in, and the constructor casts those slots into the inherited fields. invalidateAll then
 * schedules the first pass. No layout variables exist, so executeBindings only clears the dirty
 * flags and forwards to the toolbar binding. Bit 0x1 marks a toolbar change and bit 0x2 a full
 * invalidation.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityApuGpSelectBranceBindingImpl extends ActivityApuGpSelectBranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 the toolbar binding, and 2 to 8 the views
        // listed in the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include is a child of the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.pelmezo.R.layout.toolbar});
        // Each index here must match the index the constructor reads and casts; a mismatch puts a
        // view of the wrong type into a cast and throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mTvSelectBranch, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mLLBranch, 3);
        sViewsWithIds.put(com.pelmezo.R.id.spinnerBranch, 4);
        sViewsWithIds.put(com.pelmezo.R.id.orEnterBranchCode, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtBranchCode, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mTvDescription, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnSelectBranchGo, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityApuGpSelectBranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApuGpSelectBranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: id 0 is the toolbar binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            );
        // Makes this binding the toolbar binding's container, so rebinds the toolbar requests are
        // routed through this binding.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 toolbar bit, which the
                // full-invalidation bit already covers.
                mDirtyFlags = 0x2L;
        }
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
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and reports every variable id as accepted.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.pelmezo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.pelmezo.databinding.ToolbarBinding MToolbar, int fieldId) {
        // Field id 0 stands for a change of the whole toolbar binding; any other id leaves the
        // flags alone and returns false.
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
        synchronized(this) {
            // Reading and zeroing under one lock means a flag set by another thread after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
