/*
 * Shows the user's vehicles with their deposit amounts and lets the user pick vehicles one by one
 * or all at once, then pay for the picked ones in a dialog. getData posts to the list endpoint,
 * parses the reply into the model, and setData fills the header counts, builds a new adapter and
 * resets the selection. The selection lives in three fields kept in step: truckNum, sum and
 * truckList. The adapter's addId/minusId callbacks and setCheckState all change these fields
 * together. A broadcast with action action_wx_pay and wx_code 0 triggers getPayResult, which
 * checks the trade and reloads the list.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.EnsureMoneyAdapter;
import com.zenraren.wuliudidi.dialog.PayEnsureMoneyItemDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.EnsureResultCallBack;
import com.zenraren.wuliudidi.impl.PayMoneyCallBack;
import com.zenraren.wuliudidi.impl.SelectCallBack;
import com.zenraren.wuliudidi.model.EnsureMoneyModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.CacheManage;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交纳保证金
 */
public class EnsureMoneyActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private ImageView mBack;
    private TextView mRightTitle;
    private String url = GloableParams.HOST + "uic/app/margin/userCarMarginList.do";
    private TextView mMoney;
    private CheckBox mChooseAll;
    private TextView mTotal;
    private TextView mSeeDetail;
    private PullToRefreshListView mListView;
    private EnsureMoneyModel mEnsureMoneyModel;
    private EnsureMoneyAdapter mAdapter;
    /**
     * Rows shown by the adapter; setData swaps this reference for the model's list, and
     * setCheckState reads it to find payable rows.
     */
    private List<EnsureMoneyModel.BodyBean.CarMarginListBean> data = new ArrayList<>();
    /**
     * HTML label with the running sum in red, rebuilt from sum after each selection change; after
     * the first change it shows the double's own text, e.g. "0.0" instead of the initial "0.00".
     */
    private String total;
    /**
     * Number of vehicles currently picked; it always changes together with sum and truckList.
     */
    private int truckNum = 0;
    private TextView mPayTotalMoney;
    private double sum = 0;
    /**
     * One map per picked vehicle with keys truckId, truckNo and amount; it is passed as-is to the
     * payment dialog.
     */
    private List<Map<String, String>> truckList = new ArrayList<>();
    private TextView mCarCount;
    private TextView mNeedPayCount;
    private TextView mNoPayCount;

    /**
     * Registered in initViews and unregistered in onDestroy. A missing wx_code extra reads as -1
     * and is ignored, like any code other than 0.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_wx_pay")) {
                int wx_code = intent.getIntExtra("wx_code", -1);
                if (wx_code == 0) {
                    getPayResult();
                }
            }
        }
    };

    /**
     * Posts the cached trade id, or an empty string if none is cached, to the cashier result
     * endpoint. On success it shows body.text when non-empty, reloads the list and clears the
     * cached id. A JSON error skips both the reload and the clearing. On failure it shows the
     * message and clears the id.
     */
    private void getPayResult() {
        final AjaxParams params = new AjaxParams();

        String tradeId = CacheManage.getInstance().getTradeId();
        params.put("tradeId", tradeId == null ? "" : tradeId);
        DidiApp.getHttpManager().sessionPost(this, GloableParams.CASHIER_URL + "app/tradeResult/query.do", params, new ChildAfinalHttpCallBack() {
            public void data(String t) {

                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String body = jsonObject.getString("body");

                    JSONObject bodyObject = new JSONObject(body);

                    String text = bodyObject.optString("text");

                    if (text != null && !"".equals(text)) {
                        ToastUtil.show(EnsureMoneyActivity.this, text);
                    }
                    getData();
                    CacheManage.getInstance().setTradeId("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(String errorCode, String msg, Boolean authError) {
                ToastUtil.show(EnsureMoneyActivity.this, msg);
                CacheManage.getInstance().setTradeId("");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensure_money);
        initViews();
        // Must come after initViews, because the reply handler writes into the views found there.
        getData();
    }


    private void initViews() {
        mBack = (ImageView) findViewById(R.id.back);
        mRightTitle = (TextView) findViewById(R.id.right_text);
        mMoney = (TextView) findViewById(R.id.tv_money);
        mChooseAll = (CheckBox) findViewById(R.id.cb_all_choose);
        mTotal = (TextView) findViewById(R.id.tv_total);
        mSeeDetail = (TextView) findViewById(R.id.tv_see_detail);
        mListView = (PullToRefreshListView) findViewById(R.id.list);
        mPayTotalMoney = (TextView) findViewById(R.id.bn);
        mCarCount = (TextView) findViewById(R.id.car_count);
        mNeedPayCount = (TextView) findViewById(R.id.need_pay_count);
        mNoPayCount = (TextView) findViewById(R.id.no_pay_count);

        // The pay button gets no listener until at least one vehicle is picked; addId, minusId and
        // setCheckState switch it on and off.
        mPayTotalMoney.setOnClickListener(null);

        mSeeDetail.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mRightTitle.setOnClickListener(this);
        mChooseAll.setOnClickListener(this);
        total = "合计：<font color = '#e23f42'>" + "0.00" + "</font>";
        mTotal.setText(Html.fromHtml(total));
        mPayTotalMoney.setText(getString(R.string.pay_baozhengjin) + "(0)");

        // Only pulling down triggers a refresh, which is handled by the listener below.
        mListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多");
        mListView.getLoadingLayoutProxy(true, false).setPullLabel("松开刷新");
        mListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("刷新中");
        mListView.getLoadingLayoutProxy(true, false).setReleaseLabel("下拉刷新");

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reloads only for a header (pull-down) refresh and clears any selection, so the
                // totals are not left pointing at stale rows.
                if (mListView.isRefreshing() && mListView.isHeaderShown()) {
                    getData();
                    mChooseAll.setChecked(false);
                    setCheckState(false);
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_wx_pay");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Sends empty parameters through the session-aware post. On success it parses with fastjson,
     * refreshes the screen, then broadcasts so other screens can update. Parse errors are only
     * printed.
     */
    private void getData() {
        final AjaxParams params = new AjaxParams();
        DidiApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    mEnsureMoneyModel = JSON.parseObject(t, EnsureMoneyModel.class);
                    setData();
                    updateMainPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg, Boolean authError) {
                mListView.onRefreshComplete();
                ToastUtil.show(EnsureMoneyActivity.this, msg);
            }
        });
    }


    /**
     * Always stops the refresh indicator first. When the body has a vehicle list, it builds a
     * fresh adapter and zeroes truckNum, sum and truckList. When the list is null, the previous
     * adapter and selection stay in place.
     */
    private void setData() {
        mListView.onRefreshComplete();
        if (mEnsureMoneyModel != null) {
            mMoney.setText(mEnsureMoneyModel.getBody().getPayCount());
            mCarCount.setText(mEnsureMoneyModel.getBody().getCarCount());
            mNeedPayCount.setText(mEnsureMoneyModel.getBody().getNeedPayCount());
            mNoPayCount.setText(mEnsureMoneyModel.getBody().getNoPayCount());
            if (mEnsureMoneyModel.getBody().getCarMarginList() != null) {
                // Empties the old list object before the field is pointed at the new one.
                if (data != null) {
                    data.clear();
                }
                data = mEnsureMoneyModel.getBody().getCarMarginList();
                mAdapter = new EnsureMoneyAdapter(this, data, new SelectCallBack() {
                    @Override
                    public void addId(double price, String truckNo, String id) {
                        // Ignored while select-all is checked, because setCheckState has already
                        // put every eligible vehicle into truckList; adding it again would count
                        // it twice.
                        if (!mChooseAll.isChecked()) {
                            mPayTotalMoney.setOnClickListener(EnsureMoneyActivity.this);
                            truckNum = truckNum + 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("truckId", id);
                            map.put("truckNo", truckNo);
                            map.put("amount", price + "");
                            truckList.add(map);
                            // Example: with 300 picked and a 200 row added, sum becomes 500,
                            // truckNum goes from 1 to 2 and the button reads (2).
                            sum = Util.add(sum, price);
                            total = "合计：<font color = '#e23f42'>" + sum + "</font>";
                            mTotal.setText(Html.fromHtml(total));
                            mPayTotalMoney.setText("交纳保证金(" + truckNum + ")");
                            // When the count reaches the adapter's total, the box is ticked in
                            // code. setChecked does not fire the click listener, so the
                            // item-by-item truckList built here is kept.
                            if (truckNum == mAdapter.getAll()) {
                                mChooseAll.setChecked(true);
                            }
                        }
                    }

                    @Override
                    public void minusId(double price, String id) {
                        // Undoes one addId: it lowers the count and subtracts the price. If the
                        // count drops to zero or below, it is pinned at 0 and the pay button is
                        // disabled.
                        truckNum = truckNum - 1;
                        sum = Util.sub(sum, price);
                        if (truckNum > 0) {
                            mPayTotalMoney.setOnClickListener(EnsureMoneyActivity.this);
                        } else {
                            truckNum = 0;
                            mPayTotalMoney.setOnClickListener(null);
                        }
                        // Removes the entry whose truckId matches the id given by the adapter.
                        for (int i = 0; i < truckList.size(); i++) {
                            if (truckList.get(i).get("truckId").equals(id)) {
                                truckList.remove(i);
                            }
                        }
                        // Any removal means not all rows are picked, so select-all is cleared.
                        mChooseAll.setChecked(false);
                        mPayTotalMoney.setText("交纳保证金(" + truckNum + ")");
                        total = "合计：<font color = '#e23f42'>" + sum + "</font>";
                        mTotal.setText(Html.fromHtml(total));
                    }
                });
                mListView.setAdapter(mAdapter);
                // The new adapter replaces the old rows, so the selection counters start again
                // from zero.
                truckNum = 0;
                sum = 0;
                truckList.clear();
                mChooseAll.setChecked(false);
                mPayTotalMoney.setOnClickListener(null);
                mPayTotalMoney.setText("交纳保证金(0)");
                total = "合计：<font color = '#e23f42'>" + sum + "</font>";
                mTotal.setText(Html.fromHtml(total));
            }
        }
        // Runs even when no new list arrived, so an existing adapter still triggers a reload when
        // it reports a result.
        if (mAdapter != null) {
            mAdapter.setmEnsureResultCallBack(new EnsureResultCallBack() {
                @Override
                public void onResult() {
                    getData();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_see_detail:
                startActivity(new Intent(this, EnsureMoneyDetailActivity.class));
                break;
            case R.id.right_text:
                Intent intent = new Intent(this, WebViewWithTitleActivity.class);
                intent.putExtra("url", GloableParams.WEB_URL + "term.html");
                intent.putExtra("title", "保证金说明");
                startActivity(intent);
                break;
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // is the new state.
            case R.id.cb_all_choose:
                setCheckState(mChooseAll.isChecked());

                break;
            case R.id.bn:
                // sum is exactly 0 when nothing is picked or every pick was removed, so the dialog
                // never opens for an empty selection.
                if (sum == 0) {
                    ToastUtil.show(this, "请选择正确的车辆");
                } else {
                    // Receives the picked maps and the sum as text. On a successful payment it
                    // reloads the list and clears the selection.
                    PayEnsureMoneyItemDialog payEnsureMoneyDialog = new PayEnsureMoneyItemDialog(this, R.style.data_filling_dialog, truckList, "" + sum, true, "0", new PayMoneyCallBack() {
                        @Override
                        public void onPaySuccess() {
                            getData();
                            mChooseAll.setChecked(false);
                            setCheckState(false);
                        }
                    });


                    payEnsureMoneyDialog.setCanceledOnTouchOutside(true);
                    UploadUtil.setAnimation(payEnsureMoneyDialog, 0, true);
                    payEnsureMoneyDialog.show();
                }
                break;
        }
    }

    /**
     * Sent after every successful load under the action consume_account_activity, for any receiver
     * registered elsewhere.
     */
    private void updateMainPage() {
        Intent intent = new Intent();
        intent.setAction("consume_account_activity");
        sendBroadcast(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setCheckState(isChecked);
    }

    /**
     * Checked: it marks every adapter row, then rebuilds truckList and sum from data, so the
     * result does not depend on earlier single picks. Unchecked: it clears the marks and resets
     * all three selection fields.
     */
    private void setCheckState(boolean isChecked) {
        if (isChecked) {
            if (mAdapter != null) {
                mPayTotalMoney.setOnClickListener(this);
                int num = 0;
                mAdapter.setSelect();
                sum = 0;
                truckList.clear();
                mAdapter.notifyDataSetChanged();
                for (int i = 0; i < data.size(); i++) {
                    // A row counts only if its status is "0", its needed amount is non-zero, and
                    // its paid amount text differs from the needed amount. Example: needed 1000,
                    // paid 400, unpaid 600 adds 600; needed 1000, paid 1000 is skipped.
                    if (data.get(i).getStatus().equals("0") && Util.inputToDoubleValue(data.get(i).getNeedPayCount()) != 0) {
                        if (!data.get(i).getPayCount().equals(data.get(i).getNeedPayCount())) {
                            // The unpaid amount, not the needed amount, goes into both sum and the
                            // map's amount.
                            double price = Util.inputToDoubleValue(data.get(i).getNoPayCount());
                            sum = Util.add(sum, price);
                            Map<String, String> map = new HashMap<>();
                            map.put("truckId", data.get(i).getCarId());
                            map.put("truckNo", data.get(i).getCarCode());
                            map.put("amount", data.get(i).getNoPayCount() + "");
                            truckList.add(map);
                            num = num + 1;
                        }
                    }
                }
                truckNum = num;
                mPayTotalMoney.setText("交纳保证金(" + truckNum + ")");
                total = "合计：<font color = '#e23f42'>" + sum + "</font>";
                mTotal.setText(Html.fromHtml(total));
            }
        } else {
            // With an empty list nothing is reset; otherwise mAdapter was created by setData.
            if (data.size() != 0) {
                mAdapter.setNoneSelect();          //去掉选中状态
                mAdapter.notifyDataSetChanged();   //刷新适配器
                truckNum = 0;
                mPayTotalMoney.setText("交纳保证金(0)");
                sum = 0;
                total = "合计：<font color = '#e23f42'>" + sum + "</font>";
                mTotal.setText(Html.fromHtml(total));
                truckList.clear();
                mPayTotalMoney.setOnClickListener(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews; without it the receiver would outlive the
        // activity.
        unregisterReceiver(mBroadcastReceiver);
    }
}
