/*
 * Wraps the inflated order-detail layout, whose root is a FrameLayout, by locating thirteen
 * id-bearing views and handing them to the parent binding's constructor as typed references. The
 * public constructor runs mapBindings with sViewsWithIds to fill a 14-slot array. The private
 * constructor then casts each slot into the parent's argument order and finally calls
 * invalidateAll. The dirty-flag long, guarded by this object's monitor, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. No variable or observable field
 * drives any view update here.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzOrderDetailBindingImpl extends ActivityRzOrderDetailBinding  {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take 1
        // through 13: R.id.refreshlay lands in bindings[1] and becomes the SmartRefreshLayout
        // argument, and R.id.myview_bottom_menu lands in bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlay, 1);
        sViewsWithIds.put(R.id.layout_fixview, 2);
        sViewsWithIds.put(R.id.tv_fixedview_title, 3);
        sViewsWithIds.put(R.id.tv_fixedview_content, 4);
        sViewsWithIds.put(R.id.view_red_background, 5);
        sViewsWithIds.put(R.id.myview_head, 6);
        sViewsWithIds.put(R.id.mlv_order_detail, 7);
        sViewsWithIds.put(R.id.myview_trunk_requirements, 8);
        sViewsWithIds.put(R.id.myview_billing_information, 9);
        sViewsWithIds.put(R.id.myview_convenitent_tool, 10);
        sViewsWithIds.put(R.id.lay_agreement, 11);
        sViewsWithIds.put(R.id.tv_transport_agreement, 12);
        sViewsWithIds.put(R.id.myview_bottom_menu, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRzOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, the root slot plus the 13 mapped ids; it must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRzOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[11] (the agreement LinearLayout) comes first; the 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBillingInformationView) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBottomMenuView) bindings[13]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView) bindings[10]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailHeadView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailTrunkRequirementsView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Clears the root's tag and then lets setRootTag record this binding on root so it can be
        // found from that view later; invalidateAll runs last so the first rebind is requested
        // only after every view reference is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so hasPendingBindings reports false afterwards;
     * no view is changed.
     */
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
