/*
 * Declares typed view handles for the new order-detail layout and the static entry points that
 * create or attach its binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_rz_order_new_detail, and every bind overload ends in ViewDataBinding.bind
 * with that layout, casting the result to this type. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). A subclass looks up the thirteen views and passes them
 * to the protected constructor, which keeps them in final public fields for callers.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityRzOrderNewDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Views are passed by position, so swapping two parameters of one type, such as
     * tvFixedviewContent and tvFixedviewTitle or layAgreement and layoutFixview, would silently
     * cross those fields.
     */
    protected ActivityRzOrderNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layAgreement
        , android.widget.LinearLayout layoutFixview
        , com.zenraren.wuliudidi.czrestruct.view.MyListView mlvOrderDetail
        , com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBillingInformationView myviewBillingInformation
        , com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBottomMenuView myviewBottomMenu
        , com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView myviewConvenitentTool
        , com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailHeadView myviewHead
        , com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailTrunkRequirementsView myviewTrunkRequirements
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay
        , android.widget.TextView tvFixedviewContent
        , android.widget.TextView tvFixedviewTitle
        , android.widget.TextView tvTransportAgreement
        , android.view.View viewRedBackground
    ) {
        // The count forwarded here is the number of observable fields the base class tracks; the
        // subclass shown passes 0.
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
     * Uses the default component; attachToRoot true adds the inflated layout to root, false uses
     * root only for layout params.
     */
    @Nullable
    public static ActivityRzOrderNewDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityRzOrderNewDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout is another type.
        return (ActivityRzOrderNewDetailBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_order_new_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityRzOrderNewDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityRzOrderNewDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the layout is inflated unattached and without parent
        // layout params.
        return (ActivityRzOrderNewDetailBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_order_new_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_rz_order_new_detail rather than inflating again.
     */
    public static ActivityRzOrderNewDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzOrderNewDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding found for view must be of this type or the cast fails.
        return (ActivityRzOrderNewDetailBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_order_new_detail);
    }
    /**
     * Each handle is set once in the constructor; this declaration order does not follow the
     * constructor's argument order.
     */
    @NonNull
    public final android.widget.LinearLayout layoutFixview;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBottomMenuView myviewBottomMenu;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.MyListView mlvOrderDetail;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailHeadView myviewHead;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailTrunkRequirementsView myviewTrunkRequirements;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBillingInformationView myviewBillingInformation;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView myviewConvenitentTool;
    @NonNull
    public final android.widget.LinearLayout layAgreement;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay;
    @NonNull
    public final android.widget.TextView tvFixedviewContent;
    @NonNull
    public final android.widget.TextView tvFixedviewTitle;
    @NonNull
    public final android.widget.TextView tvTransportAgreement;
    @NonNull
    public final android.view.View viewRedBackground;
}
