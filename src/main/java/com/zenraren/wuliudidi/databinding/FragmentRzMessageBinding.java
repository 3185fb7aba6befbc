/*
 * Holds typed references to the views of the fragment_rz_message layout and offers static ways to
 * get them. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that already exists. Both paths go through ViewDataBinding, which hands the found
 * views to the protected constructor, so callers read the public fields instead of looking views
 * up by id.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.businessview.MessageHeaderView;
import com.zenraren.wuliudidi.czrestruct.businessview.MessageMenuView;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;
import com.zenraren.wuliudidi.czrestruct.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: a concrete subclass supplies the found views through the protected constructor, and
 * callers get instances from inflate or bind rather than by new.
 */
public abstract class FragmentRzMessageBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null, so it is set exactly once in the constructor.
     * The annotation is a promise the subclass must keep, not a runtime check.
     */
    @NonNull
    public final CommonEmptyView commonemptyview;
    @NonNull
    public final ImageView ivCloseHint;
    @NonNull
    public final LinearLayout layMessageMenu;
    @NonNull
    public final MessageHeaderView messageHeadView;
    @NonNull
    public final MessageMenuView messageMenuViewBusiness;
    @NonNull
    public final MessageMenuView messageMenuViewService;
    @NonNull
    public final MessageMenuView messageMenuViewWallet;
    @NonNull
    public final MyListView mlvMessage;
    @NonNull
    public final SmartRefreshLayout refreshlay;
    @NonNull
    public final RelativeLayout rlayHint;
    @NonNull
    public final MyScrollView scrollview;
    @NonNull
    public final TextView tvToOpen;
    /**
     * Views arrive in parameter order, which the subclass must match slot by slot.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentRzMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView commonemptyview, ImageView ivCloseHint, LinearLayout layMessageMenu, MessageHeaderView messageHeadView, MessageMenuView messageMenuViewBusiness, MessageMenuView messageMenuViewService, MessageMenuView messageMenuViewWallet, MyListView mlvMessage, SmartRefreshLayout refreshlay, RelativeLayout rlayHint, MyScrollView scrollview, TextView tvToOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonemptyview = commonemptyview;
        this.ivCloseHint = ivCloseHint;
        this.layMessageMenu = layMessageMenu;
        this.messageHeadView = messageHeadView;
        this.messageMenuViewBusiness = messageMenuViewBusiness;
        this.messageMenuViewService = messageMenuViewService;
        this.messageMenuViewWallet = messageMenuViewWallet;
        this.mlvMessage = mlvMessage;
        this.refreshlay = refreshlay;
        this.rlayHint = rlayHint;
        this.scrollview = scrollview;
        this.tvToOpen = tvToOpen;
    }
    @NonNull
    public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters and the caller adds the view.
        return ViewDataBinding.<FragmentRzMessageBinding>inflateInternal(inflater, R.layout.fragment_rz_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated top view gets no layout parameters until
        // it is added to a parent.
        return ViewDataBinding.<FragmentRzMessageBinding>inflateInternal(inflater, R.layout.fragment_rz_message, null, false, component);
    }
    public static FragmentRzMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRzMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view to its binding for this layout id. The cast assumes the
        // view came from fragment_rz_message.
        return (FragmentRzMessageBinding)bind(component, view, R.layout.fragment_rz_message);
    }
}
