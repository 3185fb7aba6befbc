/*
 * Lets the user set a new password for the phone number in the phone field, using a code sent by
 * SMS to that number. Tapping layGetcode goes through setParams and then getDate, which posts the
 * phone number with an encrypted token and starts a TimerManager countdown whose ticks update
 * timeLeft. Tapping tvCommit checks the input, then verifyCode posts the code and, only when that
 * succeeds, submit posts the hashed new password and closes the page. refleshUI rebuilds every
 * view state from the fields and inputs, and it runs on each text change, focus gain, toggle and
 * timer tick.
 */
package com.zenraren.wuliudidi.czrestruct.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zenraren.wuliudidi.AES;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.CountDownTimerCallback;
import com.zenraren.wuliudidi.czrestruct.util.RegexpUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.TimerManager;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.databinding.ActivityRzSetnewpasswordBinding;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.MD5Util;
import com.zenraren.wuliudidi.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.tsz.afinal.http.AjaxParams;

/**
 * 类描述：新模板设置新密码的页面
 */
public class RzSetNewPassword extends RzStandardBaseActivity<ActivityRzSetnewpasswordBinding> implements View.OnClickListener {

    /**
     * Flipped by layPasswordSee; refleshUI reads it to pick the password transformation and the
     * eye icon.
     */
    private boolean passwordCanSee = false;//密码是否可见的标志符
    /**
     * Set true only after a send succeeds, so once the countdown ends the label reads "重新获取"
     * instead of "获取验证码".
     */
    private boolean hasSentVertifyCode = false;//是否已发送过验证码
    /**
     * -1 means no countdown is running; otherwise it holds the seconds from the last onTick. For
     * example, 42 shows "42s" and leaves layGetcode without a click listener.
     */
    private int timeLeft = -1;//验证码剩余的秒数
    String url = GloableParams.HOST + "uic/user/sendForgetPswCode.do?";
    String verify_url = GloableParams.HOST + "uic/user/verifyForgetPswCode.do?";//校验验证码的URL
    /**
     * Used only by submit, which runs only after verify_url accepts the code.
     */
    private String password_url = GloableParams.HOST + "uic/user/changeForgetPsw.do?";
    /**
     * Never reset once set, so after the first focus the password rules stay visible.
     */
    private boolean hasClickPasswordInputView;//是否点击了密码输入框
    private boolean hasInputCorrectPhone;//是否输入了正确的手机号码
    /**
     * Assigned in initEvents and read by setParams for "session_id", so a code request needs
     * initEvents to have run first.
     */
    private SharedPreferences sp;

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // All clicks go to onClick, which dispatches by comparing view identity.
        mPageBinding.layPhoneClose.setOnClickListener(this);
        mPageBinding.layGetcode.setOnClickListener(this);
        mPageBinding.layPasswordSee.setOnClickListener(this);
        mPageBinding.tvCommit.setOnClickListener(this);
        mPageBinding.layBack.setOnClickListener(this);

        // Each edit re-runs refleshUI so the commit button and the get-code state follow the input
        // live.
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

        sp = getSharedPreferences("config", Context.MODE_PRIVATE);

