/*
 * Maps the inflated activity_rz_upload_transportfee tree onto the nine fields of its base binding.
 * mapBindings fills a ten-element array, with the ScrollView root in slot 0 and each id in the
 * slot sViewsWithIds gives it. The private constructor casts those slots into the superclass
 * fields, clears the root tag, registers the binding on the root and requests a first rebind. With
 * no variables, executeBindings only resets the dirty flags.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzUploadTransportfeeBindingImpl extends ActivityRzUploadTransportfeeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 9. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_hint_information, 1);
        sViewsWithIds.put(R.id.rlay_select_fee, 2);
        sViewsWithIds.put(R.id.tv_select_fee, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.hlv_upload_order, 5);
        sViewsWithIds.put(R.id.rlay_remark, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        // tv_commit has the highest slot, 9, and that sets the minimum count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_commit, 9);
    }

    private final android.widget.ScrollView mboundView0;

    public ActivityRzUploadTransportfeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the nine ids plus the root; slot 9 needs index 9, which exists only in an array of
        // ten.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRzUploadTransportfeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take etMoney from slot 4, etRemark from 7, hlvUploadOrder from 5, and
        // tvCommit, tvRemark and tvSelectFee from 9, 8 and 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.view.XEditText) bindings[7]
            , (com.zenraren.wuliudidi.view.HorizontalListView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a ScrollView here, not a LinearLayout, so the cast must match the layout's
        // outer element.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction or invalidateAll, and zero once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
