/*
 * Connects the activity_rz_login view tree, rooted in a LinearLayout, to ActivityRzLoginBinding.
 * mapBindings fills a fourteen-slot array from sViewsWithIds. The constructor passes slots 1 to 13
 * to the base class in its parameter order and keeps slot 0 as the root. No variables are
 * declared, so setVariable and onFieldChange do nothing, and the other methods only set, test and
 * clear mDirtyFlags.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzLoginBindingImpl extends ActivityRzLoginBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are numbered in screen order, from the close container at 1 to the contact service
     * text at 13. The 14 passed to mapBindings must stay one above the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_close, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.lay_phone_close, 3);
        sViewsWithIds.put(R.id.et_input_newpassword, 4);
        sViewsWithIds.put(R.id.lay_password_see, 5);
        sViewsWithIds.put(R.id.iv_password_see, 6);
        sViewsWithIds.put(R.id.lay_register, 7);
        sViewsWithIds.put(R.id.lay_forget, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
        sViewsWithIds.put(R.id.lay_aggreement, 10);
        sViewsWithIds.put(R.id.tv_aggreement, 11);
        sViewsWithIds.put(R.id.lay_contact_service, 12);
        sViewsWithIds.put(R.id.tv_contact_service, 13);
    }

    private final android.widget.LinearLayout rootLayout;

    public ActivityRzLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRzLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout. Slot 4 is the PassWordEditText, slot
        // 2 the EditText and slot 6 the ImageView. Slots 9, 11 and 13 are the TextViews, and the
        // rest are LinearLayouts.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.view.PassWordEditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first. Then setRootTag records this binding on root, so
        // ViewDataBinding.getBinding(root) can return it.
        this.rootLayout.setTag(null);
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
