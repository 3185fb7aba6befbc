/*
 * Builds the concrete binding for activity_rz_register. A static table assigns fifteen view ids to
 * slots 1 to 15, mapBindings collects the matching views plus the root into a sixteen-slot array,
 * and the private constructor casts each slot and passes it to the parent constructor, which
 * stores the public fields. With no variables or observed fields, the remaining methods only track
 * a pending-pass flag that the constructor sets and executeBindings clears.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzRegisterBindingImpl extends ActivityRzRegisterBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table; for example R.id.et_code maps to slot 5, and
        // bindings[5] is later cast to EditText and stored in etCode.
        sViewsWithIds.put(R.id.lay_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.lay_phone_close, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.lay_getcode, 6);
        sViewsWithIds.put(R.id.tv_getcode, 7);
        sViewsWithIds.put(R.id.et_input_newpassword, 8);
        sViewsWithIds.put(R.id.lay_password_see, 9);
        sViewsWithIds.put(R.id.iv_password_see, 10);
        sViewsWithIds.put(R.id.tv_password_rules, 11);
        sViewsWithIds.put(R.id.tv_commit, 12);
        sViewsWithIds.put(R.id.lay_agreement_container, 13);
        sViewsWithIds.put(R.id.lay_aggreement, 14);
        sViewsWithIds.put(R.id.tv_aggreement, 15);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityRzRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: fifteen mapped ids plus the root in slot 0; mapBindings must finish before the
        // superclass call because that call consumes its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRzRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (etCode, etInputNewpassword, etPhone,
        // ivPasswordSee, ...), which is why the slots jump 5, 8, 3, 10; the leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.zenraren.wuliudidi.czrestruct.view.PassWordEditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root LinearLayout; its plain tag is cleared and setRootTag then stores
        // this binding on the root for later lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with one bit; nonzero is all hasPendingBindings
                // checks.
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
        // Reports every variable id as accepted and stores nothing, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so hasPendingBindings turns false; no view is updated
        // because there are no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
