/*
 * Holds typed references to the activity_cz_add_truck_type layout's hint label and its two image
 * views, one for trailer models and one for other models. Each static inflate or bind overload
 * ends in the data binding library with R.layout.activity_cz_add_truck_type. The overloads without
 * a component argument fill in DataBindingUtil's default component, and the overloads that take
 * one are deprecated. The concrete subclass resolves the three views and passes them in.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenraren.wuliudidi.R;

public abstract class ActivityCzAddTruckTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView othersModelsImage;
    @NonNull
    public final android.widget.TextView titleHint;
    @NonNull
    public final android.widget.ImageView trailerModelsImage;
    /**
     * The concrete subclass passes a localFieldCount of 0, since this layout observes nothing.
     */
    protected ActivityCzAddTruckTypeBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView othersModelsImage, android.widget.TextView titleHint, android.widget.ImageView trailerModelsImage) {
        super(bindingComponent, root_, localFieldCount);
        this.othersModelsImage = othersModelsImage;
        this.titleHint = titleHint;
        this.trailerModelsImage = trailerModelsImage;
    }

    @NonNull
    public static ActivityCzAddTruckTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and it is passed on unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCzAddTruckTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ActivityCzAddTruckTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cz_add_truck_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCzAddTruckTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCzAddTruckTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return (ActivityCzAddTruckTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cz_add_truck_type, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCzAddTruckTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCzAddTruckTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses the generated binding class that the library builds for view.
        return (ActivityCzAddTruckTypeBinding)bind(bindingComponent, view, R.layout.activity_cz_add_truck_type);
    }
}
