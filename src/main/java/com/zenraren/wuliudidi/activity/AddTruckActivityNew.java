/*
 * Shows a form for adding a truck or reviewing an existing one, collects licence and truck photos,
 * and submits them to the server. onCreate builds the views in initView; for an existing truck,
 * getData fetches its details, and updateData, judgeState and setTruckInfoLayout apply them to the
 * screen. Picked photos come back through onActivityResult. Front licence images go to a
 * recognition endpoint and then to IdentifyResultsActivity for review, while other photos go to a
 * plain upload whose returned URL setImg stores. FLAG_DRIVER_BACK_UPLOAD is set by each upload
 * view's click callback and tells these callbacks which slot a result belongs to. On confirm,
 * judgeParasIsNull checks the chosen type and the required photos before submitHttp posts the form
 * and broadcasts action.addTruck.
 */
package com.zenraren.wuliudidi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.OnClickUploadCallBack;
import com.zenraren.wuliudidi.impl.TruckTypeCallBack;
import com.zenraren.wuliudidi.model.DriverFrontMsgModel;
import com.zenraren.wuliudidi.model.TruckMessageModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.PromptManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.view.AddTruckDriveChooseItem;
import com.zenraren.wuliudidi.view.CommonUploadView;
import com.zenraren.wuliudidi.view.DiDiTitleView;
import com.zenraren.wuliudidi.view.TruckInfoPreView;

import io.card.payment.CardIOActivity;

import java.io.File;
import java.io.InputStream;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks only for the confirm button; the upload views and the type picker report their
 * taps through their own callbacks.
 */
public class AddTruckActivityNew extends BaseActivity implements View.OnClickListener {

	private DiDiTitleView mTitleView;
	private TextView mConfirm;
	private AddTruckDriveChooseItem mAddTruckChoose;
	/**
	 * Read from the add_new_truck extra, defaulting to false. When true, onCreate skips the detail
	 * fetch and initView sets the add title instead of the info title.
	 */
	private boolean isNewTruck;
	/**
	 * Holds the pageType extra, or an empty string when it is missing. Only the value
	 * from_complete_material changes behaviour, in resetLayout, updateData, judgeState, submitHttp
	 * and getRecognizePhoto.
	 */
	private String mFromCompleteMaterial;	// 从完善资料过来
	/**
	 * Details of an existing truck, parsed from the detail response. It stays null for a new truck
	 * or until that response arrives, and submitHttp falls back to its photo URLs and text when
	 * nothing new was produced.
	 */
	private TruckMessageModel truckMessageModel;
	/**
	 * mMessagePreview serves truck types 1, 3 and 4, while mQianyinchePreview and mGuachePreview
	 * are shown together only for type 2.
	 */
	private TruckInfoPreView mMessagePreview, mQianyinchePreview, mGuachePreview;
	private RelativeLayout mRlTruckTypeInfo;
	private ImageView mIvTruckType;
	private TextView mTvTruckTxt;
	private LinearLayout mLlGuacheLayout;
	private TextView mTvTitleHint;
	private View mDivideTop;
	private CommonUploadView mUploadDriverLicenseFront;
	private CommonUploadView mUploadDriverLicenseBack;
	private CommonUploadView mUploadGuancheFront;
	private CommonUploadView mUploadGuancheBack;
	private CommonUploadView mUploadTruckHead;
	private CommonUploadView mUploadTruckFoot;
	private FinalBitmap mFinalBitmap;
    /**
     * onActivityResult and setImg compare this with the CommonRes upload_* constants to route a
     * result to one slot, so a slot must be tapped before its picker returns. It starts at 0.
     */
    private int FLAG_DRIVER_BACK_UPLOAD;// 当前点击的上传位置
    /**
     * Starts as an empty string; setImg replaces it with the URL returned for the licence back
     * slot.
     */
    private String mDriverBackPicUrl = "";
    /**
     * Copied from the fetched truck and left at 0 for a new truck. Values 2, 4 and 5 select
     * branches in updateData, judgeState, judgeParasIsNull and submitHttp.
     */
    private int status;
    private String truckId;
    /**
     * Front licence photo URL to submit. updateData sets it from the fetched detail, and it is
     * replaced by the photo extra returned from IdentifyResultsActivity for the front licence
     * slot.
     */
    private String mDriverLicenseFrontPhoto;
    /**
     * Kept apart from mDriverLicenseFrontPhoto, so the non-type-2 submit branches for
     * complete-material and status 2 or 5 send the fetched front photo.
     */
    private String mGetDriverLicenseFrontPhoto;// 接口的行驶证正面照
    /**
     * Null until updateData copies the fetched front licence photo into it, or until recognition
     * returns a photo for the guache front slot. judgeParasIsNull blocks a type 2 submission while
     * it is null.
     */
    private String mGuacheLicenseFrontPhotp;
    /**
     * This field and the two below hold URLs returned by the plain photo upload through setImg.
     * Null means nothing new was uploaded for that slot.
     */
    private String mGuacheBackUrl;
    private String mTruckHeadUrl;
    private String mTruckFootUrl;
    /**
     * Type code of the fetched truck, matched against "1" to "4" in setTruckInfoLayout and
     * compared with the picked truckType in resetLayout.
     */
    private String carType;
    /**
     * Result of the last successful licence recognition. When it is present, submitHttp adds its
     * extra vehicle fields and, in some type 2 branches, its photo.
     */
    private DriverFrontMsgModel driverFontMsgModel;
    
    private InputStream inputStream;// 行驶证正面照片inputstream
    private boolean isCamera;// 是否是照相
    /**
     * Absolute path of the last album pick, handed to the failure screen when recognition fails.
     */
    private String path;
    
