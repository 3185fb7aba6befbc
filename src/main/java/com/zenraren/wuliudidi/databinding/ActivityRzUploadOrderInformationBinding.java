/*
 * Declares the typed view fields for activity_rz_upload_order_information and the static ways to
 * obtain them. Each inflate overload passes this layout id to ViewDataBinding.inflateInternal, and
 * the short forms fill in DataBindingUtil's default component. bind wraps a view that has already
 * been inflated. A subclass constructor supplies the three views, and the fields are final from
 * then on.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the receipt photo strip, the remark input and the commit button of activity_rz_upload_order_information.
 */
public abstract class ActivityRzUploadOrderInformationBinding extends ViewDataBinding {
    /**
     * Typed as the project's XEditText, so the layout must use that class for et_remark or the
     * subclass cast fails.
     */
    public final com.zenraren.wuliudidi.czrestruct.view.XEditText etRemark;
    public final com.zenraren.wuliudidi.view.HorizontalListView hlvUploadOrder;
    public final android.widget.TextView tvCommit;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected ActivityRzUploadOrderInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.czrestruct.view.XEditText etRemark, com.zenraren.wuliudidi.view.HorizontalListView hlvUploadOrder,
        android.widget.TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.hlvUploadOrder = hlvUploadOrder;
        this.tvCommit = tvCommit;
    }

    public static ActivityRzUploadOrderInformationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadOrderInformationBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzUploadOrderInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_upload_order_information, null, false, component);
    }

    public static ActivityRzUploadOrderInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and it receives the root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadOrderInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzUploadOrderInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_upload_order_information, root, attachToRoot, component);
    }

    public static ActivityRzUploadOrderInformationBinding bind(View view) {
        // For a view already inflated from this layout; the cast assumes the binding found for it
        // is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadOrderInformationBinding bind(View view, Object component) {
        return (ActivityRzUploadOrderInformationBinding)bind(component, view, R.layout.activity_rz_upload_order_information);
    }
}
