/*
 * Holds fixed references to the views of layout R.layout.activity_rz_calculating_distance: a
 * MapView, two CalculatingDistanceAddressView instances, three LinearLayouts and three TextViews.
 * The inflate methods create the tree from that layout, and bind attaches to an existing tree.
 * Every path ends in a ViewDataBinding helper whose result is cast to this type. A subclass passes
 * the views to the protected constructor, which stores them in public final fields.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.CalculatingDistanceAddressView;

/**
 * Abstract, so inflate and bind always return a subclass instance cast to this type.
 */
public abstract class ActivityRzCalculatingDistanceBinding extends ViewDataBinding {

    public final CalculatingDistanceAddressView addressEnd;

    /**
     * addressEnd and addressviewStart share a type, so only their position in the constructor
     * keeps them from being swapped.
     */
    public final CalculatingDistanceAddressView addressviewStart;

    public final LinearLayout layAddressPull;

    public final LinearLayout layMenu;

    public final LinearLayout layNavigate;

    /**
     * The map view from the AMap SDK, exposed like the other views so callers can reach it without
     * a lookup by id.
     */
    public final MapView mapviewCalculatingDistance;

    public final TextView tvCalculate;

    public final TextView tvNavigate;

    public final TextView tvTotalkiometer;

    /**
     * Arguments are taken in the same order as the field declarations, and same-typed ones are
     * matched only by position.
     */
    protected ActivityRzCalculatingDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalculatingDistanceAddressView addressEnd, CalculatingDistanceAddressView addressviewStart
        , LinearLayout layAddressPull, LinearLayout layMenu, LinearLayout layNavigate
        , MapView mapviewCalculatingDistance, TextView tvCalculate, TextView tvNavigate
        , TextView tvTotalkiometer) {
        // The base class is set up before any field is stored, along with the number of local
        // fields it should observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEnd = addressEnd;
        this.addressviewStart = addressviewStart;
        this.layAddressPull = layAddressPull;
        this.layMenu = layMenu;
        this.layNavigate = layNavigate;
        this.mapviewCalculatingDistance = mapviewCalculatingDistance;
        this.tvCalculate = tvCalculate;
        this.tvNavigate = tvNavigate;
        this.tvTotalkiometer = tvTotalkiometer;
    }

    /**
     * Supplies the default component. With attachToRoot false, the tree is measured for root but
     * not added to it.
     */
    public static ActivityRzCalculatingDistanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzCalculatingDistanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout id and casts the result to this type, so any other binding
        // type for that layout would throw ClassCastException here.
        return (ActivityRzCalculatingDistanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_calculating_distance, root, attachToRoot, component);
    }

    /**
     * The parentless form, which forwards to the deprecated overload below with the default
     * component.
     */
    public static ActivityRzCalculatingDistanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzCalculatingDistanceBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the new root detached and without a container's layout
        // params.
        return (ActivityRzCalculatingDistanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_calculating_distance, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static ActivityRzCalculatingDistanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzCalculatingDistanceBinding bind(View view, Object component) {
        // Passes this layout id to the library's bind and casts, so the view is expected to come
        // from R.layout.activity_rz_calculating_distance.
        return (ActivityRzCalculatingDistanceBinding)bind(component, view, R.layout.activity_rz_calculating_distance);
    }
}
