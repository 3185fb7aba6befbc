/*
 * Connects the failed-audit layout, rooted in a ScrollView, to its seven id-bearing views through
 * an eight-slot array from mapBindings. It keeps one dirty-flag word under this object's lock to
 * say whether a rebind is pending.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzAuthFailBindingImpl extends ActivityRzAuthFailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root ScrollView; the seven ids take 1 to 7, hence the count of 8
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fail_text, 1);
        sViewsWithIds.put(R.id.vehicle_license, 2);
        sViewsWithIds.put(R.id.driving_license, 3);
        sViewsWithIds.put(R.id.driving_guache_license, 4);
        sViewsWithIds.put(R.id.gua_layout, 5);
        sViewsWithIds.put(R.id.truck_pic, 6);
        sViewsWithIds.put(R.id.commit, 7);
    }

    private final android.widget.ScrollView rootLayout;

    public ActivityRzAuthFailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRzAuthFailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views alphabetically by field name, so slots go in as 7, 4, 3, 1, 5, 6,
        // 2. For example, commit is mapped to slot 7, so bindings[7] is the first argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[2]
            );
        // The cast matches this layout's ScrollView root; changing the root element type means
        // changing this field's type too.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first flag bit, the single bit this binding uses, before asking
                // for a rebind.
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
        // With a local field count of 0 nothing is observed, so this never reports a change.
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
