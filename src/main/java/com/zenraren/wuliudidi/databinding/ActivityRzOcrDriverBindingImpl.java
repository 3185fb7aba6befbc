/*
 * Concrete binding for the driver layout: one tree walk fills twelve slots, which are then handed
 * to the abstract parent in parameter order. The static table gives ids slots 1 to 11, and slot 0
 * is the root LinearLayout. No fields are observed and setVariable keeps nothing. The dirty flag
 * only records a pending rebind between invalidateAll and executeBindings.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzOcrDriverBindingImpl extends ActivityRzOcrDriverBinding  {

    /**
     * Null because no layouts are included, so no nested bindings are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certificate_image, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.driving_number, 3);
        sViewsWithIds.put(R.id.driving_name, 4);
        sViewsWithIds.put(R.id.driving_sex, 5);
        sViewsWithIds.put(R.id.driving_place, 6);
        sViewsWithIds.put(R.id.driving_birth, 7);
        sViewsWithIds.put(R.id.driving_first, 8);
        sViewsWithIds.put(R.id.driving_truck_type, 9);
        sViewsWithIds.put(R.id.ocr_date, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
    }
    /**
     * The root LinearLayout, held privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRzOcrDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table; slot numbers must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRzOcrDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parent parameter's type; for example, slot 1 becomes
        // certificateImage, and slot 7 (driving_birth) becomes drivingBirth, the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[7]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[8]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[4]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[6]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[5]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root for later
        // bind(view) lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that setting the flag cannot race with executeBindings resetting it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means a rebind is pending, from invalidateAll until executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every notification returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically, so a concurrent invalidateAll is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
