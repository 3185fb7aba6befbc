/*
 * Holds fixed references to the views of layout R.layout.activity_rz_bill_list and offers static
 * ways to get them without searching the tree by id. The inflate methods build a new view tree
 * from that layout, while bind wraps a tree that already exists. Both pass through the library's
 * ViewDataBinding helpers and cast the result to this type. A subclass supplies the actual views
 * once through the protected constructor, and callers then reach the list, refresh layout, menus
 * and grid through the public fields.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.BillTitleView;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;
import com.zenraren.wuliudidi.czrestruct.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so every instance is a subclass object; inflate and bind get one from the library and
 * cast it to this type.
 */
public abstract class ActivityRzBillListBinding extends ViewDataBinding {

    /**
     * Each view field is public and final: it is assigned once in the constructor, so code holding
     * the binding always sees the same view objects.
     */
    public final CommonEmptyView commonemptyview;

    public final GridView gridView;

    public final RelativeLayout gridViewContainer;

    public final ImageView ivAccount;

    public final ImageView ivBillType;

    public final ImageView ivMonth;

    public final LinearLayout layAccount;

    public final LinearLayout layBillType;

    public final LinearLayout layMenu;

    public final LinearLayout layMonth;

    public final MyListView lvOrdertake;

    public final MyScrollView mScrollview;

    public final BillTitleView monthTitleView;

    public final SmartRefreshLayout refreshlay;

    public final TextView tvAccount;

    public final TextView tvBillType;

    public final TextView tvMonth;

    public final View viewGridview;

    public final View viewLine;

    /**
     * Views of the same type, such as the three TextViews or the four LinearLayouts, are matched
     * only by position, so swapping two arguments still compiles but puts a view in the wrong
     * field.
     */
    protected ActivityRzBillListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonEmptyView commonemptyview, GridView gridView, RelativeLayout gridViewContainer
        , ImageView ivAccount, ImageView ivBillType, ImageView ivMonth, LinearLayout layAccount
        , LinearLayout layBillType, LinearLayout layMenu, LinearLayout layMonth
        , MyListView lvOrdertake, MyScrollView mScrollview, BillTitleView monthTitleView
        , SmartRefreshLayout refreshlay, TextView tvAccount, TextView tvBillType, TextView tvMonth
        , View viewGridview, View viewLine) {
        // The base class is set up first; the count tells it how many observable local fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonemptyview = commonemptyview;
        this.gridView = gridView;
        this.gridViewContainer = gridViewContainer;
        this.ivAccount = ivAccount;
        this.ivBillType = ivBillType;
        this.ivMonth = ivMonth;
        this.layAccount = layAccount;
        this.layBillType = layBillType;
        this.layMenu = layMenu;
        this.layMonth = layMonth;
        this.lvOrdertake = lvOrdertake;
        this.mScrollview = mScrollview;
        this.monthTitleView = monthTitleView;
        this.refreshlay = refreshlay;
        this.tvAccount = tvAccount;
        this.tvBillType = tvBillType;
        this.tvMonth = tvMonth;
        this.viewGridview = viewGridview;
        this.viewLine = viewLine;
    }

    /**
     * Fills in the library's default component. With attachToRoot false, the new tree takes layout
     * params from root but is not added to it.
     */
    public static ActivityRzBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here: it inflates the fixed layout id and casts, so a
     * binding of any other type for that layout would throw ClassCastException.
     */
    @Deprecated
    public static ActivityRzBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzBillListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_bill_list, root, attachToRoot, component);
    }

    /**
     * The parentless form, which delegates to the deprecated two-argument overload below with the
     * default component.
     */
    public static ActivityRzBillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @Deprecated
    public static ActivityRzBillListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzBillListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_bill_list, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of building a new one, with the default component
     * filled in as inflate does.
     */
    public static ActivityRzBillListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands this layout id to the library's bind and casts the result, so the view is expected to
     * come from R.layout.activity_rz_bill_list.
     */
    @Deprecated
    public static ActivityRzBillListBinding bind(View view, Object component) {
        return (ActivityRzBillListBinding)bind(component, view, R.layout.activity_rz_bill_list);
    }
}
