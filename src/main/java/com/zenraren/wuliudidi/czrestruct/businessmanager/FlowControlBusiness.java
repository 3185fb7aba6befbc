/*
 * Helpers for opening a truck-specific page. findTruckByUser fetches the driver's trucks, and
 * intentFlowControl takes such a list and opens the next activity with a plate number. The jump
 * goes through a login check and an empty-list check, then either goes straight through for one
 * truck or opens a choose dialog for several.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.czrestruct.dialog.ChooseCarDialog;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.TruckBean;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.LogUtil;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

/**
 * 流程控制
 */
public class FlowControlBusiness
{
	/**
	 * 查询司机车牌
	 * 
	 * @param resultsCallback
	 */
	public static void findTruckByUser(final ResultsCallback resultsCallback)
	{

		AjaxParams params = new AjaxParams();
		// The session id is read from the "config" preferences, defaults to empty when missing,
		// and is sent as a form field.
		SharedPreferences pre = DidiApp.getInstance().getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		String sessionid = pre.getString("session_id", "");
		params.put("sessionId", sessionid);
		// Uses the application instance as context rather than the current activity.
		DidiApp.getHttpManager().sessionPost(DidiApp.getInstance(),
				GloableParams.FIND_TRUCK_BY_USER_URL, params, new ChildAfinalHttpCallBack()
				{
					@Override
					public void data(String data)
					{
						LogUtil.i("xx", "获取车牌返回:" + data);
						// Only the JSON "body" field is forwarded, as a string, and a response
						// without that field passes null to the callback.
						String body = JSON.parseObject(data).getString("body");
						resultsCallback.callback(true, body);
					}

					@Override
					public void onFailure(String strCode, String strMsg,
							Boolean isNetError)
					{
						LogUtil.i("xx", "获取车牌onFailure:" + strMsg);
						resultsCallback.callback(false, strMsg);
					}
				});
	}

	/**
	 * 页面跳转
	 * 
	 * @param curAct
	 * @param nextActivity
	 * @param truckBeen
	 */
	@SuppressWarnings("rawtypes")
	public static void intentFlowControl(final Activity curAct,
			final Class nextActivity, List<TruckBean> truckBeen)
	{
		// Logged-out users are sent to RzLoginActivity without the list being examined.
		if (SharepreUtil.isLogin(curAct))// 登录状态下才可跳转
		{
			if (truckBeen == null || truckBeen.size() == 0)
			{
				ToastUtil.show(curAct, "当前暂无可选车辆");
				return;
			}
			// Both branches put type 0 and a carNo extra, so the target activity reads the same
			// keys either way.
			if (truckBeen.size() == 1)// 单个车牌直接跳转
			{
				Intent intent = new Intent(curAct, nextActivity);
				Bundle b = new Bundle();
				b.putInt("type", 0);
				b.putString("carNo", truckBeen.get(0).getNumber());
				intent.putExtras(b);
				curAct.startActivity(intent);
			}
			else
			// 多个车牌，让用户选择车牌，然后跳转
			{
				final ChooseCarDialog carDialog = new ChooseCarDialog(curAct);
				carDialog.setData(truckBeen).show();
				// The listener fires only when the user acts. onSubmit ignores idNo, and onCancel
				// does nothing.
				carDialog
						.setOnCompleteListener(new ChooseCarDialog.OnCompleteListener()
						{

							@Override
							public void onSubmit(String idNo, String carNo)
							{
								Intent intent = new Intent(curAct,
										nextActivity);
								Bundle b = new Bundle();
								b.putInt("type", 0);
								b.putString("carNo", carNo);
								intent.putExtras(b);
								curAct.startActivity(intent);
							}

							@Override
							public void onCancel()
							{

							}
						});
			}
		}
		else
		{
			curAct.startActivity(new Intent(curAct, RzLoginActivity.class));
		}
	}
}
