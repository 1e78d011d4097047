/*
 * Maps the area-two layout into its binding fields and tracks rebinding for two included bindings,
 * header and toolbar. mapBindings fills an eleven-slot array from the include table and the id
 * map, and the constructor casts the slots into the inherited fields. invalidateAll then schedules
 * the first pass. No layout variables exist, so each pass only clears the dirty flags and runs
 * both included bindings. Bit 0x1 marks a header change, 0x2 a toolbar change and 0x4 a full
 * invalidation.
 */
package com.pelmezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAreaTwoManuallyBindingImpl extends ActivityAreaTwoManuallyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the header container mRLHeader, 2 toolbar binding, 3 header binding,
        // and 4 to 10 the views in the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar include is a child of the root in slot 0, and its binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.pelmezo.R.layout.toolbar});
        // The header include is a child of mRLHeader in slot 1, and its binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {com.pelmezo.R.layout.header_layout});
        // Indexes must match those the constructor reads; for example slot 10 is cast to Button
        // for mBtnNextArea2, and slot 5 to EditText for mEdtBagBoxBarcodeArea2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.R.id.mTvProductBarcodeText, 4);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtBagBoxBarcodeArea2, 5);
        sViewsWithIds.put(com.pelmezo.R.id.mViewLine1, 6);
        sViewsWithIds.put(com.pelmezo.R.id.mTvEnterShelfNoArea2, 7);
        sViewsWithIds.put(com.pelmezo.R.id.mEdtShelfNoArea2, 8);
        sViewsWithIds.put(com.pelmezo.R.id.mView2, 9);
        sViewsWithIds.put(com.pelmezo.R.id.mBtnNextArea2, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAreaTwoManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAreaTwoManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 is the header binding and id 1 the toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.pelmezo.databinding.HeaderLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelmezo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.mHeader);
        // mRLHeader is found through its tag rather than the id map, so its tag is cleared here
        // just as the root's is below.
        this.mRLHeader.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards pending 0x1 and 0x2 bits, which the full invalidation
                // already covers.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        // Both included bindings are invalidated too, because this binding's pass only forwards to
        // them.
        mHeader.invalidateAll();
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
        // Reports pending work when this binding, the toolbar or the header is dirty, checked in
        // that order.
        if (mHeader.hasPendingBindings()) {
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
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count: 0 is the header and 1 the toolbar; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeader((com.pelmezo.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.pelmezo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeader(com.pelmezo.databinding.HeaderLayoutBinding MHeader, int fieldId) {
        // Only field id 0, a change of the whole header binding, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.pelmezo.databinding.ToolbarBinding MToolbar, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any flag set afterwards for the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the header; neither depends on the value of dirtyFlags read
        // above.
        executeBindingsOn(mToolbar);
        executeBindingsOn(mHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
