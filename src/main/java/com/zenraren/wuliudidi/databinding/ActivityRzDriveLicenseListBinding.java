/*
 * Holds fixed references to the six views of layout R.layout.activity_rz_drive_license_list: a
 * ListView, a Button, a bottom LinearLayout and three TextViews. The inflate methods build that
 * layout, and bind wraps one that is already inflated. Each path goes through a ViewDataBinding
 * helper and casts the result to this type. A subclass fills the public final fields once through
 * the protected constructor.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * Abstract, so inflate and bind hand back a subclass instance cast to this type.
 */
public abstract class ActivityRzDriveLicenseListBinding extends ViewDataBinding {

    public final LinearLayout driveLicenseListBottom;

    public final Button driverLicenseListBtn;

    public final TextView driverLicenseListContact;

    public final TextView driverLicenseListLeft;

    public final TextView driverLicenseListNoticeView;

    public final ListView driverLicenseListview;

    /**
     * The three TextView parameters are told apart only by position, so their order must match the
     * declarations.
     */
    protected ActivityRzDriveLicenseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout driveLicenseListBottom, Button driverLicenseListBtn
        , TextView driverLicenseListContact, TextView driverLicenseListLeft
        , TextView driverLicenseListNoticeView, ListView driverLicenseListview) {
        // Sets up the base class with the component, root and observed-field count before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.driveLicenseListBottom = driveLicenseListBottom;
        this.driverLicenseListBtn = driverLicenseListBtn;
        this.driverLicenseListContact = driverLicenseListContact;
        this.driverLicenseListLeft = driverLicenseListLeft;
        this.driverLicenseListNoticeView = driverLicenseListNoticeView;
        this.driverLicenseListview = driverLicenseListview;
    }

    /**
     * Adds the default component. With attachToRoot false, the tree takes root's layout params but
     * is not attached.
     */
    public static ActivityRzDriveLicenseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDriveLicenseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout and casts, so a different binding type for this layout would
        // throw ClassCastException.
        return (ActivityRzDriveLicenseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_drive_license_list, root, attachToRoot, component);
    }

    /**
     * Forwards to the deprecated overload below with the default component.
     */
    public static ActivityRzDriveLicenseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDriveLicenseListBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the new root keeps no container layout params until the caller adds it.
        return (ActivityRzDriveLicenseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_drive_license_list, null, false, component);
    }

    /**
     * Attaches to an existing view tree instead of inflating a new one.
     */
    public static ActivityRzDriveLicenseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDriveLicenseListBinding bind(View view, Object component) {
        // Passes the layout id to the library's bind and casts the result, so the view should come
        // from R.layout.activity_rz_drive_license_list.
        return (ActivityRzDriveLicenseListBinding)bind(component, view, R.layout.activity_rz_drive_license_list);
    }
}
