/*
 * Binds the new order-detail layout, whose root is a FrameLayout, by mapping thirteen id-bearing
 * views into slots of a 14-entry array and passing them, cast to widget types, to the parent
 * constructor. Construction runs mapBindings, the casts, root tag setup and then invalidateAll, in
 * that order. One dirty-flag long under this object's monitor tracks pending work: invalidateAll
 * sets bit 0, hasPendingBindings tests for any bit, and executeBindings clears it without changing
 * any view.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzOrderNewDetailBindingImpl extends ActivityRzOrderNewDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids fill 1 to 13: R.id.tv_fixedview_title goes to bindings[3] and
        // becomes the tvFixedviewTitle argument, R.id.tv_fixedview_content goes to bindings[4] for
        // tvFixedviewContent.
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

    public ActivityRzOrderNewDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus 13 mapped ids and has to stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRzOrderNewDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so bindings[11] (layAgreement) is first and
        // bindings[5] (viewRedBackground) last.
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
        // Clearing the tag before setRootTag lets this binding be recorded on root, and
        // invalidateAll runs only after every field is assigned.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the monitor keeps this write visible to hasPendingBindings and executeBindings
        // before requestRebind schedules a pass.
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
        // Copies and zeroes the flags under the lock so hasPendingBindings returns false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
