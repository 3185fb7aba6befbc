/*
 * Lets the user add a new fee record with a photo voucher, fee name, amount and summary for one
 * transit task, or edit or delete an existing one. onCreate finds the views, attaches listeners,
 * then initData reads the intent extras and starts the network requests, and initUI draws the
 * screen from the fields. Each async reply updates those fields and calls initUI again, so initUI
 * may run several times. The createNew flag decides which extras are read, whether the fee name
 * can be changed and delete shown, and whether commit posts an add or an update. Photos picked by
 * retaking are uploaded at once, and the server path replaces picturePath.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.UploadReceiptAdapter;
import com.zenraren.wuliudidi.dialog.CommonDialog;
import com.zenraren.wuliudidi.dialog.CostCertificatesDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.CostCertificatesSelectCallBack;
import com.zenraren.wuliudidi.impl.OnClickConfirmListener;
import com.zenraren.wuliudidi.model.AddCostCredictsFeeListModel;
import com.zenraren.wuliudidi.model.CostCertificatesListModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.PromptManager;
import com.zenraren.wuliudidi.view.CustomRoundAngleImageView;
import com.zenraren.wuliudidi.view.DiDiTitleView;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.page.ImageDetailsActivity;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;
import com.hs.getpicture.utils.TakePhotoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/** 费用凭证 重新照相 提交数据 添加 新增删除 模式
 * @Title: CostCertificatesActivity.java
 * @Package com.zenraren.wuliudidi.activity
 */
public class CostCertificatesActivity extends Activity implements View.OnClickListener{

