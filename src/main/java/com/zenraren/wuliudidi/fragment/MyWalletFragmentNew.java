/*
 * Shows the driver's wallet page: a header with balances and shortcut buttons above a paged list
 * of nearby oil stores, with a banner strip on top. onCreateView binds the views, registers a
 * broadcast receiver on the hosting activity, builds the banner and calls getWalletData, which
 * loads the first page of stores only when the user is logged in. Balances come from
 * getWalletMoney, which is called only from that receiver. Replies arrive through
 * ChildAfinalHttpCallBack and update the shared fields list, currentPage and isEnd. onDestroy
 * unregisters the receiver.
 */
package com.zenraren.wuliudidi.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.activity.CashAccountActivity;
import com.zenraren.wuliudidi.activity.ConsumeAccountActivity;
import com.zenraren.wuliudidi.activity.EnsureMoneyActivity;
import com.zenraren.wuliudidi.activity.MainActivity;
import com.zenraren.wuliudidi.activity.OilAccountActivity;
import com.zenraren.wuliudidi.activity.OilCardWidtrawlActivity;
import com.zenraren.wuliudidi.activity.PaymentOrdersActivity;
import com.zenraren.wuliudidi.adapter.BannerAdapter;
import com.zenraren.wuliudidi.adapter.NearOilAdapter;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.AcctInfoVO;
import com.zenraren.wuliudidi.model.NearByOilModel;
import com.zenraren.wuliudidi.model.WalletModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.qr.ConfirmGoodsActivity;
import com.zenraren.wuliudidi.share.BannerModelList;
import com.zenraren.wuliudidi.utils.CacheManage;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.Util;
import com.zenraren.wuliudidi.view.CircleFlowIndicator;
import com.zenraren.wuliudidi.view.MyViewFlow;
import com.zenraren.wuliudidi.czrestruct.businessview.NoLoginView;
import com.hs.getpicture.utils.AndroidPermission;
import com.react.ZenraRenReactActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包
 */
public class MyWalletFragmentNew extends Fragment implements View.OnClickListener {
    /**
     * Captured in onCreate and used as the context for requests, intents and receiver
     * registration, so it must be set before onCreateView runs.
     */
    private Activity myWalletActivity;

    private TextView oil_rest_money_text;//油卡余额
    private TextView consume_account_rest_money_text;//消费金余额
    private TextView tyre_rest_money_text;//轮胎押金

    private LinearLayout concession_container;
    private LinearLayout accessories_market_container;
    private TextView more_store;

    private TextView cash_account_container;
    private LinearLayout cash_consume_container;
    private LinearLayout orders_list;

    private LinearLayout tyre_account_container;
    private LinearLayout oil_card_container;
    private LinearLayout oil_extract_layout;

    private LinearLayout total_money_container;

    /**
     * 查询用户账户信息的接口地址
     */
    private final String wallet_data_url = GloableParams.HOST + "carrier/app/bill/carrierTotalFee.do";
    private WalletModel mWalletModel;

    private NoLoginView no_login_layout;
    private PullToRefreshListView mPullToRefreshListView;
    private ListView mListview;
    private List<NearByOilModel> list = new ArrayList<NearByOilModel>();
    private NearOilAdapter nearOilAdapter;
    private TextView mCity;
    private FrameLayout frameLayout;
    private BannerAdapter bannerAdapter;
    private ImageView mWalletQr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myWalletActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout_* attributes are not applied
        // from the container.
        View v = inflater.inflate(R.layout.my_wallet_activity_new, null);
        mPullToRefreshListView = (PullToRefreshListView) v.findViewById(R.id.my_account_list);
        mListview = mPullToRefreshListView.getRefreshableView();
        View myWalletView = LayoutInflater.from(getActivity()).inflate(R.layout.my_wallet_list_header_view_new, null);
        // The header is added before setAdapter is called below; older Android versions throw if
        // addHeaderView comes after setAdapter.
        mListview.addHeaderView(myWalletView);
        mCity = (TextView) v.findViewById(R.id.city_text);
        // The city label is read from the cache once, when the view is created, and this class
        // does not update it afterwards.
        mCity.setText(CacheManage.getInstance().getCurrentCity());

