/*
 * Static wrappers for two bank-card requests. Each hands its outcome to a ResultsCallback as a
 * success flag plus the raw response or the error message.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;

import net.tsz.afinal.http.AjaxParams;

/**
 * 银行卡绑定信息查询
 */
public class BankCardBusiness
{

	/**
	 * 获取银行信息
	 * 
	 * @param resultsCallback
	 */
	public static void getBankInfo(final ResultsCallback resultsCallback)
	{
		// An empty form is posted, and the response string is passed on without parsing.
		AjaxParams params = new AjaxParams();
		DidiApp
				.getHttpManager()
				.sessionPost(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.HOST + "uic/user/myWallet.do",
						params,
						new ChildAfinalHttpCallBack()
						{
							@Override
							public void onFailure(String strCode,
									String strMessage, Boolean isNetError)
							{
								// The error code and isNetError are dropped, so callers see only
								// the message.
								resultsCallback.callback(false, strMessage);
							}

							@Override
							public void data(String data)
							{
								resultsCallback.callback(true, data);
							}
						});
	}

	/**
	 * 保存或更新银行信息
	 * 
	 * @param bodyInfo
	 * @param resultsCallback
	 */
	public static void addOrUpdateBankInfo(String bodyInfo,
			final ResultsCallback resultsCallback)
	{
		// bodyInfo goes out as a JSON body to RESTRUCT_HOST, unlike getBankInfo, which posts form
		// params to HOST.
		DidiApp
				.getHttpManager()
				.postJsonWithHeader(
						ActivityManager.getInstance().getCurrentActivity(),
						GloableParams.RESTRUCT_HOST
								+ "/gwcz/uic/auth/createBankCard.do", bodyInfo,
						new ChildAfinalHttpCallBack()
						{
							@Override
							public void data(String data)
							{
								resultsCallback.callback(true, data);
							}

							@Override
							public void onFailure(String strCode,
									String strMessage, Boolean isNetError)
							{
								resultsCallback.callback(false, strMessage);
							}
						});
	}
}
