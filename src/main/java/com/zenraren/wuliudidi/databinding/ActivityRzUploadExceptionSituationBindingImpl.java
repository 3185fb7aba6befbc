/*
 * Concrete binding for activity_rz_upload_exception_situation: mapBindings fills a five-slot array
 * from the inflated tree, slots 1 to 4 become the parent's view fields, and slot 0 becomes the
 * ScrollView root; the root is then tagged with this binding and a first rebind is requested.
 * Nothing is bound from data, so executeBindings only resets the dirty flag.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzUploadExceptionSituationBindingImpl extends ActivityRzUploadExceptionSituationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these four ids take slots 1 to 4 and mapBindings needs 5
        // slots.
        sViewsWithIds.put(R.id.mlv_select_exception, 1);
        sViewsWithIds.put(R.id.hlv_upload_order, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRzUploadExceptionSituationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRzUploadExceptionSituationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.view.XEditText) bindings[3]
            , (com.zenraren.wuliudidi.view.HorizontalListView) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to ScrollView; a layout with a different root type would make this cast
        // throw.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind; the flag's initial all-ones value is
        // replaced here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so field changes are never reported.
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
