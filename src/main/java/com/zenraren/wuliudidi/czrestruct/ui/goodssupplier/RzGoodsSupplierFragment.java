/*
 * Shows a paged list of goods a carrier can take, filtered by origin, destination, truck carriage
 * type and truck length. Origin and destination come back from RzPlaceStartActivity through
 * onActivityResult into the address fields, and each change triggers a pull-to-refresh. The two
 * truck filters are filled by two dictionary requests chained in order (carriage, then length)
 * before the selection panel opens. getOrderListData builds its query from those fields, the
 * adapters' current selections and currentPage, which refresh resets and load-more advances.
 * Taking an order passes a real-name check and then a certification check before
 * OrderBusiness.takeOrder runs.
 */
package com.zenraren.wuliudidi.czrestruct.ui.goodssupplier;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.AllOrderSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.OrderTakeAdapter;
import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyGoodsCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.FailedNetworkCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressBean;
import com.zenraren.wuliudidi.czrestruct.model.DateListBean;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.GoodsListBean;
import com.zenraren.wuliudidi.czrestruct.model.TrunkTypeBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.FragmentRzGoodssupplierBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ToastUtil;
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

public class RzGoodsSupplierFragment extends RzBaseFragment<FragmentRzGoodssupplierBinding> implements View.OnClickListener {
    private AllOrderSelectAdapter trunkTypeAdapter;
    private AllOrderSelectAdapter trunkLengthAdapter;
    private OrderTakeAdapter orderTakeAdapter;
    /**
     * Drives initTrunk, which shows or hides the truck panel and recolours its label and arrow.
     * onClick also reads it to decide whether a tap on tvTrunk closes the panel or loads the
     * dictionaries and opens it.
     */
    private boolean trunkTypeDialogShow = false;
    private int trunkTypeSelect = 0;
    private int trunkLengthSelect = 0;
    /**
     * Both lists are replaced wholesale by each dictionary reply, never appended to.
     */
    private List<TrunkTypeBean> trunkType = new ArrayList<>();
    private List<TrunkTypeBean> trunkLength = new ArrayList<>();
    private LoadService loadService;
    private String orderlist = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/goods/orderList";
    private String queryDictByDictType = GloableParams.RESTRUCT_HOST + "/wl/common-service/dict/queryDictByDictType";
    /**
     * An empty string means no area id is sent for that level. Free-text picks (resultCode 2) and
     * the nationwide pick clear all three ids.
     */
    private String senderAddressProvince = "";
    private String senderAddressCity = "";
    private String senderAddressDistrict = "";
    private String receiverAddressProvince = "";
    private String receiverAddressCity = "";
    private String receiverAddressDistrict = "";
    /**
     * Holds the value of the last pick in each grid. It is passed to setList with each freshly
     * loaded dictionary list.
     */
    private String truckCarriage = "";
    private String truckLength = "";
    /**
     * Page numbers start at 1: refresh sets 1, load-more adds 1 before requesting, and a failed
     * request takes the page back down.
     */
    private int currentPage = 1;
    /**
     * A reply with fewer rows than this tells the list that no more pages exist.
     */
    private int pageSize = 20;

    @Override
    protected int setViewId() {
        return R.layout.fragment_rz_goodssupplier;
    }

    /**
     * Display text of the chosen origin and destination; besides the label, it is sent as a query
     * parameter.
     */
    private String sendAreaText = "";
    private String receiveAreaText = "";

