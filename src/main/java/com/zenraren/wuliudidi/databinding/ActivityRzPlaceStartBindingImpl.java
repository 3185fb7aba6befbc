/*
 * Builds the concrete binding for activity_rz_place_start. A static table maps fifteen view ids to
 * slots 1 to 15, mapBindings fills an array of sixteen views from the inflated hierarchy with the
 * root in slot 0, and the private constructor casts each slot and hands it to the parent
 * constructor. The binding holds no variables or observed fields, so the dirty-flag methods only
 * track whether a pass is pending: the constructor marks one, requestRebind schedules it, and
 * executeBindings clears the flags without touching any view.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzPlaceStartBindingImpl extends ActivityRzPlaceStartBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are slots in the array mapBindings returns; each value must
        // stay below the count passed to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.lay_to_search, 2);
        sViewsWithIds.put(R.id.lay_history, 3);
        sViewsWithIds.put(R.id.flow_layout_history, 4);
        sViewsWithIds.put(R.id.lay_select, 5);
        sViewsWithIds.put(R.id.address_select_view, 6);
        sViewsWithIds.put(R.id.lay_search, 7);
        sViewsWithIds.put(R.id.lay_search_input, 8);
        sViewsWithIds.put(R.id.et_serach_input, 9);
        sViewsWithIds.put(R.id.iv_delete_input, 10);
        sViewsWithIds.put(R.id.tv_search_cancel, 11);
        sViewsWithIds.put(R.id.lay_search_result, 12);
        sViewsWithIds.put(R.id.flow_layout_search, 13);
        sViewsWithIds.put(R.id.lay_search_result2, 14);
        sViewsWithIds.put(R.id.commonemptyview, 15);
    }

    private final android.widget.FrameLayout mboundView0;

    public ActivityRzPlaceStartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the other constructor because its array is needed for the
        // superclass call; 16 is the fifteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRzPlaceStartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order, and the 0 means no
        // observable fields are tracked; for example slot 6, filled from R.id.address_select_view,
        // becomes the first view argument.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.AddressSelectView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.view.FlowLayout) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.view.FlowLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root so it
        // can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pending pass and schedules it, so hasPendingBindings is true until the pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; this single bit replaces whatever was
                // there, including the all-ones start value.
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
        // Reports every variable id as accepted without storing anything, since this binding has
        // no variable fields.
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
        // Reads and clears the flags under the same lock the other methods use, so
        // hasPendingBindings returns false afterward; there are no expressions to apply to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
