/*
 * Shows the fuel details for a pump gun identified by the launching intent and lets the user
 * request an SMS verification code for it. onCreate reads the gunId, consumeAccountType and
 * qrCodeType extras, then initViews binds the views, wires the send button and calls getData,
 * which posts to the oil-info endpoint and fills the labels and station image. A button click runs
 * getCaptchas; on success it disables the button and schedules a TimerTask on mTimer that sends
 * message 1 each second to mHandler, which drives the countdown in mBidTime. onDestroy cancels and
 * clears mTimer, which the send callback checks before starting a countdown.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.OilMachineModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.view.DiDiTitleView;

import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加油机界面
 */
public class OilMachineActivity extends Activity {
	
	private DiDiTitleView oil_machine_title;
	
	private ImageView supplier_img;
	
	private TextView supplier_name;
	
	private TextView supplier_phone;
	
	private TextView oil_type;
	
	private TextView oil_price;
	
	private Button   get_msg_code;
	
	private String oilInfoUrl = GloableParams.HOST + "thirdpt/oilmachine/getOilInfo.do";
	
	private String codeUrl = GloableParams.HOST + "thirdpt/oilmachine/sendCode.do";
	
	/** 图片下载工具类 **/
	private FinalBitmap mFinalBitmap;
	
	private String gunId = "";
	
	private String consumeAccountType = "";
	
	private String qrCodeType = "";
	
	private Timer mTimer;
	
	private TimerTask timerTask;
	
	/**
	 * Countdown seconds. The first tick fires immediately, so the label starts at "64s", and the
	 * button is re-enabled after 65 ticks, when this reaches 0 and is reset to 65 for the next
	 * send.
	 */
	private int mBidTime = 65;
	
	/**
	 * Created during activity construction on the main thread, so ticks posted from the Timer
	 * thread update the button on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				mBidTime -= 1;
				if (mBidTime == 0) {
					get_msg_code.setClickable(true);
					get_msg_code.setText("发送验证码");
					get_msg_code.setBackground(getResources().getDrawable(R.drawable.solid_btn_style));
					mBidTime = 65;
					// Only the task is cancelled, so mTimer stays usable; a cancelled TimerTask
					// cannot be scheduled again, which is why getCaptchas builds a new one each
					// time.
					timerTask.cancel();
				} else {
					get_msg_code.setText(mBidTime + "s后重新发送验证码");
				}
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oil_machine);
		gunId = getIntent().getStringExtra("gunId");
		// The "" default keeps this non-null when the extra is absent, which the empty-string
		// check in getCaptchas relies on.
		consumeAccountType = getIntent().getExtras().getString("consumeAccountType", ""); // 消费方式
		qrCodeType = getIntent().getStringExtra("qrCodeType");
		initViews();
		
		mTimer = new Timer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing mTimer makes a send response that arrives after destruction skip the countdown,
		// and removing message 1 drops ticks already queued so the handler no longer touches the
		// button.
		mTimer.cancel();
		mTimer = null;
		mHandler.removeMessages(1);
	}

	private void initViews() {
		oil_machine_title = (DiDiTitleView) findViewById(R.id.oil_machine_title);
		supplier_img = (ImageView) findViewById(R.id.supplier_img);
		supplier_name = (TextView) findViewById(R.id.supplier_name);
		supplier_phone = (TextView) findViewById(R.id.supplier_phone);
		oil_type = (TextView) findViewById(R.id.oil_type);
		oil_price = (TextView) findViewById(R.id.oil_price);
		get_msg_code = (Button) findViewById(R.id.get_msg_code);
		
		oil_machine_title.setBack(this);
		oil_machine_title.setTitle("加油详情");
		
		get_msg_code.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The gunId extra may be absent; getData still sends it, but no code request is
				// made without it.
				if (gunId == null) {
					Toast.makeText(OilMachineActivity.this, "无油枪编号", Toast.LENGTH_SHORT).show();
				} else {
					getCaptchas();
				}
			}
		});
		mFinalBitmap = FinalBitmap.create(this);
		
		getData();
	}
	
	/**
	 * 
	 * @Title: getData
	 * @Description: 获取加油信息
	 */
	private void getData() {
		AjaxParams params = new AjaxParams();
		
		params.put("consumeAccountType", consumeAccountType);
		params.put("gunId", gunId);
		params.put("qrCodeType", qrCodeType);
		
		Log.i("tester", "url======" + oilInfoUrl);
		
		DidiApp.getHttpManager().sessionPost(this, oilInfoUrl, params,
				new ChildAfinalHttpCallBack() {
			
			@Override
			public void onFailure(String errorNo, String strMsg, Boolean isFinal) {
				// Any failure loading the fuel info closes the screen.
				finish();
			}
			
			@Override
			public void data(String result) {
				
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(result);
					// The response wraps the model JSON in its "body" field; fields that come back
					// null leave the layout's default text, and a missing picture falls back to
					// default_photo.
					String body = jsonObject.optString("body");
					OilMachineModel ommodel = JSON.parseObject(body, OilMachineModel.class);
					if (ommodel != null) {
						if (ommodel.getOilPrice() != null) {
							oil_price.setText(ommodel.getOilPrice());
						}
						if (ommodel.getOilType() != null) {
							oil_type.setText(ommodel.getOilType());
						}
						if (ommodel.getStationName() != null) {
							supplier_name.setText(ommodel.getStationName());
						}
						if (ommodel.getSupplierPhone() != null) {
							supplier_phone.setText(ommodel.getSupplierPhone());
						}
						if (ommodel.getStationPic() != null) {
							mFinalBitmap.display(supplier_img,
									ommodel.getStationPic());
						} else {
							supplier_img.setImageResource(R.drawable.default_photo);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * @Discription 获取验证码
	 */
	private void getCaptchas() {
		AjaxParams params = new AjaxParams();

		// The account type is left out of the request when empty, unlike getData, which always
		// sends it.
		if (!"".equals(consumeAccountType)) {
			params.put("consumeAccountType", consumeAccountType);
		}
		params.put("gunId", gunId);
		
		DidiApp.getHttpManager().sessionPost(OilMachineActivity.this, codeUrl,
				params, new ChildAfinalHttpCallBack() {

					public void data(String result) {
						if (mTimer == null) {
							return;
						}
						get_msg_code.setClickable(false);
						get_msg_code.setBackground(getResources().getDrawable(R.drawable.solid_btn_gray_style));
						
						// 定时器任务
						if (timerTask != null) {
							timerTask.cancel();
						}
						timerTask = new TimerTask() {
							@Override
							public void run() {
								Message msg = new Message();
								msg.what = 1;
								mHandler.sendMessage(msg);
							}
						};

						mTimer.schedule(timerTask, 0, 1000);
						Toast.makeText(OilMachineActivity.this, "短信验证码已发送", Toast.LENGTH_LONG).show();
					};

					@Override
					public void onFailure(String errorNo, String strMsg,
							Boolean isFinal) {
						// On failure the button stays clickable and the server message is appended
						// to the toast.
						Toast.makeText(OilMachineActivity.this, "短信验证码发送失败:"+strMsg, Toast.LENGTH_LONG).show();
					}
				});
	}
}
