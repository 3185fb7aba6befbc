/*
 * Connects the add-bank-card layout to the nine views in it that carry ids, with a LinearLayout as
 * root. The public constructor has mapBindings walk the inflated tree into a ten-slot array. The
 * private constructor casts each slot and hands the views to the parent. One dirty-flag word, read
 * and written under this object's lock, records whether a rebind is pending.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzAddBankCardBindingImpl extends ActivityRzAddBankCardBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids use 1 to 9 and the constructor asks for 10 slots; a new id needs the next slot and a
     * larger count.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_bank_card_notice_view, 1);
        sViewsWithIds.put(R.id.add_bank_cardnumber_key, 2);
        sViewsWithIds.put(R.id.add_bank_cardnumber_value, 3);
        sViewsWithIds.put(R.id.scaning_image, 4);
        sViewsWithIds.put(R.id.add_bank_name_key, 5);
        sViewsWithIds.put(R.id.add_bank_name_value, 6);
        sViewsWithIds.put(R.id.add_bank_btn, 7);
        sViewsWithIds.put(R.id.add_bank_contact_left, 8);
        sViewsWithIds.put(R.id.add_bank_contact, 9);
    }

    private final android.widget.LinearLayout rootLayout;

    public ActivityRzAddBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Views reach the parent in its parameter order, not slot order. add_bank_btn sits in slot 7,
     * so bindings[7] is cast to Button and passed first. If the layout gives an id a different
     * view type, the cast throws ClassCastException here.
     */
    private ActivityRzAddBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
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
            // Taking and clearing the flags under the lock makes hasPendingBindings report false
            // until invalidateAll raises them again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
