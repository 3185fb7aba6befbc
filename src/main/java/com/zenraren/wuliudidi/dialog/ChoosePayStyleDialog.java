/*
 * A dialog that fetches the available payment methods from the cashier service and lists them. The
 * tapped row's position goes back to the caller through ChoosePayStyleCallBack. The balance and
 * entered amount, both strings, are compared as floats to decide whether the first row, which is
 * blocked when the balance is short, can be chosen. The same check is passed to the list adapter.
 * Tapping any allowed row closes the dialog, and so does the back icon.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.ChoosePayStyleAdapter;
import com.zenraren.wuliudidi.impl.AfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.ChoosePayStyleCallBack;
import com.zenraren.wuliudidi.model.ChoosePayStyle;
import com.zenraren.wuliudidi.model.PayStyleModel;
import com.zenraren.wuliudidi.utils.Util;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * @Description 选择支付方式主页面
 * 
 */
public class ChoosePayStyleDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private ImageView mBack;
	private ListView mListView;
	/**
	 * Endpoint for the pay type list, built on the cashier base address.
	 */
	private String url = com.zenraren.wuliudidi.params.GloableParams.CASHIER_URL + "app/info/getPayTypes.do";
	private List<ChoosePayStyle> choosePayStyle;
	private List<PayStyleModel> lists;
	private String mBalance;
	private String mInputMoney;
	private ChoosePayStyleCallBack mChoosePayStyleCallBack;

	public ChoosePayStyleDialog(Context context, int theme,
			String accountNumber, String balance, String inputMoney,
			ChoosePayStyleCallBack choosePayStyleCallBack) {
		super(context, theme);
		mContext = context;
		mBalance = balance;
		mInputMoney = inputMoney;
		mChoosePayStyleCallBack = choosePayStyleCallBack;
		// getData runs before initView, but its response handler sets the adapter on mListView,
		// which only initView assigns. So the list only fills when the response arrives after the
		// constructor has finished.
		getData();
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		setContentView(R.layout.dialog_choose_pay_style);
		mListView = (ListView) findViewById(R.id.list);
		mBack = (ImageView) findViewById(R.id.back);
		mBack.setOnClickListener(this);
		initData();
		isMoneyEnough();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 余额不足时第一项不可选
				if (isMoneyEnough() || position != 0) {
					// Example: with balance "50" and amount "80", tapping row 0 does nothing,
					// while tapping row 1 passes 1 to the callback and closes the dialog.
					mChoosePayStyleCallBack.getPayType(position);
					dismiss();
				}
			}
		});
	}

	/**
	 * 
	 * @Title: getData
	 * @Description: 获取支付方式列表
	 * @return void
	 */
	private void getData() {
		AjaxParams params = new AjaxParams();
		// The request asks for pay types for this fixed trade code, with defaultPayType "1"; the
		// reply's "body" field holds a JSON array of ChoosePayStyle entries.
		params.put("defaultPayType", "1");
		params.put("tradeCode", "DEPOSIT_2_FOREGIFT_ACCT");
		DidiApp.getHttpManager().sessionPost(mContext, url, params,
				new AfinalHttpCallBack() {
					@Override
					public void data(String data) {
						try {
							JSONObject object = new JSONObject(data);
							String body = object.optString("body");
							choosePayStyle = JSON.parseArray(body,
									ChoosePayStyle.class);
							ChoosePayStyleAdapter adapter = new ChoosePayStyleAdapter(
									mContext, choosePayStyle,
									isMoneyEnough());
							mListView.setAdapter(adapter);
						} catch (JSONException e) {
							// If the reply is not valid JSON, no adapter is set and the list stays
							// empty.
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 
	 * @Title: isMoneyEnough
	 * @Description: 判断余额是否足够
	 * @return boolean
	 */
	private boolean isMoneyEnough() {
		// Equal amounts count as enough, because only a balance strictly below the amount returns
		// false.
		if (Util.parseString2Float(mBalance) < Util
				.parseString2Float(mInputMoney)) {
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			dismiss();
			break;
		default:
			break;
		}
	}

}
