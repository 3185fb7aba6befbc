/*
 * Holds the public view handles for the transport fee detail layout: TextViews for status, amount,
 * fee type and remark, a RectangleImageView and a HorizontalListView. A subclass looks the views
 * up and passes them to the protected constructor, which stores them in final fields. The static
 * inflate and bind overloads create or attach an instance for activity_rz_transportfee_detail,
 * using the default binding component when none is passed.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

public abstract class ActivityRzTransportfeeDetailBinding extends android.databinding.ViewDataBinding {

    public final com.zenraren.wuliudidi.czrestruct.view.RectangleImageView ivFee;
    public final com.zenraren.wuliudidi.view.HorizontalListView lvFee;
    public final android.widget.TextView tvFeeType;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvStatus;

    /**
     * Parameters are in the alphabetical field order, which the subclass must match when it casts
     * its slots.
     */
    protected ActivityRzTransportfeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenraren.wuliudidi.czrestruct.view.RectangleImageView ivFee
        , com.zenraren.wuliudidi.view.HorizontalListView lvFee
        , android.widget.TextView tvFeeType
        , android.widget.TextView tvMoney
        , android.widget.TextView tvRemark
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFee = ivFee;
        this.lvFee = lvFee;
        this.tvFeeType = tvFeeType;
        this.tvMoney = tvMoney;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; false only uses root to supply
     * layout params.
     */
    public static ActivityRzTransportfeeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityRzTransportfeeDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityRzTransportfeeDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the inflated root is left detached.
        return (ActivityRzTransportfeeDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_detail, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ActivityRzTransportfeeDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeDetailBinding bind(android.view.View view, Object bindingComponent) {
        // Casts the binding that the parent's bind returns for this layout id.
        return (ActivityRzTransportfeeDetailBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_detail);
    }
}
