/*
 * Declares typed fields for the nine views of activity_rz_upload_transportfee and the static
 * factories that produce them. Each inflate overload routes to ViewDataBinding.inflateInternal
 * with this layout id, and the short forms fill in DataBindingUtil's default component. bind wraps
 * a view that already exists. A subclass passes the views in parameter order, which is
 * alphabetical by field name rather than slot order.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the fee name row, amount input, voucher photo strip, remark row and commit button of activity_rz_upload_transportfee.
 */
public abstract class ActivityRzUploadTransportfeeBinding extends ViewDataBinding {
    /**
     * Plain EditText for the amount, unlike etRemark, which must be the project's XEditText.
     */
    public final android.widget.EditText etMoney;
    public final com.zenraren.wuliudidi.czrestruct.view.XEditText etRemark;
    /**
     * Uses the same id, hlv_upload_order, as the order-information layout, but each layout maps it
     * separately.
     */
    public final com.zenraren.wuliudidi.view.HorizontalListView hlvUploadOrder;
    public final android.widget.LinearLayout layHintInformation;
    public final android.widget.RelativeLayout rlayRemark;
    public final android.widget.RelativeLayout rlaySelectFee;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvSelectFee;

    /**
     * The nine view parameters line up one to one with the fields. Swapping two of the same type,
     * such as the three TextViews or the two RelativeLayouts, would still compile but would bind
     * the wrong view.
     */
    protected ActivityRzUploadTransportfeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etMoney, com.zenraren.wuliudidi.czrestruct.view.XEditText etRemark,
        com.zenraren.wuliudidi.view.HorizontalListView hlvUploadOrder, android.widget.LinearLayout layHintInformation,
        android.widget.RelativeLayout rlayRemark, android.widget.RelativeLayout rlaySelectFee,
        android.widget.TextView tvCommit, android.widget.TextView tvRemark,
        android.widget.TextView tvSelectFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.etRemark = etRemark;
        this.hlvUploadOrder = hlvUploadOrder;
        this.layHintInformation = layHintInformation;
        this.rlayRemark = rlayRemark;
        this.rlaySelectFee = rlaySelectFee;
        this.tvCommit = tvCommit;
        this.tvRemark = tvRemark;
        this.tvSelectFee = tvSelectFee;
    }

    public static ActivityRzUploadTransportfeeBinding inflate(LayoutInflater inflater) {
        // Default component and no parent, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadTransportfeeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzUploadTransportfeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_upload_transportfee, null, false, component);
    }

    public static ActivityRzUploadTransportfeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the root is added to the given parent as it is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadTransportfeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzUploadTransportfeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_upload_transportfee, root, attachToRoot, component);
    }

    public static ActivityRzUploadTransportfeeBinding bind(View view) {
        // The cast assumes the view was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadTransportfeeBinding bind(View view, Object component) {
        return (ActivityRzUploadTransportfeeBinding)bind(component, view, R.layout.activity_rz_upload_transportfee);
    }
}
