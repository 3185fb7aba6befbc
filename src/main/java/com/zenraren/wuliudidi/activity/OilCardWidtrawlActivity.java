/*
 * Fetches the oil-card account's balance and usable amount once, on create, and shows them as two
 * labelled lines. onCreate finds the title bar and both TextViews before it calls getData, because
 * the response callback writes straight into those fields. The request is a session POST, and the
 * reply is parsed from its JSON "body" field into AcctInfoVO. Failures surface only as a toast.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.AcctInfoVO;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.view.DiDiTitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提油单收购：油卡账户的余额和可用金额
 */
public class OilCardWidtrawlActivity extends Activity {

    /**
     * Built once per instance from the shared host prefix.
     */
    private String url = GloableParams.HOST + "carrier/app/acct/acctInfo.do";
    private TextView mBalance;
    private TextView mUsableAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_widtrawl);
        DiDiTitleView title = (DiDiTitleView) findViewById(R.id.oil_card_title);
        title.setBack(this);
        title.setTitle("提油单收购");
        mBalance = (TextView) findViewById(R.id.oil_balance);
        mUsableAmount = (TextView) findViewById(R.id.oil_usable_amount);
        // Must run after both TextViews are looked up, or the callback would write into null
        // fields.
        getData();
    }

    /**
     * 油卡账户信息（acctType 2）
     */
    private void getData() {
        AjaxParams params = new AjaxParams();
        params.put("acctType", "2");
        DidiApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String message) {
                try {
                    // The reply's "body" string is parsed into AcctInfoVO. If the message is not a
                    // JSON object or has no "body", JSONException leaves both labels as laid out
                    // and only prints the stack trace.
                    AcctInfoVO accInfo = JSON.parseObject(new JSONObject(message).getString("body"), AcctInfoVO.class);
                    mBalance.setText("油卡余额：" + accInfo.getBalance() + "元");
                    mUsableAmount.setText("可用金额：" + accInfo.getUsableAmount() + "元");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isNetWorkError) {
                // strMsg from the HTTP layer is shown as it is, whether it comes from the server
                // or from a network error.
                ToastUtil.show(OilCardWidtrawlActivity.this, strMsg);
            }
        });
    }
}
