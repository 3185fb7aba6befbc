/*
 * Lets the user pick a payment method and then submits the purchase. onCreate maps the payParams
 * JSON onto a PayTypeModel, and getInfo posts the allowed types to the server to fill
 * mPayTypeList, preselecting the model's default type. Tapping a row moves the single selection.
 * The pay button checks the amount against the selected row and calls goodsPay, which posts the
 * order. Type 4 passes the returned body to the WeChat SDK and waits for an action_wx_pay
 * broadcast, while the other types finish as soon as the server replies. Results reach the caller
 * through the static Cashier.mCashierCallBack.
 */
package com.zenraren.wuliudidi.cashier;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.PayTypeModel;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.wxapi.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTypeActivity extends Activity implements View.OnClickListener {
    /**
     * Both endpoints are built from the app-wide CASHIER_URL, not from this package's
     * GloableParams.
     */
    private String pay_types = com.zenraren.wuliudidi.params.GloableParams.CASHIER_URL + "app/info/getPayTypes.do";
    private String goods_pay = com.zenraren.wuliudidi.params.GloableParams.CASHIER_URL + "trade/consume.do";
    /**
     * Assigned only in onClick when type 4 is chosen, before goodsPay, because goodsPay's type 4
     * path calls sendReq on it.
     */
    private IWXAPI api;
    private SdkTitleView mTitle;
    private Button mPayButton;
    private ListView mPayTypeListview;
    /**
     * The adapter is built on this same list object, so selection changes made here appear after
     * notifyDataSetChanged.
     */
    private List<SdkRechargeModel> mPayTypeList = new ArrayList<SdkRechargeModel>();
    private PayTypeAdapter mPayTypeAdapter;
    /**
     * Stays null when the intent carries no payParams extra.
     */
    private PayTypeModel mPayTypeModel = null;
    /**
     * Sent to the server as payTypes unless a payParams model supplies its own value.
     */
    private String payTypes = "[1]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
        mTitle = (SdkTitleView) findViewById(R.id.sdk_recharge_title);
        mTitle.setBack(this);
        mTitle.setTitle("选择支付方式");
        mPayButton = (Button) findViewById(R.id.pay_btn);
        mPayTypeListview = (ListView) findViewById(R.id.sdk_pay_type);
        mPayButton.setOnClickListener(this);
        Intent intent = getIntent();
        String data = intent.getStringExtra("payParams");
        LogUtil.i("lihe", "data===" + data);
        if (data != null) {
            // fastjson maps the payParams JSON onto PayTypeModel, and its payTypes string then
            // replaces the default.
            mPayTypeModel = JSON.parseObject(data, PayTypeModel.class);
            payTypes = mPayTypeModel.getPayTypes();
            LogUtil.i("lihe", "payTypes ===" + payTypes);
        }

        // The list stays empty until the data callback of this request runs and fills it.
        getInfo();

        IntentFilter filter = new IntentFilter();
        filter.addAction("action_wx_pay");
        // From API 33 the exported flag can be passed; RECEIVER_NOT_EXPORTED keeps this receiver
        // from getting action_wx_pay broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }

        mPayTypeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Single choice: every row is cleared first, then only the tapped position is
                // marked and the list redraws.
                for (SdkRechargeModel item : mPayTypeList) {
                    item.setSelect(false);
                }
                mPayTypeList.get(position).setSelect(true);
                mPayTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts payTypes together with tradeCode CONSUME. Each element of the reply's body array
     * becomes one SdkRechargeModel row.
     */
    private void getInfo() {
        AjaxParams params = new AjaxParams();
        params.put("payTypes", payTypes);
        params.put("tradeCode", "CONSUME");
        DidiApp.getHttpManager().sessionPost(this, pay_types, params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String data) {
                        LogUtil.i("lihe", "getInfo===" + data);
                        try {
                            JSONObject jo = new JSONObject(data);
                            JSONArray array = jo.getJSONArray("body");
                            // Missing keys fall back to the opt defaults: type 0, empty strings,
                            // available false, and NaN for amount.
                            for (int i = 0; i < array.length(); i++) {
                                int type = ((JSONObject) array.opt(i)).optInt("type");
                                String desc = ((JSONObject) array.opt(i)).optString("desc");
                                boolean available = ((JSONObject) array.opt(i)).optBoolean("available");
                                String unAvailableDesc = ((JSONObject) array.opt(i)).optString("unAvailableDesc");
                                String logo = ((JSONObject) array.opt(i)).optString("logo");
                                double amount = ((JSONObject) array.opt(i)).optDouble("amount");
                                String moneyTxt = ((JSONObject) array.opt(i)).optString("moneyTxt");

                                SdkRechargeModel item = new SdkRechargeModel();
                                item.setType(type);
                                item.setDesc(desc);
                                item.setAvailable(available);
                                item.setUnAvailableDesc(unAvailableDesc);
                                item.setLogo(logo);
                                item.setAmount(amount);
                                item.setMoneyTxt(moneyTxt);
                                // Preselects the row whose type equals the caller's default pay
                                // type, so the pay button works without a tap.
                                if(type == mPayTypeModel.getDefaultPayType()){
                                    item.setSelect(true);
                                }

                                mPayTypeList.add(item);
                            }
                            // The adapter is created only when at least one row came back, and it
                            // receives the order amount for its insufficient balance hints.
                            if (mPayTypeList.size() > 0) {
                                mPayTypeAdapter = new PayTypeAdapter(PayTypeActivity.this, mPayTypeList,mPayTypeModel.getAmount());
                                mPayTypeListview.setAdapter(mPayTypeAdapter);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or that has no body array, is only
                            // printed, and the list stays as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg, Boolean flag) {
                        // Shows the server message only; the caller's callback is not invoked for
                        // this request.
                        Toast.makeText(getApplicationContext(), strMsg, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Sends the order fields from mPayTypeModel, plus the chosen payType, to goods_pay. A progress
     * dialog stays up until either callback closes it.
     */
    private void goodsPay(final String payType) {
        final PromptManager promptManager = new PromptManager();
        promptManager.showProgressDialog1(PayTypeActivity.this, "正在支付...");
        AjaxParams params = new AjaxParams();
        params.put("partnerId", mPayTypeModel.getPartnerId());
        params.put("tradeName", mPayTypeModel.getTradeName());
        params.put("outerId", mPayTypeModel.getOuterId());
        // The amount is sent as Java double text, so 12.5 becomes "12.5" and 10 becomes "10.0".
        params.put("amount", String.valueOf(mPayTypeModel.getAmount()));
        params.put("moneyUnitCode", mPayTypeModel.getMoneyUnitCode());
        params.put("payeeUid", mPayTypeModel.getPayeeUid());
        params.put("payType", payType);
        params.put("consumeType", mPayTypeModel.getConsumeType());
        DidiApp.getHttpManager().sessionPost(this, goods_pay, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                promptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(data);
                    // body is read as a raw string; for type 4 it holds the WeChat prepay fields
                    // that are copied into the PayReq below.
                    String body = object.getString("body");
                    LogUtil.i("lihe" ,"body=="+body);

                    // Type 4 does not end here: its outcome arrives later through the
                    // action_wx_pay broadcast handled by mBroadcastReceiver.
                    if ("4".equals(payType)) {
                        WxPayModel wxPayModel = JSON.parseObject(body, WxPayModel.class);
                        PayReq req = new PayReq();
                        req.appId = wxPayModel.getAppid();
                        req.partnerId = wxPayModel.getPartnerid();
                        req.prepayId = wxPayModel.getPrepayid();
                        req.nonceStr = wxPayModel.getNoncestr();
                        req.timeStamp = wxPayModel.getTimestamp();
                        req.packageValue = wxPayModel.getPackageStr();
                        req.sign = wxPayModel.getSign();
                        req.extData = "app data"; // optional

                        // Hands the signed request to the WeChat app, using the api that onClick
                        // registered for type 4.
                        api.sendReq(req);
                    }else{
                        // Any other type counts as paid once the server replies. The caller is
                        // told, a wallet refresh broadcast is sent, and the screen closes.
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT)
                                .show();
                        Cashier.mCashierCallBack.success();
                        Intent intent1 = new Intent() ;
                        intent1.setAction("com.refresh.my_wallet_items");
                        sendBroadcast(intent1);
                        PayTypeActivity.this.finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean flag) {
                promptManager.closeProgressDialog();
                Toast.makeText(getApplicationContext(), strMsg, Toast.LENGTH_SHORT)
                        .show();
                // Failure is reported to the caller, but the screen stays open so another type can
                // be tried.
                Cashier.mCashierCallBack.failed();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 支付按钮
            case R.id.pay_btn:
                // -1 means no row is selected; if several rows were marked, the first one wins.
                int payType = -1 ;
                double payAmount = 0 ;
                for (SdkRechargeModel item : mPayTypeList) {
                    if (item.isSelect()){
                        payType = item.getType() ;
                        payAmount = item.getAmount() ;
                        break ;
                    }
                }

                // Blocks payment when the order amount exceeds the selected row's amount. For
                // example, an order of 50.0 against a row amount of 30.0 shows the insufficient
                // balance toast. A row with no amount parses as NaN, and any comparison with NaN
                // is false, so such a row passes this check.
                if(payType != -1 && mPayTypeModel != null && mPayTypeModel.getAmount()>payAmount){
                    Toast.makeText(this ,"余额不足，请选择其他支付方式!" ,Toast.LENGTH_LONG).show();
                   return;
                }

                // Only types 1, 4, 7 and 8 are submitted. Any other selected type, or no
                // selection, shows the "choose a pay type" toast.
                if (payType == 1) {
                    goodsPay(String.valueOf(payType));
                } else if (payType == 4) {
                    // WeChat pay needs the app registered before sending the request
                    api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    api.registerApp("YOUR_WX_APP_ID");
                    goodsPay(String.valueOf(payType));
                } else if (payType == 7) {
                    goodsPay(String.valueOf(payType));
                } else if (payType == 8) {
                    goodsPay(String.valueOf(payType));
                } else {
                    Toast.makeText(getApplicationContext(), "请选择支付类型", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // wx_code defaults to -1 when the extra is absent, so a bare broadcast counts as
            // failure. Code 0 succeeds and closes the screen, -1 and -2 report failure and keep
            // the screen open, and other codes are ignored.
            if (intent.getAction().equals("action_wx_pay")) {
                int code = intent.getIntExtra("wx_code", -1);
                if (code == 0) {
                    Cashier.mCashierCallBack.success();
                    PayTypeActivity.this.finish();
                } else if (code == -1) {
                    Cashier.mCashierCallBack.failed();
                    Toast.makeText(PayTypeActivity.this, "支付失败!", Toast.LENGTH_LONG).show();
                } else if (code == -2) {
                    Cashier.mCashierCallBack.failed();
                    Toast.makeText(PayTypeActivity.this, "您已取消付款!", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

}
