/*
 * Declares the typed handle for activity_rz_trucks, exposing two RelativeLayouts, a LinearLayout,
 * a ListView and two TextViews as final fields that the subclass constructor supplies once. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, the shorter ones
 * using DataBindingUtil's default component, and the bind overloads wrap an already inflated view.
 * Each factory casts its result to this type.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityRzTrucksBinding extends ViewDataBinding {
    /**
     * rlayEmpty and rlayNormal are separate containers; this class itself never switches between
     * them.
     */
    @NonNull
    public final android.widget.RelativeLayout rlayEmpty;
    @NonNull
    public final android.widget.RelativeLayout rlayNormal;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.ListView truckList;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvAdd2;

    /**
     * Parameters run in field-name order, which differs from slot order: rlayEmpty is passed first
     * although its slot is 5.
     */
    protected ActivityRzTrucksBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rlayEmpty
        , android.widget.RelativeLayout rlayNormal
        , android.widget.LinearLayout titleLayout
        , android.widget.ListView truckList
        , android.widget.TextView tvAdd
        , android.widget.TextView tvAdd2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlayEmpty = rlayEmpty;
        this.rlayNormal = rlayNormal;
        this.titleLayout = titleLayout;
        this.truckList = truckList;
        this.tvAdd = tvAdd;
        this.tvAdd2 = tvAdd2;
    }

    @NonNull
    public static ActivityRzTrucksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzTrucksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRzTrucksBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_trucks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRzTrucksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzTrucksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attach, so the returned binding's root is detached and the
        // caller must place it.
        return (ActivityRzTrucksBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_trucks, null, false, bindingComponent);
    }
    public static ActivityRzTrucksBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTrucksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_rz_trucks.
        return (ActivityRzTrucksBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_trucks);
    }
}
