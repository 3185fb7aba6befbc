/*
 * A concrete binding for act_upload_cargo_photo that resolves 15 slots, one of which is the
 * included white toolbar, and keeps the toolbar's binding in step with its own. mapBindings fills
 * the slots from the include and id tables, the constructor passes them to the base class, and
 * invalidateAll then queues the first rebind. Invalidation, pending checks, the lifecycle owner
 * and rebinding are each forwarded to the toolbar. This layout has no expressions, so its own
 * flags are only set and cleared.
 */
package com.zenraren.wuliudidi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActUploadCargoPhotoBindingImpl extends ActUploadCargoPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: the root is at 0, the toolbar include at 1 and the id-mapped views
        // at 2 to 14. Slot 0's layout declares the include that fills slot 1.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The constructor casts by these slot numbers, so any change here must be matched there.
        sViewsWithIds.put(R.id.upload_cargo_view, 2);
        sViewsWithIds.put(R.id.ll_upload_cargo, 3);
        sViewsWithIds.put(R.id.iv_gbzp, 4);
        sViewsWithIds.put(R.id.tv_reset_gb_photo, 5);
        sViewsWithIds.put(R.id.iv_tzzp, 6);
        sViewsWithIds.put(R.id.tv_reset_tz_photo, 7);
        sViewsWithIds.put(R.id.ll_upload_receipt, 8);
        sViewsWithIds.put(R.id.tv_show_pic_title, 9);
        sViewsWithIds.put(R.id.iv_take_photo, 10);
        sViewsWithIds.put(R.id.tv_take_photo, 11);
        sViewsWithIds.put(R.id.ll_feature, 12);
        sViewsWithIds.put(R.id.iv_feature, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActUploadCargoPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 must equal the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActUploadCargoPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivFeature is first in field order but comes from slot 13, where iv_feature
        // is mapped, and titleBar comes from slot 1 through the include table. A local field count
        // of 1 covers the toolbar as observed field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.zenraren.wuliudidi.view.UploadCargoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind, and bit 0x1 is set by onChangeTitleBar. The
                // field starts with all bits set, so it reports pending before this first call.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the toolbar so that both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, as reserved by the count of 1 passed in the
                // constructor.
                return onChangeTitleBar((com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change with field id 0 sets bit 0x1 and returns true so that a
                        // rebind is requested; any other id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock so that changes arriving later start a
            // new pass; only the toolbar is rebound.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
	}

}
