/*
 * Concrete binding for the id card layout: one tree walk fills fifteen slots, which are then
 * passed to the abstract parent in parameter order. The static id table assigns slots 1 to 14, and
 * slot 0 is the root ScrollView. No observable fields are tracked, and setVariable keeps nothing.
 * The dirty flag therefore only marks a pending rebind between invalidateAll and executeBindings,
 * and no view is written.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzNewIdcardBindingImpl extends ActivityRzNewIdcardBinding  {

    /**
     * Null because there are no included layouts, so no nested bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the array that mapBindings fills, with slot 0
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idcard_image, 1);
        sViewsWithIds.put(R.id.idcard_right_layout, 2);
        sViewsWithIds.put(R.id.idcard_front_layout, 3);
        sViewsWithIds.put(R.id.idcard_name, 4);
        sViewsWithIds.put(R.id.idcard_sex, 5);
        sViewsWithIds.put(R.id.idcard_nation, 6);
        sViewsWithIds.put(R.id.idcard_birth, 7);
        sViewsWithIds.put(R.id.idcard_address, 8);
        sViewsWithIds.put(R.id.idcard_code, 9);
        sViewsWithIds.put(R.id.idcard_expire_date, 10);
        sViewsWithIds.put(R.id.idcard_ok, 11);
        sViewsWithIds.put(R.id.idcard_fail_layout, 12);
        sViewsWithIds.put(R.id.idcard_recognize_failed, 13);
        sViewsWithIds.put(R.id.idcard_reupload, 14);
    }
    /**
     * The root ScrollView, kept privately and not exposed to callers.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRzNewIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root plus the fourteen ids in sViewsWithIds; any new slot number must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRzNewIdcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the type each parent parameter expects; for example, slot 8
        // (idcard_address) becomes the first view argument, idcardAddress, and slot 5 becomes
        // idcardSex, the last.
        super(bindingComponent, root, 0
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the root's plain tag so setRootTag can record this binding on the root, where
        // bind(view) looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind right after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that setting the flag cannot interleave with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flag is nonzero: for example, 0x1 after invalidateAll, and 0 once
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no case applies and false is returned, which means no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset atomically, so hasPendingBindings returns false
        // afterwards unless invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
