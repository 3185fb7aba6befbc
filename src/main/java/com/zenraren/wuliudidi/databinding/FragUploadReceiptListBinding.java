/*
 * Gives the upload-receipt list layout a typed binding holding its refresh layout and
 * RecyclerView, plus static factories that inflate or bind that layout. Each factory without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * passes R.layout.frag_upload_receipt_list to ViewDataBinding and casts the result to this type.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the refresh layout and the list of frag_upload_receipt_list.
 */
public abstract class FragUploadReceiptListBinding extends ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * The views arrive already resolved by the generated subclass. _localFieldCount is the number
     * of observed fields; the subclass passes 0 because it observes nothing.
     */
    protected FragUploadReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerview, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static FragUploadReceiptListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragUploadReceiptListBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated root comes back unattached, and the
        // caller must add it to a container itself.
        return (FragUploadReceiptListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_upload_receipt_list, null, false, component);
    }

    public static FragUploadReceiptListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragUploadReceiptListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragUploadReceiptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_upload_receipt_list, root, attachToRoot, component);
    }

    public static FragUploadReceiptListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragUploadReceiptListBinding bind(View view, Object component) {
        return (FragUploadReceiptListBinding)bind(component, view, R.layout.frag_upload_receipt_list);
    }
}