	/**
	 * Recognition endpoint for front licence images; its response body is parsed as
	 * DriverFrontMsgModel.
	 */
	private String upload_driver_front_url = GloableParams.HOST + "uic/auth/uploadVehicleLicenseAndRecognize.do";
	/**
	 * Plain upload endpoint; the response body string is used directly as the image URL.
	 */
	private String upload_photo_url = GloableParams.HOST + "commonservice/photo/uploadAndReturnUrl.do";
	private String submit_url = GloableParams.HOST + "uic/auth/submitTruckAuth.do";
	/**
	 * Type chosen in the picker, stored as the picker position in string form. Empty means no type
	 * has been chosen, which judgeParasIsNull rejects; updateData may overwrite it with carType.
	 */
	private String truckType = "";
	private String truck_msg_url = GloableParams.HOST + "uic/auth/getTruckDetail.do";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_truck_new);
		initView();
		// initView must run first, because it reads isNewTruck and truckId from the intent. Only
		// an existing truck has details to fetch.
		if (!isNewTruck) {
			getData();
		}
	}

	private void initView() {
		isNewTruck = getIntent().getBooleanExtra("add_new_truck", false);
		// The fallback to an empty string keeps the later equality checks away from null.
		mFromCompleteMaterial = getIntent().getStringExtra("pageType") == null ? "" :
			getIntent().getStringExtra("pageType");
		mTitleView = (DiDiTitleView) findViewById(R.id.title_view);
		if (isNewTruck) {
			mTitleView.setTitle("添加车辆");
		} else {
			mTitleView.setTitle("车辆信息");
			// Only an existing truck reads truckId. A missing id leaves it null, and getData then
			// posts an empty truckId.
			if (getIntent().getExtras().getString("truckId") != null) {
				truckId = getIntent().getExtras().getString("truckId");
			}
		}
		mTitleView.setBack(this);
		mConfirm = (TextView) findViewById(R.id.tv_confirm);
		mAddTruckChoose = (AddTruckDriveChooseItem) findViewById(R.id.add_truck);
		mMessagePreview = (TruckInfoPreView) findViewById(R.id.msg_pre);
		mQianyinchePreview = (TruckInfoPreView) findViewById(R.id.qianyinche_pre);
		mGuachePreview = (TruckInfoPreView) findViewById(R.id.guache_pre);
		mLlGuacheLayout = (LinearLayout) findViewById(R.id.ll_guache);
		mTvTitleHint = (TextView) findViewById(R.id.tv_hint);
		mDivideTop = (View) findViewById(R.id.message_divide1);
		mRlTruckTypeInfo = (RelativeLayout) findViewById(R.id.rl_truck_type_info);
		mIvTruckType = (ImageView) findViewById(R.id.iv_truck_type);
		mTvTruckTxt = (TextView) findViewById(R.id.tv_truck_txt);
		// The single-licence preview and its divider start hidden until a truck type is known from
		// the picker or the fetched detail.
		mMessagePreview.setTitleTruckTypeVisable(false);
		mMessagePreview.setVisibility(View.GONE);
		mDivideTop.setVisibility(View.GONE);
		mQianyinchePreview.setTitleTruckType(" 牵引车行驶证 ");
		mGuachePreview.setTitleTruckType(" 挂车行驶证 ");
		mGuachePreview.setTxtPreviewMsgVisable(false);
		mConfirm.setOnClickListener(this);
		mFinalBitmap = FinalBitmap.create(this); 
		mUploadDriverLicenseFront = (CommonUploadView) findViewById(R.id.driver_license_front);
		// The front licence and guache front slots use auto_camera_flag, and the other four use
		// take_camera_flag. The second argument is the slot constant that onActivityResult and
		// setImg match against.
		mUploadDriverLicenseFront.setParas(CommonRes.auto_camera_flag, CommonRes.upload_driver_license_front);
		mUploadDriverLicenseBack = (CommonUploadView) findViewById(R.id.driver_license_back);
		mUploadDriverLicenseBack.setParas(CommonRes.take_camera_flag, CommonRes.upload_driver_license_back);
		mUploadGuancheFront = (CommonUploadView) findViewById(R.id.guache_front);
		mUploadGuancheFront.setParas(CommonRes.auto_camera_flag, CommonRes.upload_guache_license_front);
		mUploadGuancheBack = (CommonUploadView) findViewById(R.id.guache_back);
		mUploadGuancheBack.setParas(CommonRes.take_camera_flag, CommonRes.upload_guache_license_back);
		mUploadTruckHead = (CommonUploadView) findViewById(R.id.truck_head);
		mUploadTruckHead.setParas(CommonRes.take_camera_flag, CommonRes.upload_truck_head);
		mUploadTruckFoot = (CommonUploadView) findViewById(R.id.truck_foot);
		mUploadTruckFoot.setParas(CommonRes.take_camera_flag, CommonRes.upload_truck_foot);
		
		// Each upload view records its slot in the shared flag when tapped, so the next activity
		// result is routed to that slot. The six callbacks are identical.
		mUploadDriverLicenseFront.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			
			@Override
			public void onClickPosition(int position) {
				FLAG_DRIVER_BACK_UPLOAD = position;
			}
		});
		mUploadDriverLicenseBack.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			
			@Override
			public void onClickPosition(int position) {
				FLAG_DRIVER_BACK_UPLOAD = position;
			}
		});
		mUploadGuancheFront.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			
			@Override
			public void onClickPosition(int position) {
				FLAG_DRIVER_BACK_UPLOAD = position;
			}
		});
		mUploadGuancheBack.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			
			@Override
			public void onClickPosition(int position) {
				FLAG_DRIVER_BACK_UPLOAD = position;
			}
		});
		mUploadTruckHead.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			
			@Override
			public void onClickPosition(int position) {
				FLAG_DRIVER_BACK_UPLOAD = position;
			}
		});
		mUploadTruckFoot.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			
			@Override
			public void onClickPosition(int position) {
				FLAG_DRIVER_BACK_UPLOAD = position;
			}
		});
		// truckType keeps the raw position as a string, and the first switch maps positions 1 to 4
		// onto layout cases 0 to 3. Any other position leaves truckPosition at -1, so truckType
		// changes but the layout does not.
		mAddTruckChoose.setTurckTypeCallBack(new TruckTypeCallBack() {
			
			@Override
			public void onClickTruckType(int position) {
				truckType = position + "";
				int truckPosition = -1;
				// For example, position 2 gives truckType "2" and truckPosition 1, which selects
				// the layout with both licence previews and the guache upload row.
				switch (position + "") {
				case "1":
					truckPosition = 0;
					break;
				case "2":
					truckPosition = 1;	
					break;
				case "3":
					truckPosition = 2;	
					break;
				case "4":
					truckPosition = 3;	
					break;
				}
				switch (truckPosition) {
				// Cases 0, 2 and 3 lay out the same single-preview screen. Every case ends with
				// resetLayout, which refills images and preview text for the new layout.
				case 0:
					mLlGuacheLayout.setVisibility(View.GONE);
					mQianyinchePreview.setVisibility(View.GONE);
					mGuachePreview.setVisibility(View.GONE);
					mMessagePreview.setVisibility(View.VISIBLE);
					mDivideTop.setVisibility(View.VISIBLE);
					resetLayout();
					break;
				case 1:
					// Type 2 shows the guache upload row and both preview blocks, and hides the
					// single preview and its divider.
					mLlGuacheLayout.setVisibility(View.VISIBLE);
					mMessagePreview.setVisibility(View.GONE);
					mQianyinchePreview.setVisibility(View.VISIBLE);
					mGuachePreview.setVisibility(View.VISIBLE);
					mDivideTop.setVisibility(View.GONE);
					mGuachePreview.setTxtPreviewMsgVisable(false);
					resetLayout();
					break;
				case 2:
					mLlGuacheLayout.setVisibility(View.GONE);
					mQianyinchePreview.setVisibility(View.GONE);
					mGuachePreview.setVisibility(View.GONE);
					mMessagePreview.setVisibility(View.VISIBLE);
					mDivideTop.setVisibility(View.VISIBLE);
					resetLayout();
					break;
				case 3:
					mLlGuacheLayout.setVisibility(View.GONE);
					mQianyinchePreview.setVisibility(View.GONE);
					mGuachePreview.setVisibility(View.GONE);
					mMessagePreview.setVisibility(View.VISIBLE);
					mDivideTop.setVisibility(View.VISIBLE);
					resetLayout();
					break;

				default:
					break;
				}
			}
		});
	}

	
	/**
	 * Refills the upload images and preview text after a type change in up to three passes. They
	 * run in order, so a later pass overwrites what an earlier one set.
	 */
	public void resetLayout() {
		// In the complete-material flow this pass first shows placeholder drawables, then
		// overwrites the four main slots with the fetched photo URLs; the two guache slots keep
		// their placeholders. It reads truckMessageModel without a null check, so the detail must
		// already be loaded.
		if ("from_complete_material".equals(mFromCompleteMaterial)) {
        	mUploadDriverLicenseFront.setImageView(R.drawable.driver_license_front);
        	mUploadDriverLicenseBack.setImageView(R.drawable.driver_license_front);
        	mUploadGuancheFront.setImageView(R.drawable.driver_license_first);
        	mUploadGuancheBack.setImageView(R.drawable.driver_license_second);
        	mUploadTruckHead.setImageView(R.drawable.truck_head);
        	mUploadTruckFoot.setImageView(R.drawable.truck_foot);
        	mMessagePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
        			truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
        			truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
        	mQianyinchePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
        			truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
        			truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
        	mGuachePreview.setMessagePreview(truckMessageModel.getBackTruckNumber() == null ? "" : truckMessageModel.getBackTruckNumber(), 
        			truckMessageModel.getBackTruckTypeStr() == null ? "" : truckMessageModel.getBackTruckTypeStr(), 
        			truckMessageModel.getBackBelongUser() == null ? "" : truckMessageModel.getBackBelongUser());
        	mUploadDriverLicenseFront.setImageView(truckMessageModel.getTruckLicensePhoto() == null ? "" : truckMessageModel.getTruckLicensePhoto());
        	mUploadDriverLicenseBack.setImageView(truckMessageModel.getViceTruckLicensePhoto() == null ? "" : truckMessageModel.getViceTruckLicensePhoto());
        	mUploadTruckHead.setImageView(truckMessageModel.getTruckPhoto() == null ? "" : truckMessageModel.getTruckPhoto());
        	mUploadTruckFoot.setImageView(truckMessageModel.getBackTruckPhoto() == null ? "" : truckMessageModel.getBackTruckPhoto());
		}
		// Runs only when the picked type equals the fetched carType. It restores the fetched
		// photos, adds the guache photos for type "2", and clears the text of all three previews.
		// For example, fetched "2" re-picked at position 2 takes this path, while picking position
		// 1 skips it.
		if (carType != null && !TextUtils.isEmpty(truckType)) {
			if (carType.equals(truckType)) {
				if (truckMessageModel != null) {
					mUploadDriverLicenseFront.setImageView(truckMessageModel.getTruckLicensePhoto() == null ? "" : truckMessageModel.getTruckLicensePhoto());
		        	mUploadDriverLicenseBack.setImageView(truckMessageModel.getViceTruckLicensePhoto() == null ? "" : truckMessageModel.getViceTruckLicensePhoto());
		        	mUploadTruckHead.setImageView(truckMessageModel.getTruckPhoto() == null ? "" : truckMessageModel.getTruckPhoto());
		        	mUploadTruckFoot.setImageView(truckMessageModel.getBackTruckPhoto() == null ? "" : truckMessageModel.getBackTruckPhoto());
		        	if ("2".equals(carType)) {
		        		mUploadGuancheFront.setImageView(truckMessageModel.getBackVehicleLicensePhoto() == null ? "" : truckMessageModel.getBackVehicleLicensePhoto());
			        	mUploadGuancheBack.setImageView(truckMessageModel.getBackViceTruckLicensePhoto() == null ? "" : truckMessageModel.getBackViceTruckLicensePhoto());
		        	}
		        	if (carType != null && !TextUtils.isEmpty(truckType)) {
						mMessagePreview.setMessagePreview("", 
								"", 
								"");
						mGuachePreview.setMessagePreview("", 
								"", 
								"");
						mQianyinchePreview.setMessagePreview("", 
								"", 
								"");
					}
				}
			} 
		}
		// For status 4 the last pass restores the fetched photos and preview text whatever type
		// was picked, overwriting previews the pass above may have cleared.
		if (status == 4){
			if (truckMessageModel != null) {
				mUploadDriverLicenseFront.setImageView(truckMessageModel.getTruckLicensePhoto() == null ? "" : truckMessageModel.getTruckLicensePhoto());
	        	mUploadDriverLicenseBack.setImageView(truckMessageModel.getViceTruckLicensePhoto() == null ? "" : truckMessageModel.getViceTruckLicensePhoto());
	        	mUploadTruckHead.setImageView(truckMessageModel.getTruckPhoto() == null ? "" : truckMessageModel.getTruckPhoto());
	        	mUploadTruckFoot.setImageView(truckMessageModel.getBackTruckPhoto() == null ? "" : truckMessageModel.getBackTruckPhoto());
	        	mMessagePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
	        			truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
	        			truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
	        	mQianyinchePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
	        			truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
	        			truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
	        	mGuachePreview.setMessagePreview(truckMessageModel.getBackTruckNumber() == null ? "" : truckMessageModel.getBackTruckNumber(), 
	        			truckMessageModel.getBackTruckTypeStr() == null ? "" : truckMessageModel.getBackTruckTypeStr(), 
	        			truckMessageModel.getBackBelongUser() == null ? "" : truckMessageModel.getBackBelongUser());
			}
		}
	}
	
	/**
	 * Posts truckId, empty when null, to the detail endpoint. A failure does nothing and leaves
	 * the screen unfilled; a malformed response is only printed.
	 */
	private void getData() {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("truckId", truckId == null ? "" : truckId);
		DidiApp.getHttpManager().sessionPost(this, truck_msg_url, ajaxParams, new ChildAfinalHttpCallBack() {

			@Override
			public void onFailure(String strMsg, String errorNo, Boolean isPass) {
				
			}

			@Override
			public void data(String json) {
				try {
					JSONObject jsoObject = new JSONObject(json);
					String jsonObject = jsoObject.optString("body");
					// Stored in the field before updateData runs, so later steps such as
					// resetLayout, judgeParasIsNull and submitHttp can read the same detail.
					truckMessageModel = JSON.parseObject(jsonObject, TruckMessageModel.class);
					updateData(truckMessageModel);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Applies the fetched details in order: it records carType and status, shows the status text
	 * and the four main photos, lets judgeState decide whether the screen is editable, then lets
	 * setTruckInfoLayout pick the layout.
	 */
	private void updateData(TruckMessageModel truckMessageModel) {
		if (truckMessageModel != null) {
			carType = truckMessageModel.getCarType();
			status = truckMessageModel.getStatus();
			mTvTitleHint.setText(truckMessageModel.getStatusText() == null ? "" : truckMessageModel.getStatusText());
			mUploadDriverLicenseFront.setImageView(truckMessageModel.getTruckLicensePhoto() == null ? "" : truckMessageModel.getTruckLicensePhoto());
        	mUploadDriverLicenseBack.setImageView(truckMessageModel.getViceTruckLicensePhoto() == null ? "" : truckMessageModel.getViceTruckLicensePhoto());
        	mUploadTruckHead.setImageView(truckMessageModel.getTruckPhoto() == null ? "" : truckMessageModel.getTruckPhoto());
        	mUploadTruckFoot.setImageView(truckMessageModel.getBackTruckPhoto() == null ? "" : truckMessageModel.getBackTruckPhoto());
			// Outside the complete-material flow, all six slots first become preview-only.
			// judgeState, called below, makes them editable again for status 4.
			if (!("from_complete_material".equals(mFromCompleteMaterial))) {
				mUploadDriverLicenseFront.setTruckPreviewPhoto(true);
				mUploadDriverLicenseBack.setTruckPreviewPhoto(true);
				mUploadTruckHead.setTruckPreviewPhoto(true);
				mUploadTruckFoot.setTruckPreviewPhoto(true);
				mUploadGuancheFront.setTruckPreviewPhoto(true);
				mUploadGuancheBack.setTruckPreviewPhoto(true);
			}
        	mGetDriverLicenseFrontPhoto = truckMessageModel.getTruckLicensePhoto();
        	// The guache photos are only filled for type "2", the one layout that shows the guache
        	// upload row.
        	if ("2".equals(carType)) {
        		mUploadGuancheFront.setImageView(truckMessageModel.getBackVehicleLicensePhoto() == null ? "" : truckMessageModel.getBackVehicleLicensePhoto());
	        	mUploadGuancheBack.setImageView(truckMessageModel.getBackViceTruckLicensePhoto() == null ? "" : truckMessageModel.getBackViceTruckLicensePhoto());
            }
        	judgeState(status, truckMessageModel.getAuditNoteTypeText(), carType);
			// In these cases the fetched type counts as already chosen, so confirm passes the type
			// check without a picker tap. The fetched front licence photo also fills the guache
			// front photo that type 2 validation needs.
			if ("from_complete_material".equals(mFromCompleteMaterial)
					|| status == 2
					|| status == 4
					|| status == 5) {
				truckType = carType;
				mGuacheLicenseFrontPhotp = mGetDriverLicenseFrontPhoto;
			}
        	mDriverLicenseFrontPhoto = truckMessageModel.getTruckLicensePhoto();
			// This local holds the type's display text and shadows the truckType field; only
			// setTruckInfoLayout receives it.
			String truckType = truckMessageModel.getCarTypeText();
			setTruckInfoLayout(truckMessageModel, carType, truckType);
		}
	}
	
	/**
	 * The complete-material flow and status 4 enable confirm with the red background, show the
	 * type picker and make all six slots editable. Every other status detaches the confirm
	 * listener, greys the button and shows the read-only type row instead.
	 */
	private void judgeState(int status, String remarks, String carType) {
		mTvTitleHint.setVisibility(View.VISIBLE);
		if ("from_complete_material".equals(mFromCompleteMaterial)
				|| status == 4) {
			mConfirm.setOnClickListener(this);
			mConfirm.setBackgroundResource(R.drawable.rect_red_btn);
			mAddTruckChoose.setVisibility(View.VISIBLE);
			mRlTruckTypeInfo.setVisibility(View.GONE);
			mUploadDriverLicenseBack.setTruckPreviewPhoto(false);
			mUploadDriverLicenseFront.setTruckPreviewPhoto(false);
			mUploadTruckHead.setTruckPreviewPhoto(false);
			mUploadTruckFoot.setTruckPreviewPhoto(false);
			mUploadGuancheFront.setTruckPreviewPhoto(false);
			mUploadGuancheBack.setTruckPreviewPhoto(false);
		} else {
			mConfirm.setOnClickListener(null);
			mConfirm.setBackgroundResource(R.drawable.rect_gray_btn);
			mAddTruckChoose.setVisibility(View.GONE);
			mRlTruckTypeInfo.setVisibility(View.VISIBLE);
		}
		// For status 2, the audit note text replaces the hint that updateData set from the status
		// text.
		if (status == 2) {
			mTvTitleHint.setText(remarks == null ? "" : remarks);
		}
	}

	/**
	 * Maps carType "1" to "4" to a picker selection, a type image and a preview layout; the text
	 * argument is the display text from getCarTypeText. Any other carType only sets that text.
	 */
	private void setTruckInfoLayout(TruckMessageModel truckMessageModel,
			String carType, String truckType) {
		if (truckMessageModel != null) {
			mTvTruckTxt.setText(truckType);
			// Types 1, 3 and 4 differ only in picker index and image. The single preview shows the
			// truck number, type text and owner.
			if ("1".equals(carType)) {
				mAddTruckChoose.setTruck(1);
				mMessagePreview.setVisibility(View.VISIBLE);
				mGuachePreview.setVisibility(View.GONE);
				mQianyinchePreview.setVisibility(View.GONE);
				mIvTruckType.setImageResource(R.drawable.pingbanche_1);
				mLlGuacheLayout.setVisibility(View.GONE);
				mMessagePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
						truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
						truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
			} else if ("2".equals(carType)) {
				// Type 2 fills the tractor preview from the main fields and the guache preview
				// from the back fields.
				mAddTruckChoose.setTruck(2);
				mGuachePreview.setTxtPreviewMsgVisable(false);
				mMessagePreview.setVisibility(View.GONE);
				mGuachePreview.setVisibility(View.VISIBLE);
				mQianyinchePreview.setVisibility(View.VISIBLE);
				mIvTruckType.setImageResource(R.drawable.qianyinche_1);
				mLlGuacheLayout.setVisibility(View.VISIBLE);
				mDivideTop.setVisibility(View.GONE);
				mQianyinchePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
						truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
						truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
				mGuachePreview.setMessagePreview(truckMessageModel.getBackTruckNumber() == null ? "" : truckMessageModel.getBackTruckNumber(), 
						truckMessageModel.getBackTruckTypeStr() == null ? "" : truckMessageModel.getBackTruckTypeStr(), 
						truckMessageModel.getBackBelongUser() == null ? "" : truckMessageModel.getBackBelongUser());
			} else if ("3".equals(carType)) {
				mAddTruckChoose.setTruck(3);
				mMessagePreview.setVisibility(View.VISIBLE);
				mGuachePreview.setVisibility(View.GONE);
				mQianyinchePreview.setVisibility(View.GONE);
				mIvTruckType.setImageResource(R.drawable.guanche_1);
				mLlGuacheLayout.setVisibility(View.GONE);
				mMessagePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
						truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
						truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
			} else if ("4".equals(carType)) {
				mAddTruckChoose.setTruck(4);
				mMessagePreview.setVisibility(View.VISIBLE);
				mGuachePreview.setVisibility(View.GONE);
				mQianyinchePreview.setVisibility(View.GONE);
				mIvTruckType.setImageResource(R.drawable.zixieche_1);
				mLlGuacheLayout.setVisibility(View.GONE);
				mMessagePreview.setMessagePreview(truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber(), 
						truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr(), 
						truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_confirm:
			judgeParasIsNull();
			break;

		default:
			break;
		}
	}

	/**
	 * Checks in order: a type must be chosen, types 1, 3 and 4 need a front licence photo, and
	 * type 2 needs the guache front photo. Any other non-empty truckType submits with no photo
	 * check.
	 */
	private void judgeParasIsNull() {
		if ("".equals(truckType)) {
			ToastUtil.show(this, "请选择车辆类型");
		} else if ("1".equals(truckType) || "3".equals(truckType) || "4".equals(truckType)) {
			// For status 2, 4 or 5 the fetched licence photo overwrites mDriverLicenseFrontPhoto
			// before the check, so the value submitted in these statuses comes from the detail
			// rather than from a new recognition.
			if (status == 2
					|| status == 4
					|| status == 5) {
				mDriverLicenseFrontPhoto = truckMessageModel.getTruckLicensePhoto();
			}
			if (mDriverLicenseFrontPhoto == null) {
				ToastUtil.show(this, "请选择行驶证照片");
			} else {
				submitHttp();
			}
		} else if ("2".equals(truckType)) {
			if (mGuacheLicenseFrontPhotp == null) {
				ToastUtil.show(this, "请选择挂车行驶证照片");
			} else {
				submitHttp();
			}
		} else {
			submitHttp();
		}
	}

	/**
	 * Builds the form first by type, then by flow: complete-material, status 2 or 5, status 4, and
	 * all others. Each branch chooses between values the user just produced (preview text, upload
	 * URLs, the recognition result) and the fetched truckMessageModel.
	 */
	private void submitHttp() {
		AjaxParams params = new AjaxParams();
		if ("2".equals(truckType)) {
			// Type 2 always sends carType "2"; the other types set carType inside their own
			// branches.
			params.put("carType", "2");
			// The complete-material flow requires all three fields of both previews to be
			// non-empty, checking the guache preview first. An empty field stops with a toast and
			// nothing is posted.
			if ("from_complete_material".equals(mFromCompleteMaterial)) {
				if ("".equals(mGuachePreview.getTruckNo()) || "".equals(mGuachePreview.getTruckType()) || "".equals(mGuachePreview.getBelongsTo())) {
					ToastUtil.show(AddTruckActivityNew.this, "请上传挂车行驶证");
					return;
				} else if ("".equals(mQianyinchePreview.getTruckNo()) || "".equals(mQianyinchePreview.getTruckType()) || "".equals(mQianyinchePreview.getBelongsTo())) {
					ToastUtil.show(AddTruckActivityNew.this, "请上传牵引车行驶证");
					return;
				}
				// Tractor text comes from the fetched model, while the guache text below comes
				// from its preview.
				params.put("truckNumber", truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber());
				params.put("truckTypeStr", truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr());
				params.put("belongUser", truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
				// Each photo prefers the newly produced URL and falls back to the fetched one when
				// that URL is null.
				params.put("vehicleLicensePhoto", mDriverLicenseFrontPhoto == null ?
						truckMessageModel.getTruckLicensePhoto() : mDriverLicenseFrontPhoto);
				params.put("viceTruckLicensePhoto", mDriverBackPicUrl == null ? 
						truckMessageModel.getViceTruckLicensePhoto() : mDriverBackPicUrl);
				params.put("backVehicleLicensePhoto", mGuacheLicenseFrontPhotp == null ? 
						truckMessageModel.getBackVehicleLicensePhoto() : mGuacheLicenseFrontPhotp);
				params.put("backViceTruckLicensePhoto", mGuacheBackUrl == null ? 
						truckMessageModel.getBackViceTruckLicensePhoto() : mGuacheBackUrl);
				params.put("truckPhoto", mTruckHeadUrl == null ? 
						truckMessageModel.getTruckPhoto() : mTruckHeadUrl);
				params.put("backTruckPhoto", mTruckFootUrl == null ? 
						truckMessageModel.getBackTruckPhoto() : mTruckFootUrl);
				params.put("backTruckNumber", mGuachePreview.getTruckNo() == null ? "" : mGuachePreview.getTruckNo());
				params.put("backTruckTypeStr", mGuachePreview.getTruckType() == null ? "" : mGuachePreview.getTruckType());
				params.put("backBelongUser", mGuachePreview.getBelongsTo() == null ? "" : mGuachePreview.getBelongsTo());
			} else {
				// For status 2 or 5 the text comes from both previews, and backVehicleLicensePhoto
				// is always the fetched one.
				if (status == 2 || status == 5) {
					params.put("truckNumber", mQianyinchePreview.getTruckNo() == null ? "" : mQianyinchePreview.getTruckNo());
					params.put("truckTypeStr", mQianyinchePreview.getTruckType() == null ? "" : mQianyinchePreview.getTruckType());
					params.put("belongUser", mQianyinchePreview.getBelongsTo() == null ? "" : mQianyinchePreview.getBelongsTo());
					params.put("vehicleLicensePhoto", mDriverLicenseFrontPhoto == null ? 
							truckMessageModel.getTruckLicensePhoto() : mDriverLicenseFrontPhoto);
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl == null ? 
							truckMessageModel.getViceTruckLicensePhoto() : mDriverBackPicUrl);
					params.put("backVehicleLicensePhoto", truckMessageModel.getBackVehicleLicensePhoto());
					params.put("backViceTruckLicensePhoto", mGuacheBackUrl == null ? 
							truckMessageModel.getBackViceTruckLicensePhoto() : mGuacheBackUrl);
					params.put("truckPhoto", mTruckHeadUrl == null ? 
							truckMessageModel.getTruckPhoto() : mTruckHeadUrl);
					params.put("backTruckPhoto", mTruckFootUrl == null ? 
							truckMessageModel.getBackTruckPhoto() : mTruckFootUrl);
					params.put("backTruckNumber", mGuachePreview.getTruckNo() == null ? "" : mGuachePreview.getTruckNo());
					params.put("backTruckTypeStr", mGuachePreview.getTruckType() == null ? "" : mGuachePreview.getTruckType());
					params.put("backBelongUser", mGuachePreview.getBelongsTo() == null ? "" : mGuachePreview.getBelongsTo());
				} else if (status == 4) {
					params.put("truckNumber", mQianyinchePreview.getTruckNo() == null ? "" : mQianyinchePreview.getTruckNo());
					params.put("truckTypeStr", mQianyinchePreview.getTruckType() == null ? "" : mQianyinchePreview.getTruckType());
					params.put("belongUser", mQianyinchePreview.getBelongsTo() == null ? "" : mQianyinchePreview.getBelongsTo());
					params.put("vehicleLicensePhoto", mDriverLicenseFrontPhoto == null ? "" : mDriverLicenseFrontPhoto);
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl == null ? "" : mDriverBackPicUrl);
					if (driverFontMsgModel != null) {
						params.put("backVehicleLicensePhoto", driverFontMsgModel.getPhoto() == null ? "" : driverFontMsgModel.getPhoto());
					} else {
						params.put("backVehicleLicensePhoto", "");
					}
					params.put("backViceTruckLicensePhoto", mGuacheBackUrl == null ? "" : mGuacheBackUrl);
					params.put("truckPhoto", mTruckHeadUrl == null ? "" : mTruckHeadUrl);
					params.put("backTruckPhoto", mTruckFootUrl == null ? "" : mTruckFootUrl);
					// Stops with a toast if any guache preview getter returns null. Empty strings
					// pass this check, unlike in the complete-material branch.
					if (mGuachePreview.getTruckNo() == null || mGuachePreview.getTruckType() == null || mGuachePreview.getBelongsTo() == null) {
						ToastUtil.show(AddTruckActivityNew.this, "请上传挂车行驶证");
						return;
					}
					params.put("backTruckNumber", mGuachePreview.getTruckNo() == null ? "" : mGuachePreview.getTruckNo());
					params.put("backTruckTypeStr", mGuachePreview.getTruckType() == null ? "" : mGuachePreview.getTruckType());
					params.put("backBelongUser", mGuachePreview.getBelongsTo() == null ? "" : mGuachePreview.getBelongsTo());
				} else {
					params.put("truckNumber", mQianyinchePreview.getTruckNo() == null ? "" : mQianyinchePreview.getTruckNo());
					params.put("truckTypeStr", mQianyinchePreview.getTruckType() == null ? "" : mQianyinchePreview.getTruckType());
					params.put("belongUser", mQianyinchePreview.getBelongsTo() == null ? "" : mQianyinchePreview.getBelongsTo());
					params.put("vehicleLicensePhoto", mDriverLicenseFrontPhoto == null ? "" : mDriverLicenseFrontPhoto);
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl == null ? "" : mDriverBackPicUrl);
					if (driverFontMsgModel != null) {
						params.put("backVehicleLicensePhoto", driverFontMsgModel.getPhoto() == null ? "" : driverFontMsgModel.getPhoto());
					} else {
						params.put("backVehicleLicensePhoto", "");
					}
					params.put("backViceTruckLicensePhoto", mGuacheBackUrl == null ? "" : mGuacheBackUrl);
					params.put("truckPhoto", mTruckHeadUrl == null ? "" : mTruckHeadUrl);
					params.put("backTruckPhoto", mTruckFootUrl == null ? "" : mTruckFootUrl);
					params.put("backTruckNumber", mGuachePreview.getTruckNo() == null ? "" : mGuachePreview.getTruckNo());
					params.put("backTruckTypeStr", mGuachePreview.getTruckType() == null ? "" : mGuachePreview.getTruckType());
					params.put("backBelongUser", mGuachePreview.getBelongsTo() == null ? "" : mGuachePreview.getBelongsTo());
				}
			}
		} else {
			// For the single-preview types in the complete-material flow, the text and front
			// licence come from the fetched model, while the back, head and foot photos prefer new
			// uploads.
			if ("from_complete_material".equals(mFromCompleteMaterial)) {
				params.put("truckNumber", truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber());
				params.put("truckTypeStr", truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr());
				params.put("belongUser", truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
				if (mDriverBackPicUrl == null) {
					params.put("viceTruckLicensePhoto", truckMessageModel.getViceTruckLicensePhoto() == null ? "" : truckMessageModel.getViceTruckLicensePhoto());
				} else {
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl);
				}
				if (mTruckHeadUrl == null) {
					params.put("truckPhoto", truckMessageModel.getTruckPhoto());
				} else {
					params.put("truckPhoto", mTruckHeadUrl);
				}
				if (mTruckFootUrl == null) {
					params.put("backTruckPhoto", truckMessageModel.getBackTruckPhoto());
				} else {
					params.put("backTruckPhoto", mTruckFootUrl);
				}
				params.put("vehicleLicensePhoto", mGetDriverLicenseFrontPhoto == null ? "" : mGetDriverLicenseFrontPhoto);
				// With carType loaded, the picked truckType is sent. For example, a fetched "1"
				// re-picked as position 3 sends "3".
				params.put("carType", carType != null ? truckType : carType);
			} else {
				// Status 2 or 5 resubmits the fetched text, front photo and carType, and takes
				// only new back, head and foot photos.
				if (status == 2
						|| status == 5) {
					params.put("truckNumber", truckMessageModel.getTruckNumber() == null ? "" : truckMessageModel.getTruckNumber());
					params.put("truckTypeStr", truckMessageModel.getTruckTypeStr() == null ? "" : truckMessageModel.getTruckTypeStr());
					params.put("belongUser", truckMessageModel.getBelongUser() == null ? "" : truckMessageModel.getBelongUser());
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl == null ?
							truckMessageModel.getViceTruckLicensePhoto() : mDriverBackPicUrl);
					if (mTruckHeadUrl == null) {
						params.put("truckPhoto", truckMessageModel.getTruckPhoto());
					} else {
						params.put("truckPhoto", mTruckHeadUrl);
					}
					if (mTruckFootUrl == null) {
						params.put("backTruckPhoto", truckMessageModel.getBackTruckPhoto());
					} else {
						params.put("backTruckPhoto", mTruckFootUrl);
					}
					params.put("vehicleLicensePhoto", mGetDriverLicenseFrontPhoto == null ? "" : mGetDriverLicenseFrontPhoto);
					params.put("carType", carType == null ? "" : carType);
				} else if (status == 4) {
					params.put("truckNumber", mMessagePreview.getTruckNo() == null ? "" : mMessagePreview.getTruckNo());
					params.put("truckTypeStr", mMessagePreview.getTruckType() == null ? "" : mMessagePreview.getTruckType());
					params.put("belongUser", mMessagePreview.getBelongsTo() == null ? "" : mMessagePreview.getBelongsTo());
					params.put("vehicleLicensePhoto", mDriverLicenseFrontPhoto == null ? "" : mDriverLicenseFrontPhoto);
					params.put("carType", truckType);
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl);
					params.put("truckPhoto", mTruckHeadUrl == null ? "" : mTruckHeadUrl);
					params.put("backTruckPhoto", mTruckFootUrl == null ? "" : mTruckFootUrl);
				} else {
					params.put("truckNumber", mMessagePreview.getTruckNo() == null ? "" : mMessagePreview.getTruckNo());
					params.put("truckTypeStr", mMessagePreview.getTruckType() == null ? "" : mMessagePreview.getTruckType());
					params.put("belongUser", mMessagePreview.getBelongsTo() == null ? "" : mMessagePreview.getBelongsTo());
					params.put("vehicleLicensePhoto", mDriverLicenseFrontPhoto == null ? "" : mDriverLicenseFrontPhoto);
					params.put("carType", truckType);
					params.put("viceTruckLicensePhoto", mDriverBackPicUrl);
					params.put("truckPhoto", mTruckHeadUrl == null ? "" : mTruckHeadUrl);
					params.put("backTruckPhoto", mTruckFootUrl == null ? "" : mTruckFootUrl);
				}
			}
		}
		// Every branch that reaches this point also sends truckId, empty for a new truck, and the
		// recognition extras when a licence has been recognised.
		params.put("truckId", truckId == null ? "" : truckId);
		if (driverFontMsgModel != null) {
			params.put("useCharacter", driverFontMsgModel.getUseCharacter() == null ? "" : driverFontMsgModel.getUseCharacter());
			params.put("brand", driverFontMsgModel.getBrand() == null ? "" : driverFontMsgModel.getBrand());
			params.put("engineNumber", driverFontMsgModel.getEngineNumber() == null ? "" : driverFontMsgModel.getEngineNumber());
			params.put("vin", driverFontMsgModel.getVin() == null ? "" : driverFontMsgModel.getVin());
			params.put("registeDateStr", driverFontMsgModel.getRegisteDate() == null ? "" : driverFontMsgModel.getRegisteDate());
			params.put("issueDateStr", driverFontMsgModel.getIssueDate() == null ? "" : driverFontMsgModel.getIssueDate());
		}
		// On success "true" the activity shows a toast, broadcasts action.addTruck and finishes.
		// Any other response leaves the form open, and a failure is ignored.
		DidiApp.getHttpManager().sessionPost(this, submit_url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void onFailure(String strMsg, String errorNo, Boolean isPass) {
				
			}

			@Override
			public void data(String json) {
				try {
					JSONObject jsoObject = new JSONObject(json);
					if ("true".equals(jsoObject.optString("success"))) {
						ToastUtil.show(AddTruckActivityNew.this, "提交成功");
						Intent intent = new Intent();
						intent.setAction("action.addTruck");
						sendBroadcast(intent);
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Posts the stream as the photo field named img.png while a progress dialog is shown. The
	 * dialog closes on both success and failure, and the body string goes to setImg as the stored
	 * URL.
	 */
	private void uploadCommonFile(String url, final InputStream in, final boolean isTruckHead) {
		try {
			final PromptManager mPromptManager = new PromptManager();
			mPromptManager.showProgressDialog(AddTruckActivityNew.this,"正在上传图片");
			AjaxParams params = new AjaxParams();
			params.put("photo", in, "img.png");
			DidiApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
				
				@Override
				public void onFailure(String arg0, String arg1, Boolean arg2) {
					mPromptManager.closeProgressDialog();
				}
				
				@Override
				public void data(String json) {
					mPromptManager.closeProgressDialog();
					try {
						JSONObject object = new JSONObject(json);
						// getString throws when body is missing; the exception is caught below, so
						// setImg is skipped and no slot changes.
						String value = object.getString("body");
						setImg(value);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
		}
	}
	
	/**
	 * Routes the returned URL by the current slot flag to the matching field and image. A flag
	 * that matches none of the four back, head and foot slots is ignored.
	 */
	private void setImg(String value) {
		if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_driver_license_back) {
				mDriverBackPicUrl = value;
				mUploadDriverLicenseBack.setImageView(value);
		} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_guache_license_back) {
				mGuacheBackUrl = value;
				mUploadGuancheBack.setImageView(value);
		} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_truck_head) {
				mTruckHeadUrl = value;
				mUploadTruckHead.setImageView(value);
		} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_truck_foot) {
				mTruckFootUrl = value;
				mUploadTruckFoot.setImageView(value);
		}
	}

	/**
	 * Dispatches on request code: 3 carries a scanned image from CardIOActivity, 2 an album pick,
	 * requestCodeAddTruck the recognition review, and 1 a camera photo written to
	 * UploadUtil.tempFile.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
		// Code 3 does not check resultCode and only needs data. The scan is always saved locally,
		// but only the two front licence slots upload it, both to the recognition endpoint.
		if (requestCode == 3) {
			if (data != null) {
				isCamera = true;
				inputStream = CardIOActivity.getCapturedCardInStream(data);
				ImageUtil.SavePicInLocal("addTruck.jpg",
						CardIOActivity.getCapturedCardImage(data));
				// Creates the shared temp file reference if it is unset; the front-slot branches
				// reset it to null after starting the upload.
				if (UploadUtil.tempFile == null) {
					UploadUtil.tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
				}
				if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_driver_license_front) {
					uploadScanPhoto(upload_driver_front_url, inputStream);
					UploadUtil.tempFile = null;
				} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_guache_license_front) {
					uploadScanPhoto(upload_driver_front_url, inputStream);
					UploadUtil.tempFile = null;
				}
			}

		} else if (requestCode == 2
				&& resultCode == RESULT_OK) {// 从相册中选择
			if (data != null) {
				isCamera = false;
				path = ImageUtil.getImageAbsolutePath(this, data.getData());
				// Both front slots go to the recognition endpoint, and every other slot, including
				// an unknown flag, goes to the plain upload.
				if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_driver_license_front) {
					uploadScanPhoto(upload_driver_front_url, ImageUtil.getImageNoCompress(path));
				} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_guache_license_front) {
					uploadScanPhoto(upload_driver_front_url, ImageUtil.getImageNoCompress(path));
				} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_guache_license_back
						|| FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_driver_license_back) {
					uploadCommonFile(upload_photo_url, ImageUtil.getImageNoCompress(path), false);
				} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_truck_head) {
					uploadCommonFile(upload_photo_url, ImageUtil.getImageNoCompress(path), true);
				} else {
					uploadCommonFile(upload_photo_url, ImageUtil.getImageNoCompress(path), false);
				}
			}
		} else if (requestCode == CommonRes.requestCodeAddTruck) {
			if (data != null) {
				// Rejects the result with a toast when the front licence slot gets back "0" for
				// both noFlag and isQianyinche. getRecognizePhoto is the only place that sends
				// isQianyinche.
				if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_driver_license_front && "0".equals(data.getStringExtra("noFlag"))
						&& "0".equals(data.getStringExtra("isQianyinche"))) {
					ToastUtil.show(AddTruckActivityNew.this, "车牌号不能修改,请核对");
					return;
				}
				if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_driver_license_front) {
					// The front licence fills both the tractor preview and the single preview, so
					// whichever layout is visible shows it.
					mQianyinchePreview.setMessagePreview(data.getStringExtra("truckNumber"), 
        					data.getStringExtra("truckType"), data.getStringExtra("belongUser"));
					mMessagePreview.setMessagePreview(data.getStringExtra("truckNumber"), 
        					data.getStringExtra("truckType"), data.getStringExtra("belongUser"));
					mDriverLicenseFrontPhoto = data.getStringExtra("photo");
					mUploadDriverLicenseFront.setImageView(data.getStringExtra("photo") == null ? "" : data.getStringExtra("photo"));
				} else if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_guache_license_front) {
					// The guache front fills the guache preview and the single preview, and sets
					// the photo that type 2 validation needs.
					mGuachePreview.setMessagePreview(data.getStringExtra("truckNumber"), 
							data.getStringExtra("truckType"), data.getStringExtra("belongUser"));
					mMessagePreview.setMessagePreview(data.getStringExtra("truckNumber"), 
        					data.getStringExtra("truckType"), data.getStringExtra("belongUser"));
					mGuacheLicenseFrontPhotp = data.getStringExtra("photo");
					mUploadGuancheFront.setImageView(data.getStringExtra("photo") == null ? "" : data.getStringExtra("photo"));
				}
			}
		} else if (requestCode == 1
				&& resultCode == RESULT_OK) {// 点击照相
			if (UploadUtil.hasSdcard()) {
				if (UploadUtil.tempFile == null) {
					UploadUtil.tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
				}
				if (FLAG_DRIVER_BACK_UPLOAD == CommonRes.upload_truck_head) {
					uploadCommonFile(upload_photo_url, ImageUtil.getImageNoCompress
							(ImageUtil.getImageAbsolutePath(AddTruckActivityNew.this, Uri.fromFile(UploadUtil.tempFile))), true);
				} else {
					uploadCommonFile(upload_photo_url, ImageUtil.getImageNoCompress
							(ImageUtil.getImageAbsolutePath(AddTruckActivityNew.this, Uri.fromFile(UploadUtil.tempFile))), false);
				}
				UploadUtil.tempFile = null;
			}
		}
	}
	
	/**
	 * Posts the stream as the image field to the given endpoint while a progress dialog is shown.
	 * Success parses the body into driverFontMsgModel and opens the review screen, while failure
	 * opens that screen in its failed state.
	 */
	private void uploadScanPhoto(String url, InputStream in) {
		try {
			final PromptManager mPromptManager = new PromptManager();
			mPromptManager.showProgressDialog(AddTruckActivityNew.this,"正在上传图片");
			AjaxParams params = new AjaxParams();
			params.put("image", in, "img.png");
			DidiApp.getHttpManager().sessionPost(AddTruckActivityNew.this, url, params, new ChildAfinalHttpCallBack() {
				
				@Override
				public void onFailure(String arg0, String arg1, Boolean arg2) {
					mPromptManager.closeProgressDialog();
					jumpToRecognizeFailed();
				}
				
				@Override
				public void data(String json) {
					mPromptManager.closeProgressDialog();
					try {
						JSONObject object = new JSONObject(json);
						String value = object.getString("body");
						driverFontMsgModel = JSON.parseObject(value, DriverFrontMsgModel.class);
						getRecognizePhoto(driverFontMsgModel);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
		}
	}
	
	/**
	 * Opens IdentifyResultsActivity with recognizeState "0" and the failed image: the album path
	 * for a pick, or a local addTruck.jpg path for a scan. Its result comes back to
	 * onActivityResult under requestCodeAddTruck.
	 */
	private void jumpToRecognizeFailed() {
		Intent intent = new Intent(AddTruckActivityNew.this, IdentifyResultsActivity.class);
		intent.putExtra("flag", "addTruck");
		intent.putExtra("recognizeState", "0");
		if (!isCamera) {
			intent.putExtra("failedPhoto", path);
		} else {
			intent.putExtra("failedPhoto", Environment.getExternalStorageDirectory() + "addTruck.jpg");
		}
		startActivityForResult(intent, CommonRes.requestCodeAddTruck);
	}

	/**
	 * Sends the recognised fields, with empty strings for nulls, to IdentifyResultsActivity for
	 * review. A null model opens nothing.
	 */
	private void getRecognizePhoto(DriverFrontMsgModel driverFontMsgModel) {
		if (driverFontMsgModel != null) {
			Intent intent = new Intent(AddTruckActivityNew.this, IdentifyResultsActivity.class);
			intent.putExtra("truckNumber", driverFontMsgModel.getTruckNumber() == null ? "" : driverFontMsgModel.getTruckNumber());
			intent.putExtra("truckType", driverFontMsgModel.getTruckType() == null ? "" : driverFontMsgModel.getTruckType());
			intent.putExtra("belongUser", driverFontMsgModel.getBelongUser() == null ? "" : driverFontMsgModel.getBelongUser());
			intent.putExtra("photo", driverFontMsgModel.getPhoto() == null ? "" : driverFontMsgModel.getPhoto());
			intent.putExtra("flag", "addTruck");
			// For an editable existing truck, passes the current truck number as getOriginNo,
			// using the guache preview's number when the single preview returns null. Once a type
			// has been picked it also sends isQianyinche "0", which the plate-change check in
			// onActivityResult reads back.
			if ((truckMessageModel != null && "from_complete_material".equals(mFromCompleteMaterial))
					|| status == 4) {
				intent.putExtra("getOriginNo", mMessagePreview.getTruckNo() == null ? mGuachePreview.getTruckNo() : mMessagePreview.getTruckNo());
				if (!"".equals(truckType)) {
					intent.putExtra("isQianyinche", "0");
				}
			}
			startActivityForResult(intent, CommonRes.requestCodeAddTruck);
		}
	}

}
