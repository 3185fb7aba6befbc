/*
 * A concrete binding for R.layout.activity_rz_calculating_distance that looks up each view once
 * and binds no data. mapBindings uses the id-to-slot table to fill a 10-slot array from the root.
 * The private constructor then casts each slot into the parent's fields, untags and re-tags the
 * root, and marks the binding dirty. mDirtyFlags, guarded by a lock on this, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzCalculatingDistanceBindingImpl extends ActivityRzCalculatingDistanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids take 1 to 9. Each value here must equal the
        // index the constructor casts; R.id.mapview_calculating_distance at 1 becomes the MapView.
        sViewsWithIds.put(R.id.mapview_calculating_distance, 1);
        sViewsWithIds.put(R.id.addressview_start, 2);
        sViewsWithIds.put(R.id.address_end, 3);
        sViewsWithIds.put(R.id.lay_address_pull, 4);
        sViewsWithIds.put(R.id.lay_menu, 5);
        sViewsWithIds.put(R.id.tv_calculate, 6);
        sViewsWithIds.put(R.id.lay_navigate, 7);
        sViewsWithIds.put(R.id.tv_totalkiometer, 8);
        sViewsWithIds.put(R.id.tv_navigate, 9);
    }
    /**
     * The root must be a FrameLayout or the constructor's cast throws; the parent has no field for
     * it.
     */
    private final android.widget.FrameLayout mboundView0;

    public ActivityRzCalculatingDistanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 10: nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRzCalculatingDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order: addressEnd comes from
        // slot 3 and addressviewStart from slot 2, so reversing these indices would swap the two
        // address views.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CalculatingDistanceAddressView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CalculatingDistanceAddressView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the library later find this binding from
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with 0x1 inside the shared lock, then asks the library to
                // schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction or invalidateAll until executeBindings resets the
        // flags.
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
        // No fields are observed (count 0), so the switch has no cases and the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so afterwards hasPendingBindings reports
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
