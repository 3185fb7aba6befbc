/*
 * Binds the act_new_rz_order_detail_layout order-detail screen and keeps one final reference for
 * each view that has an id. Those views include a refresh layout with its header, a scroll view,
 * label views, text views, containers and two bindings for included layouts. The layout also
 * declares one OrderDetailBean variable. The constructor stores every reference and links the two
 * included bindings to this binding. setData is abstract and getData returns the stored bean,
 * while the inflate and bind overloads resolve the default component and then use this layout's
 * id.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView;
import com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean;
import com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActNewRzOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivOrderDetailImage;

  /**
   * Custom label views that this class only holds; it never writes content to them.
   */
  @NonNull
  public final OrderDetailLabelView labBdh;

  @NonNull
  public final OrderDetailLabelView labGbsj;

  @NonNull
  public final OrderDetailLabelView labJz;

  /**
   * Containers whose contents and visibility are left to the code that owns the binding.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJsxx;

  @NonNull
  public final LinearLayout llWlxx;

  @NonNull
  public final LinearLayout orderDetailBdLayout;

  @NonNull
  public final OrderDetailConvenientToolView orderDetailBjgj;

  @NonNull
  public final OrderDetailLabelView orderDetailBz;

  @NonNull
  public final TextView orderDetailCancel;

  @NonNull
  public final OrderDetailLabelView orderDetailEndTime;

  @NonNull
  public final TextView orderDetailFy;

  @NonNull
  public final OrderDetailLabelView orderDetailHd;

  @NonNull
  public final OrderDetailLabelView orderDetailHuowu;

  /**
   * Binding for an included layout rather than a plain view, which is why the constructor links it
   * with setContainedBinding.
   */
  @NonNull
  public final ItemOrderHeaderLocationLayoutBinding orderDetailLocation;

  @NonNull
  public final TextView orderDetailOil;

  @NonNull
  public final OrderDetailLabelView orderDetailStartTime;

  @NonNull
  public final OrderDetailLabelView orderDetailTydh;

  @NonNull
  public final TextView orderDetailUpload;

  @NonNull
  public final TextView orderDetailXf;

  @NonNull
  public final TextView orderDetailXieAddress;

  @NonNull
  public final LinearLayout orderDetailXieContact;

  @NonNull
  public final LinearLayout orderDetailXieNavigation;

  @NonNull
  public final TextView orderDetailXieWeight;

  @NonNull
  public final TextView orderDetailXj;

  @NonNull
  public final OrderDetailLabelView orderDetailYfbl;

  @NonNull
  public final TextView orderDetailZhuangAddress;

  @NonNull
  public final LinearLayout orderDetailZhuangContact;

  @NonNull
  public final LinearLayout orderDetailZhuangNavigation;

  @NonNull
  public final TextView orderDetailZhuangWeight;

  @NonNull
  public final ImageView parallax;

  /**
   * Refresh container taken from the layout. The binding attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding for the included white toolbar layout, linked in the constructor the same way as
   * orderDetailLocation.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding titleBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFixedviewContent;

  @NonNull
  public final TextView tvFixedviewTitle;

  @NonNull
  public final TextView tvHeadviewCopy;

  @NonNull
  public final TextView tvXContact;

  @Bindable
  protected OrderDetailBean mData;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews in the subclass's
   * super call would compile but wire the wrong views to these fields.
   */
  protected ActNewRzOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader header, ImageView ivOrderDetailImage,
      OrderDetailLabelView labBdh, OrderDetailLabelView labGbsj, OrderDetailLabelView labJz,
      LinearLayout llBottom, LinearLayout llJsxx, LinearLayout llWlxx,
      LinearLayout orderDetailBdLayout, OrderDetailConvenientToolView orderDetailBjgj,
      OrderDetailLabelView orderDetailBz, TextView orderDetailCancel,
      OrderDetailLabelView orderDetailEndTime, TextView orderDetailFy,
      OrderDetailLabelView orderDetailHd, OrderDetailLabelView orderDetailHuowu,
      ItemOrderHeaderLocationLayoutBinding orderDetailLocation, TextView orderDetailOil,
      OrderDetailLabelView orderDetailStartTime, OrderDetailLabelView orderDetailTydh,
      TextView orderDetailUpload, TextView orderDetailXf, TextView orderDetailXieAddress,
      LinearLayout orderDetailXieContact, LinearLayout orderDetailXieNavigation,
      TextView orderDetailXieWeight, TextView orderDetailXj, OrderDetailLabelView orderDetailYfbl,
      TextView orderDetailZhuangAddress, LinearLayout orderDetailZhuangContact,
      LinearLayout orderDetailZhuangNavigation, TextView orderDetailZhuangWeight,
      ImageView parallax, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      LayoutWhiteToolbarBinding titleBar, TextView tvContact, TextView tvFixedviewContent,
      TextView tvFixedviewTitle, TextView tvHeadviewCopy, TextView tvXContact) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivOrderDetailImage = ivOrderDetailImage;
    this.labBdh = labBdh;
    this.labGbsj = labGbsj;
    this.labJz = labJz;
    this.llBottom = llBottom;
    this.llJsxx = llJsxx;
    this.llWlxx = llWlxx;
    this.orderDetailBdLayout = orderDetailBdLayout;
    this.orderDetailBjgj = orderDetailBjgj;
    this.orderDetailBz = orderDetailBz;
    this.orderDetailCancel = orderDetailCancel;
    this.orderDetailEndTime = orderDetailEndTime;
    this.orderDetailFy = orderDetailFy;
    this.orderDetailHd = orderDetailHd;
    this.orderDetailHuowu = orderDetailHuowu;
    this.orderDetailLocation = orderDetailLocation;
    // Links the included location binding to this one, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.orderDetailLocation);
    this.orderDetailOil = orderDetailOil;
    this.orderDetailStartTime = orderDetailStartTime;
    this.orderDetailTydh = orderDetailTydh;
    this.orderDetailUpload = orderDetailUpload;
    this.orderDetailXf = orderDetailXf;
    this.orderDetailXieAddress = orderDetailXieAddress;
    this.orderDetailXieContact = orderDetailXieContact;
    this.orderDetailXieNavigation = orderDetailXieNavigation;
    this.orderDetailXieWeight = orderDetailXieWeight;
    this.orderDetailXj = orderDetailXj;
    this.orderDetailYfbl = orderDetailYfbl;
    this.orderDetailZhuangAddress = orderDetailZhuangAddress;
    this.orderDetailZhuangContact = orderDetailZhuangContact;
    this.orderDetailZhuangNavigation = orderDetailZhuangNavigation;
    this.orderDetailZhuangWeight = orderDetailZhuangWeight;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    // Links the toolbar binding the same way as orderDetailLocation above.
    setContainedBinding(this.titleBar);
    this.tvContact = tvContact;
    this.tvFixedviewContent = tvFixedviewContent;
    this.tvFixedviewTitle = tvFixedviewTitle;
    this.tvHeadviewCopy = tvHeadviewCopy;
    this.tvXContact = tvXContact;
  }

  /**
   * Implemented by the subclass, and the annotation allows null.
   */
  public abstract void setData(@Nullable OrderDetailBean data);

  @Nullable
  public OrderDetailBean getData() {
    // Returns the last bean passed to setData, or null if setData has not been called.
    return mData;
  }

  @NonNull
  public static ActNewRzOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewRzOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActNewRzOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.act_new_rz_order_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActNewRzOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewRzOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ActNewRzOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.act_new_rz_order_detail_layout, null, false, component);
  }

  public static ActNewRzOrderDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewRzOrderDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from act_new_rz_order_detail_layout.
    return (ActNewRzOrderDetailLayoutBinding)bind(component, view, R.layout.act_new_rz_order_detail_layout);
  }
}
