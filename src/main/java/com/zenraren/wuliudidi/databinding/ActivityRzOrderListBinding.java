/*
 * Declares typed view handles for the order-list layout and the static entry points that create or
 * attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_rz_order_list, and each bind overload ends in ViewDataBinding.bind with the
 * same layout, casting the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the sixteen views, already
 * looked up, through the protected constructor, which stores them in final public fields so
 * callers reach views without findViewById.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityRzOrderListBinding extends android.databinding.ViewDataBinding {

    /**
     * Views arrive positionally, so reordering two parameters of the same type, such as ivMonth
     * and ivOrder or tvMonth and tvOrder, would silently swap those fields instead of failing to
     * compile.
     */
    protected ActivityRzOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView commonemptyview
        , android.widget.GridView gridView
        , android.widget.RelativeLayout gridViewContainer
        , android.widget.ImageView ivMonth
        , android.widget.ImageView ivOrder
        , android.widget.LinearLayout layMenu
        , android.widget.LinearLayout layMonth
        , android.widget.LinearLayout layOrder
        , com.zenraren.wuliudidi.czrestruct.view.MyListView lvOrdertake
        , com.zenraren.wuliudidi.czrestruct.view.MyScrollView mScrollview
        , com.zenraren.wuliudidi.czrestruct.businessview.MonthTitleView monthTitleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay
        , android.widget.TextView tvMonth
        , android.widget.TextView tvOrder
        , android.view.View viewGridview
        , android.view.View viewLine
    ) {
        // _localFieldCount is how many observable fields the base class tracks; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonemptyview = commonemptyview;
        this.gridView = gridView;
        this.gridViewContainer = gridViewContainer;
        this.ivMonth = ivMonth;
        this.ivOrder = ivOrder;
        this.layMenu = layMenu;
        this.layMonth = layMonth;
        this.layOrder = layOrder;
        this.lvOrdertake = lvOrdertake;
        this.mScrollview = mScrollview;
        this.monthTitleView = monthTitleView;
        this.refreshlay = refreshlay;
        this.tvMonth = tvMonth;
        this.tvOrder = tvOrder;
        this.viewGridview = viewGridview;
        this.viewLine = viewLine;
    }

    /**
     * Delegates with the default component; when attachToRoot is true the inflated layout is added
     * to root, otherwise root only supplies layout params.
     */
    @Nullable
    public static ActivityRzOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityRzOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout is some other
        // type.
        return (ActivityRzOrderListBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_order_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityRzOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false mean the layout is inflated detached and without parent layout
     * params.
     */
    @Nullable
    @Deprecated
    public static ActivityRzOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRzOrderListBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_order_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_rz_order_list instead of inflating a new one.
     */
    public static ActivityRzOrderListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same cast risk as inflate: the binding found for the view must be of this type.
        return (ActivityRzOrderListBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_order_list);
    }
    /**
     * Each handle is assigned once in the constructor; declaration order here is unrelated to the
     * constructor's argument order.
     */
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView commonemptyview;
    @NonNull
    public final android.widget.ImageView ivMonth;
    @NonNull
    public final android.widget.LinearLayout layMenu;
    @NonNull
    public final android.widget.LinearLayout layMonth;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.MyListView lvOrdertake;
    @NonNull
    public final android.widget.LinearLayout layOrder;
    @NonNull
    public final android.widget.RelativeLayout gridViewContainer;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.MonthTitleView monthTitleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay;
    @NonNull
    public final android.view.View viewGridview;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.MyScrollView mScrollview;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.widget.ImageView ivOrder;
    @NonNull
    public final android.widget.TextView tvOrder;
}
