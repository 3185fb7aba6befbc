/*
 * Loads an order's receipt detail by id, with a loading dialog, and collects picture values from a
 * JSON object. The request follows the same pattern as the freight-fee lookup. getListPicFromJson
 * keeps only the non-empty values under keys starting with "pic", in sorted key order.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.params.GloableParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class UploadOrderBusiness {
	
	private static String orderRecepit = GloableParams.RESTRUCT_HOST+"/wl/bill/carrier/order/receipt";
	
	/**
	 * The callback fires only when Success receives non-null data; both error paths only hide the
	 * dialog.
	 */
	public static void toseeReceiptDetail(Activity activity , String id , final ResultsCallback callback){
		Map<String, Object> params = new HashMap<>();
		params.put("id", id);
		
		LoadingDialogManager.getInstance().showDialog(activity);
		DidiApp.getHttpManager().doGet(activity, orderRecepit, params, new RequestCallback() {
			
			@Override
			public void Success(String data) {
				LoadingDialogManager.getInstance().hideDialog();
				if(data != null){
					callback.callback(true, data);
				}
				
			}
			@Override
			public void onError(Call call, Exception e) {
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
	
	
	
	
	@SuppressWarnings("unchecked")
	public static List<String> getListPicFromJson(String json){
		// A TreeMap sorts keys as strings, so the list follows that key order. For example,
		// {"pic2":"b","name":"x","pic1":"a"} gives [a, b], and pic10 would sort before pic2.
		TreeMap<String, Object> picmap = (TreeMap<String, Object>) JSON.parseObject(json, TreeMap.class, Feature.OrderedField);
		List<String> piclist = new ArrayList<>();
		for(Map.Entry<String, Object> entry : picmap.entrySet()){
			// Every entry is logged at verbose level, including keys that are not pictures.
			Log.v("getListPicFromJson", "key:"+entry.getKey()+"   value:"+entry.getValue());
			
			if(entry.getKey().startsWith("pic")){
				// Values that fail StringUtils.isNotEmptyString are dropped instead of added.
				if(StringUtils.isNotEmptyString(entry.getValue())){
					// A non-String value that passes the check makes this cast throw
					// ClassCastException.
					piclist.add((String) entry.getValue());
				}
			}
		}
		
		return piclist;
	}
}
