/*
 * Builds FragmentRzNewOrdertakeBinding from a FrameLayout tree by mapping thirteen ids to array
 * slots and casting each slot into the parent's fields. No variables or expressions are declared,
 * so setVariable, onFieldChange and executeBindings make no view updates. Only mDirtyFlags
 * changes, guarded by synchronized blocks.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zenraren.wuliudidi.R;

public class FragmentRzNewOrdertakeBindingImpl extends FragmentRzNewOrdertakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 13. For example, R.id.headviewstick is 12 and bindings[12] is passed
        // as headviewstick, while R.id.headview at 6 goes to headview.
        sViewsWithIds.put(R.id.refreshlay, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.frame_layout, 4);
        sViewsWithIds.put(R.id.lay_normal_page, 5);
        sViewsWithIds.put(R.id.headview, 6);
        sViewsWithIds.put(R.id.lay_complete_route_information, 7);
        sViewsWithIds.put(R.id.lv_ordertake, 8);
        sViewsWithIds.put(R.id.lay_see_more_goods, 9);
        sViewsWithIds.put(R.id.commonemptyview_network_error, 10);
        sViewsWithIds.put(R.id.commonemptyview_location_error, 11);
        sViewsWithIds.put(R.id.headviewstick, 12);
        sViewsWithIds.put(R.id.ivflowcontrol, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRzNewOrdertakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the top FrameLayout plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRzNewOrdertakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.view.AutoSlideView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[11]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderHeaderView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderHeaderView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            );
        // Slot 0 is the top FrameLayout. Its tag is cleared, and setRootTag then links this
        // binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1 rather than all ones. hasPendingBindings only checks for
                // nonzero, so either value signals a pending rebind.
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
        // No observable fields are registered, so any change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here makes hasPendingBindings return false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