    @Override
    protected void initEvents() {
        // A tap on a row's take action starts the auth chain with type 2, the real-name check, for
        // that row position.
        orderTakeAdapter = new OrderTakeAdapter(new SingleSelectCallback() {
            @Override
            public void select(int position) {
                whetherRealNameAuth(2, position);
            }
        });
        // Casts the host to RzMainActivity, so the fragment only works inside that activity.
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RzMainActivity) getActivity()).menu.showMenu(true);
            }
        });
        mPageBinding.lvOrdertake.setAdapter(orderTakeAdapter);
        mPageBinding.tvPlaceStart.setOnClickListener(this);
        mPageBinding.tvPlaceDestination.setOnClickListener(this);
        mPageBinding.tvTrunk.setOnClickListener(this);
        mPageBinding.viewBlank.setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);
        // Picking a cell records its position and the dictionary value it stands for. The query
        // itself reads the adapter's current selection instead.
        trunkTypeAdapter = new AllOrderSelectAdapter(getActivity(), 4, new SingleSelectCallback() {
            @Override
            public void select(int position) {
                trunkTypeSelect = position;
                truckCarriage = StringUtils.getNotNullStrStrong(trunkTypeAdapter.getList().get(position).getValue());
            }
        });
        trunkLengthAdapter = new AllOrderSelectAdapter(getActivity(), 4, new SingleSelectCallback() {
            @Override
            public void select(int position) {
                trunkLengthSelect = position;
                truckLength = StringUtils.getNotNullStrStrong(trunkLengthAdapter.getList().get(position).getValue());
            }
        });
        mPageBinding.gvTrunkType.setAdapter(trunkTypeAdapter);
        mPageBinding.gvTrunkLength.setAdapter(trunkLengthAdapter);
        mPageBinding.refreshlay.setEnableLoadMore(true);
        mPageBinding.refreshlay.setEnableOverScrollBounce(true);
        mPageBinding.refreshlay.setEnableOverScrollDrag(true);
        mPageBinding.refreshlay.setEnableAutoLoadMore(true);
        mPageBinding.refreshlay.setEnableFooterFollowWhenNoMoreData(true);
        // Resets to the first page so the Success callback clears the old rows before adding the
        // new ones.
        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getOrderListData();
            }
        });
        mPageBinding.refreshlay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; both error callbacks step it back so the same page
                // is asked for again next time.
                currentPage++;
                getOrderListData();
            }
        });
        // Opens the detail screen for the row's waybill id, read from the adapter's list at the
        // tapped position.
        mPageBinding.lvOrdertake.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RzOrderDetailActivity.class);
                intent.putExtra("waybillId", orderTakeAdapter.getList().get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Type 2 asks for the real-name status; if it is 3, the method calls itself with type 1 to ask
     * for the certification status. Only when that is also 3 is the order taken. Example:
     * real-name "3" then certification "1" shows the certification dialog with 1, and nothing is
     * taken. A failed call or an empty message does nothing, and a non-numeric message makes
     * Integer.valueOf throw.
     */
    public void whetherRealNameAuth(final int type, final int position) {

        UserBusiness.getAuthCertification(type, new ResultsCallback() {
            @Override
            public void callback(boolean success, String msg) {
                if (success && !TextUtils.isEmpty(msg)) {
                    switch (type) {
                        case 1: {
                            /*认证状态，3为已通过*/
                            int certifyAuth = Integer.valueOf(msg);
                            if (certifyAuth == 3) {
                                // Uses the position captured at the tap to pick the row from the
                                // adapter's list as it is when this reply arrives.
                                OrderBusiness.takeOrder(orderTakeAdapter.getList().get(position));
                            } else {
                                AuthDialogUtil.showAuthCertifyAuthDialog(getActivity(), certifyAuth);
                            }
                        }
                        break;

                        case 2: {
                            /*实名认证状态，3为已通过*/
                            int certifyAuth = Integer.valueOf(msg);
                            if (certifyAuth == 3) {
                                whetherRealNameAuth(1, position);
                            } else {
                                AuthDialogUtil.showRealNameAuthDialog(getActivity(), certifyAuth);
                            }
                        }
                        break;
                    }
                }
            }
        });


    }

    @Override
    protected void loadDatas() {
        // LoadSir wraps the list so the success, empty and network-failure layouts can replace it.
        // It must be registered before the first request, because every callback of
        // getOrderListData uses loadService.
        loadService = LoadSir.getDefault().register(mPageBinding.lvOrdertake);
        getOrderListData();
    }

    @Override
    protected void refleshUI() {
        // Sets up the shared header: avatar as back icon, title, and a location icon in the menu
        // slot sized to 22 by 22.
        ScreenUtils.setViewdp(getActivity(), mParentPageBinding.commonHeaderContainer.getIv_back_one());
        mParentPageBinding.commonHeaderContainer.getIv_back_one().setImageResource(R.drawable.default_head_login);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("货源");
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_location);
        ScreenUtils.setViewdp(getActivity(), mParentPageBinding.commonHeaderContainer.getIv_menu_one(), 22, 22);
        initTrunk();

    }

    /**
     * Keeps the truck label colour, its arrow image and the panel's visibility in step with
     * trunkTypeDialogShow. It runs on each refleshUI and each showDialog call.
     */
    private void initTrunk() {
        mPageBinding.tvTrunk.setTextColor(getResources().getColor(trunkTypeDialogShow ? R.color.theme_color : R.color.sdk_black));
        mPageBinding.tvTrunk.setImageResource(trunkTypeDialogShow ? R.drawable.triangle_select : R.drawable.triangle_unselect);
        mPageBinding.layTruckSelectDialog.setVisibility(trunkTypeDialogShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Views are matched by identity in separate ifs, and each click hits at most one branch.
     */
    @Override
    public void onClick(View v) {
        if (v == mPageBinding.tvPlaceStart) {
            Intent intent = new Intent(getActivity(), RzPlaceStartActivity.class);
            intent.putExtra("type", 0);
            // Request codes 0 and 1 pick the origin or destination branch in onActivityResult; the
            // extra "type" carries the same choice to the picker.
            startActivityForResult(intent, 0);
        }
        if (v == mPageBinding.tvPlaceDestination) {
            Intent intent = new Intent(getActivity(), RzPlaceStartActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);

        }
        // When closed, the panel opens only after both dictionary requests succeed, because the
        // open callback is fired at the end of getTrunkLengthData.
        if (v == mPageBinding.tvTrunk) {
            if (trunkTypeDialogShow) {
                showDialog(false);
            } else {
                getTrunkTypeData(new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        showDialog(true);
                    }
                });
            }
        }
        if (v == mPageBinding.viewBlank) {
            showDialog(false);
        }
        // The location icon opens a React screen with a fixed route name and a flag for this
        // driver entry point.
        if (v == mParentPageBinding.commonHeaderContainer.getLay_menu_one()) {
            Intent intent = new Intent(getActivity(), ZenraRenReactActivity.class);
            intent.putExtra("routeName", "CommonRouteNavigator");
            intent.putExtra("isFromNewCheZhu", true);
            startActivity(intent);
        }
    }

    /**
     * Second step of the chain started by getTrunkTypeData. It hides the loading dialog that
     * method showed, on success and on both errors. The position passed to callback.select is
     * ignored by the caller in onClick.
     */
    private void getTrunkLengthData(final SingleSelectCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", "TRUCK_LENGTH");
        DidiApp.getHttpManager().doGet(getActivity(), queryDictByDictType, params, new RequestCallback() {
            @Override
            public void Success(String responseJson) {
                LoadingDialogManager.getInstance().hideDialog();
                // The dialog is hidden before this check, so a null reply still clears it but
                // never opens the panel.
                if (responseJson != null) {
                    trunkLength = JSON.parseArray(responseJson, TrunkTypeBean.class);
                    trunkLengthAdapter.setList(getTextArray(trunkLength), truckLength);
                    trunkLengthAdapter.notifyDataSetChanged();
                    callback.select(0);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();

            }
        });
    }

    /**
     * Shows the loading dialog, then asks for the carriage dictionary. Only a non-null reply moves
     * on to the length request, which then owns hiding the dialog.
     */
    private void getTrunkTypeData(final SingleSelectCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", "TRUCK_CARRIAGE");
        LoadingDialogManager.getInstance().showDialog(getActivity());
        DidiApp.getHttpManager().doGet(getActivity(), queryDictByDictType, params, new RequestCallback() {
            @Override
            public void Success(String responseJson) {
                if (responseJson != null) {
                    trunkType = JSON.parseArray(responseJson, TrunkTypeBean.class);
                    trunkTypeAdapter.setList(getTextArray(trunkType), truckCarriage);
                    trunkTypeAdapter.notifyDataSetChanged();
                    getTrunkLengthData(callback);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();

            }
        });
    }

    /**
     * Turns each dictionary entry into a DateListBean of its name and value, in the same order. A
     * null list gives an empty one, so setList still receives a list.
     */
    private List<DateListBean> getTextArray(List<TrunkTypeBean> list) {
        List<DateListBean> strings = new ArrayList<>();
        if (list == null) {
            return strings;
        }
        for (int i = 0; i < list.size(); i++) {
            strings.add(new DateListBean(list.get(i).getDictName(), list.get(i).getDictValue()));
        }
        return strings;
    }

    /**
     * Sends every filter on each call, using empty strings where nothing is chosen. Origin and
     * destination go as both ids and text, plus the page number and size.
     */
    private void getOrderListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("senderAddressProvince", StringUtils.getNotNullStrStrong(senderAddressProvince));//始发地
        params.put("senderAddressCity", StringUtils.getNotNullStrStrong(senderAddressCity));//始发地
        params.put("senderAddressDistrict", StringUtils.getNotNullStrStrong(senderAddressDistrict));//始发地
        params.put("receiverAddressProvince", StringUtils.getNotNullStrStrong(receiverAddressProvince));//目的地
        params.put("receiverAddressCity", StringUtils.getNotNullStrStrong(receiverAddressCity));//目的地
        params.put("receiverAddressDistrict", StringUtils.getNotNullStrStrong(receiverAddressDistrict));//目的地
        // The grids stay empty until the truck panel has been opened once, so before that both
        // truck filters go out as empty strings.
        if (trunkTypeAdapter.getList().size() != 0) {
            params.put("truckCarriage", StringUtils.getNotNullStrStrong(trunkTypeAdapter.getList().get(trunkTypeAdapter.getCurrentSelect()).getValue()));
        } else {
            params.put("truckCarriage", "");
        }
        if (trunkLengthAdapter.getList().size() != 0) {
            params.put("truckLength", StringUtils.getNotNullStrStrong(trunkLengthAdapter.getList().get(trunkLengthAdapter.getCurrentSelect()).getValue()));//车辆长度
        } else {
            params.put("truckLength", "");//车辆长度
        }

        params.put("currentPage", currentPage);//当前页
        params.put("pageSize", pageSize);//每页
        params.put("sendAreaText", StringUtils.getNotNullStrStrong(sendAreaText));//发货地
        params.put("receiveAreaText", StringUtils.getNotNullStrStrong(receiveAreaText));//收货地
        DidiApp.getHttpManager().doGet(getActivity(), orderlist, params, new RequestCallback() {
            @Override
            public void Success(String responseJson) {
                // Runs before currentPage is touched, because finishLoading uses the page number
                // to decide whether to stop the refresh or the load-more indicator.
                finishLoading();
                // The first page replaces the list. It scrolls to the top and clears the old rows
                // before the reply's rows are added.
                if (currentPage == 1) {
                    mPageBinding.lvOrdertake.scrollTo(0, 0);
                    orderTakeAdapter.clearList();
                }
                if (responseJson != null) {
                    GoodsListBean goodsListBean = JSON.parseObject(responseJson, GoodsListBean.class);
                    orderTakeAdapter.addlist(goodsListBean.getList());
                    orderTakeAdapter.notifyDataSetChanged();
                    // Tested on the merged list, so an empty later page leaves the rows already
                    // shown and does not show the empty layout.
                    if (orderTakeAdapter.getList() == null || orderTakeAdapter.getList().size() == 0) {// 列表为空，显示空页面
                        setEmpty(true);
                    } else {
                        setEmpty(false);
                    }
                    // Example with 20 per page: pages of 20 and then 7 rows stop load-more after
                    // the second page, since 7 < 20. A full page of 20 followed by an empty page
                    // stops it at the empty page.
                    if (StringUtils.isEmptyString(goodsListBean.getList()) || goodsListBean.getList().size() < pageSize) { //没有更多数据时结束加载
                        mPageBinding.refreshlay.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A null reply on a later page keeps the rows and still has to end the
                    // load-more spinner.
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
                // Example: page 3 fails, so currentPage goes back to 2 and the next load-more asks
                // for page 3 again. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                // The failure layout replaces the whole list, even when earlier pages had loaded.
                loadService.showCallback(FailedNetworkCallback.class);
                ToastUtil.show(getActivity(), "系统异常");
            }

            // Handles the error callback that carries only a message. It shows the same failure
            // layout and rolls the page back the same way, but shows no toast.
            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadService.showCallback(FailedNetworkCallback.class);
                finishLoading();
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    /**
     * Page 1 can only come from refresh, so any other page means a load-more is running. Stopping
     * the wrong indicator would leave the right one spinning.
     */
    private void finishLoading() {
        if (currentPage == 1) {
            mPageBinding.refreshlay.finishRefresh();
        } else {
            mPageBinding.refreshlay.finishLoadMore();
        }
    }


    /**
     * 显示LayDialog
     */
    private void showDialog(final boolean show) {
        // Applied through runOnUiThread, so calls from request callbacks reach the views on the UI
        // thread. The host activity gets its overlay shown or hidden to match. When it reports the
        // overlay closed, the panel closes through showDialog(false).
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                trunkTypeDialogShow = show;
                initTrunk();
                if (trunkTypeDialogShow) {
                    ((RzMainActivity) getActivity()).showDialog(true, new SingleSelectCallback() {
                        @Override
                        public void select(int position) {
                            showDialog(false);
                        }
                    });
                } else {
                    ((RzMainActivity) getActivity()).showDialog(false);
                }
            }
        });
    }

    /**
     * Request code 0 updates the origin and 1 the destination. Result 1 carries an AddressBean:
     * null means nationwide with all ids cleared, and a bean with a name sets the label, text and
     * ids. A bean without a name changes nothing but still refreshes. Result 2 carries free text
     * under "address" and clears the ids. autoRefresh fires onRefresh, so the list reloads from
     * page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == 1) {
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressBean");
                    if(addressBean == null) {
                        mPageBinding.tvPlaceStart.setText("全国");
                        sendAreaText = "全国";
                        senderAddressProvince = "";
                        senderAddressCity = "";
                        senderAddressDistrict = "";
                    } else {
                        if(StringUtils.isNotEmptyString(addressBean.getName())) {
                            mPageBinding.tvPlaceStart.setText("" + addressBean.getName());
                            sendAreaText = "" + addressBean.getName();
                            // The ids are turned into strings by concatenation with "", the form
                            // in which the query sends them.
                            senderAddressProvince = "" + addressBean.getProvinceid();
                            senderAddressCity = "" + addressBean.getCityid();
                            senderAddressDistrict = "" + addressBean.getCountyid();
                        }
                    }
                    mPageBinding.refreshlay.autoRefresh();

                } else if (resultCode == 2) {
                    senderAddressProvince = "";
                    senderAddressCity = "";
                    senderAddressDistrict = "";
                    sendAreaText = data.getExtras().getString("address", "");
                    mPageBinding.tvPlaceStart.setText(sendAreaText);
                    mPageBinding.refreshlay.autoRefresh();

                }
                break;
            case 1:
                if (resultCode == 1) {
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressBean");
                    if(addressBean == null) {
                        mPageBinding.tvPlaceDestination.setText("全国");
                        receiveAreaText = "全国";
                        receiverAddressProvince = "";
                        receiverAddressCity = "";
                        receiverAddressDistrict = "";
                    } else {
                        if(StringUtils.isNotEmptyString(addressBean.getName())) {
                            mPageBinding.tvPlaceDestination.setText("" + addressBean.getName());
                            receiveAreaText = "" + addressBean.getName();
                            receiverAddressProvince = "" + addressBean.getProvinceid();
                            receiverAddressCity = "" + addressBean.getCityid();
                            receiverAddressDistrict = "" + addressBean.getCountyid();
                        }
                    }
                    mPageBinding.refreshlay.autoRefresh();
                } else if (resultCode == 2) {
                    receiverAddressProvince = "";
                    receiverAddressCity = "";
                    receiverAddressDistrict = "";
                    receiveAreaText = data.getExtras().getString("address", "");
                    mPageBinding.tvPlaceDestination.setText(receiveAreaText);
                    mPageBinding.refreshlay.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Switches to the list first, so an error or empty layout left by an earlier request is
     * cleared. The empty layout then goes on top only when asked for.
     */
    private void setEmpty(boolean see) {
        loadService.showCallback(SuccessCallback.class);
        if (see) {
            loadService.showCallback(EmptyGoodsCallback.class);
        }
    }

    /**
     * Subscribed on the main thread because the handler touches views. It refreshes the list from
     * page 1 whenever an order refresh event is posted, unless the host activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)    //回到主线程
    public void onEvent(OrderRefleshEvent event) {
        if (!getActivity().isFinishing()) {

            mPageBinding.refreshlay.autoRefresh();
        }
    }

}
