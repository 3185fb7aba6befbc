/*
 * Message-center requests on the restructured host, plus a static list of refresh callbacks.
 * msgRead and msgSingleRead mark messages as read. getMessageList pages through one of three
 * message lists chosen by index. Results reach a ResultsCallback as a flag plus the response or an
 * error message. refleshMessageList notifies every registered callback.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import android.app.Activity;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MessageBusiness
{
	/**
	 * URLs are built once, when the class loads, from the RESTRUCT_HOST value at that moment.
	 */
	private static String msgRead = GloableParams.RESTRUCT_HOST
			+ "/wl/common-service/msgcenter/carrier/msgRead";
	private static String msgSingleRead = GloableParams.RESTRUCT_HOST
			+ "/wl/common-service/msgcenter/carrier/msgSingleRead";

	private static String walletMsgList = GloableParams.RESTRUCT_HOST
			+ "/wl/common-service/msgcenter/carrier/walletMsgList";
	private static String businessMsgList = GloableParams.RESTRUCT_HOST
			+ "/wl/common-service/msgcenter/carrier/businessMsgList";
	private static String waybillMsgList = GloableParams.RESTRUCT_HOST
			+ "/wl/common-service/msgcenter/carrier/waybillMsgList";

	/**
	 * Order matters: position 0 in getMessageList is the wallet list, 1 the business list and 2
	 * the waybill list.
	 */
	private static String[] typeUrl = new String[]
	{ walletMsgList, businessMsgList, waybillMsgList };

	/**
	 * 全部已读
	 * 
	 * @param resultsCallback
	 */
	public static void msgRead(String type, final ResultsCallback resultsCallback)
	{
		Activity activity = ActivityManager.getInstance().getCurrentActivity();
		Map<String, String> map = new HashMap<String, String>();
		// type is optional, and when StringUtils.isNotEmptyString rejects it the map is posted
		// empty.
		if (StringUtils.isNotEmptyString(type))
		{
			map.put("type", type);
		}
		// Each of the three callbacks hides this loading dialog before it reports the result.
		LoadingDialogManager.getInstance().showDialog(activity);
		DidiApp.getHttpManager().postString(activity, msgRead,map,
				 new RequestCallback()
				{
					@Override
					public void Success(String data)
					{
						LoadingDialogManager.getInstance().hideDialog();
						resultsCallback.callback(true, data);
					}

					@Override
					public void onError(Call call, Exception e)
					{
						super.onError(call, e);
						LoadingDialogManager.getInstance().hideDialog();
						// Transport failures report an empty message, while server errors pass
						// their own message.
						resultsCallback.callback(false, "");
					}

					@Override
					public void onError(String message)
					{
						super.onError(message);
						LoadingDialogManager.getInstance().hideDialog();
						resultsCallback.callback(false, message);
					}
				});
	}

	/**
	 * 单条已读
	 * 
	 * @param id
	 * @param resultsCallback
	 */
	public static void msgSingleRead(String id,
			final ResultsCallback resultsCallback)
	{
		Activity activity = ActivityManager.getInstance().getCurrentActivity();
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", id);
		// No loading dialog is shown here, and both error kinds report an empty message, so
		// callers learn only that it failed.
		DidiApp.getHttpManager().postString(activity, msgSingleRead,map,
				 new RequestCallback()
				{
					@Override
					public void Success(String data)
					{
						resultsCallback.callback(true, data);
					}

					@Override
					public void onError(Call call, Exception e)
					{
						super.onError(call, e);
						resultsCallback.callback(false, "");
					}

					@Override
					public void onError(String message)
					{
						super.onError(message);
						resultsCallback.callback(false, "");
					}
				});
	}

	/**
	 * 获取消息
	 * 
	 * @param activity
	 * @param pageNum
	 * @param pageSize
	 * @param position
	 * @param resultsCallback
	 */
	public static void getMessageList(Activity activity, int pageNum,
			int pageSize, int position, final ResultsCallback resultsCallback)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		// A position outside 0 to 2 throws ArrayIndexOutOfBoundsException before any request
		// starts. pageNum and pageSize go in as Integer values.
		DidiApp.getHttpManager().doGet(activity, typeUrl[position], map,
				new RequestCallback()
				{

					@Override
					public void Success(String data)
					{
						resultsCallback.callback(true, data);
					}

					@Override
					public void onError(Call call, Exception e)
					{
						super.onError(call, e);
						resultsCallback.callback(false, "");
					}

					@Override
					public void onError(String message)
					{
						super.onError(message);
						resultsCallback.callback(false, message);
					}
				});
	}

	/**
	 * The list is static, so registrations outlive the screens that made them. This class only
	 * ever adds entries, and a callback added twice is called twice.
	 */
	private static List<SingleSelectCallback> messageCallback = new ArrayList<>();

	/**
	 * 刷新消息列表
	 */
	public static void refleshMessageList()
	{
		if (messageCallback != null)
		{
			for (int i = 0; i < messageCallback.size(); i++)
			{
				// Each callback gets select(1), in registration order.
				messageCallback.get(i).select(1);
			}
		}
	}

	/**
	 * 注册消息列表刷新回调
	 * 
	 * @param singleSelectCallback
	 */
	public static void registerOrderRefleshEvent(
			SingleSelectCallback singleSelectCallback)
	{
		// Appends without checking for duplicates.
		messageCallback.add(singleSelectCallback);
	}
}
