/*
 * A concrete binding for R.layout.activity_rz_bill_list that finds each view once and keeps no
 * data variables. The static sViewsWithIds table gives each view id a slot. mapBindings walks the
 * tree from the root into a 20-slot array, and the private constructor casts those slots into the
 * parent's fields, tags the root and calls invalidateAll. Rebind state lives in mDirtyFlags under
 * a lock on this: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzBillListBindingImpl extends ActivityRzBillListBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view. Each
        // number must match the index the constructor reads: R.id.commonemptyview is put at 16,
        // and bindings[16] becomes commonemptyview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_menu, 1);
        sViewsWithIds.put(R.id.lay_bill_type, 2);
        sViewsWithIds.put(R.id.tv_bill_type, 3);
        sViewsWithIds.put(R.id.iv_bill_type, 4);
        sViewsWithIds.put(R.id.lay_account, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.iv_account, 7);
        sViewsWithIds.put(R.id.lay_month, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.iv_month, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.refreshlay, 12);
        sViewsWithIds.put(R.id.mScrollview, 13);
        sViewsWithIds.put(R.id.lv_ordertake, 14);
        sViewsWithIds.put(R.id.month_title_view, 15);
        sViewsWithIds.put(R.id.commonemptyview, 16);
        sViewsWithIds.put(R.id.gridView_container, 17);
        sViewsWithIds.put(R.id.gridView, 18);
        sViewsWithIds.put(R.id.view_gridview, 19);
    }
    /**
     * The layout root is kept here because the parent declares no field for it, and the cast
     * requires it to be a RelativeLayout.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRzBillListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 20 because the 19 ids in sViewsWithIds use slots 1 to 19 and slot 0 is
        // the root, so adding an id also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRzBillListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then reads the slots in the parent's parameter order
        // rather than slot order; for example, ivAccount comes from slot 7 and ivBillType from
        // slot 4.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[16]
            , (android.widget.GridView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[14]
            , (com.zenraren.wuliudidi.czrestruct.view.MyScrollView) bindings[13]
            , (com.zenraren.wuliudidi.czrestruct.businessview.BillTitleView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the library later find this
        // binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all bits with 0x1 under the lock that executeBindings also takes, then asks
        // the library to schedule a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the method returns true whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so the empty switch falls
        // through and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
