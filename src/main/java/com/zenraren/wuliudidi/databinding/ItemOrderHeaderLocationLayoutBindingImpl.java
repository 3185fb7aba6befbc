/*
 * Concrete binding for the header location item, copying sendAddress into tvStart and
 * receiverAddress into tvEnd. Each setter stores its value, raises its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes the bits and updates only the text views whose
 * own bit or the invalidate-all bit is set. setVariable routes the two variable ids to those
 * setters.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ItemOrderHeaderLocationLayoutBindingImpl extends ItemOrderHeaderLocationLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tip views need id lookup. tvStart and tvEnd fill slots 1 and 2 from the binding
        // tags the layout gives bound views.
        sViewsWithIds.put(R.id.tv_start_tip, 3);
        sViewsWithIds.put(R.id.tv_end_tip, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderHeaderLocationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the two bound views and the two id-listed tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderHeaderLocationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two bound views once they are found.
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two variable bits, so both text views
                // are rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 3 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setReceiverAddress((String) variable);
        }
        else if (3 == variableId) {
            setSendAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiverAddress(String ReceiverAddress) {
        this.mReceiverAddress = ReceiverAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change now; the views change only when the scheduled
        // rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSendAddress(String SendAddress) {
        this.mSendAddress = SendAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        java.lang.String receiverAddress = mReceiverAddress;
        java.lang.String sendAddress = mSendAddress;
        // Example: after only setSendAddress the flags are 0x2. Since 0x2 & 0x5 is 0, tvEnd is
        // left alone, while 0x2 & 0x6 is 0x2, so tvStart gets the new text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, receiverAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, sendAddress);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiverAddress
        flag 1 (0x2L): sendAddress
        flag mapping end*/
}
