/*
 * Shows a dialog that either pays a truck deposit (flagIsPay true) or refunds one (false) for the
 * trucks in list, and reports a finished payment or refund to payMoneyCallBack. The constructor
 * starts the account-balance request and then builds the views. The balance and the payStyle
 * picked in ChoosePayStyleDialog decide what the pay-style label shows, and onClick branches on
 * that label text. A cash payment or a refund first posts a flag through flagHttp, whose success
 * starts payHttp or returnPay, and a failed payment or refund posts flag type "0" through flagHttp
 * again. The WeChat path skips the flag and goes straight to payHttp(true).
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.ChoosePayStyleCallBack;
import com.zenraren.wuliudidi.impl.PayMoneyCallBack;
import com.zenraren.wuliudidi.model.AcctInfoVO;
import com.zenraren.wuliudidi.model.WeixinPayModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.CacheManage;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.utils.Util;
import com.zenraren.wuliudidi.wxapi.WXPayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付保证金弹窗帅选
 */
public class PayEnsureMoneyItemDialog extends Dialog implements View.OnClickListener {

    //支付接口
    private final String pay_url = GloableParams.CASHIER_URL + "app/trade/deposit.do";
    //退还保证金接口
    private final String return_pay_url = GloableParams.CASHIER_URL + "app/trade/forgiftRefund.do?";
    //上传标志接口
    private String flag_url = GloableParams.HOST + "uic/app/margin/payCarMarginList.do";

    private TextView mTitle;
    private Button mBtn;
    private TextView mPayAmount;
    private EditText mEdCount;
    private TextView mPayStyle;
    private ImageView mBack;
    private TextView mTxtPayStyle;
    private RelativeLayout mTyreAccount;
    private RelativeLayout mWeiXinPay;
    private ImageView mIvInCash;
    private TextView mTvWeixinPay;
    /**
     * Picks pay mode or refund mode; it drives the layout built in init, the returnType that
     * flagHttp sends and which call the cash branch of onClick makes.
     */
    private final boolean flagIsPay;
    private PayMoneyCallBack payMoneyCallBack;
    private Context mContext;
    /**
     * Each map describes one truck; the code reads its "truckId", "truckNo" and "amount", and
     * reads "payDepositPath" from the first entry only.
     */
    private List<Map<String, String>> list;
    /**
     * Upper limit for the entered amount: both MoneyIsEnough and the WeChat branch of onClick
     * reject a larger input, e.g. 600 against a totalMoney of 500.
     */
    private String totalMoney;
    private String isEdit;
    /**
     * Rebuilt from list on every payHttp call and then serialized as forgiftTruckInfo.
     */
    private List<Map<String, String>> truckList = new ArrayList<>();
    /**
     * Stays null until the account request returns and parses; every balance comparison in this
     * class is skipped while it is null.
     */
    private String balance;
    /**
     * 0 stands for cash balance, 1 for WeChat pay and -1 for a balance that is too low, matching
     * the labels the checks write; it is set by those checks and by the ChoosePayStyleDialog
     * callback.
     */
    private int payStyle = 0;
    private int cantPay = 0;
    private boolean isCanUseBackPress = true;

    public PayEnsureMoneyItemDialog(Context context, int themeResId,
                                    List<Map<String, String>> list,
                                    String totalMoney,
                                    boolean flagIsPay,
                                    String isEdit,
                                    PayMoneyCallBack payMoneyCallBack) {
        super(context, themeResId);
        this.flagIsPay = flagIsPay;
        this.mContext = context;
        this.payMoneyCallBack = payMoneyCallBack;
        this.list = list;
        this.totalMoney = totalMoney;
        this.isEdit = isEdit;
        // The account request starts before init builds the views; its callback writes into
        // mPayStyle, which init assigns.
        getSummaryData();
        init(totalMoney);
    }

    private final String account_summary_url = GloableParams.HOST + "carrier/app/acct/acctInfo.do";

