/*
 * Connects the activity_rz_id_card view tree to ActivityRzIdCardBinding. mapBindings walks the
 * root with the sViewsWithIds table and returns a ten-slot array: slot 0 is the RelativeLayout
 * root, slots 1 and 2 are the images, and slots 3 to 9 are the seven rows. The private constructor
 * feeds those slots to the base class, then tags the root and requests a first rebind. The layout
 * has no variables, so the other methods only manage mDirtyFlags.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzIdCardBindingImpl extends ActivityRzIdCardBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay unique and run from 1 to 9. The array size of 10 passed to
     * mapBindings is the highest slot plus one.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.commonitemview_name, 3);
        sViewsWithIds.put(R.id.commonitemview_sex, 4);
        sViewsWithIds.put(R.id.commonitemview_nation, 5);
        sViewsWithIds.put(R.id.commonitemview_birth, 6);
        sViewsWithIds.put(R.id.commonitemview_address, 7);
        sViewsWithIds.put(R.id.commonitemview_idcard, 8);
        sViewsWithIds.put(R.id.commonitemview_valid_date, 9);
    }

    private final android.widget.RelativeLayout rootLayout;

    public ActivityRzIdCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRzIdCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's name-ordered parameters: address is slot 7, birth
        // 6, idcard 8, name 3, nation 5, sex 4 and valid date 9.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[5]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.view.RectangleImageView) bindings[1]
            , (com.zenraren.wuliudidi.czrestruct.view.RectangleImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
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
        // The flags are read and reset in one synchronized block, on the same lock that
        // invalidateAll and hasPendingBindings take. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
