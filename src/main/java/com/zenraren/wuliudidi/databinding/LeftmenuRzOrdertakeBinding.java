/*
 * Typed binding for the leftmenu_rz_ordertake layout, exposing its fifteen views with ids as final
 * fields: ten RzMenuItemView rows, two RelativeLayouts, a CircleImageView and two TextViews.
 * Callers get an instance from one of the static inflate or bind methods. Each passes
 * R.layout.leftmenu_rz_ordertake to ViewDataBinding and casts the result, and the overloads
 * without a component fill in DataBindingUtil's default one. The binding declares no variables, so
 * text, images and click listeners are set directly on these fields by whoever holds the binding.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the user header, the menu rows and the setting and contacts buttons of leftmenu_rz_ordertake.
 */
public abstract class LeftmenuRzOrdertakeBinding extends ViewDataBinding {
    public final com.zenraren.wuliudidi.view.RzMenuItemView authentication;
    public final android.widget.RelativeLayout contacts;
    public final com.zenraren.wuliudidi.view.RzMenuItemView dataSupplement;
    public final com.zenraren.wuliudidi.view.RzMenuItemView drivingLicense;
    public final com.zenraren.wuliudidi.view.RzMenuItemView flowMonitor;
    public final com.zenraren.wuliudidi.view.RzMenuItemView income;
    public final com.zenraren.wuliudidi.view.RzMenuItemView myDrivers;
    public final com.zenraren.wuliudidi.view.RzMenuItemView myIntegral;
    public final com.zenraren.wuliudidi.view.RzMenuItemView myRoute;
    public final com.zenraren.wuliudidi.view.RzMenuItemView myTrucks;
    public final com.zenraren.wuliudidi.view.RzMenuItemView oneComment;
    public final com.zenraren.wuliudidi.view.CircleImageView photo;
    public final android.widget.RelativeLayout setting;
    public final android.widget.TextView userName;
    public final android.widget.TextView userPhone;

    /**
     * Arguments arrive in alphabetical field order. That puts contacts, a RelativeLayout, second
     * between two RzMenuItemView rows, and photo right after oneComment. Ten parameters share the
     * RzMenuItemView type, so a swap in the subclass's casts would compile and wire the wrong menu
     * row.
     */
    protected LeftmenuRzOrdertakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.view.RzMenuItemView authentication, android.widget.RelativeLayout contacts,
        com.zenraren.wuliudidi.view.RzMenuItemView dataSupplement, com.zenraren.wuliudidi.view.RzMenuItemView drivingLicense,
        com.zenraren.wuliudidi.view.RzMenuItemView flowMonitor, com.zenraren.wuliudidi.view.RzMenuItemView income,
        com.zenraren.wuliudidi.view.RzMenuItemView myDrivers, com.zenraren.wuliudidi.view.RzMenuItemView myIntegral,
        com.zenraren.wuliudidi.view.RzMenuItemView myRoute, com.zenraren.wuliudidi.view.RzMenuItemView myTrucks,
        com.zenraren.wuliudidi.view.RzMenuItemView oneComment, com.zenraren.wuliudidi.view.CircleImageView photo,
        android.widget.RelativeLayout setting, android.widget.TextView userName,
        android.widget.TextView userPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authentication = authentication;
        this.contacts = contacts;
        this.dataSupplement = dataSupplement;
        this.drivingLicense = drivingLicense;
        this.flowMonitor = flowMonitor;
        this.income = income;
        this.myDrivers = myDrivers;
        this.myIntegral = myIntegral;
        this.myRoute = myRoute;
        this.myTrucks = myTrucks;
        this.oneComment = oneComment;
        this.photo = photo;
        this.setting = setting;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    public static LeftmenuRzOrdertakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftmenuRzOrdertakeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the returned binding's root stands alone
        // until the caller adds it to a container.
        return (LeftmenuRzOrdertakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leftmenu_rz_ordertake, null, false, component);
    }

    public static LeftmenuRzOrdertakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftmenuRzOrdertakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LeftmenuRzOrdertakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.leftmenu_rz_ordertake, root, attachToRoot, component);
    }

    public static LeftmenuRzOrdertakeBinding bind(View view) {
        // Binds a view already inflated from this layout, using its existing child views rather
        // than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftmenuRzOrdertakeBinding bind(View view, Object component) {
        return (LeftmenuRzOrdertakeBinding)bind(component, view, R.layout.leftmenu_rz_ordertake);
    }
}
