/*
 * Declares the public view handles of the transport-route screen, whose layout combines a MapView,
 * a route list, a detail panel and close and navigation controls. The protected constructor only
 * stores views that a subclass has already looked up. The static inflate and bind methods create
 * or attach an instance for the activity_rz_transport_route layout, filling in the default binding
 * component when the caller gives none. Callers reach views through these final fields instead of
 * looking them up by id.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

public abstract class ActivityRzTransportRouteBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView ivBackToShowList;
    public final android.widget.ImageView ivTransportRoute;
    public final android.widget.ImageView ivTransportRouteClose;
    public final android.widget.LinearLayout layRouteClose;
    public final android.widget.LinearLayout layTransportRoute;
    public final android.widget.LinearLayout layTransportRouteDetail;
    public final android.widget.LinearLayout layTransportRouteList;
    public final android.widget.LinearLayout layTrnsportRouteNavigation;
    public final com.zenraren.wuliudidi.czrestruct.view.MyListView lvTransportRoute;
    public final com.amap.api.maps.MapView mapviewTransportRoute;
    public final android.widget.TextView tvLoadType;
    public final android.widget.TextView tvPlaceEnd;
    public final android.widget.TextView tvPlaceStart;
    public final android.widget.TextView tvTotalDistance;
    public final android.widget.TextView tvTransportRoute;
    public final android.widget.TextView tvTransportRouteCommit;

    /**
     * Each view is stored once and never reassigned; _localFieldCount tells the parent how many
     * observable fields to track, and the subclass passes 0.
     */
    protected ActivityRzTransportRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackToShowList
        , android.widget.ImageView ivTransportRoute
        , android.widget.ImageView ivTransportRouteClose
        , android.widget.LinearLayout layRouteClose
        , android.widget.LinearLayout layTransportRoute
        , android.widget.LinearLayout layTransportRouteDetail
        , android.widget.LinearLayout layTransportRouteList
        , android.widget.LinearLayout layTrnsportRouteNavigation
        , com.zenraren.wuliudidi.czrestruct.view.MyListView lvTransportRoute
        , com.amap.api.maps.MapView mapviewTransportRoute
        , android.widget.TextView tvLoadType
        , android.widget.TextView tvPlaceEnd
        , android.widget.TextView tvPlaceStart
        , android.widget.TextView tvTotalDistance
        , android.widget.TextView tvTransportRoute
        , android.widget.TextView tvTransportRouteCommit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackToShowList = ivBackToShowList;
        this.ivTransportRoute = ivTransportRoute;
        this.ivTransportRouteClose = ivTransportRouteClose;
        this.layRouteClose = layRouteClose;
        this.layTransportRoute = layTransportRoute;
        this.layTransportRouteDetail = layTransportRouteDetail;
        this.layTransportRouteList = layTransportRouteList;
        this.layTrnsportRouteNavigation = layTrnsportRouteNavigation;
        this.lvTransportRoute = lvTransportRoute;
        this.mapviewTransportRoute = mapviewTransportRoute;
        this.tvLoadType = tvLoadType;
        this.tvPlaceEnd = tvPlaceEnd;
        this.tvPlaceStart = tvPlaceStart;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTransportRoute = tvTransportRoute;
        this.tvTransportRouteCommit = tvTransportRouteCommit;
    }

    /**
     * Inflates the layout, optionally attaching it to root, using the application's default
     * binding component, which stays null unless one has been set through DataBindingUtil.
     */
    public static ActivityRzTransportRouteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportRouteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding tied to it; the cast holds
        // because the layout resource is the one this class belongs to.
        return (ActivityRzTransportRouteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transport_route, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root element's layout params are not applied by any
     * container.
     */
    public static ActivityRzTransportRouteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportRouteBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root view, and the caller must
        // add it to a hierarchy itself.
        return (ActivityRzTransportRouteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transport_route, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_rz_transport_route, for example the
     * content view an activity has set, using the default component.
     */
    public static ActivityRzTransportRouteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportRouteBinding bind(android.view.View view, Object bindingComponent) {
        // Delegates to the parent's static bind with this layout id and casts the result to this
        // type.
        return (ActivityRzTransportRouteBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_transport_route);
    }
}
