/*
 * Concrete binding for the bank card layout. A static id table tells mapBindings where each of the
 * three named views goes in a four-slot array, with the root LinearLayout in slot 0. The
 * constructor hands those slots to the abstract parent in its field order. Because no variables or
 * observed fields exist here, invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzMyBankCardBindingImpl extends ActivityRzMyBankCardBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts in the constructor, so an entry and its cast must
        // change together. For example, my_bank_btn maps to 2 and myBankBtn receives bindings[2].
        sViewsWithIds.put(R.id.my_bank_card_view, 1);
        sViewsWithIds.put(R.id.my_bank_btn, 2);
        sViewsWithIds.put(R.id.my_bank_contact_message, 3);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityRzMyBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRzMyBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then ties this binding to the root so
        // DataBindingUtil.getBinding on that view returns it.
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
