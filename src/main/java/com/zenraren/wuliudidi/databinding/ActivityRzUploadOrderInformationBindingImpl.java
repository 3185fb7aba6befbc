/*
 * Maps the inflated activity_rz_upload_order_information tree onto the three fields of its base
 * binding. mapBindings fills a four-element array, with the ScrollView root in slot 0 and slots 1
 * to 3 taken from sViewsWithIds. The private constructor casts those slots into place before
 * invalidateAll schedules a first rebind. The layout has no variables, so each rebind only clears
 * the dirty flags.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzUploadOrderInformationBindingImpl extends ActivityRzUploadOrderInformationBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 3. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hlv_upload_order, 1);
        sViewsWithIds.put(R.id.et_remark, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
    }

    private final android.widget.ScrollView mboundView0;

    public ActivityRzUploadOrderInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRzUploadOrderInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order puts etRemark first, so the first view argument comes from slot 2, while
        // hlvUploadOrder comes from slot 1.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.view.XEditText) bindings[2]
            , (com.zenraren.wuliudidi.view.HorizontalListView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value makes
                // hasPendingBindings report true.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock, so a concurrent invalidateAll
            // either lands before the read and is consumed, or lands after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
