/*
 * Declares the binding for the activity_rz_id_card layout: nine public final view references
 * (seven CommonItemView rows and two RectangleImageView images) and the static inflate and bind
 * factories that produce it. The protected constructor only stores each view it receives, and the
 * subclass decides which inflated view goes into which parameter. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_rz_id_card.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzIdCardBinding extends ViewDataBinding {

    /**
     * The fields are declared in name order, and the constructor's parameters follow the same
     * order. A caller must pass views in this order, because all seven rows share one type and a
     * swap would still compile.
     */
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewAddress;
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewBirth;
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewIdcard;
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewName;
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewNation;
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewSex;
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewValidDate;
    public final com.zenraren.wuliudidi.czrestruct.view.RectangleImageView ivLeft;
    public final com.zenraren.wuliudidi.czrestruct.view.RectangleImageView ivRight;

    protected ActivityRzIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewAddress, com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewBirth,
        com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewIdcard, com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewName,
        com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewNation, com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewSex,
        com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView commonitemviewValidDate, com.zenraren.wuliudidi.czrestruct.view.RectangleImageView ivLeft,
        com.zenraren.wuliudidi.czrestruct.view.RectangleImageView ivRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonitemviewAddress = commonitemviewAddress;
        this.commonitemviewBirth = commonitemviewBirth;
        this.commonitemviewIdcard = commonitemviewIdcard;
        this.commonitemviewName = commonitemviewName;
        this.commonitemviewNation = commonitemviewNation;
        this.commonitemviewSex = commonitemviewSex;
        this.commonitemviewValidDate = commonitemviewValidDate;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    public static ActivityRzIdCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzIdCardBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, LayoutInflater does not apply the root's layout_ attributes from the
        // XML. The ViewGroup overload supplies a parent for that.
        return (ActivityRzIdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_id_card, null, false, component);
    }

    public static ActivityRzIdCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzIdCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated views are added to root. Either way, the binding
        // for the inflated layout is returned, not the parent.
        return (ActivityRzIdCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_id_card, root, attachToRoot, component);
    }

    public static ActivityRzIdCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzIdCardBinding bind(View view, Object component) {
        // The cast assumes the view is the root of an activity_rz_id_card layout.
        return (ActivityRzIdCardBinding)bind(component, view, R.layout.activity_rz_id_card);
    }
}
