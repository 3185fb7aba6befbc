/*
 * Connects the main layout, rooted in a FrameLayout, to eighteen id-bearing views through a
 * nineteen-slot array from mapBindings. These are a frame, a line, a bottom layout, four groups
 * named news, yushou, loans and me, and the views view_new_message, bottom_view_blank and
 * view_shadow. Each group has a layout, an image and a text. The private constructor casts the
 * slots into the parent's parameters, and one dirty-flag word under this object's lock records
 * whether a rebind is pending.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzMainBindingImpl extends ActivityRzMainBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned and filled in the same static block, once per class load, and shared by every
     * instance.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.news_ly, 4);
        sViewsWithIds.put(R.id.news_img, 5);
        sViewsWithIds.put(R.id.news_tv, 6);
        sViewsWithIds.put(R.id.yushou_ly, 7);
        sViewsWithIds.put(R.id.yushou_img, 8);
        sViewsWithIds.put(R.id.yushou_tv, 9);
        sViewsWithIds.put(R.id.loans_ly, 10);
        sViewsWithIds.put(R.id.loans_img, 11);
        sViewsWithIds.put(R.id.view_new_message, 12);
        sViewsWithIds.put(R.id.loans_tv, 13);
        sViewsWithIds.put(R.id.me_ly, 14);
        sViewsWithIds.put(R.id.me_img, 15);
        sViewsWithIds.put(R.id.me_tv, 16);
        sViewsWithIds.put(R.id.bottom_view_blank, 17);
        sViewsWithIds.put(R.id.view_shadow, 18);
    }

    private final android.widget.FrameLayout mboundView0;

    public ActivityRzMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 19 slots are slot 0 for the root FrameLayout plus the 18 mapped ids; adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRzMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the sequence starts 3, 17, 1, 2,
        // with bottom_layout in slot 3 going first. Views of four types repeat four times each
        // (LinearLayout, ImageView, TextView, View), so a swapped index would compile but bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones starting value to the single bit this binding uses, then
                // asks for a rebind.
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
        // With a local field count of 0 nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
