/*
 * Gates user actions behind two verification checks fetched through
 * UserBusiness.getAuthCertification: a real-name check (type 2) and an authenticity check (type
 * 1), where a status of 3 means passed. For any other status a dialog is built from a DialogBean
 * and shown through DialogUtils, and the confirm button's flag picks the next step: open a
 * certification screen, reach support, or restart authentication. authAndRealNameVerfify chains
 * both checks and asks for the authenticity status only after real-name returns 3, while
 * realNameVerrify runs only the first check. The caller's AuthResultCallback is invoked only on a
 * pass, and failed or empty responses end silently.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.AuthResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.DialogClickListener;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.AuthDetailsModel;
import com.zenraren.wuliudidi.czrestruct.model.DialogBean;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzVeracityActivity;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzVeracityAuthFailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.auth.RzVeracityAuthenticationActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards.RzNewCertificationActivity;

/**
 * 认证信息弹窗
 */
public class AuthDialogUtil {
    /**
     * Status 1 means pending and 2 means rejected, and every other value falls to the
     * not-certified dialog. The okClick cases 0, 1 and 2 match the flags given to DialogBean here,
     * so for status 2 the confirm button reopens RzNewCertificationActivity.
     */
    public static void showRealNameAuthDialog(Activity context,int status){
        final DialogBean dialogBean;
        switch (status){
            case 1:
                //待审核
                dialogBean = new DialogBean(1,
                        "认证正在审核中",
                        "请耐心等待下，客服正努力审核中...",
                        "好的","联系客服");
                break;
            case 2:
                //未通过
                dialogBean = new DialogBean(2,
                        "实名认证不通过",
                        "请核实审核不通过原因后重新上传",
                        "稍后再说","重新认证");
                break;
            // This branch also covers unexpected values such as 3 or -1, so a passed user who
            // reaches it still sees the not-certified prompt.
            default:
                //0:未认证
                dialogBean = new DialogBean( 0,
                        "请完成认证",
                        "为保证运输安全，请先完成实名认证",
                        "稍后再说","立即认证");
                break;
        }
        DialogUtils.shwoAuthStatusDialog(context, dialogBean, new DialogClickListener() {
            @Override
            public void okClick(int flag) {
                // Flags 0 and 2 open the same certification screen, and only the pending dialog's
                // flag 1 places a phone call to support.
                switch (flag){
                    case 0:
                        //立即认证
                        //跳转到实名认证页//未认证  去实名认证界面
                        Intent intent = new Intent(context, RzNewCertificationActivity.class);
                        context.startActivity(intent);
                        break;
                    case 1:
                        PhoneFunctionUtils.callPhone(context);
                        break;
                    case 2:
                        //跳转到实名认证页
                        Intent intent2 = new Intent(context, RzNewCertificationActivity.class);
                        context.startActivity(intent2);
                        break;
                }
            }

            // Cancel takes no action for any flag.
            @Override
            public void cancelClick(int flag) {

            }
        });
    }

