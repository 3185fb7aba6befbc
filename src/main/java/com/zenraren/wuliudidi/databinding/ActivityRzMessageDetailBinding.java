/*
 * Supplies the inflate and bind entry points for the message detail layout and declares no view
 * handles. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms. Those call inflateInternal or the inherited bind lookup with this layout's
 * id and cast the result.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzMessageDetailBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no view fields to assign.
     */
    protected ActivityRzMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityRzMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMessageDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a container.
        return (ActivityRzMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_message_detail, null, false, component);
    }

    public static ActivityRzMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false a non-null root only lends layout parameters; with true the
        // inflated view is added to it.
        return (ActivityRzMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_message_detail, root, attachToRoot, component);
    }

    public static ActivityRzMessageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMessageDetailBinding bind(View view, Object component) {
        // Wraps an already inflated activity_rz_message_detail view; the cast assumes that layout.
        return (ActivityRzMessageDetailBinding) bind(component, view, R.layout.activity_rz_message_detail);
    }
}
