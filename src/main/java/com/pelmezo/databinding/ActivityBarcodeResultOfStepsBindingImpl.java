/*
 * Fills ActivityBarcodeResultOfStepsBinding from an inflated view tree and keeps three included
 * bindings, toolbar, header and keyboard, in step with it. mapBindings walks the tree once into a
 * 32-slot array, and the private constructor casts each slot into the superclass constructor's
 * arguments. The keyboard include sits inside mRLKeyboard rather than the root. mDirtyFlags,
 * guarded by this, uses 0x1 for the header, 0x2 for the keyboard, 0x4 for the toolbar and 0x8 for
 * a full invalidation. onFieldChange sets bits, and executeBindings clears them and runs the three
 * includes in turn. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to all
 * three.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root, slot 1 is mRLKeyboard, slots 2 to 4 are the toolbar, header and keyboard
 * includes, and slots 5 to 31 are views with ids.
 */
public class ActivityBarcodeResultOfStepsBindingImpl extends ActivityBarcodeResultOfStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One slot for each index from 0 to 31; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Index 0 is the root. The toolbar and header includes are its direct children, and their
        // bindings go to slots 2 and 3 as parallel entries of the name, slot and layout arrays.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "header_layout"},
            new int[] {2, 3},
            new int[] {com.pelmezo.R.layout.toolbar, com.pelmezo.R.layout.header_layout});
        // Index 1 is mRLKeyboard. Its keyboard_layout include is found while that view's children
        // are walked, and the binding is put in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"keyboard_layout"},
            new int[] {4},
            new int[] {com.pelmezo.R.layout.keyboard_layout});
        // Slots 5 to 31 follow these entries. For example, R.id.mEdtData maps to slot 22, which
        // the constructor casts to EditText. A slot changed here must be changed in the casts as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mTvProductBarcodeText, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mTvBarcodeData, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mViewLine, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mRLBagBoxSealNo, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mTvEnterBagBoxSealNoText, 9);
        sViewsWithIds.put(com.pelmezo.R.id.mTvBagBoxSealNo, 10);
        sViewsWithIds.put(com.pelmezo.R.id.mRLArea2, 11);
        sViewsWithIds.put(com.pelmezo.R.id.mLLShelfNoArea2, 12);
        sViewsWithIds.put(com.pelmezo.R.id.mTvShelfNoArea2, 13);
        sViewsWithIds.put(com.pelmezo.R.id.mViewLine1Area2, 14);
        sViewsWithIds.put(com.pelmezo.R.id.mRLArea3, 15);
        sViewsWithIds.put(com.pelmezo.R.id.mIvSealImage, 16);
        sViewsWithIds.put(com.pelmezo.R.id.mTvEnterShelfNoText, 17);
        sViewsWithIds.put(com.pelmezo.R.id.mTvShelfNoArea3, 18);
        sViewsWithIds.put(com.pelmezo.R.id.mLLQuantity, 19);
        sViewsWithIds.put(com.pelmezo.R.id.mTvEnterQuantityText, 20);
        sViewsWithIds.put(com.pelmezo.R.id.mRLEnterData, 21);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtData, 22);
        sViewsWithIds.put(com.pelmezo.R.id.mTvKg, 23);
        sViewsWithIds.put(com.pelmezo.R.id.mLLBtn, 24);
        sViewsWithIds.put(com.pelmezo.R.id.mLLNext, 25);
        sViewsWithIds.put(com.pelmezo.R.id.mTvNextText, 26);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnSubmitAndNext, 27);
        sViewsWithIds.put(com.pelmezo.R.id.mTvFinishText, 28);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnFinishStep1, 29);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnFinishStep2, 30);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnFinishStep3, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBarcodeResultOfStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32-slot array is built first because super must be called first and needs every view
        // as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order rather than slot order. The
     * first view argument is bindings[29], a Button, and slot 1 appears far down the list as a
     * RelativeLayout.
     */
    private ActivityBarcodeResultOfStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: mHeader is 0, mKeyboard is 1, mToolbar is 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (com.pelmezo.databinding.HeaderLayoutBinding) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.pelmezo.databinding.KeyboardLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Makes this the containing binding of the header, so a rebind the header requests goes
        // through this binding's pass.
        setContainedBinding(this.mHeader);
        // The keyboard binding is routed through this binding in the same way.
        setContainedBinding(this.mKeyboard);
        // mRLKeyboard was tagged so mapping could find the include inside it. Clearing that tag
        // leaves it null, as is done for the root.
        this.mRLKeyboard.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on root returns it without mapping again.
        setRootTag(root);
        // Schedules the first pass, so all three includes are bound even if no field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three field bits and stands for a full pass, so it replaces
                // whatever bits were already set.
                mDirtyFlags = 0x8L;
        }
        // Each include tracks its own dirty state, so each must be invalidated, or it would skip
        // its part of the pass.
        mToolbar.invalidateAll();
        mHeader.invalidateAll();
        mKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's bits are checked under the lock, then toolbar, header and keyboard in
        // turn. The first pending one returns true.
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
        if (mKeyboard.hasPendingBindings()) {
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
        // All three includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
        mKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for header, 1 for keyboard and 2 for toolbar, matching the count of 3
        // passed to super. Any other id returns false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeader((com.pelmezo.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMKeyboard((com.pelmezo.databinding.KeyboardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMToolbar((com.pelmezo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeader(com.pelmezo.databinding.HeaderLayoutBinding MHeader, int fieldId) {
        // Only fieldId 0 sets the header bit 0x1 and returns true, which makes the base class
        // request a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMKeyboard(com.pelmezo.databinding.KeyboardLayoutBinding MKeyboard, int fieldId) {
        // For example, a keyboard change with fieldId 0 ORs in 0x2. If no bits were set before,
        // mDirtyFlags becomes 0x2, and hasPendingBindings stays true until the next
        // executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.pelmezo.databinding.ToolbarBinding MToolbar, int fieldId) {
        // The toolbar takes bit 0x4 under the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step. A change that arrives while the
        // includes are bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view is bound to an expression; the pass only runs the included bindings.
        executeBindingsOn(mToolbar);
        executeBindingsOn(mHeader);
        executeBindingsOn(mKeyboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
