/*
 * Holds typed references to the views of the act_new_rz_order_gd_detail_layout layout. Each view
 * with an id gets one public final field, the two included layouts get nested binding objects, and
 * a bindable GdModel supplies the displayed values. The constructor only stores the views the
 * subclass passes in and registers the two nested bindings. setData is abstract, so the subclass
 * decides how a new model is marked dirty and rebound. Callers get an instance through the static
 * inflate or bind helpers, all of which resolve against that same layout resource.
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
import com.zenraren.wuliudidi.czrestruct.model.GdModel;
import com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActNewRzOrderGdDetailLayoutBinding extends ViewDataBinding {
  /**
   * Included layout held as its own binding object. The constructor registers it with
   * setContainedBinding, so it is a child of this binding rather than a plain view.
   */
  @NonNull
  public final ItemOrderHeaderLocationLayoutBinding gdHeaderLocationLayout;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final OrderDetailLabelView labBz;

  @NonNull
  public final OrderDetailLabelView labEndTime;

  @NonNull
  public final OrderDetailLabelView labHd;

  @NonNull
  public final OrderDetailLabelView labHuowu;

  @NonNull
  public final OrderDetailLabelView labJiage;

  @NonNull
  public final OrderDetailLabelView labJsdw;

  @NonNull
  public final OrderDetailLabelView labStartTime;

  @NonNull
  public final OrderDetailLabelView labTydh;

  @NonNull
  public final OrderDetailLabelView labXzyq;

  @NonNull
  public final OrderDetailLabelView labYglc;

  @NonNull
  public final OrderDetailLabelView labZffs;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llYsxq;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Second included binding; like gdHeaderLocationLayout, it is registered as a contained binding
   * right after it is assigned.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHeadviewCopy;

  @NonNull
  public final TextView tvSeeLine;

  @NonNull
  public final TextView tvTransportAgreement;

  @Bindable
  protected GdModel mData;

  /**
   * Receives views the subclass has already looked up, in a fixed order that must match the
   * subclass's argument list. _localFieldCount tells the base class how many observed local fields
   * it tracks.
   */
  protected ActNewRzOrderGdDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemOrderHeaderLocationLayoutBinding gdHeaderLocationLayout,
      ClassicsHeader header, OrderDetailLabelView labBz, OrderDetailLabelView labEndTime,
      OrderDetailLabelView labHd, OrderDetailLabelView labHuowu, OrderDetailLabelView labJiage,
      OrderDetailLabelView labJsdw, OrderDetailLabelView labStartTime, OrderDetailLabelView labTydh,
      OrderDetailLabelView labXzyq, OrderDetailLabelView labYglc, OrderDetailLabelView labZffs,
      LinearLayout llBase, LinearLayout llBottom, LinearLayout llYsxq, ImageView parallax,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      LayoutWhiteToolbarBinding titleBar, TextView tvCommit, TextView tvHeadviewCopy,
      TextView tvSeeLine, TextView tvTransportAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdHeaderLocationLayout = gdHeaderLocationLayout;
    // Registering the child here routes rebind requests from gdHeaderLocationLayout through this
    // binding; titleBar gets the same treatment below.
    setContainedBinding(this.gdHeaderLocationLayout);
    this.header = header;
    this.labBz = labBz;
    this.labEndTime = labEndTime;
    this.labHd = labHd;
    this.labHuowu = labHuowu;
    this.labJiage = labJiage;
    this.labJsdw = labJsdw;
    this.labStartTime = labStartTime;
    this.labTydh = labTydh;
    this.labXzyq = labXzyq;
    this.labYglc = labYglc;
    this.labZffs = labZffs;
    this.llBase = llBase;
    this.llBottom = llBottom;
    this.llYsxq = llYsxq;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCommit = tvCommit;
    this.tvHeadviewCopy = tvHeadviewCopy;
    this.tvSeeLine = tvSeeLine;
    this.tvTransportAgreement = tvTransportAgreement;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and requesting a rebind.
   * Null is accepted, and the views then show fallback text.
   */
  public abstract void setData(@Nullable GdModel data);

  @Nullable
  public GdModel getData() {
    return mData;
  }

  @NonNull
  public static ActNewRzOrderGdDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNewRzOrderGdDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewRzOrderGdDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNewRzOrderGdDetailLayoutBinding>inflateInternal(inflater, R.layout.act_new_rz_order_gd_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActNewRzOrderGdDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNewRzOrderGdDetailLayoutBinding>inflateInternal(inflater, R.layout.act_new_rz_order_gd_detail_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * act_new_rz_order_gd_detail_layout.
   */
  public static ActNewRzOrderGdDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewRzOrderGdDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActNewRzOrderGdDetailLayoutBinding)bind(component, view, R.layout.act_new_rz_order_gd_detail_layout);
  }
}
