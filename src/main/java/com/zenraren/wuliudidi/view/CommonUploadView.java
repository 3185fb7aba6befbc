/*
 * A picture area under a title row with an icon and a label, whose placeholder art and label are
 * chosen by a kind code passed to setParas. Tapping the picture either opens
 * PreviewImageViewActivity for the stored URL, when preview mode is on, or shows a TruckInfoDialog
 * that is given mHandler. The message codes that arrive on mHandler start camera, gallery or
 * preview work through UploadUtil. Those paths cast the Context to Activity, so the view must be
 * created with one. setImageView(String) both loads the picture and records the URL that the
 * preview paths read.
 */
package com.zenraren.wuliudidi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.activity.PreviewImageViewActivity;
import com.zenraren.wuliudidi.dialog.TruckInfoDialog;
import com.zenraren.wuliudidi.impl.OnClickUploadCallBack;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;

import net.tsz.afinal.FinalBitmap;

public class CommonUploadView extends RelativeLayout implements View.OnClickListener {
	private TextView mTxtMsg;// 描述
	private ImageView mIvLeft;// 描述左边图片
	private ImageView mIvPhoto;// 拍照区域
	private Context mContext;
	private RelativeLayout mRlTitle;// 描述区域
	private OnClickUploadCallBack onClickUploadCallBack;
	// 是否允许点击
	private boolean isClick = true;
	private View mLeftPadding;
	private RelativeLayout mRlBg;

	/**
	 * Passed to TruckInfoDialog as its flag when the picture is tapped.
	 */
	private int FLAG_TAKE_PHOTO;
	/**
	 * The kind code that picks the art and label in setPicTxt. onClick also reports it to the
	 * upload callback.
	 */
	private int picTxt;

	private boolean isQianYinChe = false;
	private FinalBitmap mFinalBitmap;
	// 预览图片地址
	private String mUrl;
	private boolean mIsPreview = false;

	public CommonUploadView(Context context) {
		super(context);
		mContext = context;
		mFinalBitmap = FinalBitmap.create(mContext);
		setParas(FLAG_TAKE_PHOTO, picTxt);
		initView();
		setImageView(mUrl);
		setTruckPreviewPhoto(mIsPreview);
	}

