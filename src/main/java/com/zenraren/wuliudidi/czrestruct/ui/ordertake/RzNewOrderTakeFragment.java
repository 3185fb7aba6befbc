/*
 * Drives the order-taking home screen: a banner, three status tabs with counts, and a list of
 * goods items fetched from the order index endpoint using the host activity's coordinates.
 * initEvents wires the header buttons, the tabs in both the inline and sticky headers, list
 * clicks, scrolling and pull-to-refresh. loadDatas, pulling down, and each autoRefresh call lead
 * to getOrderHomeData. Its callbacks store orderhomeBean and isNetworkError and then call
 * refreshStatus, which sets which error, location and route-prompt views show from those two
 * fields and the location permission. Taking an order first checks real-name auth, then either
 * takes it directly or opens a confirm dialog whose submission refreshes the screen again.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.NewOrderTakeAdapter;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.dialog.ReceiptDialog;
import com.zenraren.wuliudidi.czrestruct.impl.AuthResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.WhetherRealNameAuthCallback;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.OrderhomeBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.FragmentRzNewOrdertakeBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.qr.ConfirmGoodsActivity;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.hs.getpicture.utils.AndroidPermission;
import com.react.ZenraRenReactActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接单页面
 */
public class RzNewOrderTakeFragment extends RzBaseFragment<FragmentRzNewOrdertakeBinding> implements View.OnClickListener {

    /**
     * Last parsed home response; stays null until the first successful load, and refreshStatus
     * treats null as "show the route prompt".
     */
    private OrderhomeBean orderhomeBean;
    private NewOrderTakeAdapter orderTakeAdapter;
    private String orderHomeDataUrl = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/index";
    /**
     * Set by the request callbacks before they call refreshStatus, which reads it to show the
     * network error view and clear the list; the scroll listener reads it to keep the sticky
     * header hidden while the error shows.
     */
    private boolean isNetworkError = false;//是否是网络错误

    @Override
    protected int setViewId() {
        return R.layout.fragment_rz_new_ordertake;
    }

    /**
     * Scroll offset in pixels at which the floating button slides out or back in.
     */
    private final int THRESHOLD = 150;
    private int distance = 0;
    /**
     * Tracks the floating button's current state so each animation starts only once per crossing
     * of THRESHOLD, not on every scroll event.
     */
    private boolean visible = true;//悬浮按钮是否显示

