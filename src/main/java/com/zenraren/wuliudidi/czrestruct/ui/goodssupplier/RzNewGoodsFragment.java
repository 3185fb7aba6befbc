/*
 * Shows a paged, filterable list of goods for the host activity and lets the user open an entry or
 * take it. The user's start area, destination area and goods type are stored in fields. Each
 * change calls autoRefresh on the refresh layout, and its refresh listener resets to page 1 and
 * calls getOrderListData, which sends every filter plus the paging mark from the previous
 * response. Each response either fills the adapter or switches the LoadSir state view to empty or
 * failed. Taking an entry first passes a real-name check, then either opens a confirm dialog or
 * places the order directly, depending on the entry's type string.
 */
package com.zenraren.wuliudidi.czrestruct.ui.goodssupplier;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.AllOrderSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.NewOrderTakeAdapter;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.dialog.ReceiptDialog;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.WhetherRealNameAuthCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyGoodsCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.FailedNetworkCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressBean;
import com.zenraren.wuliudidi.czrestruct.model.DateListBean;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.NewGoodsListBean;
import com.zenraren.wuliudidi.czrestruct.model.SubCompany;
import com.zenraren.wuliudidi.czrestruct.model.TrunkTypeBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.NewRzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.NewRzOrderGdDetailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.FragmentRzNewGoodsBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.react.ZenraRenReactActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every cast of getActivity() to RzMainActivity here assumes that activity hosts this fragment;
 * any other host would throw ClassCastException on the first header click, list fetch or dialog
 * toggle.
 */
public class RzNewGoodsFragment extends RzBaseFragment<FragmentRzNewGoodsBinding> implements View.OnClickListener {
    /**
     * Drives initTrunk, which sets the goods-type text colour, arrow icon and the visibility of
     * the inline selection panel, and decides whether a tap on tvTrunk opens or closes it.
     */
    private boolean trunkTypeDialogShow = false; //是否显示dialog
    /**
     * Replaced on each successful dictionary fetch by the parsed server list; the adapter is fed
     * the DateListBean copies built from it.
     */
    private List<TrunkTypeBean> trunkLength = new ArrayList<>();
    private AllOrderSelectAdapter trunkLengthAdapter;
    private LoadService loadService;
    /**
     * Paged goods list endpoint called by getOrderListData.
     */
    private String orderlist = GloableParams.RESTRUCT_HOST + "wl/bill/bid/goods/list"; //货源列表
    /**
     * Dictionary endpoint, queried with dictType GOODS_TYPE to fill the goods-type choices.
     */
    private String queryDictByDictType = GloableParams.RESTRUCT_HOST + "/wl/common-service/dict/queryDictByDictType";//货物类型
    private NewOrderTakeAdapter orderTakeAdapter;

    /**
     * The six region fields are sent on every list request; an empty string means no constraint
     * for that level, which is what the nationwide choice and the free-text and company results
     * set.
     */
    private String senderAddressProvince = "";
    private String senderAddressCity = "";
    private String senderAddressDistrict = "";
    private String receiverAddressProvince = "";
    private String receiverAddressCity = "";
    private String receiverAddressDistrict = "";
    /**
     * Value half of the chosen DateListBean; the leading "全部" entry has an empty value, so
     * choosing it sends an empty goodsType.
     */
    private String goodsType = "";
    /**
     * Latest parsed response, kept so the next page can send its mark; it is overwritten by each
     * successful response, so the mark always comes from the most recent page.
     */
    private NewGoodsListBean goodsListBean;
    /**
     * 1-based page index: refresh resets it to 1, load-more adds 1 before the request, and
     * finishLoading and the success handler branch on whether it equals 1.
     */
    private int currentPage = 1;
    /**
     * Sent as the page size and also used as the threshold below which a returned page calls
     * finishLoadMore.
     */
    private int pageSize = 20;
    /**
     * Display text of the chosen areas, sent alongside the region ids as sendAreaText and
     * receiveAreaText.
     */
    private String sendAreaText = "";
    private String receiveAreaText = "";

