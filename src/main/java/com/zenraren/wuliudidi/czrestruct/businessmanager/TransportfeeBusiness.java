/*
 * Fetches one freight-fee record by id with a GET request and shows a loading dialog while it
 * runs. It also holds two static page-refresh listeners, and refleshPage picks one of them.
 * Screens register their listener first; a later refleshPage call then notifies that listener.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import android.app.Activity;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.params.GloableParams;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TransportfeeBusiness {
	
	/**
	 * Static, so only one upload-order listener exists at a time; each register call replaces the
	 * previous one.
	 */
	private static SingleSelectCallback uploadOrderCallback ;
	
	
	private static SingleSelectCallback transportfeeCallback ;
	
	private static String getFreightFeeById = GloableParams.RESTRUCT_HOST+"/wl/bill/carrier/freight/fee/getFreightFeeById";
	
	
	
	/**
	 * The dialog is shown before the request, and each of the three response paths hides it. The
	 * callback runs only when Success gets non-null data, and neither error path calls it.
	 */
	public static void getFreightFeeById(Activity activity , String id , final ResultsCallback callback){
		Map<String, Object> params = new HashMap<>();
		params.put("id", id);
		LoadingDialogManager.getInstance().showDialog(activity);
		
		DidiApp.getHttpManager().doGet(activity, getFreightFeeById, params, new RequestCallback() {
			@Override
			public void Success(String data) {
				LoadingDialogManager.getInstance().hideDialog();
				if(data != null){
					callback.callback(true , data);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				// The base handler runs first; the dialog is hidden after it.
				super.onError(call, e);
				
				LoadingDialogManager.getInstance().hideDialog();
			}
			
			@Override
			public void onError(String error) {
				super.onError(error);
				LoadingDialogManager.getInstance().hideDialog();
			}
		});
		
		
		
	}
	
	
	public static void registerUploadOrderCallback(SingleSelectCallback callback){
		
		uploadOrderCallback = callback;
		
	}
	
	public static void registerTransportfeeCallback(SingleSelectCallback callback){
		
		transportfeeCallback = callback;
	}

	
	/**
	 * The flag selects which listener receives select(1); for example, refleshPage(false) notifies
	 * only the transport-fee listener. A listener that was never registered is skipped without
	 * error.
	 */
	public static void refleshPage(boolean isUploadOrder){
		if(isUploadOrder){
			if(uploadOrderCallback !=  null){
				uploadOrderCallback.select(1);
			}
		}else{
			if(transportfeeCallback != null){
				transportfeeCallback.select(1);
			}
		}

	}

}