        // Only gaining focus counts; losing it does nothing.
        mPageBinding.etInputNewpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hasClickPasswordInputView = true;
                    refleshUI();
                }
            }
        });
    }


    @Override
    protected void loadDatas() {
        // Prefills the phone from the "phone" extra, or "" if it is absent; setText fires the
        // phone watcher, which refreshes the UI.
        String phone = getIntent().getExtras().getString("phone", "");
        mPageBinding.etPhone.setText(phone);
    }

    @Override
    protected void refleshUI() {

        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        mPageBinding.tvTitle.setText("设置新密码");

        // Only the length is checked here, so 11 characters of any kind enable the yellow color;
        // RegexpUtils.isPhone does the format check at click time.
        hasInputCorrectPhone = mPageBinding.etPhone.getText().toString().length() == 11;//是否是正确的手机号码

        mPageBinding.layGetcode.setOnClickListener(hasInputCorrectPhone ? this : null);
        mPageBinding.layPhoneClose.setVisibility(StringUtils.isNotEmptyString(mPageBinding.etPhone.getText().toString()) ? View.VISIBLE : View.GONE);
        mPageBinding.etInputNewpassword.setInputType(InputType.TYPE_CLASS_TEXT);

        // The transformation is applied after the input type so that masking follows
        // passwordCanSee on every refresh.
        mPageBinding.etInputNewpassword.setTransformationMethod(passwordCanSee ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is reapplied.
        mPageBinding.etInputNewpassword.setSelection(mPageBinding.etInputNewpassword.getText().toString().length());

        mPageBinding.ivPasswordSee.setBackgroundResource(passwordCanSee ? R.drawable.rz_visual : R.drawable.rz_invisible);

        // Attaches the click listener based only on whether a countdown is running.
        mPageBinding.layGetcode.setOnClickListener(timeLeft == -1 ? this : null);//如果为-1(即是重新发送)，设置点击事件
        // White during a countdown; when idle, yellow if the phone has 11 characters and gray
        // otherwise.
        mPageBinding.tvGetcode.setTextColor(getResources().getColor(timeLeft == -1 ? (hasInputCorrectPhone ? R.color.cz_yellow_login : R.color.cz_gray_login) : R.color.white));
        mPageBinding.tvGetcode.setText(timeLeft == -1 ? (hasSentVertifyCode ? "重新获取" : "获取验证码") : timeLeft + "s");

        mPageBinding.layAgreementContainer.setVisibility(View.GONE);

        // Needs the phone, code and password all non-empty; format rules are enforced only in
        // onClick.
        boolean canCommit = StringUtils.isNotEmptyString(mPageBinding.etPhone.getText().toString()) && StringUtils.isNotEmptyString(mPageBinding.etCode.getText().toString()) && StringUtils.isNotEmptyString(mPageBinding.etInputNewpassword.getText().toString());
        mPageBinding.tvCommit.setBackgroundResource(canCommit ? R.drawable.button_bk : R.drawable.button_bk_unselect);
        mPageBinding.tvCommit.setClickable(canCommit);
        mPageBinding.tvPasswordRules.setVisibility(hasClickPasswordInputView == false ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sends the MD5 hash of pwd, not the plain text. On success it shows a toast and finishes the
     * activity; on failure it only hides the dialog, so the user stays on the page.
     */
    private void submit(String pwd) {
        AjaxParams params = new AjaxParams();

        params.put("cellphone", mPageBinding.etPhone.getText().toString());
        params.put("newPasswd", MD5Util.getMD5String(pwd));
        LoadingDialogManager.getInstance().showDialog(this, "正在设置新密码");

        DidiApp.getHttpManager().sessionPost(RzSetNewPassword.this, password_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzSetNewPassword.this, "已设置新密码~");
                RzSetNewPassword.this.finish();
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean canNext) {
                LoadingDialogManager.getInstance().hideDialog();
            }
        });

    }

    /**
     * Posts the phone and code; on success it chains into submit with the password field's text
     * read at response time, not at click time.
     */
    private void verifyCode() {
        AjaxParams params = new AjaxParams();
        params.put("cellphone", mPageBinding.etPhone.getText().toString());
        params.put("code", mPageBinding.etCode.getText().toString());
        LoadingDialogManager.getInstance().showDialog(this, "验证码校验中");

        DidiApp.getHttpManager().sessionPost(this, verify_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                submit(mPageBinding.etInputNewpassword.getText().toString());
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean canNext) {
                LoadingDialogManager.getInstance().hideDialog();
            }
        });

    }

    /**
     * 添加验证码的参数
     */
    private void setParams() {
        // Builds crc by AES-encrypting session_id + "_" + phone and URL-encoding the result. For
        // example, session "abc" and phone 13800000000 give "abc_13800000000" before encryption.
        AjaxParams params = new AjaxParams();
        AES aes = new AES();
        String phone = mPageBinding.etPhone.getText().toString();
        params.put("cellphone", phone);
        String session_id = sp.getString("session_id", "");
        String content = session_id + "_" + phone;
        try {
            String crc = aes.encrypt(content.getBytes());
            String str_crc = URLEncoder.encode(crc, "utf-8");
            params.put("crc", str_crc);
            // Reached only if the encoding succeeds; otherwise the exception is printed and no
            // request is sent.
            getDate(url, params);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // 在线获取验证码的请求
    private void getDate(String url, AjaxParams params) {
        // On success it sets hasSentVertifyCode, shows a toast and starts the countdown. On
        // failure it shows the server's message and no countdown starts.
        LoadingDialogManager.getInstance().showDialog(this, "验证码发送中");
        DidiApp.getHttpManager().sessionPost(RzSetNewPassword.this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                hasSentVertifyCode = true;
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzSetNewPassword.this, "验证码已发送");
                TimerManager.getInstance().Timer(new CountDownTimerCallback() {
                    @Override
                    public void onTick(int sec) {
                        // Stores the remaining seconds, and refleshUI turns them into the "Ns"
                        // label.
                        timeLeft = sec;
                        refleshUI();
                    }

                    @Override
                    public void finish() {
                        // Going back to -1 re-enables layGetcode and restores the idle label.
                        timeLeft = -1;//恢复-1，以显示成获取验证码
                        refleshUI();
                    }
                });
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean canNext) {
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzSetNewPassword.this, strMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mPageBinding.layPhoneClose) {
            // Clearing the text fires the phone watcher, which hides this close button and greys
            // out get-code.
            mPageBinding.etPhone.setText("");
        }

        if (v == mPageBinding.layGetcode) {
            // The full format check runs before any request, so a malformed number never reaches
            // setParams.
            if (!RegexpUtils.isPhone(mPageBinding.etPhone.getText().toString())) {
                ToastUtil.show(this, "手机号格式错误");
                return;
            }
            setParams();
        }

        if (v == mPageBinding.layPasswordSee) {
            passwordCanSee = !passwordCanSee;
            refleshUI();
        }

        if (v == mPageBinding.tvCommit) {
            // Checks the phone and then the password against RegexpUtils, and only then starts the
            // verify-then-submit chain.
            if (!RegexpUtils.isPhone(mPageBinding.etPhone.getText().toString())) {
                ToastUtil.show(this, "手机号格式错误");
                return;
            }

            if (!RegexpUtils.isPassword(mPageBinding.etInputNewpassword.getText().toString())) {
                ToastUtil.show(this, "账号或密码错误，请检查");
                return;
            }

            verifyCode();
        }

        if (v == mPageBinding.layBack) {
            // Leaves without saving; any countdown started through TimerManager is not stopped
            // here.
            finish();
        }
    }


    /**
     * The layout id from which the base class inflates mPageBinding.
     */
    @Override
    protected int setViewId() {
        return R.layout.activity_rz_setnewpassword;
    }
}
