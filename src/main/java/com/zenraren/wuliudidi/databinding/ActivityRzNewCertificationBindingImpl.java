/*
 * Concrete binding for the certification layout: one walk of the view tree fills an array of
 * seventeen slots, and the private constructor passes the slots to the abstract parent in its
 * parameter order. sViewsWithIds maps each view id to its slot, and slot 0 holds the root
 * RelativeLayout. The binding tracks no observable fields and setVariable keeps nothing. The dirty
 * flags therefore only record that a rebind is pending; invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them, without writing to any view.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzNewCertificationBindingImpl extends ActivityRzNewCertificationBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 here; slot 0 is taken by the root view, which the constructor
        // reads as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_certify_state, 1);
        sViewsWithIds.put(R.id.new_certify_front, 2);
        sViewsWithIds.put(R.id.new_certify_back, 3);
        sViewsWithIds.put(R.id.bottom_divide, 4);
        sViewsWithIds.put(R.id.new_certify_detail_layout, 5);
        sViewsWithIds.put(R.id.tv_preview, 6);
        sViewsWithIds.put(R.id.v_divide2, 7);
        sViewsWithIds.put(R.id.new_certify_name, 8);
        sViewsWithIds.put(R.id.new_certify_sex, 9);
        sViewsWithIds.put(R.id.new_certify_nation, 10);
        sViewsWithIds.put(R.id.new_certify_birthday, 11);
        sViewsWithIds.put(R.id.new_certify_address, 12);
        sViewsWithIds.put(R.id.new_certify_code, 13);
        sViewsWithIds.put(R.id.new_certify_begin_end_date, 14);
        sViewsWithIds.put(R.id.v_divide, 15);
        sViewsWithIds.put(R.id.new_certify_btn, 16);
    }
    /**
     * Root container of the layout, held privately; it is not exposed as a public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRzNewCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen slots in sViewsWithIds, so
        // every slot number in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRzNewCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each slot is cast to the type at
        // that parameter position; for example, slot 4 (bottom_divide) becomes bottomDivide and
        // slot 12 becomes newCertifyAddress.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[14]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[11]
            , (android.widget.Button) bindings[16]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[10]
            , (com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root, which
        // lets a later bind(view) on the same root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings resetting it at the same moment; 0x1
        // is the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings resets the flags
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change notification returns
        // false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a concurrent invalidateAll is
        // either seen here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
