/*
 * Binds the order-list layout, whose root is a RelativeLayout, by mapping sixteen id-bearing views
 * into array slots and passing them, cast to their widget types, to the parent constructor.
 * Construction runs mapBindings, then the casts, then tag setup, and ends with invalidateAll. A
 * single dirty-flag long, guarded by this object's monitor, records pending work: invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzOrderListBindingImpl extends ActivityRzOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 per id, slot 0 being the root: R.id.lay_menu goes to bindings[1] and
        // becomes the layMenu argument, R.id.gridView goes to bindings[15] and becomes the
        // gridView argument.
        sViewsWithIds.put(R.id.lay_menu, 1);
        sViewsWithIds.put(R.id.lay_order, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.iv_order, 4);
        sViewsWithIds.put(R.id.lay_month, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.iv_month, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.refreshlay, 9);
        sViewsWithIds.put(R.id.mScrollview, 10);
        sViewsWithIds.put(R.id.lv_ordertake, 11);
        sViewsWithIds.put(R.id.month_title_view, 12);
        sViewsWithIds.put(R.id.commonemptyview, 13);
        sViewsWithIds.put(R.id.gridView_container, 14);
        sViewsWithIds.put(R.id.gridView, 15);
        sViewsWithIds.put(R.id.view_gridview, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRzOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 mapped ids and must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRzOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so bindings[13] (the CommonEmptyView) comes first
        // and bindings[8] (viewLine) last.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[13]
            , (android.widget.GridView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[11]
            , (com.zenraren.wuliudidi.czrestruct.view.MyScrollView) bindings[10]
            , (com.zenraren.wuliudidi.czrestruct.businessview.MonthTitleView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, and invalidateAll
        // comes after every field is set.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the write visible to hasPendingBindings and executeBindings, which take
        // the same monitor, before requestRebind schedules a pass.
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
