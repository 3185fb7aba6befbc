/*
 * Holds typed references to the act_upload_cargo_photo layout's image views, containers and labels
 * for cargo and receipt photos, along with a feature row, a submit label, a custom UploadCargoView
 * and the included white toolbar as its own LayoutWhiteToolbarBinding. The static inflate and bind
 * overloads all go through the data binding library with R.layout.act_upload_cargo_photo. The
 * concrete subclass finds the views and hands them to the constructor, which registers the toolbar
 * as a contained binding so that this binding acts as the toolbar's container.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenraren.wuliudidi.R;

public abstract class ActUploadCargoPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFeature;
    @NonNull
    public final android.widget.ImageView ivGbzp;
    @NonNull
    public final android.widget.ImageView ivTakePhoto;
    @NonNull
    public final android.widget.ImageView ivTzzp;
    @NonNull
    public final android.widget.LinearLayout llFeature;
    @NonNull
    public final android.widget.LinearLayout llUploadCargo;
    @NonNull
    public final android.widget.LinearLayout llUploadReceipt;
    /**
     * This holds the included toolbar's binding rather than a plain view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvResetGbPhoto;
    @NonNull
    public final android.widget.TextView tvResetTzPhoto;
    @NonNull
    public final android.widget.TextView tvShowPicTitle;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTakePhoto;
    /**
     * A custom view class from the app's view package, which the layout places directly.
     */
    @NonNull
    public final com.zenraren.wuliudidi.view.UploadCargoView uploadCargoView;
    /**
     * The parameters come in alphabetical field order, and the subclass maps each one to its
     * layout slot.
     */
    protected ActUploadCargoPhotoBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView ivFeature, android.widget.ImageView ivGbzp, android.widget.ImageView ivTakePhoto, android.widget.ImageView ivTzzp, android.widget.LinearLayout llFeature, android.widget.LinearLayout llUploadCargo, android.widget.LinearLayout llUploadReceipt, com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding titleBar, android.widget.TextView tvResetGbPhoto, android.widget.TextView tvResetTzPhoto, android.widget.TextView tvShowPicTitle, android.widget.TextView tvSubmit, android.widget.TextView tvTakePhoto, com.zenraren.wuliudidi.view.UploadCargoView uploadCargoView) {
        super(bindingComponent, root_, localFieldCount);
        this.ivFeature = ivFeature;
        this.ivGbzp = ivGbzp;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTzzp = ivTzzp;
        this.llFeature = llFeature;
        this.llUploadCargo = llUploadCargo;
        this.llUploadReceipt = llUploadReceipt;
        this.titleBar = titleBar;
        // This makes this binding the toolbar binding's container, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.titleBar);
        this.tvResetGbPhoto = tvResetGbPhoto;
        this.tvResetTzPhoto = tvResetTzPhoto;
        this.tvShowPicTitle = tvShowPicTitle;
        this.tvSubmit = tvSubmit;
        this.tvTakePhoto = tvTakePhoto;
        this.uploadCargoView = uploadCargoView;
    }

    @NonNull
    public static ActUploadCargoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default DataBindingComponent from DataBindingUtil; the overloads that take a
        // component argument are deprecated.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActUploadCargoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters.
        return (ActUploadCargoPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_upload_cargo_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActUploadCargoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActUploadCargoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ActUploadCargoPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_upload_cargo_photo, null, false, bindingComponent);
    }
    @NonNull
    public static ActUploadCargoPhotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActUploadCargoPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which generated binding class the library creates for view.
        return (ActUploadCargoPhotoBinding)bind(bindingComponent, view, R.layout.act_upload_cargo_photo);
    }
}
