/*
 * A concrete binding for R.layout.activity_rz_drive_license_list that maps each view once and
 * carries no data. A static table assigns view ids to slots, mapBindings fills a 7-slot array from
 * the root, and the private constructor casts the slots into the parent's fields. It then re-tags
 * the root and marks the binding dirty. mDirtyFlags, read and written under a lock on this, is set
 * by invalidateAll and cleared by executeBindings.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzDriveLicenseListBindingImpl extends ActivityRzDriveLicenseListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root; R.id.driver_license_listview at 2 is the
        // slot cast to ListView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driver_license_list_notice_view, 1);
        sViewsWithIds.put(R.id.driver_license_listview, 2);
        sViewsWithIds.put(R.id.drive_license_list_bottom, 3);
        sViewsWithIds.put(R.id.driver_license_list_btn, 4);
        sViewsWithIds.put(R.id.driver_license_list_left, 5);
        sViewsWithIds.put(R.id.driver_license_list_contact, 6);
    }
    /**
     * The root must be a RelativeLayout for the constructor's cast to succeed.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRzDriveLicenseListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: six mapped ids in slots 1 to 6 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRzDriveLicenseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in parameter order: driveLicenseListBottom from 3, the Button from 4, then
        // the TextViews from 6, 5 and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared before setRootTag so the library can later look this binding up
        // from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1 under the lock, then requests a scheduled rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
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
        // No local fields are observed, so nothing triggers a rebind and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
