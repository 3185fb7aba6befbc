/*
 * Maps the inflated goods-supplier view tree onto the binding's nine view fields. The id table
 * assigns slots 1 to 9, and mapBindings fills a ten-slot array with the root LinearLayout at slot
 * 0. The private constructor casts each slot into the base constructor. The layout declares no
 * variables, so the dirty-flag methods only track whether a rebind is pending and executeBindings
 * updates no views.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class FragmentRzGoodssupplierBindingImpl extends FragmentRzGoodssupplierBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 9. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_place_start, 1);
        sViewsWithIds.put(R.id.tv_place_destination, 2);
        sViewsWithIds.put(R.id.tv_trunk, 3);
        sViewsWithIds.put(R.id.refreshlay, 4);
        sViewsWithIds.put(R.id.lv_ordertake, 5);
        sViewsWithIds.put(R.id.lay_truck_select_dialog, 6);
        sViewsWithIds.put(R.id.gv_trunk_length, 7);
        sViewsWithIds.put(R.id.view_blank, 8);
        sViewsWithIds.put(R.id.gv_trunk_type, 9);
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentRzGoodssupplierBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRzGoodssupplierBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. gv_trunk_length (slot 7) goes first and
        // gv_trunk_type (slot 9) second, and tv_place_destination (slot 2) comes before
        // tv_place_start (slot 1). Swapping the two MyGridView indices would compile and bind the
        // grids the wrong way round.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.view.MyGridView) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.view.MyGridView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zenraren.wuliudidi.view.CDrawIconTextView) bindings[2]
            , (com.zenraren.wuliudidi.view.CDrawIconTextView) bindings[1]
            , (com.zenraren.wuliudidi.view.CDrawIconTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so a first executeBindings is scheduled
        // even though it binds nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
