/*
 * Concrete binding for act_flow_control. mapBindings fills a 3-slot array with the root at 0, the
 * included toolbar's binding at 1 and the pager at 2, and the constructor hands these to the typed
 * fields. Flag 0x1 marks a change reported by the toolbar binding and 0x2 marks invalidate-all.
 * Invalidation, pending checks, the lifecycle owner and bind passes are all forwarded to the
 * toolbar.
 */
package com.zenraren.wuliudidi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zenraren.wuliudidi.BR;
import com.zenraren.wuliudidi.R;

public class ActFlowControlBindingImpl extends ActFlowControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Inside the root (index 0), the include named layout_white_toolbar is inflated from that
        // layout and its binding is stored in slot 1; the pager's slot 2 makes 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mViewPager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActFlowControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActFlowControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the toolbar binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (com.zenraren.wuliudidi.czrestruct.view.NoScrollViewPager) bindings[2]
            , (com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the toolbar is invalidated too so its views are
                // rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the toolbar binding the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is titleBar, registered by setContainedBinding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutWhiteToolbarBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a bind pass only executes the toolbar's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
