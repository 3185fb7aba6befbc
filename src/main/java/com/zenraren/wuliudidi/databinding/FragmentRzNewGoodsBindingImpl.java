/*
 * Fills the FragmentRzNewGoodsBinding fields from a RelativeLayout tree. The static id-to-slot
 * table drives mapBindings, and the private constructor turns the resulting array into typed
 * fields. With no binding variables, the remaining overrides only track, through mDirtyFlags under
 * the object lock, whether a rebind is pending.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenraren.wuliudidi.R;

public class FragmentRzNewGoodsBindingImpl extends FragmentRzNewGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the view ids, and the constructor reads them by the same numbers.
        // For example, tv_place_start at 2 becomes tvPlaceStart and lv_ordertake at 7 becomes
        // lvOrdertake.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_menu, 1);
        sViewsWithIds.put(R.id.tv_place_start, 2);
        sViewsWithIds.put(R.id.tv_place_destination, 3);
        sViewsWithIds.put(R.id.tv_trunk, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.refreshlay, 6);
        sViewsWithIds.put(R.id.lv_ordertake, 7);
        sViewsWithIds.put(R.id.lay_truck_select_dialog, 8);
        sViewsWithIds.put(R.id.scroll_truck_select_dialog, 9);
        sViewsWithIds.put(R.id.gv_trunk_length, 10);
        sViewsWithIds.put(R.id.view_blank, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentRzNewGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRzNewGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each cast must fit the view found at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.view.MyGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.view.MaxHeightScrollView2) bindings[9]
            , (com.zenraren.wuliudidi.view.CDrawIconTextView) bindings[3]
            , (com.zenraren.wuliudidi.view.CDrawIconTextView) bindings[2]
            , (com.zenraren.wuliudidi.view.CDrawIconTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on the top RelativeLayout is cleared before setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the single dirty bit this layout uses. Any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest completed update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
