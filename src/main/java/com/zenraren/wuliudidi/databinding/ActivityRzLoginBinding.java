/*
 * Declares the binding for the activity_rz_login layout and the static inflate and bind factories
 * that produce it. It holds thirteen public final references: a phone EditText, a
 * PassWordEditText, an ImageView, seven LinearLayout containers and three TextViews. The subclass
 * maps the inflated tree and passes the views to the protected constructor, which stores them
 * unchanged. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that inflates or binds
 * R.layout.activity_rz_login and casts the result.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzLoginBinding extends ViewDataBinding {

    public final com.zenraren.wuliudidi.czrestruct.view.PassWordEditText etInputNewpassword;
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView ivPasswordSee;
    public final android.widget.LinearLayout layAggreement;
    public final android.widget.LinearLayout layClose;
    public final android.widget.LinearLayout layContactService;
    public final android.widget.LinearLayout layForget;
    public final android.widget.LinearLayout layPasswordSee;
    public final android.widget.LinearLayout layPhoneClose;
    public final android.widget.LinearLayout layRegister;
    public final android.widget.TextView tvAggreement;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvContactService;

    /**
     * The parameters are in field-name order, not screen order. Seven share the LinearLayout type
     * and three the TextView type, so a swapped argument still compiles and leaves a field
     * pointing at the wrong view.
     */
    protected ActivityRzLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.czrestruct.view.PassWordEditText etInputNewpassword, android.widget.EditText etPhone,
        android.widget.ImageView ivPasswordSee, android.widget.LinearLayout layAggreement,
        android.widget.LinearLayout layClose, android.widget.LinearLayout layContactService,
        android.widget.LinearLayout layForget, android.widget.LinearLayout layPasswordSee,
        android.widget.LinearLayout layPhoneClose, android.widget.LinearLayout layRegister,
        android.widget.TextView tvAggreement, android.widget.TextView tvCommit,
        android.widget.TextView tvContactService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputNewpassword = etInputNewpassword;
        this.etPhone = etPhone;
        this.ivPasswordSee = ivPasswordSee;
        this.layAggreement = layAggreement;
        this.layClose = layClose;
        this.layContactService = layContactService;
        this.layForget = layForget;
        this.layPasswordSee = layPasswordSee;
        this.layPhoneClose = layPhoneClose;
        this.layRegister = layRegister;
        this.tvAggreement = tvAggreement;
        this.tvCommit = tvCommit;
        this.tvContactService = tvContactService;
    }

    public static ActivityRzLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzLoginBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root is not attached to any view group.
        return (ActivityRzLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_login, null, false, component);
    }

    public static ActivityRzLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated views join root, and the binding for them is
        // still what comes back.
        return (ActivityRzLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_login, root, attachToRoot, component);
    }

    public static ActivityRzLoginBinding bind(View view) {
        // The view must be the root of an activity_rz_login layout for the cast in the
        // two-argument overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzLoginBinding bind(View view, Object component) {
        return (ActivityRzLoginBinding)bind(component, view, R.layout.activity_rz_login);
    }
}
