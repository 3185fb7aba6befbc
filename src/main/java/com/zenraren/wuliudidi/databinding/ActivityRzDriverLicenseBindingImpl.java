/*
 * Binds a RelativeLayout screen with two RectangleImageView images and six CommonItemView rows to
 * the fixed fields of ActivityRzDriverLicenseBinding. The constructor maps the inflated tree into
 * a nine-slot array. It hands slots 1 to 8 to the base class and keeps slot 0 as the root. The
 * layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings just resets that state.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzDriverLicenseBindingImpl extends ActivityRzDriverLicenseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view ID gets its own slot in the bindings array, and slot 0 is kept for the root
     * layout. The highest slot here is 8, so the count passed to mapBindings is 8 plus one, which
     * is 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.commonitemview_license_number, 3);
        sViewsWithIds.put(R.id.commonitemview_name, 4);
        sViewsWithIds.put(R.id.commonitemview_sex, 5);
        sViewsWithIds.put(R.id.commonitemview_card_type, 6);
        sViewsWithIds.put(R.id.commonitemview_valid_date, 7);
        sViewsWithIds.put(R.id.commonitemview_remark, 8);
    }

    private final android.widget.RelativeLayout rootLayout;

    public ActivityRzDriverLicenseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRzDriverLicenseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, not in slot order.
        // Slot 6 (card type) comes first and slots 1 and 2 (the images) come last. If the ID map
        // changes, these indexes must change with it.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[5]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[7]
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
