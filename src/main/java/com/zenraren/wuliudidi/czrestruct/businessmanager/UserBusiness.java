/*
 * Wraps the user identity and carrier certification requests. Each request reports to a
 * ResultsCallback as true with the response data or false with a message. Every request is tied to
 * ActivityManager's current activity. Three methods use doGet with a RequestCallback. The other
 * two post through sessionPost or postJsonWithHeader with a ChildAfinalHttpCallBack. No loading
 * dialog is shown, and the callback also fires on failure.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;

import net.tsz.afinal.http.AjaxParams;

import okhttp3.Call;

public class UserBusiness {

	/**
	 * Success forwards data without a null check. A server error forwards its own text.
	 */
	public static void getUserInfo(final ResultsCallback callback){
		 DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), GloableParams.RESTRUCT_HOST+"/wl/user/app/findIdentity", new RequestCallback() {
			
			@Override
			public void Success(String data) {
				callback.callback(true, data);
			}
			
			@Override
			public void onError(Call call, Exception e) {
				super.onError(call, e);
				// The exception itself is not passed on; the caller only receives this fixed
				// message.
				callback.callback(false, "网络出错");
			}
			
			@Override
			public void onError(String error) {
				super.onError(error);
				callback.callback(false, error);
			}
		});
	}
	
	public static void getAuthCertification(int type , final  ResultsCallback callback){
		 // The type goes straight into the query string, so type 2 requests
		 // ...getCertificationIsPassByType?type=2 with no separate params map.
		 DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), GloableParams.RESTRUCT_HOST+"/wl/user/carrier/certification/getCertificationIsPassByType?type="+type, new RequestCallback() {
			
			@Override
			public void Success(String data) {
				callback.callback(true, data);
			}
			@Override
			public void onError(String error) {
				super.onError(error);
				callback.callback(false, error);
			}
			@Override
			public void onError(Call call, Exception e) {
				super.onError(call, e);
				callback.callback(false, "网络出错");
			}
		});
	}
	
	

	public static void getIdentityAuthDetail(final ResultsCallback callback){
		// An empty AjaxParams sends the session post with no form fields.
		DidiApp.getHttpManager().sessionPost(ActivityManager.getInstance().getCurrentActivity(), GloableParams.RESTRUCT_HOST+"/gwcz/uic/auth/identityAuthDetail.do", new AjaxParams(),new ChildAfinalHttpCallBack() {
			@Override
			public void data(String data) {
				callback.callback(true, data);
			}
			@Override
			public void onFailure(String errorNo ,String strMsg , Boolean json_succ) {
				// Only strMsg reaches the caller; errorNo and json_succ are not passed on.
				callback.callback(false , strMsg);
			}
		});
	}
	
	public static void commitIdentity(String json , final ResultsCallback callback){
		// The caller must already have built the JSON string; it is sent as the body unchanged.
		DidiApp.getHttpManager().postJsonWithHeader(ActivityManager.getInstance().getCurrentActivity(), GloableParams.RESTRUCT_HOST+"/gwcz/uic/auth/submitNewIdentityAuth.do", json, new ChildAfinalHttpCallBack() {
			@Override
			public void onFailure(String errorNo ,String strMsg , Boolean json_succ) {
				callback.callback(false , strMsg);
			}
			@Override
			public void data(String data) {
				callback.callback(true, data);
			}
		});
		
	}
	
	

	public static void readyForAuthenticity(final ResultsCallback callback){
		// Follows the same callback shape as getUserInfo: data on success, the error text or the
		// fixed network message on failure.
		DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), GloableParams.RESTRUCT_HOST+"/wl/user/carrier/certification/readyForAuthenticity", new RequestCallback(){
			@Override
			public void Success(String data) {
				callback.callback(true, data);
			}
			@Override
			public void onError(String error) {
				
				super.onError(error);
				callback.callback(false, error);
			}
			@Override
			public void onError(Call call, Exception e) {
				
				super.onError(call, e);
				callback.callback(false, "网络出错");
			}
			
		});
	
	}
	
	
}