    @Override
    protected int setViewId() {
        return R.layout.fragment_rz_new_goods;
    }

    @Override
    protected void initEvents() {

        // The header's back slot opens the side menu of the host activity instead of navigating
        // back.
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RzMainActivity) getActivity()).menu.showMenu(true);
            }
        });
        // Created with no data, so the list is empty until the first response is added.
        orderTakeAdapter = new NewOrderTakeAdapter(null);
        mPageBinding.lvOrdertake.setAdapter(orderTakeAdapter);
        mPageBinding.tvPlaceStart.setOnClickListener(this);
        mPageBinding.tvPlaceDestination.setOnClickListener(this);
        mPageBinding.tvTrunk.setOnClickListener(this);
        mPageBinding.viewBlank.setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);

        // The selection callback copies the chosen entry's value into goodsType and its key into
        // the label, closes the panel, then autoRefresh fires onRefresh so the list restarts at
        // page 1 with the new type.
        trunkLengthAdapter = new AllOrderSelectAdapter(getActivity(), 3, new SingleSelectCallback() {
            @Override
            public void select(int i) {
                goodsType = ((DateListBean) trunkLengthAdapter.getList().get(i)).getValue();
                mPageBinding.tvTrunk.setText(((DateListBean) trunkLengthAdapter.getList().get(i)).getKey());
                showDialog(false);
                mPageBinding.refreshlay.autoRefresh();
            }
        });
        mPageBinding.gvTrunkLength.setAdapter(trunkLengthAdapter);
        //下拉刷新
        mPageBinding.refreshlay.setEnableLoadMore(true);//是否启用上拉加载功能
        mPageBinding.refreshlay.setEnableOverScrollBounce(true);//是否启用越界回弹
        mPageBinding.refreshlay.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mPageBinding.refreshlay.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        mPageBinding.refreshlay.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 also makes getOrderListData clear the stored mark and the success
                // handler clear the adapter, so a refresh starts the list from scratch.
                currentPage = 1;
                getOrderListData();
            }
        });
        mPageBinding.refreshlay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent, so a load-more whose
                // request fails leaves currentPage one higher than the last page actually shown.
                currentPage += 1;
                getOrderListData();
            }
        });

        orderTakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen is chosen by the entry's type string; a type matching none of
                // the three known strings leaves intent null and the tap does nothing.
                GoodsItemBean goodsItemBean = (GoodsItemBean) adapter.getData().get(position);
                Intent intent = null;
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

                // Each detail activity receives the entry id under the key "waybillId", even for
                // the work-order type.
                intent.putExtra("waybillId", goodsItemBean.getId());
                startActivity(intent);
            }
        });

        orderTakeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the take-order button is handled; clicks on other child views are ignored.
                if (view.getId() == R.id.iv_take_order_commit) {
                    OrderBusiness.whetherRealNameAuth(2, new WhetherRealNameAuthCallback() {
                        @Override
                        public void authenticity(boolean isAuth) {
                            // Nothing happens when the check reports not authenticated, and the
                            // realName callback below is left empty.
                            if (isAuth) {
                                GoodsItemBean goodsItemBean = (GoodsItemBean) adapter.getData().get(position);
                                // Work orders go through a server-built confirmation dialog; every
                                // other type is passed straight to OrderBusiness.takeOrder with
                                // the whole item.
                                if (TextUtils.equals("GONGYING_WORKORDER", goodsItemBean.getType())) {
                                    goToOrderConfirmPage(goodsItemBean.getId());
                                } else {
                                    //抢单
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
    }

    /**
     * Shows a blocking loading dialog, fetches confirmation data for the order, and on success
     * opens a full-width bottom ReceiptDialog built from the raw result; the loading dialog is
     * hidden on both success and error before anything else is shown.
     */
    private void goToOrderConfirmPage(String orderId) {
        LoadingDialogManager.getInstance().showDialog(getActivity());
        OrderBusiness.getConsignmentOrderConfirm(orderId, new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (result != null) {
                    ReceiptDialog receiptDialog =
                            new ReceiptDialog.Builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setWidthScale(1f)
                                    .setLocal(BaseDialogFragment.Local.BOTTOM)
                                    .build();
                    // The dialog gets both the id and the unparsed result string, so it handles
                    // parsing itself.
                    receiptDialog.setOrderConfirmId(orderId);
                    receiptDialog.setOrderConfirmBean(result);
                    receiptDialog.setListener(new ReceiptDialog.SubmitOrderListener() {
                        @Override
                        public void submitSuccess() {
                            //提交成功后刷新列表
                            mPageBinding.refreshlay.autoRefresh();
                        }
                    });
                    receiptDialog.show(getFragmentManager());
                } else {
                    // A null result from the confirm request shows a "数据异常" toast and opens no
                    // dialog.
                    ToastUtil.show(getActivity(), "数据异常");
                }
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(getActivity(), errMsg);
            }
        });
    }


    @Override
    protected void loadDatas() {
        // Registering wraps refreshlay in LoadSir so success, empty and failed state views can
        // replace it; the reload tap refetches using the current page and filters, without
        // resetting currentPage.
        loadService = LoadSir.getDefault().register(mPageBinding.refreshlay, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getOrderListData();
            }
        });
        // The first fetch runs with currentPage 1 and all filters empty, so the initial list is
        // unfiltered apart from the activity's latitude and longitude.
        getOrderListData();
    }

    @Override
    protected void refleshUI() {

        // Turns the shared header into this screen's layout: a head icon on the left, a title, and
        // a location icon on the right that opens the route page in onClick.
        ScreenUtils.setViewdp(getActivity(), mParentPageBinding.commonHeaderContainer.getIv_back_one());
        mParentPageBinding.commonHeaderContainer.getIv_back_one().setImageResource(R.drawable.default_head_login);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("货源");
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_location);
        ScreenUtils.setViewdp(getActivity(), mParentPageBinding.commonHeaderContainer.getIv_menu_one(), 22, 22);
        // Syncs the goods-type widget with trunkTypeDialogShow, which starts as false, so the
        // panel begins hidden.
        initTrunk();
    }


    private void initTrunk() {
        // Theme colour and the selected arrow mark the filter as open; black and the unselected
        // arrow mark it closed.
        mPageBinding.tvTrunk.setTextColor(getResources().getColor(
                trunkTypeDialogShow ? R.color.theme_color : R.color.sdk_black));
        mPageBinding.tvTrunk.setImageResource(
                trunkTypeDialogShow ? R.drawable.triangle_select : R.drawable.triangle_unselect);
        mPageBinding.layTruckSelectDialog.setVisibility(
                trunkTypeDialogShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        //起点
        if (view == mPageBinding.tvPlaceStart) {
            // Both area pickers open RzPlaceStartActivity; the "type" extra and the request code
            // (0 for start, 1 for destination) tell onActivityResult which set of fields to fill.
            Intent intent = new Intent(getActivity(), RzPlaceStartActivity.class);
            intent.putExtra("type", 0);
            startActivityForResult(intent, 0);
        }
        //终点
        if (view == mPageBinding.tvPlaceDestination) {
            Intent intent = new Intent(getActivity(), RzPlaceStartActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        }
        //货物类型
        if (view == mPageBinding.tvTrunk) {
            // Opening always refetches the goods-type dictionary first; the panel is shown only
            // after a successful, non-null response, so on a network error the tap has no visible
            // effect.
            if (trunkTypeDialogShow) {
                showDialog(false);
            } else {
                getTrunkLengthData(new SingleSelectCallback() {
                    @Override
                    public void select(int i) {
                        showDialog(true);
                    }
                });
            }
        }

        // viewBlank acts as the tap-outside area that closes the goods-type panel.
        if (view == mPageBinding.viewBlank) {
            showDialog(false);
        }
        if (view == mParentPageBinding.commonHeaderContainer.getLay_menu_one()) {
            // The location icon launches a React Native screen, passing the route name and a flag
            // telling it the caller is this driver-side app.
            Intent intent = new Intent(getActivity(), ZenraRenReactActivity.class);
            intent.putExtra("routeName", "CommonRouteNavigator");
            intent.putExtra("isFromNewCheZhu", true);
            startActivity(intent);
        }
    }

    /**
     * Fetches the goods-type dictionary, maps each entry to a name/value pair, prepends "全部" with
     * an empty value, and hands the list to the adapter before invoking the callback with index 0
     * as a simple done signal. For a response of two types the adapter holds three rows, "全部" at
     * position 0.
     */
    private void getTrunkLengthData(SingleSelectCallback singleSelectCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", "GOODS_TYPE");
        DidiApp.getHttpManager().doGet(getActivity(), queryDictByDictType, params, new RequestCallback() {
            @Override
            public void Success(String result) {
                // Hides the shared loading dialog although this method does not show it itself.
                LoadingDialogManager.getInstance().hideDialog();
                if (result != null) {
                    trunkLength = JSON.parseArray(result, TrunkTypeBean.class);
                    List<DateListBean> data = getTextArray(trunkLength);
                    data.add(0, new DateListBean("全部", ""));
                    // The empty second argument is passed to the adapter alongside the new list.
                    trunkLengthAdapter.setList(data, "");
                    trunkLengthAdapter.notifyDataSetChanged();
                    singleSelectCallback.select(0);

                }

            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    /**
     * Returns an empty list for null input, so a null parse result still yields a list holding
     * only "全部".
     */
    private List<DateListBean> getTextArray(List<TrunkTypeBean> textbean) {
        List<DateListBean> textArry = new ArrayList<>();
        if (textbean == null) return textArry;
        for (int i = 0; i < textbean.size(); i++) {
            textArry.add(new DateListBean(textbean.get(i).getDictName(), textbean.get(i).getDictValue()));
        }
        return textArry;
    }

    /**
     * 按筛选条件和分页加载货源列表
     */
    private void getOrderListData() {
        // getNotNullStrStrong is applied to each region and area string before sending; goodsType
        // is sent as is.
        Map<String, Object> params = new HashMap<>();
        params.put("senderAddressProvince", StringUtils.getNotNullStrStrong(senderAddressProvince));
        params.put("senderAddressCity", StringUtils.getNotNullStrStrong(senderAddressCity));
        params.put("senderAddressDistrict", StringUtils.getNotNullStrStrong(senderAddressDistrict));
        params.put("receiverAddressProvince", StringUtils.getNotNullStrStrong(receiverAddressProvince));
        params.put("receiverAddressCity", StringUtils.getNotNullStrStrong(receiverAddressCity));
        params.put("receiverAddressDistrict", StringUtils.getNotNullStrStrong(receiverAddressDistrict));

        // Coordinates come from the host activity on every request, so each page is fetched for
        // the device's latest known position.
        params.put("lat", ((RzMainActivity) getActivity()).getLatitude());
        params.put("lng", ((RzMainActivity) getActivity()).getLongitude());
        // A refresh discards the previous mark so the server is asked for the first page without a
        // cursor.
        if (currentPage == 1) {
            if (goodsListBean != null) {
                goodsListBean.setMark(null);
            }
        }
        // The mark works as a paging cursor: after page 1 returns a mark, requesting page 2 sends
        // its gyTimestamp, timestamp and index next to currentPage 2; missing fields, or no mark
        // at all, are sent as empty strings.
        if (goodsListBean != null && goodsListBean.getMark() != null) {
            NewGoodsListBean.MarkBean markBean = goodsListBean.getMark();
            Object gyTimestamp = markBean.getGyTimestamp();
            Long timestamp = markBean.getTimestamp();
            params.put("mark.gyTimestamp", gyTimestamp == null ? "" : gyTimestamp);
            params.put("mark.timestamp", timestamp == null ? "" : timestamp);
            params.put("mark.index", markBean.getIndex());
        } else {
            params.put("mark.gyTimestamp", "");
            params.put("mark.timestamp", "");
            params.put("mark.index", "");
        }
        params.put("goodsType", goodsType);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("sendAreaText", StringUtils.getNotNullStrStrong(sendAreaText));
        params.put("receiveAreaText", StringUtils.getNotNullStrStrong(receiveAreaText));
        DidiApp.getHttpManager().doGet(getActivity(), orderlist, params, new RequestCallback() {
            @Override
            public void Success(String result) {
                // The loading indicator is stopped before the data is applied, and finishLoading
                // picks refresh or load-more from currentPage.
                finishLoading();
                if (currentPage == 1) {
                    // Clearing here, only after a first-page response arrives, keeps the old rows
                    // visible while a refresh is in flight.
                    orderTakeAdapter.getData().clear();
                }
                if (result != null) {
                    goodsListBean = JSON.parseObject(result, NewGoodsListBean.class);
                    // An empty first page shows the empty state, while an empty later page tells
                    // the layout there is no more data, which stops further load-more triggers.
                    if (goodsListBean.getItems() == null || goodsListBean.getItems().size() == 0) {
                        if (currentPage == 1) {
                            setEmpty(true);
                        } else {
                            mPageBinding.refreshlay.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Later pages are appended to the existing rows; setEmpty(false) also
                        // restores the content view if an earlier request left the failed state
                        // showing.
                        orderTakeAdapter.addData(goodsListBean.getItems());
                        setEmpty(false);
                    }

                    // A page shorter than pageSize, e.g. 15 items with pageSize 20, only ends the
                    // current load-more here; a further pull sends the next page and relies on an
                    // empty response to mark the end.
                    if (StringUtils.isEmptyString(goodsListBean.getItems())
                            || goodsListBean.getItems().size() < pageSize) {
                        mPageBinding.refreshlay.finishLoadMore();
                    }

                } else {
                    // A null body is handled like an empty result, except that on later pages it
                    // only ends the current load-more.
                    if (currentPage == 1) {
                        setEmpty(true);
                    } else {
                        mPageBinding.refreshlay.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                finishLoading();
                // A transport failure replaces the whole list area with the failed-network view,
                // whose reload tap calls getOrderListData again.
                loadService.showCallback(FailedNetworkCallback.class);
                ToastUtil.show(getActivity(), "系统异常");
            }


            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                // Both error paths show the same failed view, but this one shows no toast.
                loadService.showCallback(FailedNetworkCallback.class);
                finishLoading();
            }
        });
    }

    /**
     * Because currentPage decides which indicator to stop, it must not change between sending a
     * request and handling its response.
     */
    private void finishLoading() {
        if (currentPage == 1) {
            mPageBinding.refreshlay.finishRefresh();
        } else {
            mPageBinding.refreshlay.finishLoadMore();
        }
    }

    /**
     * Posted to the UI thread because callers include network callbacks; it updates the flag,
     * repaints the filter widget, and forwards the state to the host activity, whose callback
     * closes the panel again.
     */
    private void showDialog(final boolean show) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                trunkTypeDialogShow = show;
                initTrunk();
                ((RzMainActivity) getActivity()).showDialog(trunkTypeDialogShow, new SingleSelectCallback() {
                    @Override
                    public void select(int i) {
                        showDialog(false);
                    }
                });
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 fills the start fields and 1 the destination fields; result code 1 is a
        // region pick, 2 a free-text address and 3 a company. Any other result code leaves the
        // filters unchanged and triggers no reload.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 1:
                        // A null address means the nationwide choice: the label becomes "全国" and
                        // all three ids are cleared.
                        AddressBean address = (AddressBean) data.getSerializableExtra("addressBean");
                        if (address == null) {
                            mPageBinding.tvPlaceStart.setText("全国");
                            sendAreaText = "全国";
                            senderAddressProvince = "";
                            senderAddressCity = "";
                            senderAddressDistrict = "";
                        } else {
                            // A non-null address with an empty name leaves the previous filter in
                            // place, yet the list is still refreshed below.
                            if (StringUtils.isNotEmptyString(address.getName())) {
                                mPageBinding.tvPlaceStart.setText(address.getName() + "");
                                sendAreaText = address.getName() + "";
                                senderAddressProvince = address.getProvinceid() + "";
                                senderAddressCity = address.getCityid() + "";
                                senderAddressDistrict = address.getCountyid() + "";
                            }
                        }
                        mPageBinding.refreshlay.autoRefresh();
                        break;
                    case 2:
                        // A free-text address clears the region ids, so only sendAreaText narrows
                        // the start side.
                        senderAddressProvince = "";
                        senderAddressCity = "";
                        senderAddressDistrict = "";
                        sendAreaText = data.getExtras().getString("address", "");
                        mPageBinding.tvPlaceStart.setText(sendAreaText);
                        mPageBinding.refreshlay.autoRefresh();
                        break;
                    case 3:
                        // The company arrives as a JSON string; its region id goes into the
                        // district field with province and city cleared, and its name becomes the
                        // display text.
                        SubCompany company = JSON.parseObject(data.getExtras().getString("company", ""), SubCompany.class);
                        senderAddressProvince = "";
                        senderAddressCity = "";
                        senderAddressDistrict = company.getRegionId();
                        sendAreaText = company.getCompanyName();
                        mPageBinding.tvPlaceStart.setText(sendAreaText);
                        mPageBinding.refreshlay.autoRefresh();
                        break;
                }
                break;
            case 1:
                switch (resultCode) {
                    case 1:
                        // Same handling as the start branch, applied to the receiver fields and
                        // the destination label.
                        AddressBean address = (AddressBean) data.getSerializableExtra("addressBean");
                        if (address == null) {
                            mPageBinding.tvPlaceDestination.setText("全国");
                            receiveAreaText = "全国";
                            receiverAddressProvince = "";
                            receiverAddressCity = "";
                            receiverAddressDistrict = "";
                        } else {
                            if (StringUtils.isNotEmptyString(address.getName())) {
                                mPageBinding.tvPlaceDestination.setText(address.getName() + "");
                                receiveAreaText = address.getName() + "";
                                receiverAddressProvince = address.getProvinceid() + "";
                                receiverAddressCity = address.getCityid() + "";
                                receiverAddressDistrict = address.getCountyid() + "";
                            }
                        }
                        mPageBinding.refreshlay.autoRefresh();
                        break;
                    case 2:
                        receiverAddressProvince = "";
                        receiverAddressCity = "";
                        receiverAddressDistrict = "";
                        receiveAreaText = data.getExtras().getString("address", "");
                        mPageBinding.tvPlaceDestination.setText(receiveAreaText);
                        mPageBinding.refreshlay.autoRefresh();
                        break;
                    case 3:
                        SubCompany company = JSON.parseObject(data.getExtras().getString("company", ""), SubCompany.class);
                        receiverAddressProvince = "";
                        receiverAddressCity = "";
                        receiverAddressDistrict = company.getRegionId();
                        receiveAreaText = company.getCompanyName();
                        mPageBinding.tvPlaceDestination.setText(receiveAreaText);
                        mPageBinding.refreshlay.autoRefresh();
                        break;
                }
                break;
        }
    }

    /**
     * Switching to the success view first means a later empty call shows the empty view over the
     * list, and a non-empty call removes any empty or failed view left earlier.
     */
    private void setEmpty(boolean empty) {
        loadService.showCallback(SuccessCallback.class);
        if (empty) loadService.showCallback(EmptyGoodsCallback.class);
    }


    /**
     * Sticky delivery means an event posted before this subscriber registers is still received on
     * registration, so another screen can ask for a reload before this fragment is attached.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefleshEvent orderRefleshEvent) {
        // Skips the reload while the activity is finishing, and while the binding is not yet
        // created, since autoRefresh needs the layout.
        if (getActivity().isFinishing()) return;
        if (mPageBinding != null) {
            mPageBinding.refreshlay.autoRefresh();
        }
    }


}
