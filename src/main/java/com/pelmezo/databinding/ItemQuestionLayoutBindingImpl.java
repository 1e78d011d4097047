/*
 * Binds the question row layout to typed view fields without any data expressions. The static
 * table gives each view with an id a slot, mapBindings fills an array from the inflated tree, and
 * the private constructor hands the slots to the base class and keeps the root. Construction ends
 * with invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings then
 * only clears that flag, since nothing is bound to an expression.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 7 are the views with ids, in layout order.
 */
public class ItemQuestionLayoutBindingImpl extends ItemQuestionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings looks only for the views listed in the table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mLLMainPatternDelivery, 1);
        sViewsWithIds.put(com.pelmezo.R.id.mLLRight, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mTvQuestionNo, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mTvQuestion, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mIvRight, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mLLRightGreen, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mIvRightGreen, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven ids in the table, so the highest slot, 7, fits the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched. Slots go in the base
        // constructor's parameter order, not slot order, so slot 5 (mIvRight) comes first and slot
        // 3 (mTvQuestionNo) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the slots are filled, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
        // No view is bound to an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
