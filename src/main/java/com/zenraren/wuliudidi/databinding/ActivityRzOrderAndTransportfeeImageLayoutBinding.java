/*
 * Abstract binding type for the activity_rz_order_and_transportfee_image_layout layout. It exposes
 * thirteen of its views as final fields: one ImageView, four LinearLayouts, five TextViews, a
 * NoCrashViewPager and two plain Views. The constructor stores each of them once, so the fields
 * keep the same views for the life of the binding. All static inflate and bind overloads resolve
 * to ViewDataBinding with this layout id and cast the result to this type. DataBindingUtil's
 * default component is used when none is passed.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzOrderAndTransportfeeImageLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout layNormal;
    public final android.widget.LinearLayout layOtherupload;
    public final android.widget.LinearLayout layTabOne;
    public final android.widget.LinearLayout layTabTwo;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvCommit2;
    public final android.widget.TextView tvFee;
    public final android.widget.TextView tvPage;
    public final android.widget.TextView tvRemark;
    public final com.zenraren.wuliudidi.czrestruct.view.NoCrashViewPager viewPager;
    public final android.view.View viewTabOne;
    public final android.view.View viewTabTwo;

    /**
     * Parameters follow alphabetical field order, unrelated to slot numbers, so the Impl must line
     * up each slot with the matching argument. For example, tvCommit is the sixth argument and
     * receives slot 11.
     */
    protected ActivityRzOrderAndTransportfeeImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBack,
        android.widget.LinearLayout layNormal,
        android.widget.LinearLayout layOtherupload,
        android.widget.LinearLayout layTabOne,
        android.widget.LinearLayout layTabTwo,
        android.widget.TextView tvCommit,
        android.widget.TextView tvCommit2,
        android.widget.TextView tvFee,
        android.widget.TextView tvPage,
        android.widget.TextView tvRemark,
        com.zenraren.wuliudidi.czrestruct.view.NoCrashViewPager viewPager,
        android.view.View viewTabOne,
        android.view.View viewTabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layNormal = layNormal;
        this.layOtherupload = layOtherupload;
        this.layTabOne = layTabOne;
        this.layTabTwo = layTabTwo;
        this.tvCommit = tvCommit;
        this.tvCommit2 = tvCommit2;
        this.tvFee = tvFee;
        this.tvPage = tvPage;
        this.tvRemark = tvRemark;
        this.viewPager = viewPager;
        this.viewTabOne = viewTabOne;
        this.viewTabTwo = viewTabTwo;
    }

    /**
     * Shortest entry point: default component, no parent.
     */
    public static ActivityRzOrderAndTransportfeeImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOrderAndTransportfeeImageLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root; add getRoot() to a
        // container to show it.
        return (ActivityRzOrderAndTransportfeeImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_order_and_transportfee_image_layout, null, false, component);
    }

    public static ActivityRzOrderAndTransportfeeImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOrderAndTransportfeeImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When root is given, its layout params are applied to the inflated root even if
        // attachToRoot is false.
        return (ActivityRzOrderAndTransportfeeImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_order_and_transportfee_image_layout, root, attachToRoot, component);
    }

    public static ActivityRzOrderAndTransportfeeImageLayoutBinding bind(View view) {
        // Binds views already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOrderAndTransportfeeImageLayoutBinding bind(View view, Object component) {
        return (ActivityRzOrderAndTransportfeeImageLayoutBinding) bind(component, view, R.layout.activity_rz_order_and_transportfee_image_layout);
    }
}
