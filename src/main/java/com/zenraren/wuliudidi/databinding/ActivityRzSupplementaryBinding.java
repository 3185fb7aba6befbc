/*
 * Exposes the single ListView of activity_rz_supplementary as a final field and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with the layout id and casts the result;
 * overloads without a component use DataBindingUtil's default one. A concrete subclass constructs
 * the object with the root and the list view.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzSupplementaryBinding extends ViewDataBinding {

    public final android.widget.ListView authList;

    protected ActivityRzSupplementaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ListView authList) {
        // The superclass call comes first, then the list is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.authList = authList;
    }

    public static ActivityRzSupplementaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzSupplementaryBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false produce a detached root that the caller must add.
        return (ActivityRzSupplementaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_supplementary, null, false, component);
    }

    /**
     * For inflation into a container; attachToRoot decides whether the result is added to root.
     */
    public static ActivityRzSupplementaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzSupplementaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzSupplementaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_supplementary, root, attachToRoot, component);
    }

    public static ActivityRzSupplementaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzSupplementaryBinding bind(View view, Object component) {
        // The layout id picks the binding class to build; the cast narrows the returned
        // ViewDataBinding.
        return (ActivityRzSupplementaryBinding) bind(component, view, R.layout.activity_rz_supplementary);
    }
}
