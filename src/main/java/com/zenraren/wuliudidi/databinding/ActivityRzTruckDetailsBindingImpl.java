/*
 * Concrete binding for activity_rz_truck_details: its constructor has mapBindings walk the
 * inflated tree into a nineteen-slot array, casts slots 1 to 18 to the view types the parent class
 * expects, and keeps slot 0 as the RelativeLayout root, then tags the root and requests a first
 * rebind. No variables or observed fields exist, so setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only clears the dirty flag.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzTruckDetailsBindingImpl extends ActivityRzTruckDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix where each view lands in the bindings array; the constructor
        // reads them back by the same numbers, so changing one entry means changing the matching
        // cast.
        sViewsWithIds.put(R.id.truck_detail_layout, 1);
        sViewsWithIds.put(R.id.tv_truck_number, 2);
        sViewsWithIds.put(R.id.tv_truck_type, 3);
        sViewsWithIds.put(R.id.car_contract, 4);
        sViewsWithIds.put(R.id.fail_text, 5);
        sViewsWithIds.put(R.id.auth_layout, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.tv_contract_vehicle, 8);
        sViewsWithIds.put(R.id.driving_license, 9);
        sViewsWithIds.put(R.id.driving_guache_license, 10);
        sViewsWithIds.put(R.id.truck_pic, 11);
        sViewsWithIds.put(R.id.commit, 12);
        sViewsWithIds.put(R.id.buttom_layout, 13);
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.image_icon, 16);
        sViewsWithIds.put(R.id.expire, 17);
        sViewsWithIds.put(R.id.last_audit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRzTruckDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: the root in 0 plus the eighteen ids above, the highest being
        // last_audit at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRzTruckDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order:
        // authLayout takes slot 6, buttomLayout 13, carContract 4, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[10]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[9]
            , (com.zenraren.wuliudidi.view.MyItemView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.zenraren.wuliudidi.view.MyItemView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenraren.wuliudidi.czrestruct.view.CredentialsView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root; its declared type must match the layout root, here a
        // RelativeLayout, or the cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because with no variables there is no other dirty state to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
