/*
 * Fills ActivityApprovedClaimsDetailBinding from an inflated view tree and keeps its toolbar and
 * header bindings in step with it. mapBindings walks the tree once into a nine-slot array using
 * the static include and id tables, and the private constructor casts those slots into the
 * superclass fields. The only mutable state is mDirtyFlags, guarded by this: 0x1 marks the header,
 * 0x2 the toolbar and 0x4 a full invalidation. onFieldChange sets bits and executeBindings clears
 * them, then runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to both includes.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout, slots 1 and 2 are the toolbar and header includes, and slots 3
 * to 8 are the views with ids.
 */
public class ActivityApprovedClaimsDetailBindingImpl extends ActivityApprovedClaimsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One slot for each index from 0 to 8; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 means both includes sit directly in the root. The names, slots and layout ids
        // are parallel arrays, so toolbar goes to slot 1 with R.layout.toolbar and header_layout
        // goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "header_layout"},
            new int[] {1, 2},
            new int[] {com.pelmezo.R.layout.toolbar, com.pelmezo.R.layout.header_layout});
        // For example, the view with R.id.mBtnNextArea3 lands in slot 8, which the constructor
        // casts to Button for mBtnNextArea3. A slot changed here must be changed in the casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mEdtBagBoxBarcodeArea3, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtBagBoxSealNo, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mRLPhotographSeal, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mIvPhotographSeal, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtShelfNoArea3, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnNextArea3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApprovedClaimsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built first because super must be the first call and takes the views
        // as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApprovedClaimsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: mHeader is 0, mToolbar is 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.pelmezo.databinding.HeaderLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[1]
            );
        // Makes this the containing binding of each include, so a rebind that an include requests
        // runs through this binding's pass.
        setContainedBinding(this.mHeader);
        setContainedBinding(this.mToolbar);
        // Slot 0 is the root itself, held as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root through its tag; clearing it leaves the tag null once mapping
        // is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on root returns it instead of
        // mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the includes get bound even if
        // no field ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two field bits. It replaces the bits rather than
                // joining them, because a full pass covers the header and toolbar too.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state and would skip its part of the pass unless
        // invalidated as well.
        mToolbar.invalidateAll();
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's bits are checked under the lock first and then each include's, so a
        // pending change anywhere under this binding reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables. Any id and value are ignored, and true is
            // returned.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so whatever they observe follows one lifecycle.
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is mHeader and 1 is mToolbar, matching the count of 2 passed to super. For
        // any other id the method returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeader((com.pelmezo.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.pelmezo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeader(com.pelmezo.databinding.HeaderLayoutBinding MHeader, int fieldId) {
        // Only fieldId 0 sets the header bit 0x1 and returns true, which makes the base class
        // schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.pelmezo.databinding.ToolbarBinding MToolbar, int fieldId) {
        // Same rule as for the header, with the toolbar bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step. A change that arrives while the
        // includes are being bound therefore sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view is bound to an expression; the pass only runs the included bindings.
        executeBindingsOn(mToolbar);
        executeBindingsOn(mHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
