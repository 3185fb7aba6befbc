/*
 * Exposes the views of the activity_rz_order_detail layout as typed, final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_rz_order_detail, then casts the returned binding to this type. Overloads
 * without a component argument first fetch DataBindingUtil's default component and delegate to the
 * deprecated overload that takes one. The protected constructor is called by a concrete subclass,
 * which passes the root view, a count of observed fields and each view in parameter order, so
 * every field is set once and never changes.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzOrderDetailBinding extends ViewDataBinding {

    public final android.widget.LinearLayout layAgreement;
    public final android.widget.LinearLayout layoutFixview;
    public final com.zenraren.wuliudidi.czrestruct.view.MyListView mlvOrderDetail;
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBillingInformationView myviewBillingInformation;
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBottomMenuView myviewBottomMenu;
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView myviewConvenitentTool;
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailHeadView myviewHead;
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailTrunkRequirementsView myviewTrunkRequirements;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay;
    public final android.widget.TextView tvFixedviewContent;
    public final android.widget.TextView tvFixedviewTitle;
    public final android.widget.TextView tvTransportAgreement;
    public final android.view.View viewRedBackground;

    /**
     * Views arrive by position, and several parameters share a type (two LinearLayouts, three
     * TextViews), so swapping two of them still compiles but stores one view in another's field;
     * the order here must match what the subclass passes.
     */
    protected ActivityRzOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layAgreement,
        android.widget.LinearLayout layoutFixview,
        com.zenraren.wuliudidi.czrestruct.view.MyListView mlvOrderDetail,
        com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBillingInformationView myviewBillingInformation,
        com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBottomMenuView myviewBottomMenu,
        com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView myviewConvenitentTool,
        com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailHeadView myviewHead,
        com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailTrunkRequirementsView myviewTrunkRequirements,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay,
        android.widget.TextView tvFixedviewContent,
        android.widget.TextView tvFixedviewTitle,
        android.widget.TextView tvTransportAgreement,
        android.view.View viewRedBackground) {
        // The superclass gets the root and the observed-field count before any view field is
        // assigned, as a Java constructor requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.layAgreement = layAgreement;
        this.layoutFixview = layoutFixview;
        this.mlvOrderDetail = mlvOrderDetail;
        this.myviewBillingInformation = myviewBillingInformation;
        this.myviewBottomMenu = myviewBottomMenu;
        this.myviewConvenitentTool = myviewConvenitentTool;
        this.myviewHead = myviewHead;
        this.myviewTrunkRequirements = myviewTrunkRequirements;
        this.refreshlay = refreshlay;
        this.tvFixedviewContent = tvFixedviewContent;
        this.tvFixedviewTitle = tvFixedviewTitle;
        this.tvTransportAgreement = tvTransportAgreement;
        this.viewRedBackground = viewRedBackground;
    }

    /**
     * Simplest entry point: no parent, no attachment, default component.
     */
    public static ActivityRzOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached root view that the caller must
        // add itself, for example through setContentView(binding.getRoot()).
        return (ActivityRzOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_order_detail, null, false, component);
    }

    /**
     * For a view that will live inside root: with attachToRoot true the inflated hierarchy is
     * added to root at once, with false root only supplies layout parameters.
     */
    public static ActivityRzOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_order_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_rz_order_detail instead of inflating a new
     * hierarchy.
     */
    public static ActivityRzOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOrderDetailBinding bind(View view, Object component) {
        // The layout id tells the data binding runtime which binding class to build for the view;
        // the cast is needed because bind is declared to return the base ViewDataBinding.
        return (ActivityRzOrderDetailBinding) bind(component, view, R.layout.activity_rz_order_detail);
    }
}
