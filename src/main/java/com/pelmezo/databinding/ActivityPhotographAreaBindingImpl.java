/*
 * Connects the views of the photograph-area screen to one binding object. A static table maps each
 * view id to a slot, mapBindings fills a 21-slot array from the inflated tree, and the constructor
 * hands those slots to the superclass fields. The included toolbar binding is the only watched
 * object, as local field 0; its changes set bit 0x1 of mDirtyFlags, while invalidateAll sets bit
 * 0x2. Each pass copies and clears the flags under the lock and then only runs the toolbar's
 * bindings.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout, slot 1 is the included toolbar, and slots 2 to 20 hold the
 * views that have ids.
 */
public class ActivityPhotographAreaBindingImpl extends ActivityPhotographAreaBinding  {

    /**
     * Tells mapBindings that slot 1, inside the root at slot 0, is an included toolbar layout, so
     * that slot receives a ToolbarBinding rather than a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the count passed to mapBindings below and covers every slot from 0
        // to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.pelmezo.R.layout.toolbar});
        // Maps view ids to distinct slot indexes; for example mBtnGoToStep1 lands in slot 20,
        // which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographLooseStock1, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographLooseStock1, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographLooseStock2, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographLooseStock2, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographLooseStock3, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographLooseStock3, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographClaimsTransit1, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographClaimsTransit1, 9);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographClaimsTransit2, 10);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographClaimsTransit2, 11);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographClaimsTransit3, 12);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographClaimsTransit3, 13);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographApprovedClaims1, 14);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographApprovedClaims1, 15);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographApprovedClaims2, 16);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographApprovedClaims2, 17);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographApprovedClaims3, 18);
        sViewsWithIds.put(com.pelmezo.R.id.mIvDeletePhotographApprovedClaims3, 19);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnGoToStep1, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhotographAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, because the private constructor needs every view before it
        // can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPhotographAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar alone. The casts
        // follow the superclass parameter order, not slot order, so slot 20 comes first and slot 1
        // last; reordering them could put a view into the wrong field or fail a cast.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[1]
            );
        // Registers this object as the toolbar's containing binding, so the toolbar's rebinding is
        // driven from here.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so that the first pass sees a complete binding; it
        // replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced by the
                // full-refresh bit 0x2; the flags stay non-zero either way.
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
        // Pending work in the toolbar counts as pending here, because executeBindings forwards to
        // it.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and stores nothing; no field of this class holds a variable.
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
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags as they
        // are.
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets a new bit for the next pass instead of being lost.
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
