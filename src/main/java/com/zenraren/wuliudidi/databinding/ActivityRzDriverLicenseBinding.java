/*
 * Holds fixed references to eight views of layout R.layout.activity_rz_driver_license: six
 * CommonItemView rows and two RectangleImageView images. inflate creates that layout and bind
 * attaches to an existing one, both through ViewDataBinding helpers whose result is cast to this
 * type. A subclass fills the public final fields once through the protected constructor, and
 * callers then use them instead of id lookups.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;
import com.zenraren.wuliudidi.czrestruct.view.RectangleImageView;

/**
 * Abstract, so inflate and bind always yield a subclass instance cast to this type.
 */
public abstract class ActivityRzDriverLicenseBinding extends ViewDataBinding {

    /**
     * The six CommonItemView fields share a type, so only the order of constructor arguments
     * decides which row each one refers to.
     */
    public final CommonItemView commonitemviewCardType;

    public final CommonItemView commonitemviewLicenseNumber;

    public final CommonItemView commonitemviewName;

    public final CommonItemView commonitemviewRemark;

    public final CommonItemView commonitemviewSex;

    public final CommonItemView commonitemviewValidDate;

    /**
     * ivLeft and ivRight share a type and are likewise matched only by position.
     */
    public final RectangleImageView ivLeft;

    public final RectangleImageView ivRight;

    /**
     * A subclass must pass the views in declaration order; a swapped pair of CommonItemViews
     * compiles but wires the wrong row.
     */
    protected ActivityRzDriverLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonItemView commonitemviewCardType, CommonItemView commonitemviewLicenseNumber
        , CommonItemView commonitemviewName, CommonItemView commonitemviewRemark
        , CommonItemView commonitemviewSex, CommonItemView commonitemviewValidDate
        , RectangleImageView ivLeft, RectangleImageView ivRight) {
        // The base class is set up with the component, root and observed-field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonitemviewCardType = commonitemviewCardType;
        this.commonitemviewLicenseNumber = commonitemviewLicenseNumber;
        this.commonitemviewName = commonitemviewName;
        this.commonitemviewRemark = commonitemviewRemark;
        this.commonitemviewSex = commonitemviewSex;
        this.commonitemviewValidDate = commonitemviewValidDate;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    /**
     * Adds the default component. With attachToRoot false, the tree uses root for layout params
     * but is not attached to it.
     */
    public static ActivityRzDriverLicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDriverLicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout id and casts, so a different binding type for that layout
        // throws ClassCastException here.
        return (ActivityRzDriverLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_driver_license, root, attachToRoot, component);
    }

    /**
     * Forwards to the deprecated overload below with the default component.
     */
    public static ActivityRzDriverLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDriverLicenseBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false leave the new root detached and without container layout
        // params.
        return (ActivityRzDriverLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_driver_license, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than building a new tree.
     */
    public static ActivityRzDriverLicenseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDriverLicenseBinding bind(View view, Object component) {
        // Passes this layout id to the library's bind and casts, so the view should come from
        // R.layout.activity_rz_driver_license.
        return (ActivityRzDriverLicenseBinding)bind(component, view, R.layout.activity_rz_driver_license);
    }
}
