/*
 * Runs the carrier's order-taking home page. It loads pending, unpaid and paid counts plus two
 * goods lists from the order index endpoint, then fills both status headers and the list adapter.
 * The first valid location fix triggers an auto-refresh that sends coordinates with the request.
 * Pull-to-refresh, an OrderRefleshEvent and any returning activity result also reload the page.
 * refreshStatus sets the error, location and route-hint views from isNetworkError, the location
 * permission and the last parsed orderhomeBean. Taking an order first checks real-name auth (type
 * 2), then qualification (type 1), and calls OrderBusiness.takeOrder only when both return 3.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.OrderTakeAdapter;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.impl.AuthResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.NetworkCallback;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.OrderhomeBean;
import com.zenraren.wuliudidi.czrestruct.model.TrunkListBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.LocationUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyScrollView;
import com.zenraren.wuliudidi.databinding.FragmentRzOrdertakeBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.qr.ConfirmGoodsActivity;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.hs.getpicture.utils.AndroidPermission;
import com.react.ZenraRenReactActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzOrderTakeFragment extends RzBaseFragment<FragmentRzOrdertakeBinding> implements View.OnClickListener {

    /**
     * getOrderHomeData appends a lng/lat query to this endpoint once a location fix is stored;
     * until then it is requested bare.
     */
    private String orderHomeDataUrl = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/index";
    /**
     * Used only by getTruckList; being static, it is shared by all instances.
     */
    private static String truckList = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/goods/truckList";
    private OrderTakeAdapter orderTakeAdapter;
    private OrderhomeBean orderhomeBean;
    /**
     * Either onError sets this to true and Success sets it to false. refreshStatus reads it to
     * show the network error view, and the scroll listener reads it to keep the sticky header
     * hidden.
     */
    private boolean isNetworkError = false;

    /**
     * Scroll offset at which the floating ivflowcontrol button slides out or back.
     */
    private final int THRESHOLD = 150;
    private int distance = 0;
    /**
     * Tracks whether the button is shown, so an animation starts only when the offset crosses
     * THRESHOLD and not on every scroll event.
     */
    private boolean visible = true;

    /**
     * Holds only the first successful fix; initLocation ignores later fixes, so the query
     * coordinates never change for this fragment.
     */
    private AMapLocation location;


    @Override
    protected void initEvents() {
        initLocation();

        // The QR scan entry returns with a toast when the camera permission check fails, so
        // ConfirmGoodsActivity starts only with permission.
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /// 去支付扫描二维码界面
                if(!AndroidPermission.accessCameraPermission(getActivity())){
                    ToastUtil.show(getActivity(),"请先允许相机权限");
                    return;
                }
                Intent intent = new Intent(getActivity(), ConfirmGoodsActivity.class);
                intent.putExtra("from", "my_wallet");
                intent.putExtra("consumeAccountType", "consumeAccount");
                startActivity(intent);
            }
        });
        // Index -1 opens the React route navigator with request code 1. Any other index starts the
        // auth chain for the adapter item at that index.
        orderTakeAdapter = new OrderTakeAdapter(new SingleSelectCallback() {
            @Override
            public void select(int index) {
                if (index == -1) {
                    Intent intent = new Intent(getActivity(), ZenraRenReactActivity.class);
                    intent.putExtra("routeName", "CommonRouteNavigator");
                    intent.putExtra("isFromNewCheZhu", true);
                    // onActivityResult does not check requestCode, so any result, including a
                    // cancel, refreshes the page.
                    startActivityForResult(intent, 1);
                } else {
                    whetherRealNameAuth(2, index);
                }
            }
        });
        mPageBinding.lvOrdertake.setAdapter(orderTakeAdapter);
        // The scrolling header and the sticky copy share this listener, so onClick compares the
        // view against both instances of each tab.
        mPageBinding.headview.getLay_status_wait().setOnClickListener(this);
        mPageBinding.headview.getLay_status_onfinish().setOnClickListener(this);
        mPageBinding.headview.getLay_status_hasfinish().setOnClickListener(this);
        mPageBinding.headviewstick.getLay_status_wait().setOnClickListener(this);
        mPageBinding.headviewstick.getLay_status_onfinish().setOnClickListener(this);
        mPageBinding.headviewstick.getLay_status_hasfinish().setOnClickListener(this);

        mPageBinding.layCompleteRouteInformation.setOnClickListener(this);
        mPageBinding.laySeeMoreGoods.setOnClickListener(this);
        mPageBinding.ivflowcontrol.setOnClickListener(this);
        // Above 150 with the button visible, it hides; below 150 with it hidden, it shows; exactly
        // 150 changes nothing. Scrolling to 200 hides it once, moving between 160 and 300 starts
        // no new animation, and returning to 100 shows it.
        mPageBinding.scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY > THRESHOLD && visible) {
                    hideButton();
                    visible = false;
                    distance = 0;
                } else if (scrollY < THRESHOLD && !visible) {
                    showButton();
                    visible = true;
                    distance = 0;
                }
                // The sticky header appears only after the banner has scrolled out of view and
                // while no network error is flagged.
                mPageBinding.headviewstick.setVisibility(scrollY < mPageBinding.rzBanner.getHeight() || isNetworkError ? View.GONE : View.VISIBLE);
            }
        });
        // The cast assumes the host activity is RzMainActivity; any other host throws
        // ClassCastException on tap.
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RzMainActivity) getActivity()).menu.showMenu(true);
            }
        });
        mPageBinding.lvOrdertake.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RzOrderDetailActivity.class);
                // The position is used directly as the index into the adapter list, which holds
                // the first list followed by the last.
                intent.putExtra("waybillId", ((GoodsItemBean) orderTakeAdapter.getList().get(position)).getId());
                intent.putExtra("isCancel", "");
                startActivity(intent);
            }
        });
        mPageBinding.refreshlay.setRefreshHeader(new ClassicsHeader(getActivity()));
        mPageBinding.refreshlay.setHeaderHeight(60);
        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull, including one started by autoRefresh, reloads through
                // getOrderHomeData.
                getOrderHomeData();
            }
        });

        // Only shows a toast when the check returns false. The location error view's callback
        // below repeats the same check when the user acts on it.
        if(!AndroidPermission.accessLocationPermission(getActivity())){
            ToastUtil.show(getActivity(),"请允许定位权限");
        }
        mPageBinding.commonemptyviewLocationError.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int index) {
                if(!AndroidPermission.accessLocationPermission(getActivity())){
                    ToastUtil.show(getActivity(),"请允许定位权限");
                }

            }
        });
    }

    /**
     * Delivered on the main thread, then routed through autoRefresh so the reload goes through the
     * refresh header and onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefleshEvent event) {
        if(!getActivity().isFinishing()){
            mPageBinding.refreshlay.autoRefresh();
        }
    }

    private void showButton() {
        // Animates back to translationX 0 over 400 ms, undoing hideButton.
        mPageBinding.ivflowcontrol.animate().translationX(0).setDuration(400).setInterpolator(new AccelerateInterpolator(3));
    }

    private void hideButton() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPageBinding.ivflowcontrol.getLayoutParams();
        // Slides left by half the view height plus its bottom margin. With a height of 100 px and
        // a bottomMargin of 20 px, translationX becomes -70.
        mPageBinding.ivflowcontrol.animate().setDuration(400).translationX(-(mPageBinding.ivflowcontrol.getHeight() / 2 + layoutParams.bottomMargin)).setInterpolator(new AccelerateInterpolator(3));
    }


    //先查实名认证(type 2)，通过(3)后再查资格认证(type 1)，都通过才接单
    public void whetherRealNameAuth(final int type, final int index) {
        // Resolves the item at call time, so the chain acts on that object even if a refresh
        // replaces the adapter list before the auth calls return.
        whetherRealNameAuth(type, index, (GoodsItemBean) orderTakeAdapter.getList().get(index));
    }

    private void whetherRealNameAuth(final int type, final int index, final GoodsItemBean item) {
        // A failed or empty result does nothing, showing neither a dialog nor an order. A
        // non-numeric result makes Integer.valueOf throw NumberFormatException.
        UserBusiness.getAuthCertification(type, new ResultsCallback() {
            @Override
            public void callback(boolean isAccuess, String reslut) {
                if (isAccuess && !TextUtils.isEmpty(reslut)) {
                    switch (type) {
                        // Type 1 is the qualification check. Status 3 takes the order; any other
                        // status shows the certification dialog for that status.
                        case 1:
                            int number = Integer.valueOf(reslut);
                            if (number == 3) {
                                // The item was resolved from the adapter list when the chain
                                // started, not when the callbacks return.
                                OrderBusiness.takeOrder(item);
                            } else {
                                AuthDialogUtil.showAuthCertifyAuthDialog(getActivity(), number);
                            }
                            break;
                        // Type 2 is the real-name check. Status 3 moves on to type 1 with the same
                        // item; otherwise the real-name dialog shows the status.
                        case 2:
                            int number1 = Integer.valueOf(reslut);
                            if (number1 == 3) {
                                whetherRealNameAuth(1, index, item);
                            } else {
                                AuthDialogUtil.showRealNameAuthDialog(getActivity(), number1);
                            }
                            break;
                    }
                }
            }
        });
    }


    @Override
    protected void loadDatas() {
        // The initial load can run before any location fix, so it may go out without coordinates;
        // the first fix triggers a second load.
        getOrderHomeData();
    }

    @Override
    protected void refleshUI() {
        ScreenUtils.setViewdp(getActivity(), mParentPageBinding.commonHeaderContainer.getIv_back_one());
        mParentPageBinding.commonHeaderContainer.getIv_back_one().setImageResource(R.drawable.default_head_login);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("蓝鲸货运");
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_qr_code);

        // Builds the banner from three local drawables stretched with FIT_XY. The indicator uses
        // ball_drawable with sizes converted from 8 dp and 10 dp.
        mPageBinding.rzBanner.init(true);
        int[] sources = {
                R.drawable.banner1,
                R.drawable.banner2,
                R.drawable.banner3,
        };
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < sources.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(sources[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewList.add(imageView);
        }
        mPageBinding.rzBanner.setData(viewList, R.drawable.ball_drawable,
                ScreenUtils.dp2px(getActivity(), 8), ScreenUtils.dp2px(getActivity(), 10));

        //设置状态
        refreshStatus();

    }

    /**
     * Can be called at any time, from callbacks, permission results and activity results, because
     * it only derives visibility from current state and does not fetch.
     */
    private void refreshStatus() {
        mPageBinding.commonemptyviewNetworkError.setType(CommonEmptyView.ViewStatus.failed_network);
        mPageBinding.commonemptyviewNetworkError.setVisibility(isNetworkError ? View.VISIBLE : View.GONE);

        if (isNetworkError) {
            // Clearing the list on error keeps stale goods from showing behind the network error
            // view.
            orderTakeAdapter.clearList();
            orderTakeAdapter.notifyDataSetChanged();
        }

        mPageBinding.commonemptyviewLocationError.setType(CommonEmptyView.ViewStatus.failed_position_with_operation_failed_network);
        // The location error view and the normal page are mutually exclusive, both keyed on
        // accessLocationPermission2.
        mPageBinding.commonemptyviewLocationError.setVisibility(!AndroidPermission.accessLocationPermission2(getActivity()) ? View.VISIBLE : View.GONE);
        mPageBinding.layNormalPage.setVisibility(AndroidPermission.accessLocationPermission2(getActivity()) ? View.VISIBLE : View.GONE);
        mPageBinding.commonemptyviewLocationError.setEnableReflesh(false);

        // With no data loaded (orderhomeBean null), the route hint shows. With data, it shows only
        // when the first list counts as empty and the route is incomplete. Any exception during
        // this check, such as a null dataMap, hides it.
        boolean isVisibiable = true;
        try {
            isVisibiable = orderhomeBean != null
                    ? StringUtils.isEmptyString(orderhomeBean.getDataMap().getFirst()) && !orderhomeBean.isIsRouteComplete()
                    : true;
        } catch (Exception e) {
            isVisibiable = false;
        }
        mPageBinding.layCompleteRouteInformation.setVisibility(isVisibiable ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View view) {
        // The first three branches form an if/else chain and the later checks are separate ifs.
        // The wait, onfinish and hasfinish tabs open RzOrderListActivity with type 0, 1 and 2.
        if (view == mPageBinding.headview.getLay_status_wait() || view == mPageBinding.headviewstick.getLay_status_wait()) {
            Intent intent = new Intent(getActivity(), RzOrderListActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (view == mPageBinding.ivflowcontrol) {

        } else if (view == mPageBinding.headview.getLay_status_onfinish() || view == mPageBinding.headviewstick.getLay_status_onfinish()) {
            Intent intent = new Intent(getActivity(), RzOrderListActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
        if (view == mPageBinding.headview.getLay_status_hasfinish() || view == mPageBinding.headviewstick.getLay_status_hasfinish()) {
            Intent intent = new Intent(getActivity(), RzOrderListActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
        if (view == mPageBinding.laySeeMoreGoods) {
            // Switches RzMainActivity to page 1 only after AuthDialogUtil reports that the auth
            // checks passed.
            AuthDialogUtil.authAndRealNameVerfify(getActivity(), new AuthResultCallback() {
                @Override
                public void passcCallback(int content) {
                    ((RzMainActivity) getActivity()).selectPage(1);
                }
            });

        }
        // Opens the same React route navigator as the adapter's index -1 entry, with the same
        // request code.
        if (view == mPageBinding.layCompleteRouteInformation) {
            Intent intent = new Intent(getActivity(), ZenraRenReactActivity.class);
            intent.putExtra("routeName", "CommonRouteNavigator");
            intent.putExtra("isFromNewCheZhu", true);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 获取订单首页信息
     */
    public void getOrderHomeData() {
        // Coordinates are rounded to six decimals by formatDouble1 before being put into the query
        // string.
        String locationHint = "";
        if (location != null) {
            String lng = formatDouble1(location.getLongitude()) + "";
            String lat = formatDouble1(location.getLatitude()) + "";
            locationHint = "?lng=" + lng + "&lat=" + lat;
        }
        DidiApp.getHttpManager().doGet(getActivity(), orderHomeDataUrl + locationHint, new RequestCallback() {
            @Override
            public void Success(String reslutJson) {
                // finishRefresh runs on success and on both error paths, so the refresh header
                // always stops.
                mPageBinding.refreshlay.finishRefresh();
                isNetworkError = false;

                // A null body still clears the error flag and reruns refreshStatus, but leaves the
                // counts and the list unchanged.
                if (reslutJson != null) {
                    orderhomeBean = JSON.parseObject(reslutJson, OrderhomeBean.class);

                    mPageBinding.headview.getTv_status_wait().setText(orderhomeBean.getUnCheckNum() + "");
                    mPageBinding.headviewstick.getTv_status_wait().setText(orderhomeBean.getUnCheckNum() + "");
                    mPageBinding.headview.getTv_status_onfinish().setText(orderhomeBean.getUnPayNum() + "");
                    mPageBinding.headviewstick.getTv_status_onfinish().setText(orderhomeBean.getUnPayNum() + "");
                    mPageBinding.headview.getTv_status_hasfinish().setText(orderhomeBean.getPayNum() + "");
                    mPageBinding.headviewstick.getTv_status_hasfinish().setText(orderhomeBean.getPayNum() + "");

                    // The last item of the first list is flagged to display the route-information
                    // prompt whenever the route is incomplete.
                    List<GoodsItemBean> first = orderhomeBean.getDataMap().getFirst();
                    if(first!=null&&first.size()!=0){
                        first.get(first.size()-1).setDisRouteInformation(!orderhomeBean.isIsRouteComplete());
                    }

                    // The adapter is rebuilt from scratch as the first list followed by the last,
                    // which the item click handler depends on for its positions.
                    orderTakeAdapter.clearList();
                    orderTakeAdapter.addlist(first);
                    orderTakeAdapter.addlist(orderhomeBean.getDataMap().getLast());
                    orderTakeAdapter.notifyDataSetChanged();

                }
                refreshStatus();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                mPageBinding.refreshlay.finishRefresh();
                isNetworkError = true;
                refreshStatus();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mPageBinding.refreshlay.finishRefresh();
                isNetworkError = true;
                refreshStatus();
            }

        });
    }

    private double formatDouble1(double d) {
        // Rounds to six decimal places. For 116.3974125: times 1e6 gives 116397412.5, Math.round
        // gives 116397413, and dividing by 1e6 gives 116.397413.
        return (double) Math.round(d * 1000000) / 1000000;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every request code and result code, so returning from the route navigator shows
        // updated route state.
        refreshStatus();
        mPageBinding.refreshlay.autoRefresh();
    }

    /**
     * Uses the activity on top of ActivityManager instead of this fragment's activity. It reports
     * true only when the parsed list is non-empty, and otherwise false with the raw body, the
     * exception text or the error message.
     */
    public void getTruckList(final NetworkCallback callback) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        DidiApp.getHttpManager().doGet(activity, truckList, new RequestCallback() {
            @Override
            public void Success(String reslutJson) {
                if (reslutJson != null) {
                    List<TrunkListBean> list = JSON.parseArray(reslutJson, TrunkListBean.class);
                    if (list.size() == 0) {
                        callback.callback(false, reslutJson);
                    } else {
                        callback.callback(true, reslutJson);
                    }
                } else {
                    callback.callback(false, reslutJson);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                callback.callback(false, e.toString());
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                callback.callback(false, message);
            }
        });
    }

    @Override
    protected int setViewId() {
        return R.layout.fragment_rz_ordertake;
    }


    /**
     * Public hook that reruns refreshStatus after a permission result so the location views switch
     * without a reload.
     */
    public void reflushUIAfterPermission() {
        refreshStatus();
    }

    private void initLocation() {
        LocationUtil.getInstance().registListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 is AMap's success code. Only the first such fix is stored, and it
                // triggers a status update and an auto-refresh that resends the request with
                // coordinates.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    if (location == null) {
                        location = aMapLocation;
                        refreshStatus();
                        mPageBinding.refreshlay.autoRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared LocationUtil when this fragment is destroyed.
        LocationUtil.getInstance().stop();
    }
}
