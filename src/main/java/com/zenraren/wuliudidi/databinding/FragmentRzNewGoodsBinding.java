/*
 * Exposes the views of fragment_rz_new_goods as public fields and provides static factories for
 * them. inflate builds a fresh tree from the layout, and bind attaches to one already built. Both
 * forward to ViewDataBinding, which returns the concrete subclass once it has passed the located
 * views to the protected constructor.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.view.MaxHeightScrollView2;
import com.zenraren.wuliudidi.czrestruct.view.MyGridView;
import com.zenraren.wuliudidi.view.CDrawIconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRzNewGoodsBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor. viewBlank and viewLine are typed only as View,
     * so callers get no widget-specific methods on them.
     */
    @NonNull
    public final MyGridView gvTrunkLength;
    @NonNull
    public final LinearLayout layMenu;
    @NonNull
    public final LinearLayout layTruckSelectDialog;
    @NonNull
    public final RecyclerView lvOrdertake;
    @NonNull
    public final SmartRefreshLayout refreshlay;
    @NonNull
    public final MaxHeightScrollView2 scrollTruckSelectDialog;
    @NonNull
    public final CDrawIconTextView tvPlaceDestination;
    @NonNull
    public final CDrawIconTextView tvPlaceStart;
    @NonNull
    public final CDrawIconTextView tvTrunk;
    @NonNull
    public final View viewBlank;
    @NonNull
    public final View viewLine;
    /**
     * Argument order must line up with the subclass's casts. gvTrunkLength comes first here even
     * though it is slot 10 in the subclass's table.
     */
    protected FragmentRzNewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGridView gvTrunkLength, LinearLayout layMenu, LinearLayout layTruckSelectDialog, RecyclerView lvOrdertake, SmartRefreshLayout refreshlay, MaxHeightScrollView2 scrollTruckSelectDialog, CDrawIconTextView tvPlaceDestination, CDrawIconTextView tvPlaceStart, CDrawIconTextView tvTrunk, View viewBlank, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvTrunkLength = gvTrunkLength;
        this.layMenu = layMenu;
        this.layTruckSelectDialog = layTruckSelectDialog;
        this.lvOrdertake = lvOrdertake;
        this.refreshlay = refreshlay;
        this.scrollTruckSelectDialog = scrollTruckSelectDialog;
        this.tvPlaceDestination = tvPlaceDestination;
        this.tvPlaceStart = tvPlaceStart;
        this.tvTrunk = tvTrunk;
        this.viewBlank = viewBlank;
        this.viewLine = viewLine;
    }
    @NonNull
    public static FragmentRzNewGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. The four-argument form is
        // deprecated, so this is the overload to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRzNewGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_rz_new_goods into root and returns the
        // binding typed by the explicit type argument.
        return ViewDataBinding.<FragmentRzNewGoodsBinding>inflateInternal(inflater, R.layout.fragment_rz_new_goods, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRzNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRzNewGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned top view is left unattached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentRzNewGoodsBinding>inflateInternal(inflater, R.layout.fragment_rz_new_goods, null, false, component);
    }
    public static FragmentRzNewGoodsBinding bind(@NonNull View view) {
        // For views that already exist; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRzNewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to FragmentRzNewGoodsBinding holds only when the view was inflated from
        // fragment_rz_new_goods.
        return (FragmentRzNewGoodsBinding)bind(component, view, R.layout.fragment_rz_new_goods);
    }
}
