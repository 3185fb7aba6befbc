/*
 * Concrete binding for the order and transport fee image layout. A static id table sends thirteen
 * named views into slots 1 to 13 of a fourteen-slot array built by mapBindings, with the root
 * FrameLayout in slot 0. The private constructor casts each slot and passes it to the parent in
 * field order. It then clears the root tag, ties this binding to the root and schedules a first
 * pass. No variables or observed fields exist, so rebinding only resets the dirty flag.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzOrderAndTransportfeeImageLayoutBindingImpl extends ActivityRzOrderAndTransportfeeImageLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot from 1 to 13, and every entry must stay in step with its
        // cast in the constructor below.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lay_tab_one, 3);
        sViewsWithIds.put(R.id.view_tab_one, 4);
        sViewsWithIds.put(R.id.lay_tab_two, 5);
        sViewsWithIds.put(R.id.view_tab_two, 6);
        sViewsWithIds.put(R.id.tv_page, 7);
        sViewsWithIds.put(R.id.tv_fee, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
        sViewsWithIds.put(R.id.lay_normal, 10);
        sViewsWithIds.put(R.id.tv_commit, 11);
        sViewsWithIds.put(R.id.lay_otherupload, 12);
        sViewsWithIds.put(R.id.tv_commit2, 13);
    }

    private final android.widget.FrameLayout mboundView0;

    public ActivityRzOrderAndTransportfeeImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold the root plus the thirteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRzOrderAndTransportfeeImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, not slot order: ivBack takes bindings[2], layNormal takes
        // bindings[10] and viewPager takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.view.NoCrashViewPager) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Snapshot and reset happen in one lock, so an invalidateAll from another thread lands
        // either before or after them, never between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
