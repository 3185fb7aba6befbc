/*
 * Shows a choice dialog whose visible buttons and click results are decided by the constructor's
 * tag and finalAmount. init runs from the constructor, so layout and button visibility are fixed
 * before the caller can relabel the buttons with setText. Most clicks post a message code to the
 * caller's Handler and then dismiss. With tag 2, choice1 instead checks camera permission on the
 * current activity and starts ConfirmGoodsActivity with the license and taskId extras.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.qr.ConfirmGoodsActivity;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.hs.getpicture.utils.AndroidPermission;

public class TruckInfoDialog extends Dialog implements android.view.View.OnClickListener {

	private Context mContext;
	private Button mChoice1, mChoice2, mChoice3, mCancel;
	private RelativeLayout mPhotoExampleLayout;
	private ImageView mPhotoImage, receiptExampleImg;
	private Handler mHandler;
	private int tag = -1;
	
	private String taskId = "";
	private String license = "";
	
	private int finalAmount = 0;
	
	/**
	 * tag and finalAmount must be stored before init(), because init reads both to decide whether
	 * the third button and divider appear.
	 */
	public TruckInfoDialog(Context context, int theme, Handler handler, int tag, int finalAmount) {
		super(context, theme);
		this.mContext = context;
		this.mHandler = handler;
		this.tag = tag;
		this.finalAmount = finalAmount;
		
		init();
	}
	
	/**
	 * Buttons are already looked up by the constructor's init(), so labels set here replace
	 * whatever the layout declared.
	 */
	public void setText(String choice1, String choice2, String choice3) {
		if (mChoice1 != null) {
			mChoice1.setText(choice1);			
		}
		
		if (mChoice2 != null) {
			mChoice2.setText(choice2);
		}
		
		if (mChoice3 != null) {
			mChoice3.setText(choice3);
		}
	}

	private void init() {
		setContentView(R.layout.truck_info_dialog);

		mChoice1 = (Button) findViewById(R.id.choice1);
		mChoice2 = (Button) findViewById(R.id.choice2);
		mChoice3 = (Button) findViewById(R.id.choice3);

		mCancel = (Button) findViewById(R.id.cancel);
		mPhotoExampleLayout = (RelativeLayout)findViewById(R.id.photo_example_layout);
		mPhotoImage = (ImageView) findViewById(R.id.example_image);
		
		receiptExampleImg = (ImageView) findViewById(R.id.example_img);
		// The example image is sized to the full display width with a 4:3 landscape ratio, e.g. a
		// 1080 px wide screen gives 1080 x 810.
		int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		int height = width * 3 / 4; // 默认以高宽比为4：3
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
		receiptExampleImg.setLayoutParams(layoutParams);
		
		mChoice1.setOnClickListener(this);
		mChoice2.setOnClickListener(this);
		mChoice3.setOnClickListener(this);

		mCancel.setOnClickListener(this);

		View mDivide = findViewById(R.id.divide_line);
		// The third button and its divider appear when tag is 2 or finalAmount is 5. Otherwise
		// choice2 is the last button, so it takes the bottom-button drawable instead of a flat
		// white background.
		if (tag == 2) {
			mChoice3.setVisibility(View.VISIBLE);
			mChoice2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			mDivide.setVisibility(View.VISIBLE);
		} else {
			if (finalAmount == 5) {
				mChoice3.setVisibility(View.VISIBLE);
				mChoice2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
				mDivide.setVisibility(View.VISIBLE);
			} else {
				mChoice3.setVisibility(View.GONE);
				mChoice2.setBackground(mContext.getResources().getDrawable(
						R.drawable.dialog_button_below));
				mDivide.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			dismiss();
			break;
		case R.id.choice1:
			if (tag == 0) { // 发送短信进行抽样
				// finalAmount travels in arg1 of message 5001, so the handler can read it without
				// extra objects.
				mHandler.obtainMessage(5001, finalAmount, 0, null).sendToTarget();
			} else if (tag == 1) {  // 车牌号识别
				mHandler.sendEmptyMessage(5003);
			} else if (tag == 2) {
				// On missing permission the method returns before dismiss(), so the dialog stays
				// open after the toast.
				if (!AndroidPermission.accessCameraPermission(
						ActivityManager.getInstance().getCurrentActivity())) {
					ToastUtil.show(mContext, "请先允许相机权限");
					return;
				}
				Intent intent = new Intent(mContext, ConfirmGoodsActivity.class);
				intent.putExtra("license", license);
				intent.putExtra("taskId", taskId);
				mContext.startActivity(intent);
			} else if (tag == 3 || finalAmount == 5) {  // 装卸货凭证二维码
				mHandler.sendEmptyMessage(5011);
			}
			dismiss();
			break;
		case R.id.choice2:
			// This test precedes the tag 1 branch, so tag 1 with finalAmount 5 sends 5002 (photo),
			// not 5004.
			if (tag == 0 || tag == 3 || finalAmount == 5) { // 拍照
				mHandler.sendEmptyMessage(5002);
			} else if (tag == 1) { // 手动输入车牌号
				mHandler.sendEmptyMessage(5004);
			}
			dismiss();
			break;
		case R.id.choice3:
			// When the button is visible only because tag is 2 and finalAmount is not 5, a click
			// just dismisses.
			if (finalAmount == 5) {
				mHandler.sendEmptyMessage(CommonRes.PREVIEW_PIC);
			}
		
			dismiss();
			break;
		default:
			break;
		}
	}

}