    /**
     * Uses the same status-to-flag mapping as the real-name dialog but with authenticity texts. On
     * the pending dialog, support opens a chat through HuanxinUtil instead of a call, and a
     * rejection leads to RzVeracityAuthFailActivity.
     */
    public static void showAuthCertifyAuthDialog(Activity context,int status){
        final DialogBean dialogBean;
        switch (status){
            case 1:
                //待审核
                dialogBean = new DialogBean(1,
                        "认证正在审核中",
                        "请耐心等待下，客服正努力审核中...",
                        "好的","联系客服");
                break;
            case 2:
                //未通过
                dialogBean = new DialogBean(2,
                        "真实性认证不通过",
                        "请核实审核不通过原因后重新上传",
                        "稍后再说","重新认证");
                break;
            default:
                //0:未认证
                dialogBean = new DialogBean( 0,
                        "请完成认证",
                        "为保证运输安全，请完成真实性认证，通过后即可接单",
                        "稍后再说","立即认证");

                break;
        }
        DialogUtils.shwoAuthStatusDialog(context, dialogBean, new DialogClickListener() {
            @Override
            public void okClick(int flag) {
                switch (flag){
                    case 0:
                        //立即认证
                        UserBusiness.readyForAuthenticity(new ResultsCallback() {
                            @Override
                            public void callback(boolean result, String response) {
                                // A failed request or an empty body skips parsing and opens the
                                // first-time screen without any extra.
                                if(result&&!TextUtils.isEmpty(response)){
                                    AuthDetailsModel oldData=JSON.parseObject(response,AuthDetailsModel.class);
                                    // A parsed model that has a truck type means vehicle data was
                                    // already submitted, so the re-upload screen opens. A null
                                    // model or a missing truck type sends the user to the
                                    // first-time screen.
                                    if(oldData==null||oldData.getTruckType()==null){
                                        //跳转到去认证页面
                                        Intent intent = new Intent(context, RzVeracityActivity.class);
                                        intent.putExtra("oldDataJson",response);
                                        context.startActivity(intent);
                                    }else{
                                        //跳转到去再次上传车辆信息的页面
                                        Intent intent = new Intent(context, RzVeracityAuthenticationActivity.class);
                                        intent.putExtra("oldDataJson",response);
                                        context.startActivity(intent);
                                    }
                                }else{
                                    //跳转到去认证页面
                                    Intent intent = new Intent(context, RzVeracityActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;
                    case 1:
                        //跳转到客服窗口
                        HuanxinUtil.loginHuanxin(context,"",null);
                        break;
                    case 2:
                        //跳转到重新认证页面
                        Intent intent2 = new Intent(context, RzVeracityAuthFailActivity.class);
                        context.startActivity(intent2);
                        break;
                }
            }

            @Override
            public void cancelClick(int flag) {
            }
        });
    }

    /**
     * The authenticity status is only requested after the real-name status comes back as 3. Any
     * other real-name status shows that dialog and stops.
     */
    public static void authAndRealNameVerfify(Activity activity, AuthResultCallback resultCallback){
        UserBusiness.getAuthCertification(2, new ResultsCallback() {
            @Override
            public void callback(boolean result, String response) {
                // A failed call or an empty body returns with neither a dialog nor a callback, so
                // the caller is never told.
                if(!result||TextUtils.isEmpty(response))return;
                // The response must be the status as decimal text, because Integer.valueOf throws
                // NumberFormatException for anything else.
                int authStatus=Integer.valueOf(response);
                if(authStatus!=3){
                    showRealNameAuthDialog(activity,authStatus);
                    return;
                }
                //已认证  查询真实性认证档案
                UserBusiness.getAuthCertification(1, new ResultsCallback() {
                    @Override
                    public void callback(boolean result, String response) {
                        if(result&&!TextUtils.isEmpty(response)){
                            int authStatus=Integer.valueOf(response);
                            // Only 3 reaches the caller's callback, and it is passed 3 as its
                            // argument.
                            if(authStatus==3){
                                //通过
                                resultCallback.passcCallback(authStatus);
                            }else{
                                //未通过
                                showAuthCertifyAuthDialog(activity,authStatus);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs only the real-name check, with the same pass rule and the same silent handling of empty
     * or failed responses.
     */
    public static void realNameVerrify(Activity activity, AuthResultCallback resultCallback){
        UserBusiness.getAuthCertification(2, new ResultsCallback() {
            @Override
            public void callback(boolean result, String response) {
                // A failed or empty response reaches neither the callback nor a dialog.
                if(result&&!TextUtils.isEmpty(response)){
                    int authStatus=Integer.valueOf(response);
                    if(authStatus==3){
                        //通过
                        resultCallback.passcCallback(authStatus);
                    }else{
                        //未通过
                        showRealNameAuthDialog(activity,authStatus);
                    }
                }
            }
        });
    }
}
