/*
 * Declares the typed handle for the activity_rz_truck_details layout, exposing eighteen views as
 * public final fields: plain layouts, image and text views, and the app's CredentialsView and
 * MyItemView widgets. The subclass constructor supplies all of them at once, and they never change
 * afterwards. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * the shorter ones taking DataBindingUtil's default component, and each bind overload wraps an
 * existing view; every factory casts the result to this type.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityRzTruckDetailsBinding extends ViewDataBinding {
    /**
     * NonNull records that every field comes from a fixed slot in the inflated layout; the
     * annotation itself is not checked at run time.
     */
    @NonNull
    public final android.widget.LinearLayout authLayout;
    @NonNull
    public final android.widget.LinearLayout buttomLayout;
    @NonNull
    public final android.widget.ImageView carContract;
    @NonNull
    public final android.widget.TextView commit;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense;
    @NonNull
    public final com.zenraren.wuliudidi.view.MyItemView expire;
    @NonNull
    public final android.widget.TextView failText;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final com.zenraren.wuliudidi.view.MyItemView lastAudit;
    /**
     * statusText is an ImageView despite its name, so TextView setters are not available on it.
     */
    @NonNull
    public final android.widget.ImageView statusText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.LinearLayout truckDetailLayout;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic;
    @NonNull
    public final android.widget.ImageView tvContractVehicle;
    @NonNull
    public final android.widget.TextView tvTruckNumber;
    @NonNull
    public final android.widget.TextView tvTruckType;

    /**
     * Parameters follow the fields' alphabetical order, not the order of the layout's view slots,
     * so the subclass passes slots out of sequence; for example, authLayout comes first, from slot
     * 6.
     */
    protected ActivityRzTruckDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout authLayout
        , android.widget.LinearLayout buttomLayout
        , android.widget.ImageView carContract
        , android.widget.TextView commit
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense
        , com.zenraren.wuliudidi.view.MyItemView expire
        , android.widget.TextView failText
        , android.widget.ImageView imageIcon
        , com.zenraren.wuliudidi.view.MyItemView lastAudit
        , android.widget.ImageView statusText
        , android.widget.TextView title
        , android.widget.RelativeLayout titleLayout
        , android.widget.LinearLayout truckDetailLayout
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic
        , android.widget.ImageView tvContractVehicle
        , android.widget.TextView tvTruckNumber
        , android.widget.TextView tvTruckType
    ) {
        // Java requires the super call first, so the fields are assigned only after the base
        // binding holds the component, root and field count.
        super(bindingComponent, root, localFieldCount);
        this.authLayout = authLayout;
        this.buttomLayout = buttomLayout;
        this.carContract = carContract;
        this.commit = commit;
        this.drivingGuacheLicense = drivingGuacheLicense;
        this.drivingLicense = drivingLicense;
        this.expire = expire;
        this.failText = failText;
        this.imageIcon = imageIcon;
        this.lastAudit = lastAudit;
        this.statusText = statusText;
        this.title = title;
        this.titleLayout = titleLayout;
        this.truckDetailLayout = truckDetailLayout;
        this.truckPic = truckPic;
        this.tvContractVehicle = tvContractVehicle;
        this.tvTruckNumber = tvTruckNumber;
        this.tvTruckType = tvTruckType;
    }

    @NonNull
    public static ActivityRzTruckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form: fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzTruckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRzTruckDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_truck_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRzTruckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzTruckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root comes back detached and no layout parameters from
        // a parent are applied.
        return (ActivityRzTruckDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_truck_details, null, false, bindingComponent);
    }
    public static ActivityRzTruckDetailsBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_rz_truck_details for the
        // cast in the other overload to hold.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTruckDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRzTruckDetailsBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_truck_details);
    }
}