    /**
     * 账户余额
     */
    private void getSummaryData() {
        AjaxParams params = new AjaxParams();
        params.put("acctType", "1");
        // On failure only a toast is shown, so balance keeps its previous value, null on the first
        // load.
        DidiApp.getHttpManager().sessionPost(mContext, account_summary_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isError) {
                Toast.makeText(mContext, strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void data(String message) {
                try {
                    // If the response is not valid JSON the exception is only printed and the
                    // label and balance are left as they were.
                    JSONObject jsonObject = new JSONObject(message);
                    AcctInfoVO acctInfoVO = JSON.parseObject(jsonObject.getString("body"), AcctInfoVO.class);
                    balance = acctInfoVO.getBalance();
                    // In pay mode the label shows the usable amount, and balance holds it too so
                    // the amount checks compare against the usable amount.
                    if (flagIsPay) {
                        balance = String.valueOf(acctInfoVO.getUsableAmount());
                        mPayStyle.setText("现金余额(" + acctInfoVO.getUsableAmount() + ")");
                    } else {
                        mPayStyle.setText("现金余额");
                    }
                } catch (JSONException jsonex) {
                    jsonex.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化界面
     */
    private void init(String totalMoney) {
        setContentView(R.layout.pay_ensure_money_item_dialog);
        mTitle = (TextView) findViewById(R.id.title);
        mBtn = (Button) findViewById(R.id.btn);
        mBack = (ImageView) findViewById(R.id.back);
        mPayAmount = (TextView) findViewById(R.id.tv_pay_amonut);
        mEdCount = (EditText) findViewById(R.id.pay_amount);
        mPayStyle = (TextView) findViewById(R.id.pay_style);
        mTxtPayStyle = (TextView) findViewById(R.id.tv_pay_type);
        mWeiXinPay = (RelativeLayout) findViewById(R.id.rl_weixin_pay);
        mIvInCash = (ImageView) findViewById(R.id.iv_incash);
        mTvWeixinPay = (TextView) findViewById(R.id.tv_weixin_pay);
        mTyreAccount = (RelativeLayout) findViewById(R.id.tyre_account);
        mBack.setOnClickListener(this);
        mBtn.setOnClickListener(this);
        mWeiXinPay.setOnClickListener(this);
        // In pay mode the cash-balance row is tappable and opens ChoosePayStyleDialog; in refund
        // mode its listener is removed, so tapping the row does nothing.
        if (flagIsPay) {
            mIvInCash.setVisibility(View.VISIBLE);
            mTyreAccount.setOnClickListener(this);
            mTitle.setText(mContext.getString(R.string.pay_baozhengjin));
            mPayAmount.setText("交纳金额");
            mTxtPayStyle.setText("交纳方式");
            // With isEdit "0" and more than one truck the amount field cannot take focus, so the
            // amount stays whatever totalMoney put into it.
            if ("0".equals(isEdit) && list.size() > 1) {
                mEdCount.setFocusable(false);
                mEdCount.setFocusableInTouchMode(false);
                if (balance != null) {
                    if (!TextUtils.isEmpty(mEdCount.getText().toString().trim())) {
                        // Balance and entered text are compared as floats; e.g. balance "100" with
                        // input "150" gives the insufficient-balance text and payStyle -1, while
                        // input "80" gives 现金余额(100).
                        if (Util.parseString2Float(balance) < Util.parseString2Float(mEdCount.getText().toString().trim())) {
                            mPayStyle.setText("余额不足，请更换支付方式");
                            payStyle = -1;
                        } else {
                            mPayStyle.setText("现金余额(" + balance + ")");
                            payStyle = 0;
                        }
                    }
                }
            } else {
                mEdCount.setFocusableInTouchMode(true);
                mEdCount.setFocusable(true);
                mEdCount.requestFocus();
                if (balance != null) {
                    // Only the cash style compares amounts; styles 1 and -1 just rewrite their own
                    // label.
                    if (payStyle == 0) {
                        if (Util.parseString2Float(balance) < Util.parseString2Float(mEdCount.getText().toString().trim())) {
                            mPayStyle.setText("余额不足，请更换支付方式");
                            cantPay = -1;
                        } else {
                            mPayStyle.setText("现金余额(" + balance + ")");
                        }
                    } else if (payStyle == 1) {
                        mPayStyle.setText("微信支付");
                        payStyle = 1;
                    } else if (payStyle == -1) {
                        mPayStyle.setText("余额不足，请更换支付方式");
                        payStyle = -1;
                    }
                }
                // The watcher repeats the same checks after every edit, so the label follows the
                // typed amount while the cash style is chosen; it is registered before the field's
                // text is set further down, so that setText runs it as well.
                mEdCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (balance != null) {
                            if (payStyle == 0) {
                                if (Util.parseString2Float(balance) < Util.parseString2Float(s.toString().trim())) {
                                    mPayStyle.setText("余额不足，请更换支付方式");
                                    cantPay = -1;
                                } else {
                                    mPayStyle.setText("现金余额(" + balance + ")");
                                }
                            } else if (payStyle == 1) {
                                mPayStyle.setText("微信支付");
                                payStyle = 1;
                            } else if (payStyle == -1) {
                                mPayStyle.setText("余额不足，请更换支付方式");
                                payStyle = -1;
                            }
                        }
                    }
                });
            }
        } else {
            mIvInCash.setVisibility(View.GONE);
            mTyreAccount.setOnClickListener(null);
            // Only the first truck's payDepositPath is read: "0" shows the receipt notice, and any
            // other value hides the WeChat row with INVISIBLE, which keeps its space in the
            // layout.
            if ("0".equals(list.get(0).get("payDepositPath"))) {
                mTvWeixinPay.setVisibility(View.VISIBLE);
                mTvWeixinPay.setText("请您提供车辆保证金收据");
            } else {
                mWeiXinPay.setVisibility(View.INVISIBLE);
            }
            mEdCount.setFocusable(false);
            mEdCount.setFocusableInTouchMode(false);
            mTitle.setText(mContext.getString(R.string.return_baozhengjin));
            mPayAmount.setText("退还金额");
            mTxtPayStyle.setText("退还账户");
            mPayStyle.setText("现金余额");
        }
        // A null or empty totalMoney leaves the field blank.
        mEdCount.setText(TextUtils.isEmpty(totalMoney) ? "" : totalMoney);
        mEdCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Util.getDoubleInputLimitTextWatcher().setEditText(mEdCount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.btn:
                // The branch follows the label text, not payStyle: a label starting with 现金余额
                // means cash payment in pay mode or refund in refund mode. While the
                // insufficient-balance text is shown and payStyle is 0 or -1, the button does
                // nothing.
                if (mPayStyle.getText().toString().toString().startsWith("现金余额")) {
                    if (flagIsPay) {
                        MoneyIsEnough();
                    } else {
                        flagHttp("2", false);
                    }
                } else if (payStyle == 1) {
                    // A WeChat amount must be non-empty, above zero and not above totalMoney
                    // before payHttp(true) runs.
                    if (TextUtils.isEmpty(mEdCount.getText().toString().trim())
                            || Util.inputToDoubleValue(mEdCount.getText().toString().trim()) <= 0) {
                        ToastUtil.show(mContext, "请输入正确的交纳金额");
                    } else if (Util.inputToDoubleValue(mEdCount.getText().toString().trim()) > Util.inputToDoubleValue(totalMoney)) {
                        ToastUtil.showMid(mContext, "交纳金额不能大于未交保证金金额!");
                    } else {
                        payHttp(true);
                    }
                }
                break;
            case R.id.tyre_account:
                // The chooser gets the first truck's payDepositPath, the current balance and the
                // entered amount. Its callback stores the type in payStyle but relabels only for 0
                // and 1, so any other type leaves the old label in place.
                ChoosePayStyleDialog dialog = new ChoosePayStyleDialog(mContext, R.style.data_filling_dialog,
                        list.get(0).get("payDepositPath"), balance, mEdCount.getText().toString().trim(), new ChoosePayStyleCallBack() {
                    @Override
                    public void getPayType(int type) {
                        payStyle = type;
                        if (payStyle == 0) {
                            mPayStyle.setText("现金余额(" + balance + ")");
                        } else if (payStyle == 1) {
                            mPayStyle.setText("微信支付");
                        }
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                UploadUtil.setAnimation(dialog, 0, true);
                dialog.show();
                break;
        }
    }

    /**
     * 当前金额是否可以交纳
     */
    private void MoneyIsEnough() {
        // While balance is still null the button press has no effect.
        if (balance != null) {
            // Only the exact texts "0", "0.0", "0.00" and empty are rejected here; any other text
            // goes on to the comparisons below.
            if ("0".equals(mEdCount.getText().toString().trim())
                    || "0.0".equals(mEdCount.getText().toString().trim())
                    || "0.00".equals(mEdCount.getText().toString().trim())
                    || "".equals(mEdCount.getText().toString().trim())) {
                ToastUtil.show(mContext, "请输入正确的交纳金额");
            } else {
                if (Util.inputToDoubleValue(mEdCount.getText().toString().trim()) > Util.inputToDoubleValue(totalMoney)) {
                    ToastUtil.showMid(mContext, "交纳金额不能大于未交保证金金额!");
                } else {
                    // A balance that is too low only swaps the label to the insufficient-balance
                    // text, which then keeps the cash branch of onClick inactive until the amount
                    // or style changes.
                    if (Util.parseString2Float(balance) < Util.parseString2Float(mEdCount.getText().toString().trim())) {
                        mPayStyle.setText("余额不足，请更换支付方式");
                    } else {
                        // Type "1" with flag true makes a successful flag call continue into
                        // payHttp(false).
                        flagHttp("1", true);
                    }
                }
            }
        }
    }

    /**
     * 调用上传标志接口
     *
     * @param type 0:取消支付 1:选择现金余额 2:退还保证金
     */
    private void flagHttp(final String type, final boolean flag) {
        // Every truck's truckId is collected and passed to Util.listToString with ',' as separator
        // to form the carId parameter.
        List<String> listStr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listStr.add(list.get(i).get("truckId"));
        }
        String carId = Util.listToString(listStr, ',');
        AjaxParams params = new AjaxParams();
        params.put("carId", carId);
        params.put("type", type);
        // returnType follows the dialog's mode, not the type argument, so a failure flag "0" sent
        // in pay mode still carries returnType "1".
        if (flagIsPay) {//交保证金
            params.put("returnType", "1");
        } else {//退还保证金
            params.put("returnType", "2");
        }
        DidiApp.getHttpManager().sessionPost(mContext, flag_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isError) {
                Toast.makeText(mContext, strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void data(String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Only a success value of "true" continues, and type "0" stops here, so
                    // posting a failure flag never starts another payment or refund and the
                    // failure path cannot loop.
                    if ("true".equals(jsonObject.getString("success"))) {
                        if (!"0".equals(type)) {
                            if (flag) {//交保证金
                                payHttp(false);
                            } else {//退还保证金
                                returnPay();
                            }
                        }
                    }
                } catch (JSONException jsonex) {
                    jsonex.printStackTrace();
                }
            }
        });
    }

    /**
     * 退还保证金
     */
    private void returnPay() {
        // The whole list, with every key of each truck map, is serialized, whereas payHttp sends
        // only truckId, truckNo and amount per truck.
        String forgiftTruckInfo = JSON.toJSONString(list);
        AjaxParams params = new AjaxParams();
        params.put("forgiftTruckInfo", forgiftTruckInfo);
        DidiApp.getHttpManager().sessionPost(mContext, return_pay_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isError) {
                Toast.makeText(mContext, strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void data(String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Success notifies the callback and closes the dialog; any other success value
                    // posts flag "0" with flag false.
                    if ("true".equals(jsonObject.getString("success"))) {
                        ToastUtil.show(mContext, mContext.getString(R.string.ensure_sucess));
                        payMoneyCallBack.onPaySuccess();
                        dismiss();
                    } else {//退还失败，上传标志 0:退还失败
                        flagHttp("0", false);
                    }
                } catch (JSONException jsonex) {
                    jsonex.printStackTrace();
                }
            }
        });
    }

    /**
     * 交保证金
     *
     * @param flag 是否微信支付
     */
    private void payHttp(final boolean flag) {
        // With several trucks each entry keeps its own amount from list; with one truck the
        // entry's amount is the entered text, e.g. 300 typed gives amount "300" both in the entry
        // and in the top-level parameter.
        if (list.size() > 1) {
            if (truckList != null) {
                // Clearing first keeps a repeated call from sending duplicate truck entries.
                truckList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                Map<String, String> hashMap = new HashMap<>();
                String truckId = list.get(i).get("truckId");
                String truckNo = list.get(i).get("truckNo");
                String amount = list.get(i).get("amount");
                hashMap.put("truckId", truckId);
                hashMap.put("truckNo", truckNo);
                hashMap.put("amount", amount);
                truckList.add(hashMap);
            }
        } else {
            if (truckList != null) {
                truckList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                Map<String, String> hashMap = new HashMap<>();
                String truckId = list.get(i).get("truckId");
                String truckNo = list.get(i).get("truckNo");
                hashMap.put("truckId", truckId);
                hashMap.put("truckNo", truckNo);
                hashMap.put("amount", mEdCount.getText().toString().trim());
                truckList.add(hashMap);
            }
        }
        String forgiftTruckInfo = JSON.toJSONString(truckList);
        AjaxParams params = new AjaxParams();
        params.put("partnerId", "HSWL");
        params.put("tradeName", "保证金交纳");
        // payType "4" goes with the WeChat path and "1" with the cash-balance path.
        if (flag) {
            params.put("payType", "4");
        } else {
            params.put("payType", "1");
        }
        params.put("moneyUnitCode", "CNY_YUAN");
        // The top-level amount is always the entered text, also when several trucks each carry
        // their own amount.
        params.put("amount", mEdCount.getText().toString().trim());
        params.put("tradeCode", "DEPOSIT_2_FOREGIFT_ACCT");
        params.put("forgiftTruckInfo", forgiftTruckInfo);

        DidiApp.getHttpManager().sessionPost(mContext, pay_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isError) {
                Toast.makeText(mContext, strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void data(String message) {
                // On the WeChat path a successful body is parsed into WeixinPayModel, and its
                // tradeId is stored in CacheManage before the payment request is built and sent.
                // The dialog then closes without calling payMoneyCallBack, and a non-success
                // response does nothing.
                if (flag) {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        if ("true".equals(jsonObject.getString("success"))) {
                            String data = jsonObject.optString("body");
                            WeixinPayModel weixinPayModel = JSON.parseObject(data, WeixinPayModel.class);
                            CacheManage.getInstance().setTradeId(weixinPayModel.getTradeId());
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(weixinPayModel.getAppid())
                                    .setPartnerId(weixinPayModel.getPartnerid())
                                    .setPrepayId(weixinPayModel.getPrepayid())
                                    .setPackageValue(weixinPayModel.getPackageStr())
                                    .setNonceStr(weixinPayModel.getNoncestr())
                                    .setTimeStamp(weixinPayModel.getTimestamp())
                                    .setSign(weixinPayModel.getSign())
                                    .build()
                                    .toWXPayNotSign(mContext);
                            dismiss();
                        }
                    } catch (JSONException jsonex) {
                        jsonex.printStackTrace();
                    }
                } else {
                    // On the cash path success notifies the callback and closes the dialog; any
                    // other success value posts flag "0" with flag true.
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        if ("true".equals(jsonObject.getString("success"))) {
                            ToastUtil.show(mContext, mContext.getString(R.string.ensure_pay_sucess));
                            payMoneyCallBack.onPaySuccess();
                            dismiss();
                        } else {//交保证金失败，上传标志
                            flagHttp("0", true);
                        }
                    } catch (JSONException jsonex) {
                        jsonex.printStackTrace();
                    }
                }
            }
        });
    }
}
