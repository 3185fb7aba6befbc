/*
 * Concrete binding for fragment_rz_message. A static table gives each view with an id a slot
 * number, mapBindings walks the root and fills an array by those slots, and the private
 * constructor casts each slot to the matching field of the parent class. The layout declares no
 * variables or expressions, so the dirty-flag methods only record and clear a pending state, and
 * executeBindings sets nothing on the views.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zenraren.wuliudidi.R;

public class FragmentRzMessageBindingImpl extends FragmentRzMessageBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.mlv_message maps to 12 and bindings[12] becomes mlvMessage. Slot 0 holds the top
        // view, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_head_view, 1);
        sViewsWithIds.put(R.id.rlay_hint, 2);
        sViewsWithIds.put(R.id.iv_close_hint, 3);
        sViewsWithIds.put(R.id.tv_to_open, 4);
        sViewsWithIds.put(R.id.refreshlay, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.lay_message_menu, 7);
        sViewsWithIds.put(R.id.message_menu_view_service, 8);
        sViewsWithIds.put(R.id.message_menu_view_wallet, 9);
        sViewsWithIds.put(R.id.message_menu_view_business, 10);
        sViewsWithIds.put(R.id.commonemptyview, 11);
        sViewsWithIds.put(R.id.mlv_message, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRzMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRzMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.businessview.MessageHeaderView) bindings[1]
            , (com.zenraren.wuliudidi.czrestruct.businessview.MessageMenuView) bindings[10]
            , (com.zenraren.wuliudidi.czrestruct.businessview.MessageMenuView) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.businessview.MessageMenuView) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.view.MyScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout's top LinearLayout. Its tag is cleared, then setRootTag stores this
        // binding on root so later lookups of that view return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // 1 and requests a rebind, so hasPendingBindings stays true until executeBindings runs.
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
        // The layout has no variables, so any id is reported as set and the value is not stored.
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
            // Copies and zeroes the flags under the lock, so a concurrent invalidateAll either
            // lands before the copy or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
