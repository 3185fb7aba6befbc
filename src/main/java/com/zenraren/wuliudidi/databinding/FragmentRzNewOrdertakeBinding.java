/*
 * Gives typed access to the views of fragment_rz_new_ordertake, plus static factories to obtain
 * it. The inflate overloads create the layout, the bind overloads adopt an existing tree, and all
 * of them resolve through ViewDataBinding to the concrete subclass. The protected constructor
 * fills the fields once, so each reference stays tied to the tree the binding was made from.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderHeaderView;
import com.zenraren.wuliudidi.czrestruct.view.AutoSlideView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRzNewOrdertakeBinding extends ViewDataBinding {
    /**
     * The two CommonEmptyView fields and the two TakeOrderHeaderView fields are separate views
     * with their own ids, not aliases of one view.
     */
    @NonNull
    public final AutoSlideView banner;
    @NonNull
    public final CommonEmptyView commonemptyviewLocationError;
    @NonNull
    public final CommonEmptyView commonemptyviewNetworkError;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TakeOrderHeaderView headview;
    @NonNull
    public final TakeOrderHeaderView headviewstick;
    @NonNull
    public final ImageView ivflowcontrol;
    @NonNull
    public final LinearLayout layCompleteRouteInformation;
    @NonNull
    public final LinearLayout layNormalPage;
    @NonNull
    public final LinearLayout laySeeMoreGoods;
    @NonNull
    public final RecyclerView lvOrdertake;
    @NonNull
    public final SmartRefreshLayout refreshlay;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Thirteen views follow the three ViewDataBinding arguments. A subclass must pass them in
     * exactly this order, because several share a type and the compiler would not catch a swap.
     */
    protected FragmentRzNewOrdertakeBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoSlideView banner, CommonEmptyView commonemptyviewLocationError, CommonEmptyView commonemptyviewNetworkError, FrameLayout frameLayout, TakeOrderHeaderView headview, TakeOrderHeaderView headviewstick, ImageView ivflowcontrol, LinearLayout layCompleteRouteInformation, LinearLayout layNormalPage, LinearLayout laySeeMoreGoods, RecyclerView lvOrdertake, SmartRefreshLayout refreshlay, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.commonemptyviewLocationError = commonemptyviewLocationError;
        this.commonemptyviewNetworkError = commonemptyviewNetworkError;
        this.frameLayout = frameLayout;
        this.headview = headview;
        this.headviewstick = headviewstick;
        this.ivflowcontrol = ivflowcontrol;
        this.layCompleteRouteInformation = layCompleteRouteInformation;
        this.layNormalPage = layNormalPage;
        this.laySeeMoreGoods = laySeeMoreGoods;
        this.lvOrdertake = lvOrdertake;
        this.refreshlay = refreshlay;
        this.scrollView = scrollView;
    }
    @NonNull
    public static FragmentRzNewOrdertakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRzNewOrdertakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_rz_new_ordertake. When root is given it supplies layout
        // parameters, and with attachToRoot true it also becomes the parent.
        return ViewDataBinding.<FragmentRzNewOrdertakeBinding>inflateInternal(inflater, R.layout.fragment_rz_new_ordertake, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRzNewOrdertakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRzNewOrdertakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned top view has no layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<FragmentRzNewOrdertakeBinding>inflateInternal(inflater, R.layout.fragment_rz_new_ordertake, null, false, component);
    }
    public static FragmentRzNewOrdertakeBinding bind(@NonNull View view) {
        // Wraps views that already exist; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRzNewOrdertakeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the layout id. The cast expects a view inflated from
        // fragment_rz_new_ordertake.
        return (FragmentRzNewOrdertakeBinding)bind(component, view, R.layout.fragment_rz_new_ordertake);
    }
}
