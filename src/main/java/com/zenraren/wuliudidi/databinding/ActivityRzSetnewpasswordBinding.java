/*
 * Gives typed, final access to the thirteen views of activity_rz_setnewpassword: the same views as
 * the register binding except its layAggreement and tvAggreement. Static factories either inflate
 * the layout or attach to a view already inflated from it, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_rz_setnewpassword and a cast to
 * this type. Overloads without a component argument supply DataBindingUtil's default component. A
 * concrete subclass constructs the object and passes the views in parameter order.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzSetnewpasswordBinding extends ViewDataBinding {

    public final android.widget.EditText etCode;
    /**
     * Typed as the app's PassWordEditText, so callers use its own members without a cast.
     */
    public final com.zenraren.wuliudidi.czrestruct.view.PassWordEditText etInputNewpassword;
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView ivPasswordSee;
    public final android.widget.LinearLayout layAgreementContainer;
    public final android.widget.LinearLayout layBack;
    public final android.widget.LinearLayout layGetcode;
    public final android.widget.LinearLayout layPasswordSee;
    public final android.widget.LinearLayout layPhoneClose;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvGetcode;
    public final android.widget.TextView tvPasswordRules;
    public final android.widget.TextView tvTitle;

    /**
     * Views are positional and repeat types (two EditTexts, five LinearLayouts, four TextViews),
     * so a swapped pair would compile yet wire the wrong fields; the subclass must keep this exact
     * order.
     */
    protected ActivityRzSetnewpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etCode,
        com.zenraren.wuliudidi.czrestruct.view.PassWordEditText etInputNewpassword,
        android.widget.EditText etPhone,
        android.widget.ImageView ivPasswordSee,
        android.widget.LinearLayout layAgreementContainer,
        android.widget.LinearLayout layBack,
        android.widget.LinearLayout layGetcode,
        android.widget.LinearLayout layPasswordSee,
        android.widget.LinearLayout layPhoneClose,
        android.widget.TextView tvCommit,
        android.widget.TextView tvGetcode,
        android.widget.TextView tvPasswordRules,
        android.widget.TextView tvTitle) {
        // The superclass call comes first; each view field is then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etInputNewpassword = etInputNewpassword;
        this.etPhone = etPhone;
        this.ivPasswordSee = ivPasswordSee;
        this.layAgreementContainer = layAgreementContainer;
        this.layBack = layBack;
        this.layGetcode = layGetcode;
        this.layPasswordSee = layPasswordSee;
        this.layPhoneClose = layPhoneClose;
        this.tvCommit = tvCommit;
        this.tvGetcode = tvGetcode;
        this.tvPasswordRules = tvPasswordRules;
        this.tvTitle = tvTitle;
    }

    public static ActivityRzSetnewpasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzSetnewpasswordBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false gives a detached root the caller must add itself.
        return (ActivityRzSetnewpasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_setnewpassword, null, false, component);
    }

    /**
     * For inflation into a container; attachToRoot decides whether the result is added to root or
     * only takes its layout parameters.
     */
    public static ActivityRzSetnewpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzSetnewpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzSetnewpasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_setnewpassword, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view inflated from activity_rz_setnewpassword rather than inflating anew.
     */
    public static ActivityRzSetnewpasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzSetnewpasswordBinding bind(View view, Object component) {
        // The layout id tells the runtime which binding class to build; the cast narrows the
        // ViewDataBinding it returns.
        return (ActivityRzSetnewpasswordBinding) bind(component, view, R.layout.activity_rz_setnewpassword);
    }
}
