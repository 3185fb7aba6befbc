/*
 * Connects the inflated activity_rz_upload_layout view tree to the fields of
 * ActivityRzUploadLayoutBinding. The public constructor has mapBindings walk the root and fill a
 * nine-element array, with slot 0 for the root and the other slots placed by sViewsWithIds. The
 * private constructor then casts those slots into the superclass fields. The layout declares no
 * variables, so a rebind only clears the dirty flag word.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzUploadLayoutBindingImpl extends ActivityRzUploadLayoutBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 8. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_back_one, 1);
        sViewsWithIds.put(R.id.lay_item_left, 2);
        sViewsWithIds.put(R.id.tv_title_left, 3);
        sViewsWithIds.put(R.id.view_line_left, 4);
        sViewsWithIds.put(R.id.lay_item_right, 5);
        sViewsWithIds.put(R.id.tv_title_right, 6);
        sViewsWithIds.put(R.id.view_line_right, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    /**
     * Root LinearLayout from slot 0, kept here so the constructor can clear its tag once mapping
     * has read it.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityRzUploadLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is one slot for the root plus the eight ids; the count must be larger than the highest
        // slot in sViewsWithIds, or slot 8 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRzUploadLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the third view is
        // lay_item_right from slot 5, and the first TextView is tv_title_left from slot 3. If the
        // layout changes a view's type, the matching cast fails here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first rebind sees a complete binding; it
        // changes the flags from all ones to 1.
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
