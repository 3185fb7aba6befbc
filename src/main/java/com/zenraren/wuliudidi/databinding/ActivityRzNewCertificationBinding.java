/*
 * Exposes the views of the activity_rz_new_certification layout as typed final fields and offers
 * the static entry points that create or attach a binding for it. The inflate overloads build a
 * fresh view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that
 * already exists. The shorter overloads forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds each view and hands it to the
 * protected constructor, which stores it once, so a binding always refers to the views of the
 * single tree it was built from.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;

public abstract class ActivityRzNewCertificationBinding extends ViewDataBinding {
    /**
     * Each view field below is assigned exactly once, in the constructor, from the view found
     * under the matching id, and is declared non-null for callers.
     */
    @NonNull
    public final View bottomDivide;
    @NonNull
    public final CommonItemView newCertifyAddress;
    @NonNull
    public final ImageView newCertifyBack;
    @NonNull
    public final CommonItemView newCertifyBeginEndDate;
    @NonNull
    public final CommonItemView newCertifyBirthday;
    @NonNull
    public final Button newCertifyBtn;
    @NonNull
    public final CommonItemView newCertifyCode;
    @NonNull
    public final LinearLayout newCertifyDetailLayout;
    @NonNull
    public final ImageView newCertifyFront;
    @NonNull
    public final CommonItemView newCertifyName;
    @NonNull
    public final CommonItemView newCertifyNation;
    @NonNull
    public final CommonItemView newCertifySex;
    @NonNull
    public final TextView newCertifyState;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final View vDivide;
    @NonNull
    public final View vDivide2;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track. The view arguments are positional, so a subclass must pass them in exactly this order
     * or fields receive the wrong views and casts fail.
     */
    protected ActivityRzNewCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivide, CommonItemView newCertifyAddress, ImageView newCertifyBack
        , CommonItemView newCertifyBeginEndDate, CommonItemView newCertifyBirthday, Button newCertifyBtn
        , CommonItemView newCertifyCode, LinearLayout newCertifyDetailLayout, ImageView newCertifyFront
        , CommonItemView newCertifyName, CommonItemView newCertifyNation, CommonItemView newCertifySex
        , TextView newCertifyState, TextView tvPreview, View vDivide, View vDivide2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivide = bottomDivide;
        this.newCertifyAddress = newCertifyAddress;
        this.newCertifyBack = newCertifyBack;
        this.newCertifyBeginEndDate = newCertifyBeginEndDate;
        this.newCertifyBirthday = newCertifyBirthday;
        this.newCertifyBtn = newCertifyBtn;
        this.newCertifyCode = newCertifyCode;
        this.newCertifyDetailLayout = newCertifyDetailLayout;
        this.newCertifyFront = newCertifyFront;
        this.newCertifyName = newCertifyName;
        this.newCertifyNation = newCertifyNation;
        this.newCertifySex = newCertifySex;
        this.newCertifyState = newCertifyState;
        this.tvPreview = tvPreview;
        this.vDivide = vDivide;
        this.vDivide2 = vDivide2;
    }

    /**
     * Inflates a new copy of the layout; as with LayoutInflater, when attachToRoot is false the
     * root is used only to compute layout parameters. The component used is whatever
     * DataBindingUtil holds as default at call time.
     */
    @NonNull
    public static ActivityRzNewCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzNewCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which tree is inflated, and the generic argument types the result as
        // this class without a cast at the call site.
        return ViewDataBinding.<ActivityRzNewCertificationBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_new_certification, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no parent-derived layout parameters until
     * it is added to a container.
     */
    @NonNull
    public static ActivityRzNewCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzNewCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false here is what makes the tree detached, unlike the overload that
        // accepts a parent.
        return ViewDataBinding.<ActivityRzNewCertificationBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_new_certification, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; it uses the
     * default component.
     */
    public static ActivityRzNewCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzNewCertificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the binding matching this layout is produced for the view,
        // and the general result is cast back to this class.
        return (ActivityRzNewCertificationBinding)bind(component, view, com.zenraren.wuliudidi.R.layout.activity_rz_new_certification);
    }
}