    @Override
    protected void initEvents() {
        //打开扫码页
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan page is opened only when the camera permission check passes; otherwise
                // the user gets a toast and nothing is started.
                if (!AndroidPermission.accessCameraPermission(RzNewOrderTakeFragment.this.getActivity())) {
                    ToastUtil.show(RzNewOrderTakeFragment.this.getActivity(), "请先允许相机权限");
                    return;
                }
                Intent intent = new Intent(RzNewOrderTakeFragment.this.getActivity(), ConfirmGoodsActivity.class);
                intent.putExtra("from", "my_wallet");
                intent.putExtra("consumeAccountType", "consumeAccount");
                startActivity(intent);
            }
        });
        //给List里面的item设置
        orderTakeAdapter = new NewOrderTakeAdapter(null, true);
        orderTakeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.lay_complete_route_information) {
                    //完善行车路线信息
                    Intent intent = new Intent(getActivity(), ZenraRenReactActivity.class);
                    intent.putExtra("routeName", "CommonRouteNavigator");
                    intent.putExtra("isFromNewCheZhu", true);
                    startActivityForResult(intent, 1);
                } else if (view.getId() == R.id.iv_take_order_commit) {//接单
                    // The item is taken by the clicked position at click time, so a refresh
                    // before the auth result arrives does not change which order is taken.
                    final GoodsItemBean goodsItemBean = (GoodsItemBean) adapter.getData().get(position);
                    // Only a positive authenticity result leads anywhere; a failed check and the
                    // realName callback do nothing here.
                    OrderBusiness.whetherRealNameAuth(2, new WhetherRealNameAuthCallback() {
                        @Override
                        public void authenticity(boolean isAuth) {
                            if (isAuth) {
                                // Items of this type need a confirmation step through a dialog,
                                // while every other type is taken in a single call.
                                if (TextUtils.equals("GONGYING_WORKORDER", goodsItemBean.getType())) {
                                    goToOrderConfirmPage(goodsItemBean.getId());
                                } else {
                                    OrderBusiness.takeOrder(goodsItemBean);
                                }
                            }
                        }

                        @Override
                        public void realName(boolean isAuth) {

                        }
                    });
                }
            }
        });
        mPageBinding.lvOrdertake.setAdapter(orderTakeAdapter);
        //headview里面的设置每个选项卡的监听:
        mPageBinding.headview.getLay_status_wait().setOnClickListener(this);
        mPageBinding.headview.getLay_status_onfinish().setOnClickListener(this);
        mPageBinding.headview.getLay_status_hasfinish().setOnClickListener(this);
        //stickyheaderview里面的设置每个选项卡的监听:
        mPageBinding.headviewstick.getLay_status_wait().setOnClickListener(this);
        mPageBinding.headviewstick.getLay_status_onfinish().setOnClickListener(this);
        mPageBinding.headviewstick.getLay_status_hasfinish().setOnClickListener(this);
        //完善行车信息:
        mPageBinding.layCompleteRouteInformation.setOnClickListener(this);
        // 查看更多货源
        mPageBinding.laySeeMoreGoods.setOnClickListener(this);
        //悬浮球的设置
        mPageBinding.ivflowcontrol.setOnClickListener(this);
        // The second lambda argument is the new vertical scroll offset; at exactly 150 neither
        // branch runs, so the button keeps its current state.
        mPageBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (i1 > THRESHOLD && visible) {
                hideButton();
                visible = false;
                distance = 0;
            } else if (i1 < THRESHOLD && !visible) {
                showButton();
                visible = true;
                distance = 0;
            }
            // The sticky copy of the tabs appears once the banner has scrolled fully out of view,
            // for example at a scroll of 400 with a 400-pixel banner, but never while the network
            // error is shown.
            mPageBinding.headviewstick.setVisibility(i1 >= mPageBinding.banner.getHeight() && !isNetworkError ? View.VISIBLE : View.GONE);
        });
        //点击左边切换菜单
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RzMainActivity) getActivity()).menu.showMenu(true);
            }
        });
        // Picks the detail screen by the item's type string; an item with an unrecognised type
        // opens nothing.
        orderTakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                GoodsItemBean goodsItemBean = (GoodsItemBean) adapter.getData().get(position);
                if (TextUtils.equals("GONGYING_WORKORDER", goodsItemBean.getType())) {
                    intent = new Intent(getActivity(), NewRzOrderGdDetailActivity.class);
                } else if (TextUtils.equals("ZCT_WAYBILL", goodsItemBean.getType())) {
                    intent = new Intent(getActivity(), RzOrderDetailActivity.class);
                } else if (TextUtils.equals("GONGYING_WAYBILL", goodsItemBean.getType())) {
                    intent = new Intent(getActivity(), NewRzOrderDetailActivity.class);
                }
                if (intent == null) {
                    return;
                }
                // Each detail screen gets the same extras, the item id as waybillId and an empty
                // isCancel.
                intent.putExtra("waybillId", goodsItemBean.getId());
                intent.putExtra("isCancel", "");
                startActivity(intent);
            }
        });
        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getOrderHomeData();
            }
        });
        // Checked once at setup; the location error view's retry callback below runs the same
        // check again when the user taps it.
        if (!AndroidPermission.accessLocationPermission(getActivity())) {
            ToastUtil.show(getActivity(), "请允许定位权限");
        }
        mPageBinding.commonemptyviewLocationError.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int index) {
                if (!AndroidPermission.accessLocationPermission(getActivity())) {
                    ToastUtil.show(getActivity(), "请允许定位权限");
                }
            }
        });
    }


    /**
     * Sticky and on the main thread, so an event posted before this fragment subscribed is still
     * delivered and the UI call runs safely; autoRefresh fires the refresh listener, which reloads
     * through getOrderHomeData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefleshEvent event) {
        LogUtil.i("xx", "OrderRefleshEvent");
        // Skips the refresh when the host activity is already closing.
        if (!getActivity().isFinishing())
            mPageBinding.refreshlay.autoRefresh();
    }

    private void goToOrderConfirmPage(final String gdId) {
        // The loading dialog is hidden in both the success and error callbacks, so it never stays
        // up after the request ends.
        LoadingDialogManager.getInstance().showDialog(getActivity());
        OrderBusiness.getConsignmentOrderConfirm(gdId, new RequestCallback() {
            @Override
            public void Success(String t) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null response body is reported as a data error instead of opening an empty
                // dialog.
                if (t != null) {
                    // Bottom-anchored, full-width dialog that the user can dismiss by back or by
                    // touching outside.
                    final ReceiptDialog receiptDialog = new ReceiptDialog.Builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setWidthScale(1.0F)
                            .setLocal(BaseDialogFragment.Local.BOTTOM)
                            .build();
                    receiptDialog.setOrderConfirmId(gdId);
                    receiptDialog.setOrderConfirmBean(t);
                    receiptDialog.setListener(new ReceiptDialog.SubmitOrderListener() {
                        @Override
                        public void submitSuccess() {
                            // After a successful submission the list is reloaded so the taken
                            // order and the tab counts update.
                            mPageBinding.refreshlay.autoRefresh();
                        }
                    });
                    receiptDialog.show(getFragmentManager());
                } else {
                    ToastUtil.show(getActivity(), "数据异常");
                }
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(getActivity(), errorMessage);
            }
        });
    }

    /**
     * 显示按钮
     */
    private void showButton() {
        // Returns the button to its resting position, undoing the offset set by hideButton.
        mPageBinding.ivflowcontrol.animate().translationX(0).setDuration(400).setInterpolator(new AccelerateInterpolator(3));
    }

    /**
     * 隐藏按钮
     */
    private void hideButton() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPageBinding.ivflowcontrol.getLayoutParams();
        // Slides the button left by half its height plus its bottom margin; for example a height
        // of 120 and a margin of 40 move it by -100 pixels.
        mPageBinding.ivflowcontrol.animate().setDuration(400).translationX(-(mPageBinding.ivflowcontrol.getHeight() / 2 + layoutParams.bottomMargin)).setInterpolator(new AccelerateInterpolator(3));
    }

    @Override
    protected void loadDatas() {
        // The first load uses the same request as pull-to-refresh.
        getOrderHomeData();
    }

    @Override
    protected void refleshUI() {
        // 设置头部信息:
        ScreenUtils.setViewdp(getActivity(), mParentPageBinding.commonHeaderContainer.getIv_back_one());
        mParentPageBinding.commonHeaderContainer.getIv_back_one().setImageResource(R.drawable.default_head_login);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("示例货运");
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_qr_code);

        // 设置banner
        mPageBinding.banner.init(true);
        // Each drawable becomes a stretched ImageView page; the two indicator sizes are given in
        // dp and converted to pixels.
        int[] ds = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3};
        List<View> imageViews = new ArrayList<>();
        for (int i = 0; i < ds.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(ds[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(imageView);
        }
        mPageBinding.banner.setData(imageViews, R.drawable.ball_drawable, ScreenUtils.dp2px(getActivity(), 8), ScreenUtils.dp2px(getActivity(), 10));
        // Runs at first draw, before any data arrives, so the route prompt shows because
        // orderhomeBean is still null.
        refreshStatus();
    }

    private void refreshStatus() {
        //设置下面的三种类型的提示
        mPageBinding.commonemptyviewNetworkError.setType(CommonEmptyView.ViewStatus.failed_network);
        // The setType call runs before the visibility change so the view already has its
        // network-failure content when it appears.
        mPageBinding.commonemptyviewNetworkError.setVisibility(isNetworkError ? View.VISIBLE : View.GONE);

        if (isNetworkError) {
            // On a network error the old items are dropped so stale orders are not shown under the
            // error view.
            orderTakeAdapter.getData().clear();
            orderTakeAdapter.notifyDataSetChanged();
        }

        mPageBinding.commonemptyviewLocationError.setType(CommonEmptyView.ViewStatus.failed_position_with_operation_failed_network);
        // The location error view and the normal page are opposites: exactly one of them is
        // visible, depending on the permission check.
        mPageBinding.commonemptyviewLocationError.setVisibility(AndroidPermission.accessLocationPermission2(getActivity()) ? View.GONE : View.VISIBLE);
        mPageBinding.layNormalPage.setVisibility(AndroidPermission.accessLocationPermission2(getActivity()) ? View.VISIBLE : View.GONE);
        mPageBinding.commonemptyviewLocationError.setEnableReflesh(false);
        // Defaults to showing the prompt; this only stays true when there is no response yet, or
        // the first group counts as empty and the route is not complete.
        boolean isShowRouteInfo = true;
        try {
            if (orderhomeBean != null) {
                //如果第一组数据不为空，或者路线已完善，那么就隐藏完善路线这个选项卡
                if (!StringUtils.isEmptyString(orderhomeBean.getDataMap().getFirst())) {
                    isShowRouteInfo = false;
                } else {
                    // With no first-group items, the prompt shows only while the route is still
                    // incomplete.
                    isShowRouteInfo = orderhomeBean.isIsRouteComplete() ? false : true;
                }
            }
        } catch (Exception e) {
            // Any failure while reading the response, such as a missing data map, hides the prompt
            // instead of crashing.
            isShowRouteInfo = false;
        }
        mPageBinding.layCompleteRouteInformation.setVisibility(isShowRouteInfo ? View.VISIBLE : View.GONE);

    }


    @Override
    public void onClick(View v) {
        // Both tab rows, inline and sticky, map to the same list screen; the type extra is 0, 1 or
        // 2 in tab order.
        if (v == mPageBinding.headview.getLay_status_wait() || v == mPageBinding.headviewstick.getLay_status_wait()) {

            Intent intent = new Intent(getActivity(), RzOrderListActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (v == mPageBinding.headview.getLay_status_onfinish() || v == mPageBinding.headviewstick.getLay_status_onfinish()) {
            Intent intent = new Intent(getActivity(), RzOrderListActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v == mPageBinding.headview.getLay_status_hasfinish() || v == mPageBinding.headviewstick.getLay_status_hasfinish()) {
            Intent intent = new Intent(getActivity(), RzOrderListActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (v == mPageBinding.laySeeMoreGoods) {
            // The page switch only happens when the auth and real-name check passes the callback.
            AuthDialogUtil.authAndRealNameVerfify(getActivity(), new AuthResultCallback() {
                @Override
                public void passcCallback(int type) {
                    ((RzMainActivity) getActivity()).selectPage(1);
                }
            });
        } else if (v == mPageBinding.layCompleteRouteInformation) {
            //完善行车路线信息
            Intent intent = new Intent(getActivity(), ZenraRenReactActivity.class);
            intent.putExtra("routeName", "CommonRouteNavigator");
            intent.putExtra("isFromNewCheZhu", true);
            // Request code 1; onActivityResult refreshes on any returning result without checking
            // this code.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 获取接单首页数据（选项卡数量与列表）
     */
    public void getOrderHomeData() {
        // Coordinates come from the host activity, so this assumes it is an RzMainActivity, and
        // are rounded to six decimals before going into the query.
        String params = "?lng=" + formatDouble1(((RzMainActivity) getActivity()).getLongitude())
                + "&lat=" + formatDouble1(((RzMainActivity) getActivity()).getLatitude());
        DidiApp.getHttpManager().doGet(getActivity(), orderHomeDataUrl + params, new RequestCallback() {
            @Override
            public void Success(String t) {
                // The refresh spinner is stopped first in every callback, so a failed or empty
                // response never leaves it spinning.
                mPageBinding.refreshlay.finishRefresh();
                isNetworkError = false;
                if (t != null) {
                    orderhomeBean = JSON.parseObject(t, OrderhomeBean.class);
                    // Counts are written to both tab rows so the inline and sticky headers always
                    // agree.
                    mPageBinding.headview.getTv_status_wait().setText("" + orderhomeBean.getUnCheckNum());
                    mPageBinding.headviewstick.getTv_status_wait().setText("" + orderhomeBean.getUnCheckNum());
                    mPageBinding.headview.getTv_status_onfinish().setText("" + orderhomeBean.getUnPayNum());
                    mPageBinding.headviewstick.getTv_status_onfinish().setText("" + orderhomeBean.getUnPayNum());
                    mPageBinding.headview.getTv_status_hasfinish().setText("" + orderhomeBean.getPayNum());
                    mPageBinding.headviewstick.getTv_status_hasfinish().setText("" + orderhomeBean.getPayNum());
                    List<GoodsItemBean> dataList = orderhomeBean.getDataMap().getFirst();
                    if (dataList != null && dataList.size() != 0) {
                        // Only the last item of the first group is flagged, with the inverse of
                        // the route-complete flag; for two first-group items, index 1 gets it.
                        dataList.get(dataList.size() - 1).setDisRouteInformation(!orderhomeBean.isIsRouteComplete());
                    }
                    // The first group and then the last group are merged into a fresh list; for
                    // example two and three items give five rows, and a null group adds nothing.
                    List<GoodsItemBean> list = new ArrayList<>();
                    if (dataList != null) {
                        list.addAll(dataList);
                    }
                    if (orderhomeBean.getDataMap().getLast() != null) {
                        list.addAll(orderhomeBean.getDataMap().getLast());
                    }
                    orderTakeAdapter.setNewData(list);
                    orderTakeAdapter.notifyDataSetChanged();
                }
                // Called after the fields are updated, because refreshStatus decides visibility
                // from orderhomeBean and isNetworkError.
                refreshStatus();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                mPageBinding.refreshlay.finishRefresh();
                // The flag must be set before refreshStatus, which uses it to show the error view
                // and empty the list.
                isNetworkError = true;
                refreshStatus();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                // This error path also shows the message to the user, then follows the same reset
                // as the other error callback.
                ToastUtil.show(getContext(), errorMessage);
                mPageBinding.refreshlay.finishRefresh();
                isNetworkError = true;
                refreshStatus();
            }
        });
    }

    private double formatDouble1(double d) {
        // Rounds to six decimal places; for example 116.3974281 becomes 116.397428.
        return (double) Math.round(d * 1000000) / 1000000;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status update runs immediately so the permission-driven views change at once, and
        // the reload then fetches fresh data.
        refreshStatus();
        mPageBinding.refreshlay.autoRefresh();
    }

    public void reflushUIAfterPermission() {
        // Lets the host activity update the location error view and the normal page after a
        // permission result, without reloading data.
        refreshStatus();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared location helper when this fragment is destroyed.
        LocationUtil.getInstance().stop();
    }


}
