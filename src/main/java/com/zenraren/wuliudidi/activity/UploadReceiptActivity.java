/*
 * Lets a user attach receipt photos and a transported amount to a task and submit them, or view an
 * existing receipt and switch it into edit mode. Photos come from the album or the camera through
 * a dialog that reports the choice to the handler. Each picked file is uploaded at once, and the
 * returned URL is added to the adapter's list. On confirm, the list is joined with ";" and sent
 * with the amount; then a TaskPlanEvent is posted on EventBus and the screen closes. The createNew
 * flag, read from the intent and set by the title's right button, drives both initUI and the
 * adapter's editable state.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.UploadReceiptAdapter;
import com.zenraren.wuliudidi.adapter.UploadReceiptAdapter.MyClickListener;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.TaskPlanEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.PromptManager;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.view.DiDiTitleView;
import com.zenraren.wuliudidi.view.HorizontalListView;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.page.ImageDetailsActivity;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadReceiptActivity extends Activity implements OnClickListener {
	private DiDiTitleView mTitle; // 顶部
	private TextView tv_confirm; // 确定
	private TextView tv_assignUnitText; // 单位
	private TextView tv_state; // 已上传回单、请上传回单（单）照片
	private HorizontalListView hlv_image; // 上传图片listview
	private EditText et_weight; // 本次运量
	private UploadReceiptAdapter uploadReceiptAdapter;
	/**
	 * True while a new receipt is being entered; false shows an existing one read-only until the
	 * title's right button is tapped.
	 */
	private boolean createNew = true; // 是上传还是详情
	private String integerUnit; // 单位
	private String taskId;

	/**
	 * Stores one photo per request; commitReceipt then submits the receipt through one of the two
	 * uploads.do endpoints, depending on the active host.
	 */
	private String upload_photo_url = GloableParams.HOST + "commonservice/photo/upload.do";
	private String cz_upload_photo_next = GloableParams.HOST
			+ "carrier/trans/manager/uploads.do";
	private String sj_upload_photo_next = GloableParams.HOST
			+ "carrier/transit/task/voucherreview/uploads.do";
	/**
	 * Queried in initData with isAll=1 to fill the screen when createNew is false.
	 */
	private String findDetail = GloableParams.HOST
			+ "carrier/transit/task/voucherreview/findAll.do";
	private String findDetail2 = GloableParams.HOST
			+ "carrier/transit/task/voucherreview/find.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uploadreceipt);
		// Views must be found before initEvent attaches listeners, and initData must run before
		// initUI because initUI reads createNew and integerUnit.
		findViewById();
		initEvent();
		initData();
		initUI();
	}

	private void initData() {
		try {
			// A missing extras bundle or key falls back to entering a new receipt.
			createNew = getIntent().getExtras().getBoolean("createNew", true);
		} catch (Exception e) {
			createNew = true;
		}

		integerUnit = getIntent().getExtras().getString("integerUnit");

		// The adapter starts empty, and later code reads and changes images only through the
		// adapter.
		List<String> imageList = new ArrayList<>();
		uploadReceiptAdapter = new UploadReceiptAdapter(this, imageList,
				createNew, mListener);

		hlv_image.setAdapter(uploadReceiptAdapter);

		// 设置列表图片数据
		if (!createNew) {
			taskId = getIntent().getExtras().getString("taskId");
			AjaxParams params = new AjaxParams();
			params.put("taskId", taskId);
			params.put("isAll", "1");
			final PromptManager mPromptManager = new PromptManager();
			mPromptManager.showProgressDialog(this, "加载中");
			DidiApp.getHttpManager().sessionPost(this, findDetail, params,
					new ChildAfinalHttpCallBack() {

						@Override
						public void data(String t) {
							mPromptManager.closeProgressDialog();
							try {
								JSONObject jsonObject = new JSONObject(t)
										.getJSONObject("body");
								// The server's taskId replaces the intent value here, but onClick
								// still submits with the taskId from the intent.
								taskId = jsonObject.getString("taskId");
								// The stored value uses the same ";"-joined format that
								// getJointStr builds, so "a.jpg;b.jpg" becomes two items.
								uploadReceiptAdapter.setImageList(convertToList(jsonObject
										.getString("signupVoucherPic")));
								uploadReceiptAdapter.notifyDataSetChanged();
								et_weight.setText(jsonObject
										.getString("realAmount"));

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String strMsg, String errorNo,
								Boolean isServer) {
							// On failure only the progress dialog closes; the list stays empty and
							// the amount stays blank.
							mPromptManager.closeProgressDialog();
						}
					});
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Message 5002 opens the album and 5011 opens the camera; in both cases the picked
			// path goes straight to uploadPicture.
			case 5002:
				PictureUtils.toAlbum(UploadReceiptActivity.this,
						new IGetPictureCallBack() {

							@Override
							public void displayImage(String imagePath) {
								uploadPicture(imagePath);
							}
						});
				break;
			case 5011:
				// When the permission check fails, nothing more happens here;
				// onRequestPermissionsResult opens the camera once a grant arrives.
				if (!AndroidPermission
						.accessCameraPermission(UploadReceiptActivity.this)) {
					return;
				}
				PictureUtils.toCamera(UploadReceiptActivity.this,
						new IGetPictureCallBack() {

							@Override
							public void displayImage(String imagePath) {
								uploadPicture(imagePath);
							}
						});
				break;

			default:
				break;
			}
		}
	};
	private MyClickListener mListener = new MyClickListener() {

		@Override
		public void myOnClick(int position, View childView) {
			switch (childView.getId()) {
			case R.id.iv_picture:// 点击相片位置

				// The add-picture cell sits one past the last image, so with two images, tapping
				// position 2 opens the picker and positions 0 and 1 open the viewer.
				if (uploadReceiptAdapter.isInEditableState()
						&& position == uploadReceiptAdapter.getImageList()
								.size()) {
					// 可编辑状态，并且点击到添加图片按钮时
					DataFillingDialog datapickerDialog = new DataFillingDialog(
							UploadReceiptActivity.this,
							R.style.data_filling_dialog, handler, 3, 0.0);
					datapickerDialog.setCanceledOnTouchOutside(true);
					UploadUtil.setAnimation(datapickerDialog, 0, false);
					datapickerDialog.setText("拍照", "图库选取");
					datapickerDialog.show();
				} else {
					Intent intent = new Intent(UploadReceiptActivity.this,
							ImageDetailsActivity.class);
					intent.putExtra("type", 0);
					intent.putExtra("currentItemPosition", position);
					uploadReceiptAdapter.getImageList();
					// The viewer needs full URLs, so relative paths are prefixed first; the cast
					// holds because addHttpHeader returns an ArrayList.
					intent.putExtra(
							"listString",
							(Serializable) addHttpHeader(uploadReceiptAdapter
									.getImageList()));
					startActivity(intent);

				}
				break;

			case R.id.iv_delete:
				// Removes the image from the adapter's list, so it is left out of the joined
				// string on confirm.
				uploadReceiptAdapter.deleteItem(position);
				uploadReceiptAdapter.notifyDataSetChanged();
				break;
			}
		}
	};

	private void findViewById() {
		mTitle = (DiDiTitleView) findViewById(R.id.upload_receipt_title);
		tv_confirm = (TextView) findViewById(R.id.tv_confirm);
		tv_assignUnitText = (TextView) findViewById(R.id.tv_assignUnitText);
		tv_state = (TextView) findViewById(R.id.tv_state);
		hlv_image = (HorizontalListView) findViewById(R.id.hlv_image);
		et_weight = (EditText) findViewById(R.id.et_weight);

	}

	private void initEvent() {
		mTitle.setBack(this);
		tv_confirm.setOnClickListener(this);
		mTitle.getRightTextView().setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Entering edit mode enables the amount field, shows the confirm button and hides
				// the edit label, then lets the adapter enter its editable state.
				createNew = true;
				initUI();
				uploadReceiptAdapter.setInEditableState(true);
				uploadReceiptAdapter.notifyDataSetChanged();
			}
		});
		et_weight.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {


			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();

				// 最多保留两位小数
				if (str.contains(".") && str.indexOf(".") + 3 < str.length()) {
					et_weight
							.setText(str.substring(0, str.indexOf(".") + 3));
				}
			
			}
		});
		
		// 注册事件
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * 页面UI
	 * 
	 */
	private void initUI() {
		mTitle.setTitle("上传回单");
		et_weight.setEnabled(createNew);
		// In create mode the right label is empty, so there is no visible edit action to tap.
		mTitle.getRightTextView().setText(createNew ? "" : "编辑");

		tv_confirm.setVisibility(createNew ? View.VISIBLE : View.GONE);

		tv_state.setText(createNew ? "请上传回单照片" : "已上传回单照片");
		tv_assignUnitText.setText(integerUnit);
		// Units from needInteger that allow decimals get the decimal flag; any other unit gets
		// digits only.
		et_weight.setInputType(needInteger(integerUnit) ? InputType.TYPE_CLASS_NUMBER
				: InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_confirm: // 确定
			String weight = et_weight.getText().toString();
			// Both the amount and at least one photo are required before anything is sent.
			if (weight.equals("")) {
				Toast.makeText(this, "请填写本次运量", Toast.LENGTH_SHORT).show();
				return;
			}

			if (uploadReceiptAdapter.getImageList().size() == 0) {
				Toast.makeText(this, "请上传照片", Toast.LENGTH_SHORT).show();
				return;
			}

			String taskId2 = getIntent().getExtras().getString("taskId");
			commitReceipt(taskId2, weight,
					getJointStr(uploadReceiptAdapter.getImageList()));

			break;
		default:
			break;
		}
	}

	/**
	 * 调用上传图片接口
	 */
	private void uploadPicture(final String path) {
		AjaxParams params = new AjaxParams();
		// The result of ImageUtil.getimage is sent as the multipart part "photo" under the file
		// name img.png.
		params.put("photo", ImageUtil.getimage(path), "img.png");
		DidiApp.getHttpManager().sessionPost(this, upload_photo_url, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String t) {
						try {
							JSONObject jsonObject = new JSONObject(t);
							String url = jsonObject.getString("body");
							// A URL containing "http" is kept as is; otherwise the adapter's
							// HEADER is put in front of it.
							uploadReceiptAdapter
									.addItem(!url.contains("http") ? UploadReceiptAdapter.HEADER
											+ url
											: url);
							uploadReceiptAdapter.notifyDataSetChanged();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String strMsg, String errorNo,
							Boolean isServer) {

					}
				});
	}

	// 提交照片的接口
	private void commitReceipt(String id, String amount, String picture) {
		try {
			AjaxParams params = new AjaxParams();
			params.put("taskId", id);
			params.put("realAmount", amount);
			params.put("signupVoucherPic", picture);
			DidiApp.getHttpManager().sessionPost(
					this,
					GloableParams.HOST == GloableParams.DRIVER_HOST ? sj_upload_photo_next
							: cz_upload_photo_next, params,
					new ChildAfinalHttpCallBack() {

						@Override
						public void data(String t) {
							Toast.makeText(UploadReceiptActivity.this, "上传成功",
									Toast.LENGTH_SHORT).show();
							// Without a "position" extra the event carries -1 and false; with one
							// it carries that position and true.
							int position = getIntent().getExtras().getInt(
									"position", -1);

							EventBus.getDefault().post(
									new TaskPlanEvent(position,
											position != -1 ? true : false));

							finish();

						}

						@Override
						public void onFailure(String strMsg, String errorNo,
								Boolean isServer) {
						}
					});
		} catch (Exception e) {
		}
	}

	/**
	 * 用“；”拼接list的string
	 * 
	 * @param imageList
	 * @return
	 */
	private String getJointStr(List<String> imageList) {
		String str = "";
		for (int i = 0; i < imageList.size(); i++) {
			if (imageList.get(i) != null) {
				str = str + ";" + imageList.get(i);
			}
		}
		return str != "" ? str.substring(1, str.length()) : str;
	}

	/**
	 * 分割String
	 * 
	 * @param string
	 * @return
	 */
	private List<String> convertToList(String string) {
		// "a;b" gives [a, b] and "a" gives [a]. An empty string gives [""], and split drops
		// trailing empty parts, so "a;b;" gives [a, b].
		List<String> list = new ArrayList<String>();
		if (string.contains(";")) {
			String[] str = string.split(";");
			for (int i = 0; i < str.length; i++) {
				list.add(str[i]);
			}
		} else {
			list.add(string);
		}

		return list;
	}

	/**
	 * 给没有前缀的图片地址加上前缀
	 * 
	 * @param list
	 * @return
	 */
	private List<String> addHttpHeader(List<String> list) {
		// Builds a new list and leaves the adapter's list unchanged. Entries not starting with
		// "http" get HEADER prefixed.
		List<String> httpList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if (!list.get(i).startsWith("http")) {
				httpList.add(UploadReceiptAdapter.HEADER + list.get(i));
			} else {
				httpList.add(list.get(i));
			}
		}
		return httpList;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops EventBus from delivering events to a destroyed activity.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TaskPlanEvent event) {
	}

	/**
	 * 单位是否需要整数
	 * 
	 * @param integerUnit2
	 * @return
	 */
	private boolean needInteger(String integerUnit2) {
		// "吨", "千克" and "立方米" allow decimals and return false; every other unit returns true and
		// is limited to integers.
		return !integerUnit2.equals("吨") && !integerUnit2.equals("千克")
				&& !integerUnit2.equals("立方米");
	}
	
	/**
	 * activity的回调函数，即允许和禁止权限后的执行逻辑
	 */
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked and requestCode is ignored, so any granted request
		// opens the camera and feeds the picked path to uploadPicture.
		if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
			PictureUtils.toCamera(UploadReceiptActivity.this, new IGetPictureCallBack() {
				
				@Override
				public void displayImage(String imagePath) {
					uploadPicture(imagePath);
				}
			});
		}
		
	}
}
