/*
 * Concrete binding for the order-taking fragment layout. On construction the runtime walks the
 * inflated tree once, placing the root in slot 0 and the id-listed views in slots 1 to 13, and
 * those slots are cast into the parent's fields. No variables or observed fields are held, so the
 * dirty flag only records that a first pass is due, and executeBindings just clears it.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class FragmentRzOrdertakeBindingImpl extends FragmentRzOrdertakeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills. These slot numbers must match
        // the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshlay, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rz_banner, 3);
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
    private final android.widget.FrameLayout mboundView0;

    public FragmentRzOrdertakeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: the root's slot plus the thirteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRzOrdertakeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[11]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderHeaderView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderHeaderView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.zenraren.wuliudidi.czrestruct.view.AutoSlideView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.view.MyScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the root, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag bit, so
                // hasPendingBindings reports true until the next executeBindings.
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
        // No variables are held, so the id and value are ignored and every call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a flag raised on another thread from being
        // lost. With no bound expressions, nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
