/*
 * Typed holder for the order-taking fragment layout that exposes thirteen of its views as final
 * fields, so callers reach them without looking them up by id. The inflate methods build the view
 * tree from R.layout.fragment_rz_ordertake through the data binding runtime, and the bind methods
 * wrap a tree that already exists. Each returns the binding the runtime creates, cast to this
 * type. The constructor only stores the references it is given, so the fields never change after
 * that.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.zenraren.wuliudidi.czrestruct.view.MyListView;
import com.zenraren.wuliudidi.czrestruct.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRzOrdertakeBinding extends ViewDataBinding {
    public final CommonEmptyView commonemptyviewLocationError;
    public final CommonEmptyView commonemptyviewNetworkError;
    public final FrameLayout frameLayout;
    public final TakeOrderHeaderView headview;
    public final TakeOrderHeaderView headviewstick;
    public final ImageView ivflowcontrol;
    public final LinearLayout layCompleteRouteInformation;
    public final LinearLayout layNormalPage;
    public final LinearLayout laySeeMoreGoods;
    public final MyListView lvOrdertake;
    public final SmartRefreshLayout refreshlay;
    public final AutoSlideView rzBanner;
    public final MyScrollView scrollView;

    /**
     * Views arrive in alphabetical field order, not layout order. Passing the two CommonEmptyViews
     * or the two TakeOrderHeaderViews in each other's slots would swap them with no error, because
     * their types match.
     */
    protected FragmentRzOrdertakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonEmptyView commonemptyviewLocationError, CommonEmptyView commonemptyviewNetworkError,
        FrameLayout frameLayout, TakeOrderHeaderView headview, TakeOrderHeaderView headviewstick,
        ImageView ivflowcontrol, LinearLayout layCompleteRouteInformation,
        LinearLayout layNormalPage, LinearLayout laySeeMoreGoods, MyListView lvOrdertake,
        SmartRefreshLayout refreshlay, AutoSlideView rzBanner, MyScrollView scrollView) {
        // _localFieldCount is the number of observable fields the base class tracks for change
        // events.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.rzBanner = rzBanner;
        this.scrollView = scrollView;
    }
    /**
     * Uses the default binding component. With attachToRoot false the parent only supplies layout
     * params, and the caller adds the root itself.
     */
    public static FragmentRzOrdertakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRzOrdertakeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (FragmentRzOrdertakeBinding)ViewDataBinding.<FragmentRzOrdertakeBinding>inflateInternal(inflater, R.layout.fragment_rz_ordertake, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout attributes on the root element are not turned into layout
     * params.
     */
    public static FragmentRzOrdertakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRzOrdertakeBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentRzOrdertakeBinding)ViewDataBinding.<FragmentRzOrdertakeBinding>inflateInternal(inflater, R.layout.fragment_rz_ordertake, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new tree.
     */
    public static FragmentRzOrdertakeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRzOrdertakeBinding bind(View view, Object component) {
        return (FragmentRzOrdertakeBinding)bind(component, view, R.layout.fragment_rz_ordertake);
    }
}