	private DiDiTitleView mTitle;// 标题
	private LinearLayout lay_cost_select;//费用选择
	private LinearLayout lay_retake_photo;//重新照相
	private LinearLayout lay_commit;
	private TextView tv_cost, tv_inputnum_count;
	private CustomRoundAngleImageView iv_image_header;// 凭证照片
	private EditText et_money, et_summary;
	private ImageView iv_dropdown;
	/**
	 * Fee names kept in the same order as listModels, so currentSelect indexes both; it stays
	 * empty until the fee list reply arrives.
	 */
	private String[] arr = new String[0];
	/**
	 * In edit mode this comes from the passed record; in add mode it is set to arr[0] once the fee
	 * list arrives.
	 */
	private String costName = "";// 费用名称 新增为按钮点选 编辑为传值直接显示
	/**
	 * Set only after a retaken photo uploads successfully; in edit mode it decides whether commit
	 * sends the photos parameter.
	 */
	private boolean hasTakePhoto;//是否拍过图片
	/**
	 * Holds either a local file path or an http URL; startsWith("http") tells them apart for
	 * display, the viewer type and whether commit uploads first.
	 */
	private String picturePath = "";//照片路径
	/**
	 * Only used to query the record detail that yields recordId.
	 */
	private String id;//费用记录id
	private String feeListUrl = GloableParams.HOST
            + "carrier/fee/record/queryFeeEmunByTransitTaskId.do";//运单维度费用枚举查询
	private String deleteFeeRecord = GloableParams.HOST
			+ "carrier/fee/record/deleteFeeRecord.do";//删除运单费用
	private String updateFeeRecord = GloableParams.HOST
			+ "carrier/fee/record/updateFeeRecord.do";//修改运单费用
	private String addFeeRecord = GloableParams.HOST
			+ "carrier/fee/record/addFeeRecord.do";//新增运单费用
	private String upload_photo_url = GloableParams.HOST + "commonservice/photo/upload.do";// 上传图片
	/**
	 * -1 means no fee chosen; in add mode commit refuses to submit while it is -1.
	 */
	private int currentSelect = -1;//选中费用项
	private CostCertificatesDialog dialog;//弹出的费用选择框
	private List<AddCostCredictsFeeListModel> listModels = new ArrayList<AddCostCredictsFeeListModel>();//运单维度 费用列表
	private String money = "";//金额
	private String summary = "";//摘要
	private String queryFeeRecord = GloableParams.HOST
			+ "carrier/fee/record/queryFeeRecord.do"; //运单维度 费用记录详情查询
	private String taskId;//运单id
	/**
	 * Filled asynchronously from the queryFeeRecord reply; delete and update both send it, so it
	 * is null until that reply has arrived.
	 */
	private String recordId;//运单维度 费用记录id
	private CostCertificatesListModel data;//费用记录数据实体
	private boolean createNew = true;//新增为true 编辑为false
	private CommonDialog commonDialog;//删除运单维度 费用记录时的 确认 移除dialog
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cost_certificates);
		
		// Views must be found before listeners are attached and before initData and initUI touch
		// them.
		findViewById();
		initEvent();
		initData();
		// First paint uses only what initData set synchronously; later paints come from the
		// request callbacks.
		initUI();
	}
	
	private void findViewById() {
		mTitle = (DiDiTitleView) findViewById(R.id.cost_certificates_title);
		lay_cost_select = (LinearLayout) findViewById(R.id.lay_cost_select);
		lay_retake_photo = (LinearLayout) findViewById(R.id.lay_retake_photo);
		lay_commit = (LinearLayout) findViewById(R.id.lay_commit);
		tv_cost = (TextView) findViewById(R.id.tv_cost);
		tv_inputnum_count = (TextView) findViewById(R.id.tv_inputnum_count);
		iv_image_header = (CustomRoundAngleImageView) findViewById(R.id.iv_image_header);
		et_money = (EditText) findViewById(R.id.et_money);
		et_summary = (EditText) findViewById(R.id.et_summary);
		iv_dropdown = (ImageView) findViewById(R.id.iv_dropdown);
	}
	
	private void initEvent(){
		mTitle.setBack(this);
		lay_cost_select.setOnClickListener(this);
		lay_commit.setOnClickListener(this);
		lay_retake_photo.setOnClickListener(this);
		iv_image_header.setOnClickListener(this);
		et_summary.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			/**
			 * 摘要文本框添加监听 限制文字个数 100
			 */
			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (str.length() > 100) {
					// setText fires afterTextChanged again with 100 characters, which then takes
					// the else branch; for example 101 characters become 100 and the counter shows
					// "100/100".
					et_summary.setText(str.substring(0, 100));// 超过100的文字被自动截取
				} else {
					tv_inputnum_count.setText(str.length() + "/100");
					et_summary.setSelection(et_summary.getText().toString()
							.length());
				}
			}
		});
		et_money.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			/**
			 * 金额输入框监声 限制文字个数 10
			 */
			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				// Each setText re-enters this watcher, but the checks below still test the old str
				// from this call. For example ".5" becomes "0.", "1.2.3" cuts at its last dot to
				// "1.2", and "12.345" keeps two decimals as "12.34".
				if (str.startsWith(".")) {
					et_money.setText("0.");
				} else if (str.indexOf(".") != str.lastIndexOf(".")) {
					et_money.setText(str.substring(0, str.lastIndexOf(".")));
				}
				// Caps the text at 10 characters, the dot included.
				if (str.length() > 10) {
					et_money.setText(str.substring(0, 10));
				}
				if (str.contains(".") && str.length() > (str.indexOf(".") + 3)) {
					et_money.setText(str.substring(0, str.indexOf(".") + 3));
				}
				// Moves the cursor to the end, since setText would otherwise reset it.
				et_money.setSelection(et_money.getText().toString().length());

			}
		});
		
		mTitle.getRightTextView().setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The right title text is empty in add mode but still clickable, so this check
				// keeps the delete dialog from showing.
				if (createNew) {// 新增不要删除按钮
					return;
				}
				commonDialog.show();
			}
			
		});
		
	}
	
	private void initData() {
		// 费用选中项
		if (arr.length > currentSelect && currentSelect != -1) {
			costName = arr[currentSelect];
		}
		try {
			// If the extras bundle is missing, getExtras() returns null and the call throws; the
			// catch then falls back to add mode.
			createNew = getIntent().getExtras().getBoolean("createNew", true);
		} catch (Exception e) {
			createNew = true;
		}
		taskId = getIntent().getExtras().getString("taskId");
		if (createNew) {
			// 照片路径
			picturePath = getIntent().getExtras().getString("picturePath");
		} else {
			// 编辑模式 拿到进入的数据项 用以提交修改参数 和显示选中费用项
			data = (CostCertificatesListModel) getIntent().getExtras()
					.getSerializable("data");
			// photos may hold several paths separated by ";"; only the first is shown, for example
			// "a;b" gives "a".
			picturePath = getFirstPictureUrl(data.getPhotos());
			// 运单费用记录id
			id = getIntent().getExtras().getString("id");
			
			money = data.getMoney();
			summary = data.getRemark();
			costName = data.getFeeName();
			
			// 根据id 查询费用记录详情 取得recordId
			AjaxParams params = new AjaxParams();
			params.put("id", id + "");
			DidiApp.getHttpManager().sessionPost(this, queryFeeRecord, params,
					new ChildAfinalHttpCallBack() {
						@Override
						public void data(String t) {
								try {
									JSONObject response = new JSONObject(t);
									JSONObject body = response
											.getJSONObject("body");
									// Stores the record id needed by delete and update, then
									// repaints.
									recordId = body.getString("id");
									initUI();
								} catch (JSONException e) {
									e.printStackTrace();
								}
						}

						@Override
						public void onFailure(String errorMsg, String errorNo,Boolean flag) {
						}
					});
		}
		
		// Built in both modes but only shown in edit mode; confirming posts a delete with recordId
		// and closes the screen on success.
		commonDialog = new CommonDialog(this, R.style.data_filling_dialog, false, true,
				"提示", "您确定要删除该费用项吗？", true,
				new OnClickConfirmListener() {
					@Override
					public void onClickConfirm() {
						// 直接在这里调用删除接口
						AjaxParams params = new AjaxParams();
						params.put("id", recordId);
						DidiApp.getHttpManager().sessionPost(CostCertificatesActivity.this, deleteFeeRecord, params,
								new ChildAfinalHttpCallBack() {
									@Override
									public void data(String t) {
											Toast.makeText(CostCertificatesActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
											finish();
									}

									@Override
									public void onFailure(String errorMsg,String errorNo, Boolean flag) {
									}
								});
					}
				});
		
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", taskId);
		DidiApp.getHttpManager().sessionPost(this, feeListUrl, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						try {
							JSONObject response = new JSONObject(t);
							String body = response.getString("body");
							
							// Clearing first keeps a repeated reply from duplicating entries.
							listModels.clear();
							listModels.addAll(JSON.parseArray(body.toString(),AddCostCredictsFeeListModel.class));
							String[] a = new String[listModels.size()];
							for (int i = 0; i < listModels.size(); i++) {
								a[i] = listModels.get(i).getFeeName();
							}
							arr = a;
							// 新增默认选是第一项
							if (listModels.size() != 0 && createNew) {
								currentSelect = 0;
								costName = arr[0];
							}
							initUI();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String errorMsg, String errorNo,Boolean flag) {
					}
				});
	}
	
	private void initUI() {
		mTitle.setTitle(createNew ? "费用新增" : "费用编辑");
		mTitle.getRightTextView().setText(createNew ? "" : "删除");// 新增不要删除按钮
		tv_cost.setText(costName);
		// URLs load through FinalBitmap; a non-empty local path is decoded from the file; an empty
		// path leaves the image as it is.
		if (picturePath != null && picturePath.startsWith("http")) {
			FinalBitmap fb = FinalBitmap.create(this);
			fb.display(iv_image_header, picturePath);
		} else {
			if (picturePath != null && !picturePath.equals("")) {
				iv_image_header.setImageBitmap(TakePhotoUtil.getBitmap(TakePhotoUtil.getimage(picturePath)));
			}
		}
		iv_dropdown.setVisibility(createNew ? View.VISIBLE : View.GONE);
		// Both fields must be empty before they are filled, so later initUI calls from async
		// replies do not overwrite what the user has typed.
		if (et_money.getText().toString().equals("")
				&& et_summary.getText().toString().equals("")) {
			et_money.setText(money);
			et_summary.setText(summary);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_image_header: // 点击查看大图
			// Only null is rejected here; an empty path still opens the viewer.
			if (null == picturePath) {
				return;
			}
			List<String> listString = new ArrayList<String>();
			listString.add(picturePath);

			Intent mIntent = new Intent(this, ImageDetailsActivity.class);
			// The viewer is told 0 for a URL and 1 for a local file.
			mIntent.putExtra("type", picturePath.startsWith("http") ? 0 : 1);
			if (!createNew) {
				mIntent.putExtra(
						"title",
						tv_cost.getText().toString() + " "
								+ et_money.getText().toString() + "元");
			}
			mIntent.putExtra("listString", (Serializable) listString);
			startActivity(mIntent);
			break;
		case R.id.lay_retake_photo: //重新拍照
			// If the camera permission is not granted yet, this returns;
			// onRequestPermissionsResult calls takePicture once it is granted.
			if (!AndroidPermission.accessCameraPermission(this)) {
				return;
			}
			takePicture();
			break;
		case R.id.lay_cost_select: //弹出费用选择框
			if (!createNew || arr.length == 0) { // 编辑模式不能再选费用
				return;
			}
			// Finds the current name to preselect it in the dialog; it stays -1 when nothing
			// matches, and with duplicate names the last match wins.
			int selectIndex = -1;
			for (int i = 0; i < arr.length; i++) {
				if (costName.equals(arr[i])) {
					selectIndex = i;
				}
			}
			dialog = new CostCertificatesDialog(this, arr, selectIndex,
					callBack);
			dialog.show();
			break;
		case R.id.lay_commit:
			// This local copy shadows the field of the same name and is captured by the upload
			// callback below.
			final String money = et_money.getText().toString();
			// Checks run in order: photo, then fee name (add mode only), then amount; the first
			// failure shows a toast and stops.
			if (picturePath == null || picturePath.equals("")) {
				Toast.makeText(this, "请上传照片", Toast.LENGTH_SHORT).show();
				return;
			}
			if (createNew && currentSelect == -1) {
				Toast.makeText(this, "请选择费用名称", Toast.LENGTH_SHORT).show();
				return;
			}
			if (money.equals("")) {
				Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
				return;
			}
			// 已有的就不重新上传
			if (!picturePath.startsWith("http")) { 
				AjaxParams params = new AjaxParams();
				params.put("photo", ImageUtil.getimage(picturePath), "img.png");
				final PromptManager mPromptManager = new PromptManager();
				mPromptManager.showProgressDialog(this, "正在上传图片");
				DidiApp.getHttpManager().sessionPost(this, upload_photo_url,
						params, new ChildAfinalHttpCallBack() {
							@Override
							public void data(String t) {
								try {
									JSONObject json = new JSONObject(t);
									String imgStr = json.getString("body");
									mPromptManager.closeProgressDialog();
									commit(money, imgStr);
								} catch (JSONException e) {
									mPromptManager.closeProgressDialog();
									e.printStackTrace();
								}
							}
							@Override
							public void onFailure(String errorMsg,String errorNo, Boolean flag) {
								mPromptManager.closeProgressDialog();
							}
						});
			} else {
				commit(money, picturePath);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * The captured image is uploaded right away; if the returned body does not start with http, it
	 * is prefixed with UploadReceiptAdapter.HEADER, so picturePath becomes a URL and commit skips
	 * a second upload.
	 */
	private void takePicture() {
		PictureUtils.toCamera(this, new IGetPictureCallBack() {

			@Override
			public void displayImage(String picPath) {
				AjaxParams params = new AjaxParams();
				params.put("photo", ImageUtil.getimage(picPath), "img.png");
				DidiApp.getHttpManager().sessionPost(CostCertificatesActivity.this, upload_photo_url, params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String t) {
						try {
							JSONObject json = new JSONObject(t);
							String imgStr = json.getString("body");
							// 修改数据
							hasTakePhoto = true;
							if (!imgStr.startsWith("http")) {
								picturePath = UploadReceiptAdapter.HEADER
										+ imgStr;
							} else {
								picturePath = imgStr;
							}
							initUI();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String errorMsg, String errorNo,
							Boolean flag) {
					}
				});
			}
		});
	}
	
	/**
	 * 费用选择 回调
	 */
	private CostCertificatesSelectCallBack callBack = new CostCertificatesSelectCallBack() {

		@Override
		public void select(int type) {
			// Updates the dialog's highlight, records the index, and repaints the fee name from
			// arr.
			dialog.uploadSelect(type);
			currentSelect = type;
			costName = arr[currentSelect];
			initUI();
		}
	};
	
	private void commit(String money, String imgStr) {
		String picturePaths = imgStr;
		if (imgStr.indexOf("http") != imgStr.lastIndexOf("http")) {
			picturePaths = imgStr.substring(imgStr.lastIndexOf("http"),
					imgStr.length());
		}

		if (createNew) { // 新增项走新增申请
			AjaxParams params = new AjaxParams();
			params.put("transitTaskId", taskId);
			// currentSelect is not -1 here, because onClick rejects an add-mode commit without a
			// selection.
			params.put("feeId", listModels.get(currentSelect).getFeeId());
			params.put("money", money);
			params.put("remark", et_summary.getText().toString());
			params.put("photos", picturePaths);
			DidiApp.getHttpManager().sessionPost(this, addFeeRecord, params,
					new ChildAfinalHttpCallBack() {
						@Override
						public void data(String t) {
								Toast.makeText(CostCertificatesActivity.this,
										"提交成功", Toast.LENGTH_SHORT).show();
								finish();
						}

						@Override
						public void onFailure(String errorMsg, String errorNo,Boolean flag) {
						}
					});
		} else {
			// The update request sends photos only after a retake; otherwise it sends just id,
			// money and remark.
			if (hasTakePhoto) { // 重新拍过照片才提交照片
				AjaxParams params = new AjaxParams();
				params.put("id", recordId);
				params.put("photos", picturePaths);
				params.put("money", money);
				params.put("remark", et_summary.getText().toString());
				DidiApp.getHttpManager().sessionPost(this, updateFeeRecord,
						params, new ChildAfinalHttpCallBack() {
							@Override
							public void data(String t) {
								Toast.makeText(CostCertificatesActivity.this,
										"修改成功", Toast.LENGTH_SHORT).show();
								finish();
							}

							@Override
							public void onFailure(String errorMsg,
									String errorNo, Boolean flag) {
							}
						});
			} else {
				AjaxParams params = new AjaxParams();
				params.put("id", recordId);
				params.put("money", money);
				params.put("remark", et_summary.getText().toString());
				DidiApp.getHttpManager().sessionPost(this, updateFeeRecord,
						params, new ChildAfinalHttpCallBack() {
							@Override
							public void data(String t) {
								Toast.makeText(CostCertificatesActivity.this,
										"修改成功", Toast.LENGTH_SHORT).show();
								finish();
							}

							@Override
							public void onFailure(String errorMsg,
									String errorNo, Boolean flag) {
							}
						});
			}
		}
	}
	/**
	 * Returns "" for null, the part before the first ";" when several paths are joined, or the
	 * whole string otherwise.
	 */
	private String getFirstPictureUrl(String photos) {
		if (photos == null) {
			return "";
		} else if (photos.contains(";")) {
			return photos.substring(0, photos.indexOf(";"));
		} else {
			return photos;
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first permission result is checked; a grant retries the camera.
		if (grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			takePicture();
		}
	}
}