	public CommonUploadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mFinalBitmap = FinalBitmap.create(mContext);
		setParas(FLAG_TAKE_PHOTO, picTxt);
		initView();
		setImageView(mUrl);
		setTruckPreviewPhoto(mIsPreview);
	}

	public void setOnClickUploadCallBack(
			OnClickUploadCallBack onClickUploadCallBack) {
		this.onClickUploadCallBack = onClickUploadCallBack;
	}

	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.common_upload_view, null);
		mTxtMsg = (TextView) view.findViewById(R.id.txt_msg);
		mIvLeft = (ImageView) view.findViewById(R.id.iv_title);
		mIvPhoto = (ImageView) view.findViewById(R.id.iv_photo);
		mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);// 标题的区域
		mRlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
		mLeftPadding = view.findViewById(R.id.left_padding);
		addView(view);
		// Uses the field's starting value true, so the picture reacts to taps unless
		// setIsClickable(false) is called later.
		setIsClickable(isClick);

	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Only the picture gets this listener (see setIsClickable), so iv_photo is the only case.
		switch (v.getId()) {
		case R.id.iv_photo:
			// In preview mode, a null or empty URL makes the tap do nothing, and no dialog or
			// callback follows.
			if (mIsPreview) {
				if (mUrl == null || "".equals(mUrl) || TextUtils.isEmpty(mUrl))
					return;
				Intent intent = new Intent(mContext,
						PreviewImageViewActivity.class);
				intent.putExtra("url", mUrl);
				mContext.startActivity(intent);
			} else {
				// The callback fires right after the dialog is shown, not after a picture has been
				// chosen.
				takePhoto(FLAG_TAKE_PHOTO);
				// 回调接口
				if (onClickUploadCallBack != null) {
					onClickUploadCallBack.onClickPosition(picTxt);
				}
			}

			break;
		}
	}

	/**
	 * 设置图片和描述
	 * 
	 * @param picTxt
	 */
	private void setPicTxt(int picTxt) {
		// Codes with no match leave the layout's own art and text in place. Back-side codes hide
		// the title: the ID-card back uses GONE, which frees the space, and the others use
		// INVISIBLE, which keeps the row height so paired slots stay aligned.
		if (picTxt == CommonRes.upload_front) {// 身份证
			mIvLeft.setImageResource(R.drawable.sfz);
			mTxtMsg.setText("身份证");
			mIvPhoto.setImageResource(R.drawable.id_card_front);
			isSetPicCenter(mIvPhoto, 50);
			mLeftPadding.setVisibility(View.VISIBLE);
		} else if (picTxt == CommonRes.upload_back) {// 身份证反面
			mIvLeft.setImageResource(R.drawable.sfz);
			mRlTitle.setVisibility(View.GONE);
			mIvPhoto.setImageResource(R.drawable.id_card_back);
			isSetPicCenter(mIvPhoto, 80);
			mLeftPadding.setVisibility(View.VISIBLE);
		} else if (picTxt == CommonRes.upload_driver_license_front) {// 行驶证
			mIvLeft.setImageResource(R.drawable.icon_xingshizheng);
			if (isQianYinChe) {
				mTxtMsg.setText("牵引车行驶证");
			} else {
				mTxtMsg.setText("行驶证");
			}
			mIvPhoto.setImageResource(R.drawable.driver_license_front);
		} else if (picTxt == CommonRes.upload_driver_license_back) {// 行驶证反面
			mRlTitle.setVisibility(View.INVISIBLE);
			mIvPhoto.setImageResource(R.drawable.driver_license_back);
		} else if (picTxt == CommonRes.upload_guache_license_front) {// 挂车行驶证
			mIvLeft.setImageResource(R.drawable.icon_xingshizheng);
			mTxtMsg.setText("挂车行驶证");
			mIvPhoto.setImageResource(R.drawable.driver_license_first);
		} else if (picTxt == CommonRes.upload_guache_license_back) {// 挂车行驶证反面
			mRlTitle.setVisibility(View.INVISIBLE);
			mIvPhoto.setImageResource(R.drawable.driver_license_second);
		} else if (picTxt == CommonRes.upload_truck_head) {// 车辆照片
			mIvLeft.setImageResource(R.drawable.icon_truck);
			mTxtMsg.setText("车辆照片");
			mIvPhoto.setImageResource(R.drawable.truck_head);
		} else if (picTxt == CommonRes.upload_truck_foot) {// 车辆照片尾部
			mRlTitle.setVisibility(View.INVISIBLE);
			mIvPhoto.setImageResource(R.drawable.truck_foot);
		}
	}

	/**
	 * 获取图片
	 * 
	 * @return
	 */
	public ImageView getImageView() {
		return mIvPhoto;
	}

	public void setImageView(int resid) {
		mIvPhoto.setImageDrawable(getResources().getDrawable(resid));
	}

	/**
	 * 按地址显示图片
	 */
	public void setImageView(String url) {
		this.mUrl = url;
		// Records the URL before loading, so the preview paths in onClick and mHandler use the
		// latest value even while the image is still loading.
		mFinalBitmap.display(mIvPhoto, url);
	}

	/**
	 * 拍照
	 * 
	 * @param flag
	 */
	private void takePhoto(int flag) {
		// The dialog gets mHandler and the flag, and its choices come back as the message codes
		// handled below.
		TruckInfoDialog dialog = new TruckInfoDialog(mContext,
				R.style.data_filling_dialog, mHandler, flag, 5);
		dialog.setCanceledOnTouchOutside(true);
		UploadUtil.setAnimation(dialog, 0, false);
		dialog.setText("拍照", "图库选取", "查看");
		dialog.show();

	}

	/**
	 * Each what code picks one UploadUtil action. All except 100020 need mContext to be an
	 * Activity because of the cast. 100020 shows a toast instead of a preview when no URL is set.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 5001:
				UploadUtil.camera((Activity) mContext, mHandler);
				break;
			case 5002:
				UploadUtil.photo((Activity) mContext, mHandler);
				break;
			case 5011:
				UploadUtil.autoFocusCamera((Activity) mContext, mHandler);
				break;
			case 100020: {
				if ("".equals(mUrl) || mUrl == null) {
					ToastUtil.show(mContext, "请先上传图片");
				} else {
					UploadUtil.previewPhoto((Activity) mContext, mUrl);
				}
			}
			default:
				break;
			}
		}
	};

	public void setParas(int FLAG_TAKE_PHOTO, int picTxt) {
		this.FLAG_TAKE_PHOTO = FLAG_TAKE_PHOTO;
		this.picTxt = picTxt;
		setPicTxt(picTxt);
	}

	/**
	 * 设置是否能点击
	 * 
	 * @param isClick
	 */
	public void setIsClickable(boolean isClick) {
		// Passing null removes the listener, so taps on the picture are ignored.
		mIvPhoto.setOnClickListener(isClick ? this : null);
	}

	/**
	 * Sets a fixed left margin in pixels from the screen width: 480 gives 78, 720 gives 100 and
	 * any other width gives 152. The length argument does not affect the result. The posted
	 * runnable only logs the laid-out width next to the screen width.
	 */
	public void isSetPicCenter(final ImageView imageView, int length) {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		final int width = wm.getDefaultDisplay().getWidth();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView
				.getLayoutParams();
		if (width == 480) {// 480 for 480*800
			params.setMargins(78, 0, 0, 0);
		} else if (width == 720) {// 720*1280
			params.setMargins(100, 0, 0, 0);
		} else {
			params.setMargins(152, 0, 0, 0);
		}
		imageView.setLayoutParams(params);
		imageView.post(new Runnable() {
			@Override
			public void run() {
				LogUtil.info("width1:"+imageView.getWidth()+"\n"+width);
			}
		});
	}

	/**
	 * 预览图片
	 * @param isPreview  是否可以预览
	 */
	public void setTruckPreviewPhoto(boolean isPreview) {
		// Only stores the flag; onClick reads it on each tap to choose between preview and the
		// dialog.
		this.mIsPreview = isPreview;
	}

}
