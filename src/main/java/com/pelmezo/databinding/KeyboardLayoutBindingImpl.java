/*
 * Binds the numeric keypad layout, with no data expressions: the keypad container and thirteen key
 * TextViews become fields of the base class. The static table maps each key id to a slot,
 * mapBindings fills the slots from the inflated view tree, and the private constructor casts each
 * slot and passes it on. The dirty flag starts with every bit set and is reset to 1 by
 * invalidateAll, which asks for a rebind. executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout, slot 1 is mLLKeyboard, and slots 2 to 14 are the keys row by
 * row.
 */
public class KeyboardLayoutBindingImpl extends KeyboardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mLLKeyboard, 1);
        sViewsWithIds.put(com.pelmezo.R.id.mTvOne, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mTvTwo, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mTvThree, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mTvFour, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mTvFive, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mTvSix, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mTvSeven, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mTvEight, 9);
        sViewsWithIds.put(com.pelmezo.R.id.mTvNine, 10);
        sViewsWithIds.put(com.pelmezo.R.id.mTvDot, 11);
        sViewsWithIds.put(com.pelmezo.R.id.mTvArrowQuantity, 12);
        sViewsWithIds.put(com.pelmezo.R.id.mTvZero, 13);
        sViewsWithIds.put(com.pelmezo.R.id.mTvArrow, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeyboardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot in the table, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private KeyboardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the keypad: after mLLKeyboard comes slot 14
        // (mTvArrow), then 12 (mTvArrowQuantity), then 11 (mTvDot). Swapping two TextView casts
        // would still compile and would give one key the other's view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind, after every final field has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because invalidateAll
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored, and every variable id gets true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock that invalidateAll takes, so a
            // concurrent invalidateAll cannot land between the read and the clear.
            mDirtyFlags = 0;
        }
        // No view is bound to an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