        // 左
        cash_account_container = (TextView) myWalletView.findViewById(R.id.cash_account_container);
        cash_consume_container = (LinearLayout) myWalletView.findViewById(R.id.cash_consume_container);
        tyre_account_container = (LinearLayout) myWalletView.findViewById(R.id.tyre_account_container);
        // 中
        oil_card_container = (LinearLayout) myWalletView.findViewById(R.id.oil_card_container);
        oil_extract_layout = (LinearLayout) myWalletView.findViewById(R.id.oil_extract_layout);
        orders_list = (LinearLayout) myWalletView.findViewById(R.id.orders_list);
        // 右
        concession_container = (LinearLayout) myWalletView.findViewById(R.id.concession_container);
        accessories_market_container = (LinearLayout) myWalletView.findViewById(R.id.accessories_market_container);
        more_store = (TextView) myWalletView.findViewById(R.id.more_store);


        oil_rest_money_text = (TextView) myWalletView.findViewById(R.id.oil_rest_money_text);
        consume_account_rest_money_text = (TextView) myWalletView.findViewById(R.id.consume_account_rest_money_text);
        tyre_rest_money_text = (TextView) myWalletView.findViewById(R.id.tyre_rest_money_text);

        no_login_layout = (NoLoginView) v.findViewById(R.id.no_login_layout);

        mWalletQr = (ImageView) v.findViewById(R.id.wallet_qr);

        total_money_container = (LinearLayout) v.findViewById(R.id.total_money_container);

        frameLayout = (FrameLayout) v.findViewById(R.id.frame_layout);
        view_flow = (MyViewFlow) v.findViewById(R.id.view_flow);
        indic = (CircleFlowIndicator) v.findViewById(R.id.viewflowindic);
        // With the mode DISABLED, no pull gesture in either direction starts a refresh, so the
        // labels set below are shown only if a mode is enabled.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mPullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mPullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多");

        mPullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("松开刷新");
        mPullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("刷新中");
        mPullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("下拉刷新");

        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only a pull-down refresh that shows the header reloads from page 1. A footer
                // refresh does nothing here.
                if (mPullToRefreshListView.isRefreshing() && mPullToRefreshListView.isHeaderShown()) {
                    /*******************下拉刷新*********************/
                    getNearByOilData(true);
                }
            }
        });
        // Each action is handled by mRefreshBroadcastReceiver. The receiver is registered on the
        // activity rather than the view, so it must be paired with unregisterReceiver in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.bind_new_bankcard");
        intentFilter.addAction("get_cash_data_success");
        intentFilter.addAction("com.action.cash");
        intentFilter.addAction("com.action.tyre");
        intentFilter.addAction("com.action.oil");
        intentFilter.addAction("com.action.revoke");
        intentFilter.addAction("consume_account_activity");
        intentFilter.addAction("com.refresh.my_wallet_items");
        intentFilter.addAction("get_banner_list_success");
        intentFilter.addAction("action.refresh");
        intentFilter.addAction("action.refresh_my_wallet_data");
        myWalletActivity.registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        mWalletQr.setOnClickListener(this);
        cash_account_container.setOnClickListener(this);

        cash_consume_container.setOnClickListener(this);

        tyre_account_container.setOnClickListener(this);
        oil_card_container.setOnClickListener(this);
        oil_extract_layout.setOnClickListener(this);
        concession_container.setOnClickListener(this);
        accessories_market_container.setOnClickListener(this);
        more_store.setOnClickListener(this);
        orders_list.setOnClickListener(this);
        setBannerView();
        // This first adapter wraps the shared, still-empty list, so only the header shows until a
        // reply arrives. nearOilAdapter stays null until a refresh reply replaces this adapter.
        NearOilAdapter adapter = new NearOilAdapter(getActivity(), list);
        mListview.setAdapter(adapter);
        getWalletData();
        return v;
    }

    /*************************************************************设置banner*******************************************/
    private MyViewFlow view_flow;
    private CircleFlowIndicator indic;

    /**
     * Sizes the banner to the full screen width at a 5:1 ratio; for example, a 1080 px wide screen
     * gives 1080 * 1 / 5 = 216 px. The slides come from the static
     * BannerModelList.myWalletBannerList, and the frame is hidden when that list is empty. Runs at
     * view creation and again when "get_banner_list_success" is received.
     */
    private void setBannerView() {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = screenWidth * 1 / 5;
        LinearLayout.LayoutParams defatultParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        frameLayout.setLayoutParams(defatultParams);
        if (BannerModelList.myWalletBannerList.size() > 0) {
            frameLayout.setVisibility(View.VISIBLE);
            bannerAdapter = new BannerAdapter(getActivity(), BannerModelList.myWalletBannerList, "my_wallet_page");
            FrameLayout.LayoutParams paramsFrame = new FrameLayout.LayoutParams(screenWidth, screenHeight);
            view_flow.setLayoutParams(paramsFrame);
            view_flow.setAdapter(bannerAdapter);
            view_flow.setmSideBuffer(BannerModelList.myWalletBannerList.size()); //实际图片张数
            view_flow.setViewPager(MainActivity.mPager);
            // With a single image there is no indicator and no auto-scroll timer. Only two or more
            // images get the timer.
            if (BannerModelList.myWalletBannerList.size() <= 1) {
                indic.setVisibility(View.GONE);
            } else {
                view_flow.setFlowIndicator(indic);
                // Once the timer below starts, the slides advance every 4000 ms.
                view_flow.setTimeSpan(4000);
                view_flow.setSelection(3000); //设置初始位置
                view_flow.startAutoFlowTimer(); //启动自动播放
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }


    /**
     * A 1-based page index. Refresh resets it to 1, and isLoginData then overwrites it with the
     * page number the server reports.
     */
    private int currentPage = 1;
    private boolean isEnd = false;

    private String nearByUrl = GloableParams.HOST + "uic/carMall/getNearByOilStore.do";

    /**
     * Posts one page request for nearby stores. When isRefresh is true the page resets to 1 and
     * the reply replaces the list. When it is false the reply is appended, which requires
     * nearOilAdapter to have been set by an earlier refresh.
     */
    private void getNearByOilData(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        AjaxParams params = new AjaxParams();
        // When the cached longitude or latitude is exactly 0.0, a fixed fallback coordinate is
        // sent. Otherwise the cached double is sent, turned into text by string concatenation.
        params.put("lng", CacheManage.getInstance().getLng() == 0.0 ? "120.2115205908573" : "" + CacheManage.getInstance().getLng());
        params.put("lat", CacheManage.getInstance().getLat() == 0.0 ? "30.24994301854506" : "" + CacheManage.getInstance().getLat());
        // The store type, search type and sort flags are fixed values, and each page asks for 10
        // items.
        params.put("supplierType", "2");
        params.put("supplierName", "");
        params.put("searchType", "1");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "10");
        params.put("desc", "1");
        DidiApp.getHttpManager().sessionPost(myWalletActivity, nearByUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                // A reply that arrives after the user has left the page is dropped.
                if (!isAdded()) {
                    return;
                }
                LogUtil.info(response);
                // Any successful reply hides the no-login view before the body is parsed.
                no_login_layout.setVisibility(View.GONE);
                isLoginData(response, isRefresh);
            }

            @Override
            public void onFailure(String title, String msg, Boolean is) {
                // A failure only stops the refresh indicator and leaves the list as it was.
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Expects a reply of the form {"body": {end, currentPage, items}}. The body is read with
     * optString and then parsed again, so a missing body becomes an empty string, throws
     * JSONException and is caught below.
     */
    private void isLoginData(String response, boolean isRefresh) {
        try {
            if (isRefresh) {
                // On refresh the list is cleared before parsing. If parsing then fails, the old
                // entries are already gone.
                list.clear();
                isEnd = false;
                mPullToRefreshListView.onRefreshComplete();
            }
            JSONObject jsonObject = new JSONObject(response);
            String body = jsonObject.optString("body");
            JSONObject bodyJson = new JSONObject(body);
            // getBoolean and getInt throw when "end" or "currentPage" is missing. That leads to
            // the catch block before any new items are added.
            isEnd = bodyJson.getBoolean("end");
            currentPage = bodyJson.getInt("currentPage");
            List<NearByOilModel> nearByOilList = JSON.parseArray(bodyJson.optString("items"), NearByOilModel.class);
            if (isRefresh) {
                // On refresh the parsed list becomes the shared list and gets a new adapter, which
                // is stored as nearOilAdapter for later appends.
                list = nearByOilList;
                nearOilAdapter = new NearOilAdapter(getActivity(), list);
                mListview.setAdapter(nearOilAdapter);
            } else {
                // Appending needs nearOilAdapter from an earlier refresh. The adapter is notified
                // so the new rows are drawn.
                list.addAll(nearByOilList);
                nearOilAdapter.notifyDataSetChanged();
            }
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mPullToRefreshListView.onRefreshComplete();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 根据登录状态切换页面显示，已登录时加载附近油站数据
     */
    private void getWalletData() {
        // Util.isLogin decides the layout. A logged-in user sees the totals, list and QR button
        // and triggers a page-1 store load. Otherwise only the no-login view shows. Balances are
        // not fetched here.
        if (Util.isLogin(getActivity())) {
            no_login_layout.setVisibility(View.GONE);
            total_money_container.setVisibility(View.VISIBLE);
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mWalletQr.setVisibility(View.VISIBLE);
            getNearByOilData(true);
        } else {
            no_login_layout.setVisibility(View.VISIBLE);
            total_money_container.setVisibility(View.GONE);
            mPullToRefreshListView.setVisibility(View.GONE);
            mWalletQr.setVisibility(View.GONE);
        }
    }

    /**
     * 我的钱包返回的数据设置给页面
     */
    private void getWalletMoney() {
        // Sends no parameters, so sessionPost's session alone decides whose totals come back.
        AjaxParams ajaxParams = new AjaxParams();
        DidiApp.getHttpManager().sessionPost(myWalletActivity, wallet_data_url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                LogUtil.info("money" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String body = jsonObject.getString("body");

                    // The parsed model is kept in mWalletModel, replacing any earlier reply.
                    mWalletModel = JSON.parseObject(body, WalletModel.class);
                    // Saves cifUserId in the "config" preferences. commit() writes synchronously
                    // on the calling thread.
                    myWalletActivity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("cifUserId",mWalletModel.getCifUserId()).commit();
                    // getSum with key "1" is shown as the cash balance and with key "11" as the
                    // consume balance. Both are formatted by Util with a 元 suffix.
                    double onRest = mWalletModel.getSum("1");
                    double twoRest = mWalletModel.getSum("2");

                    cash_account_container.setText(Util.formatDoubleToString(onRest, "元"));

                    // The oil and tyre amounts are set exactly as the model returns them, without
                    // Util formatting.
                    oil_rest_money_text.setText(mWalletModel.getOilAmount());
                    tyre_rest_money_text.setText(mWalletModel.getForgiftAmount());
                    consume_account_rest_money_text.setText(Util.formatDoubleToString(mWalletModel.getSum("11"), "元"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the balance texts keep their previous values.
            @Override
            public void onFailure(String title, String msg, Boolean is) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        // This empty Intent is a placeholder that each case replaces before starting an activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            // 左
            case R.id.cash_account_container:
                intent = new Intent(myWalletActivity, CashAccountActivity.class);
                myWalletActivity.startActivity(intent);
                break;
            case R.id.cash_consume_container:
                intent = new Intent(myWalletActivity, ConsumeAccountActivity.class);
                myWalletActivity.startActivity(intent);
                break;
            case R.id.tyre_account_container:
                intent = new Intent(myWalletActivity, EnsureMoneyActivity.class);
                myWalletActivity.startActivity(intent);

                break;
            case R.id.oil_card_container:
                intent = new Intent(myWalletActivity, OilAccountActivity.class);
                myWalletActivity.startActivity(intent);
                break;
            // 中
            case R.id.oil_extract_layout:
                // The layout stays disabled until getSummaryData's reply re-enables it, so
                // repeated taps do not send parallel requests.
                oil_extract_layout.setClickable(false);
                getSummaryData();
                break;
            case R.id.orders_list:
                intent = new Intent(myWalletActivity, PaymentOrdersActivity.class);
                myWalletActivity.startActivity(intent);
                break;
            // 右
            case R.id.concession_container:
                // These three cases open ZenraRenReactActivity, with the "routeName" extra
                // choosing the screen. concession_container and more_store both open
                // "ConcessionScreen".
                intent = new Intent(myWalletActivity, ZenraRenReactActivity.class);
                intent.putExtra("routeName", "ConcessionScreen");
                startActivity(intent);
                break;
            case R.id.accessories_market_container:
                intent = new Intent(myWalletActivity, ZenraRenReactActivity.class);
                intent.putExtra("routeName", "AccessoriesMarketScreen");
                startActivity(intent);
                break;
            case R.id.more_store:
                intent = new Intent(myWalletActivity, ZenraRenReactActivity.class);
                intent.putExtra("routeName", "ConcessionScreen");
                startActivity(intent);
                break;
            case R.id.wallet_qr:
                // Camera permission is required. Without it a toast is shown and the method
                // returns before ConfirmGoodsActivity is opened with "from" set to "my_wallet".
                boolean accessCameraPermission = AndroidPermission.accessCameraPermission(getActivity());
                if (!accessCameraPermission){
                    ToastUtil.show(getActivity(), "请先允许相机权限");
                    return;
                }
                intent = new Intent(myWalletActivity, ConfirmGoodsActivity.class);
                intent.putExtra("from", "my_wallet");
                myWalletActivity.startActivity(intent);
                break;
        }

    }

    /**
     * 查询对应的司机钱包中的油卡信息
     */
    private void getSummaryData() {
        // Asks for account type "2" and opens the withdrawal screen only if the reply says the
        // driver has an oil card.
        String getOilInfoUrl = GloableParams.HOST + "carrier/app/acct/acctInfo.do";
        AjaxParams params = new AjaxParams();
        params.put("acctType", "2");
        DidiApp.getHttpManager().sessionPost(getActivity(), getOilInfoUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure(String title, String msg, Boolean is) {
                // A reply that arrives after the user has left the page is dropped.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                // This is reached only while the fragment is attached. After a detached failure,
                // the layout stays disabled.
                oil_extract_layout.setClickable(true);
            }
            @Override
            public void data(String response) {
                // Re-enabled before the isAdded check, so the layout recovers even when the reply
                // is dropped.
                oil_extract_layout.setClickable(true);
                // A reply that arrives after the user has left the page is dropped.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String body_result = jsonObject.getString("body");

                    AcctInfoVO acctInfoVO = JSON.parseObject(body_result, AcctInfoVO.class);
                    // When the flag resolves to false, a toast asks the user to contact the
                    // transport supervisor instead of opening OilCardWidtrawlActivity.
                    boolean isHas = Boolean.valueOf(acctInfoVO.getHasOilCard());

                    if (isHas) {
                        Intent intent = new Intent(getActivity(), OilCardWidtrawlActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "请联系运输主管添加油卡!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 接受其他页面的广播数据
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.bind_new_bankcard") || action.equals("get_cash_data_success")) {
                getNearByOilData(true);
            } else if ("action.refresh".equals(action) || "action.refresh_my_wallet_data".equals(action)) {
                // These two actions reload only while DidiApp.isUserAowner is true.
                if (DidiApp.isUserAowner) {
                    getWalletData();
                    getWalletMoney();
                }
            } else if ("com.refresh.my_wallet_items".equals(action)) {
                getWalletData();
                getWalletMoney();
            } else if ("com.action.cash".equals(action) || "com.action.tyre".equals(action)
                    || "com.action.oil".equals(action) || "com.action.revoke".equals(action)
                    || "consume_account_activity".equals(action)) {
                // The account-change actions reload both the page state and the balances without
                // any condition. The two calls send independent requests.
                getWalletData();
                getWalletMoney();
            } else if ("get_banner_list_success".equals(action)) {
                setBannerView();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd pairs with the onPageStart in onResume under the same page name, so the
        // analytics time covers only the visible period.
        MobclickAgent.onPageEnd("MyWalletFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyWalletFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call from onCreateView on the same activity. Without it the
        // activity would keep a receiver that points at this fragment.
        myWalletActivity.unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
