/*
 * Builds the transport-route binding over a FrameLayout root. The static table assigns slots 1 to
 * 16 to view ids, mapBindings walks the inflated tree to fill a 17-slot array, and the private
 * constructor casts each slot to the type of the matching parent field. There are no bound
 * variables, so the remaining methods only keep a dirty flag that marks whether a rebind is
 * pending.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActivityRzTransportRouteBindingImpl extends ActivityRzTransportRouteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the map starts at 1; a slot's number only has to agree
        // with the index read in the private constructor.
        sViewsWithIds.put(R.id.mapview_transport_route, 1);
        sViewsWithIds.put(R.id.lay_route_close, 2);
        sViewsWithIds.put(R.id.lay_trnsport_route_navigation, 3);
        sViewsWithIds.put(R.id.iv_transport_route_close, 4);
        sViewsWithIds.put(R.id.lay_transport_route_detail, 5);
        sViewsWithIds.put(R.id.iv_back_to_show_list, 6);
        sViewsWithIds.put(R.id.iv_transport_route, 7);
        sViewsWithIds.put(R.id.tv_transport_route, 8);
        sViewsWithIds.put(R.id.tv_transport_route_commit, 9);
        sViewsWithIds.put(R.id.lay_transport_route_list, 10);
        sViewsWithIds.put(R.id.tv_totalDistance, 11);
        sViewsWithIds.put(R.id.lay_transport_route, 12);
        sViewsWithIds.put(R.id.tv_place_start, 13);
        sViewsWithIds.put(R.id.tv_load_type, 14);
        sViewsWithIds.put(R.id.tv_place_end, 15);
        sViewsWithIds.put(R.id.lv_transport_route, 16);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public ActivityRzTransportRouteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRzTransportRouteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order: iv_back_to_show_list was put in slot 6, so
        // bindings[6] is passed first as ivBackToShowList, and mapview_transport_route in slot 1
        // arrives as the tenth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.view.MyListView) bindings[16]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view, so a later bind on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since no variables or observable fields feed the
                // layout.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false once a rebind
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
