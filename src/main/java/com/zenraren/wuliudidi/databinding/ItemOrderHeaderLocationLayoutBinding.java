/*
 * Typed holder for the header location item, which has start and end text views, each with a tip
 * view. Besides the four view fields it keeps two bindable addresses. The getters read them here,
 * while the abstract setters leave storing, change notification and scheduling a view update to
 * the runtime-created subclass. Inflate and bind work as in the other bindings, keyed to
 * R.layout.item_order_header_location_layout.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public abstract class ItemOrderHeaderLocationLayoutBinding extends ViewDataBinding {
    public final TextView tvEnd;
    public final TextView tvEndTip;
    public final TextView tvStart;
    public final TextView tvStartTip;
    /**
     * Written by the subclass setters and read during executeBindings. The getters return the last
     * value set, or null before any set.
     */
    @Bindable
    protected String mReceiverAddress;
    @Bindable
    protected String mSendAddress;

    protected ItemOrderHeaderLocationLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvEnd, TextView tvEndTip, TextView tvStart,
        TextView tvStartTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEnd = tvEnd;
        this.tvEndTip = tvEndTip;
        this.tvStart = tvStart;
        this.tvStartTip = tvStartTip;
    }
    /**
     * Setting the value through here, not the field, is what requests a view update in the
     * subclass.
     */
    public abstract void setReceiverAddress(String ReceiverAddress);
    public String getReceiverAddress() {
        return mReceiverAddress;
    }

    public abstract void setSendAddress(String SendAddress);
    public String getSendAddress() {
        return mSendAddress;
    }

    /**
     * Uses the default component. attachToRoot false leaves adding the root to the caller.
     */
    public static ItemOrderHeaderLocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderHeaderLocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (ItemOrderHeaderLocationLayoutBinding)ViewDataBinding.<ItemOrderHeaderLocationLayoutBinding>inflateInternal(inflater, R.layout.item_order_header_location_layout, root, attachToRoot, component);
    }
    public static ItemOrderHeaderLocationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderHeaderLocationLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemOrderHeaderLocationLayoutBinding)ViewDataBinding.<ItemOrderHeaderLocationLayoutBinding>inflateInternal(inflater, R.layout.item_order_header_location_layout, null, false, component);
    }
    /**
     * Wraps an existing view of this layout; the address values stay null until set.
     */
    public static ItemOrderHeaderLocationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderHeaderLocationLayoutBinding bind(View view, Object component) {
        return (ItemOrderHeaderLocationLayoutBinding)bind(component, view, R.layout.item_order_header_location_layout);
    }
}
