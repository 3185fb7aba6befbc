/*
 * Runs an ID-card verification screen. On creation it fetches the user's stored identity record
 * and shows its photos, name, ID number and expiry date, then styles and enables the submit button
 * by the record's status. Each card image comes back as an activity result, from the card scanner
 * (request 3) or the gallery (request 2), and is uploaded with a front or back marker. The
 * recognition result, or the failure, opens IdentifyResultsActivity, whose returned extras fill
 * the preview fields and the origin values. Submitting sends those values with the photo
 * references and reloads the record on success. FLAG_IS_FRONT must already hold the tapped side
 * before the image result arrives.
 */
package com.zenraren.wuliudidi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.dialog.PromptDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.OnClickUploadCallBack;
import com.zenraren.wuliudidi.model.GetCertificationModel;
import com.zenraren.wuliudidi.model.RecognizeModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.PromptManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.view.CommonUploadView;
import com.zenraren.wuliudidi.view.DiDiTitleView;

import io.card.payment.CardIOActivity;

import java.io.InputStream;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationActivity extends BaseActivity implements View.OnClickListener{

	private DiDiTitleView mTitleView;
	private FinalBitmap mFinalBitmap;// 照片加载
	private CommonUploadView mUploadFront;
	private CommonUploadView mUploadBack;
	private TextView mSubmit;

	private TextView mTitleState;
	private TextView mTvPreviewName;
	private TextView mTvPreviewIDCard;
	private TextView mTvPreviewEffectTime;

	/**
	 * Position reported by the last tapped upload view. onActivityResult compares it with
	 * CommonRes.upload_front and upload_back, and a value matching neither means no upload is
	 * made.
	 */
	private int FLAG_IS_FRONT;
	private boolean flag_is_front = false;
	private String getIdentityUrl = GloableParams.HOST+"uic/auth/getIdentity.do";   //获取个人信息
	private String upload_url = GloableParams.HOST+"uic/auth/uploadIdCardAndRecognize.do";   //上传身份证
	private String submit_url = GloableParams.HOST+"uic/auth/submitIdentityAuth.do";   //提交个人信息

	/**
	 * Photo values taken from successful recognition responses. They stay null until that side is
	 * uploaded, and then submitHttp falls back to the stored record's photo.
	 */
	private String mFrontPhoto;
	private String mBackPhoto;
	private GetCertificationModel getCertificationModel;

	/**
	 * Last parsed recognition response, set in uploadFile's success callback before getRecognize
	 * runs.
	 */
	private RecognizeModel certificationModel = null;
	private InputStream inputStream;// 照相机所需要的流
	/**
	 * Absolute path of the last gallery image; jumpToRecognizeFailed passes it as the failed photo
	 * only when isCamera is false.
	 */
	private String path;
	private boolean isCamera;// 判断是否是拍照
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_certification);
		initView();
		// State 0 makes submit red and clickable until getData's response applies the real status.
		changeState(0);
		getData();
	}
	/**
	 * 初始化view
	 */
	private void initView(){
		mTitleView    = (DiDiTitleView) findViewById(R.id.title_view);
		mTitleView.setTitle("实名认证");
		mTitleView.setBack(this);

		mTitleState = (TextView) findViewById(R.id.tv_certification_state);
		mTvPreviewName = (TextView) findViewById(R.id.tv_pre_name);
		mTvPreviewIDCard = (TextView) findViewById(R.id.tv_pre_id_card);
		mTvPreviewEffectTime = (TextView) findViewById(R.id.tv_pre_effect_time);
		mSubmit = (TextView) findViewById(R.id.tv_confirm);

		mUploadFront   = (CommonUploadView) findViewById(R.id.upload_front);      
		mUploadBack   = (CommonUploadView) findViewById(R.id.upload_back);      
		mUploadFront.setParas(CommonRes.auto_camera_flag, CommonRes.upload_front);
		mUploadBack.setParas(CommonRes.auto_camera_flag, CommonRes.upload_back);
		// The listener is cleared here, and changeState(0) in onCreate sets it again right after
		// initView.
		mSubmit.setOnClickListener(null);
		mFinalBitmap = FinalBitmap.create(this);

		mUploadFront.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			@Override
			public void onClickPosition(int i) {
				FLAG_IS_FRONT = i;
			}
		});
		mUploadBack.setOnClickUploadCallBack(new OnClickUploadCallBack() {
			@Override
			public void onClickPosition(int i) {
				FLAG_IS_FRONT = i;
			}
		});
	}
	private void getData(){
		AjaxParams params = new AjaxParams();

		String url = getIdentityUrl;
		// The response must be a JSON object whose "body" string holds the record. A missing
		// "body" throws JSONException, which is only logged, so the screen stays in state 0.
		DidiApp.getHttpManager().sessionPost(CertificationActivity.this, url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String info) {
				try {
					JSONObject object = new JSONObject(info);
					String body = object.getString("body");
					getCertificationModel = JSON.parseObject(body,GetCertificationModel.class);
					if (getCertificationModel!=null) {
						mUploadFront.setImageView(getCertificationModel.getFrontCardPhoto());
						mUploadBack.setImageView(getCertificationModel.getBackCardPhoto());
						mTitleState.setText(getCertificationModel.getStatusText() == null ? "":getCertificationModel.getStatusText());
						changeState(getCertificationModel.getStatus());
						// The guide overlay appears at most once per stored flag: when status is
						// not 3 and the "CertificationActivity" value is empty, it is shown and
						// the value is set to "true".
						if (getCertificationModel.getStatus()!=3) {
							if (StringUtils.isEmptyString(SharepreUtil.getUserData(CertificationActivity.this, "CertificationActivity"))) {
								showCovering();
								SharepreUtil.setUserData(CertificationActivity.this, "CertificationActivity", "true");
							}
						}
						mTvPreviewName.setText(getCertificationModel.getName()==null ? "":getCertificationModel.getName());
						mTvPreviewIDCard.setText(getCertificationModel.getIdentityCode()==null ? "":getCertificationModel.getIdentityCode());
						mTvPreviewEffectTime.setText(getCertificationModel.getEndDateStr()==null ? "":getCertificationModel.getEndDateStr());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorCode, String errorMessage, Boolean isGoLogin) {
				// A failed load also stores the flag, so later loads find it set and skip the
				// guide.
				SharepreUtil.setUserData(CertificationActivity.this, "CertificationActivity", "true");
			}
		});
	}
	/**
	 * 改变视图状态
	 * @param i
	 */
	private void changeState(int i){
		// Statuses 1 and 3 gray out the button, remove its listener and call
		// setTruckPreviewPhoto(true) on both upload views. Statuses 0, 2, 4 and 5 make it red and
		// clickable. Any other value leaves the button as it was.
		switch (i) {
		case 0:
			mSubmit.setBackgroundResource(R.drawable.rect_red_btn);
			mSubmit.setOnClickListener(this);
			break;
		case 1:
			mSubmit.setBackgroundResource(R.drawable.rect_gray_btn);
			mSubmit.setOnClickListener(null);
			mUploadFront.setTruckPreviewPhoto(true);
			mUploadBack.setTruckPreviewPhoto(true);
			break;
		case 2:
			mSubmit.setBackgroundResource(R.drawable.rect_red_btn);
			mSubmit.setOnClickListener(this);
			break;
		case 3:
			mSubmit.setBackgroundResource(R.drawable.rect_gray_btn);
			mSubmit.setOnClickListener(null);
			mUploadFront.setTruckPreviewPhoto(true);
			mUploadBack.setTruckPreviewPhoto(true);
			break;
		case 4:
			mSubmit.setBackgroundResource(R.drawable.rect_red_btn);
			mSubmit.setOnClickListener(this);
			break;
		case 5:
			mSubmit.setBackgroundResource(R.drawable.rect_red_btn);
			mSubmit.setOnClickListener(this);
			break;
		default:
			break;
		}

		// For status 2, the note text replaces the status text that getData set just before
		// calling here.
		if (i==2&&getCertificationModel!=null) {
			mTitleState.setText(getCertificationModel.getNoteText());
		}
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_confirm:
			// Checks run in order and only the first failure shows a toast. A missing name or ID
			// number asks for the front side, and a missing expiry date asks for the back, because
			// those fields come from the respective sides.
			if (TextUtils.isEmpty(mTvPreviewName.getText().toString().trim())) {
				ToastUtil.show(CertificationActivity.this, "请上传身份证正面");
			}else if(TextUtils.isEmpty(mTvPreviewIDCard.getText().toString().trim())){
				ToastUtil.show(CertificationActivity.this, "请上传身份证正面");
			}else if(TextUtils.isEmpty(mTvPreviewEffectTime.getText().toString().trim())){
				ToastUtil.show(CertificationActivity.this, "请上传身份证反面");
			}
			else{
				submitHttp();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Filled only from IdentifyResultsActivity results: name and code from a front result, end
	 * date from a back result. They are sent as they stand, including null.
	 */
	private String mOriginName,mOriginCode,mOriginEndDate;
	private void submitHttp(){
		AjaxParams params = new AjaxParams();
		params.put("name", mTvPreviewName.getText().toString().trim());
		params.put("identityCode", mTvPreviewIDCard.getText().toString().trim());
		params.put("endDateStr", mTvPreviewEffectTime.getText().toString().trim());
		if (getCertificationModel!=null) {
			// For example, if only the back was re-uploaded, mFrontPhoto is null, so the stored
			// front photo is sent along with the new back photo.
			params.put("frontCardPhoto", mFrontPhoto==null ? getCertificationModel.getFrontCardPhoto() : mFrontPhoto);
			params.put("backCardPhoto", mBackPhoto==null ? getCertificationModel.getBackCardPhoto() : mBackPhoto);
		}else{
			params.put("frontCardPhoto", mFrontPhoto);
			params.put("backCardPhoto", mBackPhoto);
		}
		params.put("origin_name", mOriginName);
		params.put("origin_identityCode", mOriginCode);
		params.put("origin_endDateStr", mOriginEndDate);

		String url = submit_url;
		DidiApp.getHttpManager().sessionPost(CertificationActivity.this, url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String info) {
				try {
					JSONObject object = new JSONObject(info);
					String body = object.getString("body");
					// Only a body equal to "true" counts as success. Reloading through getData
					// then refreshes the status, the button state and the preview fields; any
					// other body does nothing.
					if ("true".equals(body)) {
						ToastUtil.show(CertificationActivity.this, "提交成功");
						getData();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorCode, String errorMessage,
					Boolean isGoLogin) {
			}
		});
	}
	/**
	 * 上传文件
	 * @param url
	 * @param inputStream
	 * @param isFront
	 */
	private void uploadFile(final String url,final InputStream inputStream,final boolean isFront){
		// The progress dialog opened here is closed in both the success and the failure callback.
		try {
			final PromptManager mPromptManager = new PromptManager();
			mPromptManager.showProgressDialog(CertificationActivity.this,"正在上传图片");

			AjaxParams params = new AjaxParams();
			// The multipart request carries the image stream under the file name "img.png" plus a
			// cardSide of "front" or "back", chosen by isFront.
			params.put("image", inputStream,"img.png");
			if (isFront) {
				params.put("cardSide","front");
			}else{
				params.put("cardSide","back");
			}

			DidiApp.getHttpManager().sessionPost(CertificationActivity.this, url, params, new ChildAfinalHttpCallBack() {
				@Override
				public void data(String info) {
					mPromptManager.closeProgressDialog();
					try {
						JSONObject object = new JSONObject(info);
						String body = object.getString("body");
						// If parsing yields null, getRecognize opens nothing and the photo fields
						// keep their previous values.
						certificationModel = JSON.parseObject(body,RecognizeModel.class);
						getRecognize(certificationModel,isFront);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(String errorCode, String errorMessage,
						Boolean isGoLogin) {
					mPromptManager.closeProgressDialog();
					jumpToRecognizeFailed(isFront);
				}
			});
		} catch (Exception e) {
		}
	}
	/**
	 * Opens the results screen for a failed recognition, marking recognizeState "1" for front and
	 * "2" for back so it knows which side failed.
	 */
	private void jumpToRecognizeFailed(boolean isFront){
		Intent i = new Intent(CertificationActivity.this,IdentifyResultsActivity.class);
		i.putExtra("flag", "certification");
		i.putExtra("isFront", isFront);
		// Only non-empty preview values are passed, so fields already read from the other side
		// carry over while empty ones add no extra.
		if (!TextUtils.isEmpty(mTvPreviewName.getText().toString().trim())) {
			i.putExtra("IDname",mTvPreviewName.getText().toString().trim());
		}
		if (!TextUtils.isEmpty(mTvPreviewIDCard.getText().toString().trim())) {
			i.putExtra("IDid", mTvPreviewIDCard.getText().toString().trim());
		}
		if (!TextUtils.isEmpty(mTvPreviewEffectTime.getText().toString().trim())) {
			i.putExtra("IDeffectTime", mTvPreviewEffectTime.getText().toString().trim());
		}

		// A gallery pick sends its resolved path. A camera shot sends the external storage
		// directory string concatenated with "certification.jpg", the name under which
		// onActivityResult saved the captured image.
		if (!isCamera) {
			i.putExtra("failedPhoto",path);
		}else{
			i.putExtra("failedPhoto", Environment.getExternalStorageDirectory()+"certification.jpg");
		}
		if (isFront) {
			i.putExtra("recognizeState", "1");
		}else{
			i.putExtra("recognizeState", "2");
		}
		startActivityForResult(i, CommonRes.requestCodeAddIDCard);
	}
	/**
	 * 识别图片
	 * @param model
	 */
	private void getRecognize(RecognizeModel model,boolean isFront){
		if (model!=null) {
			if (isFront) {
				// Keeping the returned photo lets submitHttp send the new upload instead of the
				// stored one.
				mFrontPhoto = model.getPhoto();
			}else{
				mBackPhoto = model.getPhoto();
			}
			Intent i = new Intent(CertificationActivity.this,IdentifyResultsActivity.class);
			i.putExtra("identityCode", model.getIdentityCode());//id
			i.putExtra("name", model.getName());//姓名
			i.putExtra("photo", model.getPhoto());//照片
			i.putExtra("endDateStr", model.getEndDateStr());//有效期时间
			i.putExtra("isFront", isFront);//是正面
			i.putExtra("flag", "certification");//标识
			// The current preview values go along with the fresh recognition, so the results
			// screen holds both sides' data.
			i.putExtra("IDname", mTvPreviewName.getText().toString().trim()==null ? "":mTvPreviewName.getText().toString().trim());//顶部姓名
			i.putExtra("IDid", mTvPreviewIDCard.getText().toString().trim()==null ? "":mTvPreviewIDCard.getText().toString().trim());//顶部id
			i.putExtra("IDeffectTime", mTvPreviewEffectTime.getText().toString().trim()!=null ? mTvPreviewEffectTime.getText().toString().trim():"");
			startActivityForResult(i, CommonRes.requestCodeAddIDCard);
		}
	}
	/**
	 * Shows the guide dialog, which an outside touch cannot dismiss; UploadUtil applies its
	 * animation before showing it.
	 */
	private void showCovering(){
		final PromptDialog pd = new PromptDialog(CertificationActivity.this,R.style.data_filling_dialog,true);
		pd.setCanceledOnTouchOutside(false);
		UploadUtil.setAnimation(pd,0,true);
		pd.show();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Scanner results are used whenever data is non-null, without checking resultCode. The
		// stream is read through CardIOActivity, and the image is also saved locally as
		// "certification.jpg" for the failure screen.
		if (requestCode == 3) {
			if (data != null) {
				isCamera = true;
				inputStream = CardIOActivity.getCapturedCardInStream(data);
				ImageUtil.SavePicInLocal("certification.jpg", CardIOActivity.getCapturedCardImage(data));

				if (FLAG_IS_FRONT==CommonRes.upload_front) {
					uploadFile(upload_url, inputStream,true);
				}
				else if (FLAG_IS_FRONT==CommonRes.upload_back) {
					uploadFile(upload_url, inputStream,false);
				}
			}
		}else  if(requestCode == 2){
			// Gallery picks need RESULT_OK. The URI is resolved to a path, and ImageUtil.getimage
			// turns that path into the stream that is uploaded.
			if (resultCode==RESULT_OK) {
				if (data!=null) {
					isCamera = false;
					path = ImageUtil.getImageAbsolutePath(CertificationActivity.this, data.getData());
					if (FLAG_IS_FRONT==CommonRes.upload_front) {
						uploadFile(upload_url, ImageUtil.getimage(path),true);
					}else if (FLAG_IS_FRONT==CommonRes.upload_back) {
						uploadFile(upload_url, ImageUtil.getimage(path),false);
					}
				}
			}
		}else  if (requestCode==CommonRes.requestCodeAddIDCard) {
			if (data!=null) {
				if (data.getStringExtra("flags")!=null && "isFront".equals(data.getStringExtra("flags"))) {
					mUploadFront.setImageView(data.getStringExtra("frontPhoto"));
					mOriginName = data.getStringExtra("origin_name");
					mOriginCode = data.getStringExtra("origin_code");
				}else{
					mUploadBack.setImageView(data.getStringExtra("backPhoto"));
					mOriginEndDate = data.getStringExtra("origin_end_date");
				}
				mTvPreviewName.setText(data.getStringExtra("identityName"));
				mTvPreviewIDCard.setText(data.getStringExtra("identityCode"));
				mTvPreviewEffectTime.setText(data.getStringExtra("endDateStr"));
			}
		}
	}
}
