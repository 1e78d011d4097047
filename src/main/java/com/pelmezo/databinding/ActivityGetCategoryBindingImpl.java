/*
 * Builds the activity_get_category binding from a 4-slot array and keeps its dirty state in step
 * with the included toolbar. The constructor casts the slots into the parent's fields, registers
 * the toolbar as a contained binding and invalidates everything. A toolbar notification sets bit
 * 0x1 through onFieldChange, and invalidateAll sets 0x2. executeBindings clears both bits and
 * hands the pass to the toolbar.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout, slot 1 is the included toolbar, and slots 2 to 3 hold the
 * views that have ids.
 */
public class ActivityGetCategoryBindingImpl extends ActivityGetCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root is 0, the toolbar include is 1, and the two views with ids are 2 and
        // 3. This count must equal the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.pelmezo.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is cast to RecyclerView and slot 3 to TextView, so changing a slot here means
        // changing the matching cast in the constructor.
        sViewsWithIds.put(com.pelmezo.R.id.mRvCategory, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mTvNoDataAvailable, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGetCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order: slot 2, then
        // 1, then 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // From here on, toolbar changes reach onFieldChange as local field 0.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending toolbar bit 0x1, which the full pass covers.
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
        // Pending work in the toolbar counts as pending work here.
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
        // Forwarded so the toolbar observes its data with the same lifecycle owner.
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
        // Only field id 0 dirties this binding. Any other id returns false.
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
        // The flags are copied and reset in one locked step, so a change arriving mid-pass is kept
        // for the next pass.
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
