/*
 * Fills the barcode screen's binding from an inflated tree. The static tables tell mapBindings
 * which id goes to which of 18 slots and that slot 1 is the toolbar include, and the private
 * constructor casts each slot into the superclass field it belongs to. mDirtyFlags tracks two
 * bits: 0x1 for a change reported by the toolbar and 0x2 for a full refresh. Rebinding does no
 * work on this layout's own views.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout, slot 1 is the toolbar include, slots 2 and 3 are the barcode and
 * price, slots 4 to 15 the keypad keys in row order, and slots 16 and 17 the two buttons.
 */
public class ActivityProductBarcodeBindingImpl extends ActivityProductBarcodeBinding  {

    /**
     * Lists included layouts by parent slot: the root at slot 0 holds one include, tagged toolbar,
     * which goes to slot 1 and is inflated from R.layout.toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One slot for each index from 0 to 17; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.pelmezo.R.layout.toolbar});
        // Each id maps to one distinct slot, and mapBindings puts the view found with that id into
        // the array at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mTvBarcodeData, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtPrice, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mTvOne, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mTvTwo, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mTvThree, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mTvFour, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mTvFive, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mTvSix, 9);
        sViewsWithIds.put(com.pelmezo.R.id.mTvSeven, 10);
        sViewsWithIds.put(com.pelmezo.R.id.mTvEight, 11);
        sViewsWithIds.put(com.pelmezo.R.id.mTvNine, 12);
        sViewsWithIds.put(com.pelmezo.R.id.mTvDot, 13);
        sViewsWithIds.put(com.pelmezo.R.id.mTvZero, 14);
        sViewsWithIds.put(com.pelmezo.R.id.mTvArrow, 15);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnSubmitAndNext, 16);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnFinishAndExit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count, 18, as sIncludes; both must grow together if another view with an
        // id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, starting with slot 17, the finish
        // button, then 16, 3 and 1, and ending at slot 14 for mTvZero. Slot 1 is cast to
        // ToolbarBinding because the include table made it a binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Makes this object the toolbar's containing binding before invalidateAll runs, so the
        // toolbar's pass is driven from here.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a toolbar bit set earlier is dropped; the refresh
                // bit already forces a pass.
                mDirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, even though the next pass does not read which bit
                // it was.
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
            // Returns true for any id and keeps nothing, as no variable field exists here.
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
                // Local field 0 is the toolbar, the one field counted by the 1 passed to super;
                // any other id is ignored.
                return onChangeMToolbar((com.pelmezo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.pelmezo.databinding.ToolbarBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing 0x2, so a pending full refresh is kept.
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
            // The copied flags are not read afterwards; copying and clearing them only resets the
            // state for the next change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view is bound to an expression; the pass only runs the included bindings.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
