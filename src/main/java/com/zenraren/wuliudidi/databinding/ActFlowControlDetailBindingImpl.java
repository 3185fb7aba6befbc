/*
 * Concrete binding for act_flow_control_detail. mapBindings fills a 6-slot array with the root at
 * 0, the included toolbar's binding at 1 and four id'd views at 2 to 5, and the constructor casts
 * them into the typed fields. Flag 0x1 records a change reported by the toolbar and 0x2 records
 * invalidate-all. Invalidation, pending checks, the lifecycle owner and bind passes are all
 * forwarded to the toolbar binding.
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

public class ActFlowControlDetailBindingImpl extends ActFlowControlDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the toolbar, upload_cargo_view and the three picture views;
        // the include found inside the root goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_cargo_view, 2);
        sViewsWithIds.put(R.id.flow_weigh, 3);
        sViewsWithIds.put(R.id.flow_features, 4);
        sViewsWithIds.put(R.id.flow_receipt, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActFlowControlDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActFlowControlDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the alphabetical parameters: flowFeatures takes slot 4, flowReceipt 5,
        // flowWeigh 3, titleBar 1 and uploadCargoView 2.
        super(bindingComponent, root, 1
            , (com.zenraren.wuliudidi.view.FlowControlShowPicView) bindings[4]
            , (com.zenraren.wuliudidi.view.FlowControlShowPicView) bindings[5]
            , (com.zenraren.wuliudidi.view.FlowControlShowPicView) bindings[3]
            , (com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) bindings[1]
            , (com.zenraren.wuliudidi.view.UploadCargoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit remains, replacing the all-ones start value; the
                // toolbar is invalidated as well.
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
        // Work pending in the toolbar counts here, because this binding's executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
            case 0 :
                // Local field 0 is the toolbar binding registered by setContainedBinding.
                return onChangeTitleBar((com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutWhiteToolbarBinding TitleBar, int fieldId) {
        // A BR._all change from the toolbar sets flag 0x1; returning true asks the base class to
        // schedule a rebind.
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
        // With no expressions of its own, a bind pass only runs the toolbar's pending bindings, so
        // its views update in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
