/*
 * Abstract binding type for the activity_rz_mycards_home layout, holding four MyCardsView fields
 * named after their layout ids. The constructor stores them once. Every static inflate or bind
 * overload ends in ViewDataBinding with this layout id, and the result is cast back to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzMycardsHomeBinding extends ViewDataBinding {

    public final com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewBankCard;
    public final com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewDrivingLicense;
    public final com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewDrivingPermit;
    public final com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewIdCard;

    /**
     * The four views come in field order, which is the reverse of their slot numbers in the Impl,
     * so each mapped slot must be passed in exactly this sequence.
     */
    protected ActivityRzMycardsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewBankCard,
        com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewDrivingLicense,
        com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewDrivingPermit,
        com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView mycardviewIdCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mycardviewBankCard = mycardviewBankCard;
        this.mycardviewDrivingLicense = mycardviewDrivingLicense;
        this.mycardviewDrivingPermit = mycardviewDrivingPermit;
        this.mycardviewIdCard = mycardviewIdCard;
    }

    public static ActivityRzMycardsHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMycardsHomeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzMycardsHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_mycards_home, null, false, component);
    }

    /**
     * When a parent is given, attachToRoot decides whether the inflated root is added to it. The
     * parent's layout params are applied either way.
     */
    public static ActivityRzMycardsHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMycardsHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzMycardsHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_mycards_home, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityRzMycardsHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMycardsHomeBinding bind(View view, Object component) {
        return (ActivityRzMycardsHomeBinding) bind(component, view, R.layout.activity_rz_mycards_home);
    }
}
