/*
 * Drives a login screen. It wires click and text listeners on the bound layout and keeps the
 * submit button and password field in step with the inputs through refleshUI. When submit is
 * pressed, it posts the credentials. A submit first checks the phone and password with
 * RegexpUtils, then doLogin hashes the password, shows a loading dialog and sends the request. A
 * successful response is stored, parsed and handed to one of two AppUtils login paths, chosen by
 * its newOrOld flag.
 */
package com.zenraren.wuliudidi.czrestruct.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.model.NewLoginBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.czrestruct.util.RegexpUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyTextChangeListener;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.czrestruct.view.PassWordEditText;
import com.zenraren.wuliudidi.databinding.ActivityRzLoginBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.update.AppUtils;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.MD5Util;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UmengManage;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RzLoginActivity extends RzStandardBaseActivity<ActivityRzLoginBinding> implements View.OnClickListener {

    // 是否可以显示密码
    private boolean passwordCanSee = false;
    /**
     * Built once per instance from the shared host prefix; doLogin posts every login request to
     * this address.
     */
    private String loginUrl = GloableParams.RESTRUCT_HOST+ "wl/user/login/token";
    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // When more than one activity is tracked, the manager's exitOther is called with this
        // screen; with only this one tracked the call is skipped.
        if(ActivityManager.getInstance().getActivityList().size()>1){
            ActivityManager.getInstance().exitOther(this);
        }
        mPageBinding.layClose.setOnClickListener(this);
        mPageBinding.layAggreement.setOnClickListener(this);
        mPageBinding.layPasswordSee.setOnClickListener(this);
        mPageBinding.layPhoneClose.setOnClickListener(this);
        mPageBinding.layContactService.setOnClickListener(this);
        // Submit goes through OnClickEvent.singleClick rather than this class's onClick. Both
        // format checks show the same message, so the user is not told which field failed.
        mPageBinding.tvCommit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if(!RegexpUtils.isPhone(mPageBinding.etPhone.getText().toString())){
                    ToastUtil.show(RzLoginActivity.this,"账号或密码错误，请检查");
                    return;
                }
                if(!RegexpUtils.isPassword(mPageBinding.etInputNewpassword.getText().toString())){
                    ToastUtil.show(RzLoginActivity.this,"账号或密码错误，请检查");
                    return;
                }
                doLogin();
            }
        });
        // etPhone gets two watchers: this one recomputes the whole UI and the one added below
        // toggles the clear button.
        mPageBinding.etPhone.addTextChangedListener(new MyTextChangeListener(){

            @Override
            public void afterTextChanged(Editable s) {
                refleshUI();
            }
        });
        mPageBinding.etInputNewpassword.addTextChangedListener(new MyTextChangeListener(){

            @Override
            public void afterTextChanged(Editable s) {
                refleshUI();
            }
        });
        mPageBinding.layRegister.setOnClickListener(this);
        mPageBinding.layForget.setOnClickListener(this);
        // Shows the clear-phone button only while the field has text; clicking it empties the
        // field, which fires this watcher again and hides the button.
        mPageBinding.etPhone.addTextChangedListener(new MyTextChangeListener(){

            @Override
            public void afterTextChanged(Editable s) {
                mPageBinding.layPhoneClose.setVisibility(StringUtils.isNotEmptyString(s.toString())?View.VISIBLE:View.GONE);
            }
        });
        // Pins the caret: any selection not starting at 0 is moved to the end of the text. For
        // example, tapping at position 3 of a 6-character password moves the cursor to 6, so
        // typing only happens at the start or the end.
        mPageBinding.etInputNewpassword.setSelectChangeInterface(new PassWordEditText.SelectChangeInterface() {
            @Override
            public void selectionChanged(int start, int end) {
                if(start!=0){
                    if(mPageBinding.etInputNewpassword.getText() == null){
                        return;
                    }
                    mPageBinding.etInputNewpassword.setSelection(mPageBinding.etInputNewpassword.getText().length());
                }
            }
        });
    }

    @Override
    protected void loadDatas() {
        // Pre-fills the phone field with the saved account; setText fires both phone watchers, so
        // refleshUI and the clear button update too.
        String account = SharepreUtil.getUserDefaultAccount(this);
        if(StringUtils.isNotEmptyString(account)){
            mPageBinding.etPhone.setText(account);
        }
    }

    @Override
    protected void refleshUI() {
        // Runs after every edit in either field and on each visibility toggle, so it must give the
        // same result when repeated; each call hides the parent's common header and re-underlines
        // both link texts.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        mPageBinding.tvAggreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPageBinding.tvContactService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Input type and transformation are reset together to switch between masked and plain text
        // per passwordCanSee, and the caret is then put back at the end of the text.
        mPageBinding.etInputNewpassword.setInputType(InputType.TYPE_CLASS_TEXT);
        mPageBinding.etInputNewpassword.setTransformationMethod(passwordCanSee?HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
        mPageBinding.etInputNewpassword.setSelection(mPageBinding.etInputNewpassword.getText().toString().length());
        mPageBinding.ivPasswordSee.setBackgroundResource(passwordCanSee?R.drawable.rz_visual:R.drawable.rz_invisible);
        // The button is both restyled and made unclickable unless both fields are non-empty;
        // format checks happen only at submit.
        boolean canCommit = StringUtils.isNotEmptyString(mPageBinding.etPhone.getText().toString()) && StringUtils.isNotEmptyString(mPageBinding.etInputNewpassword.getText().toString());
        mPageBinding.tvCommit.setBackgroundResource(canCommit?R.drawable.button_bk:R.drawable.button_bk_unselect);
        mPageBinding.tvCommit.setClickable(canCommit);
    }

    @Override
    public void onClick(View v) {
        // Separate if checks rather than else-if; since the views are distinct, a click matches at
        // most one branch.
        if(v==mPageBinding.layClose){
            finish();
        }
        if(v==mPageBinding.layAggreement){
            DialogUtils.showUserAgreement(this);
        }
        if(v==mPageBinding.layPasswordSee){
            passwordCanSee = !passwordCanSee;
            refleshUI();
        }
        if(v==mPageBinding.layPhoneClose){
            mPageBinding.etPhone.setText("");
        }
        if(v==mPageBinding.layContactService){
            PhoneFunctionUtils.callPhone(this);
        }
        // The register and forget-password screens both receive the current phone text under the
        // key "phone", even when it is empty.
        if(v==mPageBinding.layRegister){
            Intent intent = new Intent(this,RzRegisterActivity.class);
            intent.putExtra("phone",mPageBinding.etPhone.getText().toString());
            startActivity(intent);
        }
        if(v==mPageBinding.layForget){
            Intent intent = new Intent(this,RzSetNewPassword.class);
            intent.putExtra("phone",mPageBinding.etPhone.getText().toString());
            startActivity(intent);
        }

    }


    private void doLogin() {
        // Only the MD5Util digest of the typed password is sent, and the role is fixed to
        // TRUCK_OWNER.
        String newPass = MD5Util.getMD5String(mPageBinding.etInputNewpassword.getText().toString());
        Map<String,String> postData = new HashMap<>();
        postData.put("account",mPageBinding.etPhone.getText().toString());
        postData.put("password",newPass);
        postData.put("userRoleType","TRUCK_OWNER");

        // The dialog shown here is hidden in both error callbacks below.
        LoadingDialogManager.getInstance().showDialog(RzLoginActivity.this,"登录中···");
        DidiApp.getHttpManager().postString(RzLoginActivity.this, loginUrl, postData, new RequestCallback() {
            @Override
            public void Success(String response) {
                // A null body returns without storing or parsing anything.
                if(response == null){
                    return;
                }
                // The raw response is saved before parsing with fastjson. If newOrOld equals 1,
                // the user id is added as an alias through UmengManage and doLogin2 runs; any
                // other value runs doLogin. Both receive the plain typed password and the phone
                // text.
                SharepreUtil.setUserInformation(RzLoginActivity.this,response);
                NewLoginBean newLoginBean = JSON.parseObject(response, NewLoginBean.class);
                AppUtils appUtils = new AppUtils();
                if (newLoginBean.getNewOrOld() == 1) {
                    UmengManage.getManage().onAppStart();
                    UmengManage.getManage().addAlias(newLoginBean.getUserId());
                    appUtils.doLogin2(RzLoginActivity.this, mPageBinding.etInputNewpassword.getText().toString(), mPageBinding.etPhone.getText().toString());
                } else {
                    appUtils.doLogin(RzLoginActivity.this, mPageBinding.etInputNewpassword.getText().toString(), mPageBinding.etPhone.getText().toString());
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
                ToastUtil.show(RzLoginActivity.this,errorMsg);
            }
        });
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_login;
    }



}
