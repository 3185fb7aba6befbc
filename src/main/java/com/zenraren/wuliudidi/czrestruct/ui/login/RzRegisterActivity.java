/*
 * Drives a phone-number registration screen. Edits to the three text fields, and focus on the
 * password field, all call refleshUI, which rebuilds button states, the verification-code label
 * and password masking from the fields plus a few flags. Tapping the code button checks the number
 * and calls setParams, whose request goes through getDate; on success a countdown feeds timeLeft
 * back into refleshUI. Submitting checks phone and password, then verify confirms the code and,
 * only on success, calls submit, which registers and then logs in with the same credentials.
 */
package com.zenraren.wuliudidi.czrestruct.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.AES;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.CountDownTimerCallback;
import com.zenraren.wuliudidi.czrestruct.model.NewLoginBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.RegexpUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.TimerManager;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.databinding.ActivityRzRegisterBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.impl.AfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.update.AppUtils;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.MD5Util;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UmengManage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.http.AjaxParams;

import okhttp3.Call;

/**
 * Serves as the click listener for every tappable view wired in initEvents; the layout comes from
 * setViewId and is reached through mPageBinding.
 */
public class RzRegisterActivity extends RzStandardBaseActivity<ActivityRzRegisterBinding>
		implements View.OnClickListener {

	/**
	 * Flipped by the eye button; refleshUI picks the plain or masked transformation from it.
	 */
	private boolean passwordCanSee;
	/**
	 * Set true after the first successful send and never reset, so once a countdown ends the code
	 * button shows the re-request label instead of the first-time label.
	 */
	private boolean hasSentVertifyCode;
	/**
	 * -1 means no countdown is running; any other value is the seconds left reported by the timer,
	 * which removes the code button's listener and shows the number, e.g. 42 becomes "42s".
	 */
	private int timeLeft;

	/**
	 * Opened in initEvents and read by setParams, so a code request must not happen before
	 * initEvents has run.
	 */
	private SharedPreferences sp;
	/**
	 * Latched true the first time the password field gains focus and never cleared, so the
	 * password rules stay visible from then on.
	 */
	private boolean hasClickPasswordInputView;
	//手机号码是否填写完整
	private boolean hasInputCorrectPhone;

	public RzRegisterActivity() {
		passwordCanSee = false;
		hasSentVertifyCode = false;
		// Starting at -1 leaves the code button enabled until a countdown begins.
		timeLeft = -1;

		hasClickPasswordInputView = false;
		hasInputCorrectPhone = false;
	}

	@Override
	protected int setViewId() {
		return R.layout.activity_rz_register;
	}

	@Override
	protected void initEvents(Bundle savedInstanceState) {
		// With more than two activities in the manager's list, exitOther is called before this
		// screen is set up.
		if (ActivityManager.getInstance().getActivityList().size() > 2) {
			ActivityManager.getInstance().exitOther();
		}

		mPageBinding.layPhoneClose.setOnClickListener(this);
		mPageBinding.layGetcode.setOnClickListener(this);
		mPageBinding.layPasswordSee.setOnClickListener(this);
		mPageBinding.tvCommit.setOnClickListener(this);
		mPageBinding.layBack.setOnClickListener(this);
		mPageBinding.layAggreement.setOnClickListener(this);

		// Each field edit re-runs refleshUI, so the commit button and code button follow the input
		// as it is typed.
		mPageBinding.etPhone.addTextChangedListener(new MyTextChangeListener() {
			@Override
			public void afterTextChanged(Editable s) {
				refleshUI();
			}
		});

		mPageBinding.etCode.addTextChangedListener(new MyTextChangeListener() {
			@Override
			public void afterTextChanged(Editable s) {
				refleshUI();
			}
		});

		mPageBinding.etInputNewpassword.addTextChangedListener(new MyTextChangeListener() {
			@Override
			public void afterTextChanged(Editable s) {
				refleshUI();
			}
		});

		try {
			// getExtras() is null when the screen starts without extras; the catch swallows the
			// resulting exception and leaves the field empty. Setting the text fires the phone
			// listener, so the UI refreshes for a prefilled number.
			String phone = getIntent().getExtras().getString("phone", "");
			if (!"".equals(phone)) {
				mPageBinding.etPhone.setText(phone);
			}
		} catch (Exception ignored) {
		}
		sp = getSharedPreferences("config", MODE_PRIVATE);
		mPageBinding.etInputNewpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					hasClickPasswordInputView = true;
					//刷新密码规则展示
					refleshUI();
				}
			}
		});
	}

	@Override
	protected void loadDatas() {

	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void refleshUI() {
		// Every call rebuilds the whole screen state from fields and flags, so it can be called
		// any number of times from listeners and timer ticks.
		mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
		mPageBinding.tvTitle.setText("注册新用户");

		int phoneStrLength = mPageBinding.etPhone.getText().toString().length();
		//判断手机号是否填写完整
		hasInputCorrectPhone = phoneStrLength == 11;

		// The assignment further down, driven only by timeLeft, is the one that stays in effect
		// after this method returns.
		mPageBinding.layGetcode.setOnClickListener(hasInputCorrectPhone ? this : null);
		mPageBinding.layPhoneClose.setVisibility(StringUtils.isNotEmptyString(mPageBinding.etPhone.getText().toString()) ? View.VISIBLE : View.GONE);

		mPageBinding.etInputNewpassword.setInputType(InputType.TYPE_CLASS_TEXT);
		mPageBinding.etInputNewpassword.setTransformationMethod(passwordCanSee ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
		// Resetting the transformation moves the cursor, so it is put back at the end of the text.
		mPageBinding.etInputNewpassword.setSelection(mPageBinding.etInputNewpassword.getText().toString().length());
		mPageBinding.ivPasswordSee.setBackgroundResource(passwordCanSee ? R.drawable.rz_visual : R.drawable.rz_invisible);

		mPageBinding.layGetcode.setOnClickListener(timeLeft == -1 ? this : null);
		// White while counting down; when idle, yellow if the number has 11 characters and grey
		// otherwise.
		mPageBinding.tvGetcode.setTextColor(getResources().getColor(timeLeft == -1 ? (hasInputCorrectPhone ? R.color.cz_yellow_login : R.color.cz_gray_login) : R.color.white));
		//倒计时动画文字
		mPageBinding.tvGetcode.setText(timeLeft == -1 ? (hasSentVertifyCode ? "重新获取" : "获取验证码") : timeLeft + "s");

		mPageBinding.layAgreementContainer.setVisibility(View.VISIBLE);

		// Commit is allowed only when all three fields are non-empty; their contents are checked
		// later in onClick.
		boolean canCommit = true;
		if (!StringUtils.isNotEmptyString(mPageBinding.etPhone.getText().toString())) {
			canCommit = false;
		}

		if (!StringUtils.isNotEmptyString(mPageBinding.etCode.getText().toString())) {
			canCommit = false;
		}

		if (!StringUtils.isNotEmptyString(mPageBinding.etInputNewpassword.getText().toString())) {
			canCommit = false;
		}

		mPageBinding.tvCommit.setBackgroundResource(canCommit ? R.drawable.button_bk : R.drawable.button_bk_unselect);
		// Turning off clickability blocks taps while any field is empty.
		mPageBinding.tvCommit.setClickable(canCommit);
		mPageBinding.tvAggreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		//密码规则弹层是否展示
		mPageBinding.tvPasswordRules.setVisibility(hasClickPasswordInputView ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Shows a loading dialog and posts the code request. On success it marks the code as sent and
	 * starts a countdown whose ticks store the seconds left and whose finish resets timeLeft to
	 * -1, each followed by a redraw. On failure it only hides the dialog, and timeLeft stays -1 so
	 * the user can try again.
	 */
	private void getDate(String url, AjaxParams ajaxParams) {
		LoadingDialogManager.getInstance().showDialog(this, "验证码发送中");
		DidiApp.getHttpManager().sessionPost(this, url, ajaxParams, new ChildAfinalHttpCallBack() {

			public void data(String json) {
				hasSentVertifyCode = true;
				LoadingDialogManager.getInstance().hideDialog();
				ToastUtil.showMidLow(RzRegisterActivity.this, "验证码已发送");
				//开始倒计时
				TimerManager.getInstance().Timer(new CountDownTimerCallback() {
					@Override
					public void onTick(int time) {
						timeLeft = time;
						refleshUI();
					}

					@Override
					public void finish() {
						timeLeft = -1;
						refleshUI();
					}
				});
			}

			@Override
			public void onFailure(String errorNo, String strMsg, Boolean exception) {
				LoadingDialogManager.getInstance().hideDialog();
			}
		});
	}

	/**
	 * The crc value is the stored session_id joined to the phone by an underscore, AES-encrypted
	 * and then URL-encoded as UTF-8; if encoding throws, no request is sent.
	 */
	private void setParams() {
		AjaxParams params = new AjaxParams();
		AES aes = new AES();

		String phone = mPageBinding.etPhone.getText().toString();
		params.put("cellphone", phone);
		String str = sp.getString("session_id", "") + "_" + phone;
		try {
			params.put("crc", URLEncoder.encode(aes.encrypt(str.getBytes()), "utf-8"));
			getDate(url, params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Field initializers run before the constructor body, so these URLs exist before any click can
	 * use them.
	 */
	String url = GloableParams.HOST + "uic/user/sendPhoneRegisterCode.do?";
	String verify_url = GloableParams.HOST + "uic/user/verifyRegisterCode.do?";

	//注册时设置密码
	private String password_url = GloableParams.HOST + "uic/user/registerByCellphoneAndBDId.do?";
	private String loginUrl = GloableParams.RESTRUCT_HOST + "/wl/user/login/token";

	/**
	 * Sends the phone and the MD5 of the typed password. On success it logs in at loginUrl with
	 * the same MD5, the phone as account and the TRUCK_OWNER role, so both calls must see the same
	 * field text.
	 */
	private void submit() {
		AjaxParams params = new AjaxParams();
		params.put("cellphone", mPageBinding.etPhone.getText().toString());
		params.put("passwd", MD5Util.getMD5String(mPageBinding.etInputNewpassword.getText().toString()));

		DidiApp.getHttpManager().sessionPost(this, password_url, params, new AfinalHttpCallBack() {

			@Override
			public void data(String json) {
				ToastUtil.showMidLow(RzRegisterActivity.this, "恭喜您，注册成功");

				String password = MD5Util.getMD5String(mPageBinding.etInputNewpassword.getText().toString());
				Map<String, String> map = new HashMap<>();
				map.put("account", mPageBinding.etPhone.getText().toString());
				map.put("password", password);
				map.put("userRoleType", "TRUCK_OWNER");

				LoadingDialogManager.getInstance().showDialog(RzRegisterActivity.this, "登录中···");
				DidiApp.getHttpManager().postString(RzRegisterActivity.this, loginUrl, map, new RequestCallback() {
					@Override
					public void Success(String response) {
						LoadingDialogManager.getInstance().hideDialog();
						// A null response ends here with the dialog already hidden and no login
						// performed.
						if (response == null) return;
						SharepreUtil.setUserInformation(RzRegisterActivity.this, response);
						NewLoginBean mForceUserBean = JSON.parseObject(response, NewLoginBean.class);
						AppUtils appUtils = new AppUtils();
						//这里需要根据data中newOrOld字段判断是否需要换用新逻辑登录  值为1：走新逻辑  其他：走旧逻辑
						int newOrOld = mForceUserBean.getNewOrOld();
						if (newOrOld == 1) {
							UmengManage.getManage().onAppStart();
							UmengManage.getManage().addAlias(mForceUserBean.getUserId());
							// Both login paths receive the raw typed password, not the MD5 sent to
							// the server above.
							appUtils.doLogin2(RzRegisterActivity.this, mPageBinding.etInputNewpassword.getText().toString(), mPageBinding.etPhone.getText().toString());
						} else {
							appUtils.doLogin(RzRegisterActivity.this, mPageBinding.etInputNewpassword.getText().toString(), mPageBinding.etPhone.getText().toString());
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						super.onError(call, e);
						LoadingDialogManager.getInstance().hideDialog();
					}

					@Override
					public void onError(String errorMsg) {
						super.onError(errorMsg);
						LoadingDialogManager.getInstance().hideDialog();
					}

				});
			}
		});
	}

	/**
	 * Registration is gated on this check: only a successful response calls submit, and a failure
	 * just hides the dialog.
	 */
	private void verify() {
		AjaxParams params = new AjaxParams();
		params.put("cellphone", mPageBinding.etPhone.getText().toString());
		params.put("code", mPageBinding.etCode.getText().toString());

		LoadingDialogManager.getInstance().showDialog(this, "验证码校验中");
		DidiApp.getHttpManager().sessionPost(this, verify_url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String json) {
				LoadingDialogManager.getInstance().hideDialog();
				submit();
			}

			@Override
			public void onFailure(String errorNo, String strMsg, Boolean exception) {
				LoadingDialogManager.getInstance().hideDialog();
			}
		});

	}

	@Override
	public void onClick(View v) {
		if (v == mPageBinding.layPhoneClose) {
			// Clearing the text fires the phone listener, which hides this clear button again.
			mPageBinding.etPhone.setText("");
		}

		//获取验证码
		if (v == mPageBinding.layGetcode) {
			boolean isTelNumberRight = RegexpUtils.isPhone(mPageBinding.etPhone.getText().toString());
			if (!isTelNumberRight) {
				ToastUtil.showMidLow(this, "手机号格式错误");
				return;
			}
			setParams();
		}

		//展示或隐藏密码输入
		if (v == mPageBinding.layPasswordSee) {
			passwordCanSee = !passwordCanSee;
			refleshUI();
		}
		//提交点击
		if (v == mPageBinding.tvCommit) {
			// The phone is checked before the password, so a bad number is reported even when the
			// password is also invalid.
			boolean isTelNumberRight = RegexpUtils.isPhone(mPageBinding.etPhone.getText().toString());
			if (!isTelNumberRight) {
				ToastUtil.showMidLow(this, "手机号格式错误");
				return;
			}
			boolean isPasswordRight = RegexpUtils.isPassword(mPageBinding.etInputNewpassword.getText().toString());
			if (!isPasswordRight) {
				ToastUtil.showMidLow(this, "账号或密码错误，请检查");
				return;
			}
			verify();
		}
		//返回
		if (v == mPageBinding.layBack) {
			finish();
		}

		if (v == mPageBinding.layAggreement) {
			DialogUtils.showUserAgreement(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 10 shows the returned vertificationCode extra, or an empty string if it is
		// absent, as a toast.
		if (requestCode == 10) {
			Bundle bundle = data.getExtras();
			String osn = bundle.getString("vertificationCode", "");
			Toast.makeText(this, osn, Toast.LENGTH_SHORT).show();
		}
	}

}
