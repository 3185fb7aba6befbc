/*
 * Wallet screen: shows a pull-to-refresh list whose header holds account balance tiles and
 * shortcuts, switches between a logged-in view and a no-login view, and fetches total balances and
 * a paged list of nearby stores through session POST requests. A broadcast receiver is registered
 * on the host activity in onCreateView and unregistered in onDestroy. It reacts to named actions
 * by reloading the balances, the store list or the ad banner. The fields list, currentPage and
 * isEnd hold paging state that getNearByOilData sends and isLoginData updates from each reply.
 * Taps on header tiles open account screens; the oil extract tile first asks the server whether an
 * oil card exists before opening withdrawal.
 */
package com.zenraren.wuliudidi.czrestruct.ui.wallet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenraren.wuliudidi.czrestruct.businessview.NoLoginView;
import com.zenraren.wuliudidi.debug.SharepreUtil;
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
public class RzWallletFragment extends Fragment implements View.OnClickListener {

    //  私有数据的统一返回（接口）
    private final String wallet_data_url = GloableParams.HOST + "carrier/app/bill/carrierTotalFee.do";
    private TextView tyre_rest_money_text;//轮胎押金账户余额
    private TextView oil_rest_money_text;//油卡账户余额
    private TextView consume_account_rest_money_text;//消费账户余额
    private ImageView mWalletQr;//二维码视图
    private LinearLayout oil_extract_layout;//提油单收购
    private TextView mCity;
    private ListView mListview;
    /**
     * Rows of the store list. A refresh replaces this reference with the freshly parsed page. A
     * load-more appends to it.
     */
    private List<NearByOilModel> list = new ArrayList<NearByOilModel>();
    /**
     * Last-page flag copied from the reply's end field; isLoginData resets it to false at the
     * start of each refresh.
     */
    private boolean isEnd = false;
    /**
     * Page number sent with the store request, starting at 1. A refresh resets it to 1, and each
     * reply overwrites it with the reply's currentPage value rather than incrementing it.
     */
    private int currentPage = 1;
    /**
     * Adapter that isLoginData creates on each refresh and notifies after a load-more appends
     * rows.
     */
    private NearOilAdapter nearOilAdapter;
    /**
     * Host activity captured in onCreate. It is the context for requests and started activities,
     * and the receiver is registered and unregistered on this same object.
     */
    private Activity myWalletActivity;
    private PullToRefreshListView mPullToRefreshListView;
    private String nearByUrl = GloableParams.HOST + "uic/carMall/getNearByOilStore.do";
    private LinearLayout tyre_account_container;//轮胎账户容器
    private LinearLayout oil_card_container;//油卡账户容器
    private LinearLayout cash_consume_container;//消费账户容器
    private LinearLayout total_money_container;//总资产容器
    private TextView cash_account_container;//现金账户余额
    private TextView more_store;//查看更多门店
    private LinearLayout orders_list;//交易记录
    private LinearLayout concession_container;//让利折扣
    private LinearLayout accessories_market_container;//配件商城
    private NoLoginView no_login_layout;//未登录界面
    private WalletModel mWalletModel;//总资产实体
    private FrameLayout frameLayout;//轮播广告页布局
    private BannerAdapter bannerAdapter;
    private MyViewFlow view_flow;//自动循环视图
    private CircleFlowIndicator indic;//指示点视图
    /**
     * Set true after the first registration, so that a later onCreateView on this instance skips
     * registering again.
     */
    private boolean mReceiverRegistered = false;
    //  刷新钱包数据的广播
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatch by action. Bank card and cash-data actions reload only the first store
            // page. The two generic refresh actions reload login state and balances. Account
            // actions reload both unconditionally. The banner action rebuilds the banner.
            String action = intent.getAction();
            if (action.equals("action.bind_new_bankcard") || action.equals("get_cash_data_success")) {
                getNearByOilData(true);
            } else if ("action.refresh".equals(action) || "action.refresh_my_wallet_data".equals(action)) {
                // Only these two generic refresh actions check DidiApp.isUserAowner; the account
                // actions below reload whatever that flag holds.
                if (DidiApp.isUserAowner) {
                    //刷新钱包数据
                    getWalletData();
                    getWalletMoney();
                }
            } else if ("com.refresh.my_wallet_items".equals(action)) {
                // getWalletData re-checks login and, when logged in, also reloads the first store
                // page, so this branch refreshes the list too.
                getWalletData();
                getWalletMoney();
            } else if ("com.action.cash".equals(action)
                    || ("com.action.tyre".equals(action))
                    || ("com.action.oil".equals(action))
                    || ("com.action.revoke".equals(action))
                    || ("consume_account_activity".equals(action))) {
                //刷新钱包数据
                getWalletData();
                getWalletMoney();
            } else if ("get_banner_list_success".equals(action)) {
                // The banner list is filled elsewhere; this rebuilds the carousel once that list
                // reports success.
                setBannerView();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because the network callbacks and the receiver use it after creation.
        myWalletActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout holds the list, city label, QR button, totals container and banner; the
        // header inflated below holds the account tiles.
        View mView = inflater.inflate(R.layout.fragment_rz_wallet, null);
        mPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.my_account_list);
        mListview = mPullToRefreshListView.getRefreshableView();
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.rz_my_wallet_list_header_view_new, null);
        // The header is added before any adapter is set, as older ListView versions require, so
        // balances scroll together with the store rows.
        mListview.addHeaderView(headView);
        mCity = (TextView) mView.findViewById(R.id.city_text);
        // The city label is set once at creation from the cached value and is not updated by the
        // refresh paths.
        mCity.setText(CacheManage.getInstance().getCurrentCity());
        cash_account_container = (TextView) headView.findViewById(R.id.cash_account_container);
        cash_consume_container = (LinearLayout) headView.findViewById(R.id.cash_consume_container);
        tyre_account_container = (LinearLayout) headView.findViewById(R.id.tyre_account_container);
        oil_card_container = (LinearLayout) headView.findViewById(R.id.oil_card_container);
        oil_extract_layout = (LinearLayout) headView.findViewById(R.id.oil_extract_layout);
        orders_list = (LinearLayout) headView.findViewById(R.id.orders_list);
        concession_container = (LinearLayout) headView.findViewById(R.id.concession_container);
        accessories_market_container = (LinearLayout) headView.findViewById(R.id.accessories_market_container);
        more_store = (TextView) headView.findViewById(R.id.more_store);
        oil_rest_money_text = (TextView) headView.findViewById(R.id.oil_rest_money_text);
        consume_account_rest_money_text = (TextView) headView.findViewById(R.id.consume_account_rest_money_text);
        tyre_rest_money_text = (TextView) headView.findViewById(R.id.tyre_rest_money_text);
        no_login_layout = (NoLoginView) mView.findViewById(R.id.no_login_layout);
        mWalletQr = (ImageView) mView.findViewById(R.id.wallet_qr);
        total_money_container = (LinearLayout) mView.findViewById(R.id.total_money_container);

        frameLayout = (FrameLayout) mView.findViewById(R.id.frame_layout);
        view_flow = (MyViewFlow) mView.findViewById(R.id.view_flow);
        indic = (CircleFlowIndicator) mView.findViewById(R.id.viewflowindic);

        // Pulling is disabled here, so the labels and listener below act only once a mode is set.
        // The argument pairs choose the end (footer) proxy or the start (header) proxy.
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
                // Only a pull from the header end reloads, and always from page 1. A footer pull
                // takes no action in this listener.
                if (mPullToRefreshListView.isRefreshing()) {
                    if (mPullToRefreshListView.isHeaderShown()) {
                        getNearByOilData(true);
                    }
                }
            }
        });

        //加入监听
        IntentFilter filter = new IntentFilter();
        // Every action handled in onReceive must also be listed here, or the receiver never gets
        // it.
        filter.addAction("action.bind_new_bankcard");
        filter.addAction("get_cash_data_success");
        filter.addAction("com.action.cash");
        filter.addAction("com.action.tyre");
        filter.addAction("com.action.oil");
        filter.addAction("com.action.revoke");
        filter.addAction("consume_account_activity");
        filter.addAction("com.refresh.my_wallet_items");
        filter.addAction("get_banner_list_success");
        filter.addAction("action.refresh");
        filter.addAction("action.refresh_my_wallet_data");
        if (!mReceiverRegistered) {
            // Registered on the host activity instead of the view, so it stays active after view
            // destruction until onDestroy removes it.
            myWalletActivity.registerReceiver(mRefreshBroadcastReceiver, filter);
            mReceiverRegistered = true;
        }
        // All of these views share onClick, which routes by view id.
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


        //设置轮播广告
        setBannerView();

        // Adapter over the still-empty list, so the header shows before the first store reply; a
        // refresh in isLoginData later installs a new adapter.
        NearOilAdapter adapter = new NearOilAdapter(getActivity(), list);
        mListview.setAdapter(adapter);
        // Initial load. getWalletData toggles views and fetches stores only when logged in.
        // getWalletMoney requests balances in either case.
        getWalletData();
        getWalletMoney();
        return mView;
    }

    //设置轮播广告
    private void setBannerView() {
        // Banner height is one fifth of screen width with integer math, e.g. 1080 px wide gives
        // 216 px high.
        int w = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int h = w * 1 / 5;
        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(w, h);
        frameLayout.setLayoutParams(parames);
        // The banner reads the shared static list; when it is empty the whole frame is hidden and
        // no adapter is built.
        if (BannerModelList.myWalletBannerList.size() > 0) {
            frameLayout.setVisibility(View.VISIBLE);
            bannerAdapter = new BannerAdapter(getActivity(), BannerModelList.myWalletBannerList, "my_wallet_page");
            FrameLayout.LayoutParams parames1 = new FrameLayout.LayoutParams(w, h);
            view_flow.setLayoutParams(parames1);
            view_flow.setAdapter(bannerAdapter);
            // Side buffer equals the real number of banner images.
            view_flow.setmSideBuffer(BannerModelList.myWalletBannerList.size()); // 实际图片张数
            view_flow.setViewPager(MainActivity.mPager);
            // With one image, the indicator is hidden and no auto-play timer starts. With more
            // images, slides advance every 4000 ms from position 3000.
            if (BannerModelList.myWalletBannerList.size() <= 1) {
                indic.setVisibility(View.GONE);
            } else {
                view_flow.setFlowIndicator(indic);
                view_flow.setTimeSpan(4000L);
                view_flow.setSelection(3000); // 设置初始位置
                view_flow.startAutoFlowTimer(); // 启动自动播放
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of 10 nearby stores; isRefresh decides both the page sent and how the
     * reply is merged.
     */
    private void getNearByOilData(final boolean isRefresh) {
        if (isRefresh) {
            // Without refresh, the page sent is whatever the last reply reported in currentPage.
            currentPage = 1;
        }
        AjaxParams params = new AjaxParams();
        // Each coordinate is checked on its own. When the cached value is exactly 0, the fixed
        // fallback string is sent; otherwise the cached double is sent as text.
        params.put("lng", CacheManage.getInstance().getLng() == 0 ? "120.2115205908573" : CacheManage.getInstance().getLng() + "");
        params.put("lat", CacheManage.getInstance().getLat() == 0 ? "30.24994301854506" : CacheManage.getInstance().getLat() + "");
        params.put("supplierType", "2");
        params.put("supplierName", "");
        params.put("searchType", "1");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "10");
        params.put("desc", "1");
        DidiApp.getHttpManager().sessionPost(myWalletActivity, nearByUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String message) {
                // A reply that arrives after the user has left the page is dropped.
                if (!isAdded()) {
                    return;
                }
                LogUtil.info(message);
                // Any store reply hides the no-login view, whatever the reply contains.
                no_login_layout.setVisibility(View.GONE);
                isLoginData(message, isRefresh);
            }

            @Override
            public void onFailure(String strMsg, String errorNo, Boolean isNoNet) {
                // A failed request only stops the refresh indicator; the list keeps its rows.
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Parses a store reply. The body field holds JSON text, which supplies end, currentPage and
     * items, and the rows are then either replaced or appended.
     */
    private void isLoginData(String message, boolean isRefresh) {
        try {
            if (isRefresh) {
                // Clearing happens before parsing, so a refresh whose reply fails to parse leaves
                // the current adapter's list empty.
                list.clear();
                isEnd = false;
                mPullToRefreshListView.onRefreshComplete();
            }
            JSONObject jsonObject = new JSONObject(message);
            String policy = jsonObject.optString("body");
            // Body is a JSON string and is parsed a second time. A missing body yields an empty
            // string, which throws JSONException and is caught below.
            JSONObject jo = new JSONObject(policy);
            // getBoolean and getInt throw when the key is absent, so a reply without end or
            // currentPage skips the list update.
            isEnd = jo.getBoolean("end");
            currentPage = jo.getInt("currentPage");
            List<NearByOilModel> temp = JSON.parseArray(jo.optString("items"), NearByOilModel.class);
            if (isRefresh) { //下拉刷新
                // The new list gets its own adapter, so later appends go to the list this adapter
                // shows.
                list = temp;
                nearOilAdapter = new NearOilAdapter(getActivity(), list);
                mListview.setAdapter(nearOilAdapter);
            } else { //上拉加载
                list.addAll(temp);
                nearOilAdapter.notifyDataSetChanged();
            }

            mPullToRefreshListView.setVisibility(View.VISIBLE);
            // The indicator is stopped on both the refresh and load-more paths after a parsed
            // reply.
            mPullToRefreshListView.onRefreshComplete();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //设置登录界面和未登录界面
    private void getWalletData() {
        // The login check picks the view set. When logged in, it also starts a first-page store
        // load, so each call here triggers a network request.
        if (SharepreUtil.isLogin(getActivity())) {
            no_login_layout.setVisibility(View.GONE);
            total_money_container.setVisibility(View.VISIBLE);
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mWalletQr.setVisibility(View.VISIBLE);
            getNearByOilData(true);
        } else {
            // Logged out: the no-login layout replaces the totals, the list and the QR button, and
            // no store request is sent.
            no_login_layout.setVisibility(View.VISIBLE);
            total_money_container.setVisibility(View.GONE);
            mPullToRefreshListView.setVisibility(View.GONE);
            mWalletQr.setVisibility(View.GONE);
        }


    }

    //  获取总资产
    private void getWalletMoney() {
        // Empty parameters; the request relies on the session that sessionPost carries.
        AjaxParams ajaxParams = new AjaxParams();
        DidiApp.getHttpManager().sessionPost(myWalletActivity, wallet_data_url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String message) {
                LogUtil.info("money" + message);
                try {
                    JSONObject jo = new JSONObject(message);
                    String body = jo.getString("body");
                    // The body text is mapped to WalletModel, which feeds both the stored user id
                    // and the balance labels below.
                    mWalletModel = JSON.parseObject(body, WalletModel.class);
                    //  存CifUserId
                    myWalletActivity.getSharedPreferences("config", Activity.MODE_PRIVATE)
                            .edit()
                            .putString("cifUserId", mWalletModel.getCifUserId())
                            .commit();
                    // Balances are summed per type code through getSum.
                    double cashBalance = mWalletModel.getSum("1");//现金余额
                    double discountBalance = mWalletModel.getSum("2");//让利金余额
                    // Util.formatDoubleToString formats the sum and appends the yuan unit.
                    cash_account_container.setText(Util.formatDoubleToString(cashBalance, "元"));
                    // Oil and tyre amounts are shown exactly as the model returns them, without
                    // formatting.
                    oil_rest_money_text.setText(mWalletModel.getOilAmount());
                    tyre_rest_money_text.setText(mWalletModel.getForgiftAmount());
                    consume_account_rest_money_text.setText(Util.formatDoubleToString(mWalletModel.getSum("11"), "元"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String strMsg, String errorNo, Boolean isNoNet) {
            }
        });
    }

    //  切换界面
    @Override
    public void onClick(View v) {
        // Each account tile starts its screen from the host activity; ids without a case do
        // nothing.
        switch (v.getId()) {
            case R.id.cash_account_container: //现金账户
                Intent cash_account = new Intent(myWalletActivity, CashAccountActivity.class);
                myWalletActivity.startActivity(cash_account);
                break;
            case R.id.cash_consume_container://消费账户
                Intent cash_consume = new Intent(myWalletActivity, ConsumeAccountActivity.class);
                myWalletActivity.startActivity(cash_consume);
                break;
            case R.id.tyre_account_container: //保证金账户
                Intent tyre_manage = new Intent(myWalletActivity, EnsureMoneyActivity.class);
                myWalletActivity.startActivity(tyre_manage);
                break;
            case R.id.oil_card_container: //油卡账户
                Intent oil_card_account = new Intent(myWalletActivity, OilAccountActivity.class);
                myWalletActivity.startActivity(oil_card_account);
                break;
            // More-stores and concession fall through to the same React screen with route
            // ConcessionScreen.
            case R.id.more_store://更多门店
            case R.id.concession_container://让利折扣
                Intent intent = new Intent(myWalletActivity, ZenraRenReactActivity.class);
                intent.putExtra("routeName", "ConcessionScreen");
                // Started through the fragment's own startActivity, unlike the tiles above.
                startActivity(intent);
                break;
            case R.id.orders_list://交易记录
                Intent orders_list = new Intent(myWalletActivity, PaymentOrdersActivity.class);
                myWalletActivity.startActivity(orders_list);
                break;
            case R.id.accessories_market_container://配件商城
                Intent accessories_market = new Intent(myWalletActivity, ZenraRenReactActivity.class);
                accessories_market.putExtra("routeName", "AccessoriesMarketScreen");
                startActivity(accessories_market);
                break;
            case R.id.wallet_qr: //点击二维码扫描
                //判断是否已经授权了摄像头
                if (!AndroidPermission.accessCameraPermission(getActivity())) {
                    ToastUtil.show(getActivity(), "请先允许相机权限");
                    return;
                }
                Intent confirm_code = new Intent(myWalletActivity, ConfirmGoodsActivity.class);
                // Extras tell the scanner which page opened it and pass an empty account type.
                confirm_code.putExtra("from", "my_wallet");
                confirm_code.putExtra("consumeAccountType", "");
                myWalletActivity.startActivity(confirm_code);
                break;
            case R.id.oil_extract_layout: //提油单收购
                // The tile stays unclickable until a reply arrives, which blocks repeated
                // requests; both callbacks re-enable it.
                oil_extract_layout.setClickable(false);
                getSummaryData();
                break;
        }
    }

    /**
     * Fetches account info with acctType "2" and opens oil card withdrawal only when the reply
     * reports an oil card.
     */
    private void getSummaryData() {
        String url = GloableParams.HOST + "carrier/app/acct/acctInfo.do";
        AjaxParams params = new AjaxParams();
        params.put("acctType", "2");
        DidiApp.getHttpManager().sessionPost(getActivity(), url, params, new ChildAfinalHttpCallBack() {

            @Override
            public void onFailure(String strMsg, String errorNo, Boolean isNoNet) {
                // A reply that arrives after the user has left the page is dropped.
                if (!isAdded()) {
                    return;
                }
                // Shows the error number text from the callback as the toast message.
                Toast.makeText(getActivity(), errorNo, Toast.LENGTH_LONG).show();
                oil_extract_layout.setClickable(true);
            }

            @Override
            public void data(String message) {
                // Re-enabled before the isAdded check, so the tile is usable again even when the
                // reply is dropped.
                oil_extract_layout.setClickable(true);
                // A reply that arrives after the user has left the page is dropped.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String jsonObj = jsonObject.getString("body");
                    AcctInfoVO accInfo = JSON.parseObject(jsonObj, AcctInfoVO.class);
                    // A false value shows a toast asking the user to contact the transport
                    // supervisor to add an oil card.
                    Boolean hasOilCard = Boolean.valueOf(accInfo.getHasOilCard());//是否绑定了油卡
                    if (hasOilCard) {
                        Intent intent = new Intent(getActivity(), OilCardWidtrawlActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "请联系运输主管添加油卡!", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    // On a parse error nothing is shown, but the tile has already been re-enabled.
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end tracking here pairs with the page-start call in onResume under the same page
        // name.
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
        // Removal here pairs with the registration made in onCreateView on the same activity.
        myWalletActivity.unregisterReceiver(mRefreshBroadcastReceiver);

    }

    /**
     * Public hook that reloads login-dependent views and balances; any exception from either call
     * is swallowed.
     */
    public void reflushMessage(){
        try {
            getWalletData();
            getWalletMoney();
        } catch (Exception e) {

        }
    }


}
