/*
 * Typed binding for the fragment_rz_goodssupplier layout, holding its filter headers, the
 * refreshable order list and the truck selection views as final fields. The generated subclass
 * sets these fields once, in its constructor. Callers obtain an instance only through the static
 * inflate and bind methods. Each of these passes the layout id to ViewDataBinding and casts the
 * result; the overloads without a component use DataBindingUtil's default one.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the three filter tabs, the goods list and the carriage-type and truck-length panel of fragment_rz_goodssupplier.
 */
public abstract class FragmentRzGoodssupplierBinding extends ViewDataBinding {
    public final com.zenraren.wuliudidi.czrestruct.view.MyGridView gvTrunkLength;
    public final com.zenraren.wuliudidi.czrestruct.view.MyGridView gvTrunkType;
    public final android.widget.LinearLayout layTruckSelectDialog;
    public final android.widget.ListView lvOrdertake;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay;
    public final com.zenraren.wuliudidi.view.CDrawIconTextView tvPlaceDestination;
    public final com.zenraren.wuliudidi.view.CDrawIconTextView tvPlaceStart;
    public final com.zenraren.wuliudidi.view.CDrawIconTextView tvTrunk;
    public final android.view.View viewBlank;

    /**
     * Parameters run in alphabetical order of the field names, gvTrunkLength first and viewBlank
     * last. The subclass's casts must match this order exactly. The two grids share the MyGridView
     * type and the three headers share CDrawIconTextView, so a swapped pair would still compile
     * and wire the wrong view.
     */
    protected FragmentRzGoodssupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.czrestruct.view.MyGridView gvTrunkLength, com.zenraren.wuliudidi.czrestruct.view.MyGridView gvTrunkType,
        android.widget.LinearLayout layTruckSelectDialog,
        android.widget.ListView lvOrdertake, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay,
        com.zenraren.wuliudidi.view.CDrawIconTextView tvPlaceDestination, com.zenraren.wuliudidi.view.CDrawIconTextView tvPlaceStart,
        com.zenraren.wuliudidi.view.CDrawIconTextView tvTrunk, android.view.View viewBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvTrunkLength = gvTrunkLength;
        this.gvTrunkType = gvTrunkType;
        this.layTruckSelectDialog = layTruckSelectDialog;
        this.lvOrdertake = lvOrdertake;
        this.refreshlay = refreshlay;
        this.tvPlaceDestination = tvPlaceDestination;
        this.tvPlaceStart = tvPlaceStart;
        this.tvTrunk = tvTrunk;
        this.viewBlank = viewBlank;
    }

    public static FragmentRzGoodssupplierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRzGoodssupplierBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and the view is not attached.
        return (FragmentRzGoodssupplierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rz_goodssupplier, null, false, component);
    }

    public static FragmentRzGoodssupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRzGoodssupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRzGoodssupplierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rz_goodssupplier, root, attachToRoot, component);
    }

    public static FragmentRzGoodssupplierBinding bind(View view) {
        // Binds a view already inflated from this layout instead of creating a new view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRzGoodssupplierBinding bind(View view, Object component) {
        return (FragmentRzGoodssupplierBinding)bind(component, view, R.layout.fragment_rz_goodssupplier);
    }
}
