/*
 * Builds the side menu binding from an inflated view tree. It resolves fifteen ids to slots 1 to
 * 15, fills a sixteen-slot array with mapBindings and hands the cast slots to the base
 * constructor. Slot 0 is the root LinearLayout, kept privately as mboundView0. After construction
 * the binding records itself on the root and schedules a first rebind. No variables or observables
 * exist, so setVariable, onFieldChange and executeBindings change no views.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class LeftmenuRzOrdertakeBindingImpl extends LeftmenuRzOrdertakeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 15. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.user_phone, 3);
        sViewsWithIds.put(R.id.authentication, 4);
        sViewsWithIds.put(R.id.data_supplement, 5);
        sViewsWithIds.put(R.id.driving_license, 6);
        sViewsWithIds.put(R.id.my_drivers, 7);
        sViewsWithIds.put(R.id.my_route, 8);
        sViewsWithIds.put(R.id.my_trucks, 9);
        sViewsWithIds.put(R.id.my_integral, 10);
        sViewsWithIds.put(R.id.income, 11);
        sViewsWithIds.put(R.id.flow_monitor, 12);
        sViewsWithIds.put(R.id.one_comment, 13);
        sViewsWithIds.put(R.id.setting, 14);
        sViewsWithIds.put(R.id.contacts, 15);
    }

    private final android.widget.LinearLayout mboundView0;

    public LeftmenuRzOrdertakeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen is the highest slot, 15, plus one. This count must stay one above the highest
        // slot whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LeftmenuRzOrdertakeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in base-constructor order, not slot order. For example, slot 4
        // (authentication) is first, slot 15 (contacts) second and slot 14 (setting) thirteenth.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[5]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[6]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[12]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[11]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[7]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[10]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[8]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[9]
            , (com.zenraren.wuliudidi.view.RzMenuItemView) bindings[13]
            , (com.zenraren.wuliudidi.view.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reads the flags under the same lock that invalidateAll and executeBindings take. It
        // returns true from construction until the first executeBindings.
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
        // Takes and clears the dirty bits under the lock. There are no expressions, so nothing
        // reads dirtyFlags afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
