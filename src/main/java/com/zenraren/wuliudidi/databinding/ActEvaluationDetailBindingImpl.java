/*
 * Concrete binding for act_evaluation_detail. A static table gives each id'd view a slot,
 * mapBindings fills an 8-slot array from the view tree, and the constructor hands the slots to the
 * typed fields. With no variables or expressions, the dirty flags only record that a rebind was
 * requested, and executeBindings just clears them.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActEvaluationDetailBindingImpl extends ActEvaluationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots index the bindings array, where slot 0 is the root; that is why eval_commit_btn
        // starts at 1 and mapBindings is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eval_commit_btn, 1);
        sViewsWithIds.put(R.id.eval_username, 2);
        sViewsWithIds.put(R.id.eval_orderNo, 3);
        sViewsWithIds.put(R.id.eval_orderNum, 4);
        sViewsWithIds.put(R.id.eval_pruductName, 5);
        sViewsWithIds.put(R.id.eval_outTime, 6);
        sViewsWithIds.put(R.id.eval_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActEvaluationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActEvaluationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: evalOrderNo takes
        // eval_orderNo's slot 3 and evalUsername takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenraren.wuliudidi.view.FormItem) bindings[3]
            , (com.zenraren.wuliudidi.view.FormItem) bindings[4]
            , (com.zenraren.wuliudidi.view.FormItem) bindings[6]
            , (com.zenraren.wuliudidi.view.FormItem) bindings[5]
            , (com.zenraren.wuliudidi.view.FormItem) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the invalidate-all bit; it replaces the all-ones start value.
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
        // No variables are declared for this layout; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock keeps hasPendingBindings consistent; with
        // no expressions nothing else runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
