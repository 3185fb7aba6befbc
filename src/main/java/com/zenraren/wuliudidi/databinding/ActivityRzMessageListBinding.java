/*
 * Abstract binding type for the activity_rz_message_list layout. Its static inflate and bind
 * methods all lead into ViewDataBinding, which builds the concrete subclass for that layout id and
 * returns it cast to this type. The class exposes no views as fields, so callers start from
 * getRoot().
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzMessageListBinding extends ViewDataBinding {

    protected ActivityRzMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component and a null parent with no attach, so the root view comes
     * back detached.
     */
    public static ActivityRzMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMessageListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_message_list, null, false, component);
    }

    public static ActivityRzMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_message_list, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityRzMessageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMessageListBinding bind(View view, Object component) {
        return (ActivityRzMessageListBinding) bind(component, view, R.layout.activity_rz_message_list);
    }
}
