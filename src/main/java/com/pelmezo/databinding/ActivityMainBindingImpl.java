/*
 * Concrete binding for activity_main, which has no includes and no observed fields. It maps the
 * tree into ten slots, casts them into the parent's fields and keeps a one-bit dirty mask.
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root ScrollView and slots 1 to 9 hold the views that have ids; there are no
 * includes.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings only uses the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mEdtUsername is slot 1 and mBtnDocScanner is slot 9; each number must match the
        // bindings[] cast in the private constructor, for example mBtnApuGPChecker at 8.
        sViewsWithIds.put(com.pelmezo.R.id.mEdtUsername, 1);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtPassword, 2);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtBranchNo, 3);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnRecordLocationAndTime, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnStoreInspection, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnPriceChecking, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnClaimsControl, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnApuGPChecker, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnDocScanner, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root ScrollView plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit; assigning it replaces the initial all-ones value.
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
            // No variable is read here, so any id and value are ignored and success is still
            // reported.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change is declined and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a later invalidateAll mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // No view here is bound to an expression, so there is nothing to set.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
