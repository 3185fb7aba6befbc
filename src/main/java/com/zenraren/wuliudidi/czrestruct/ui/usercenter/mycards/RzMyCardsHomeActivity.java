/*
 * Shows the user's four credentials (driving permit, vehicle license, ID card and bank card) as
 * card views in a data-bound layout. refleshUI resets every card to its type with certification
 * off, and loadDatas starts four separate asynchronous requests whose callbacks turn certification
 * on and fill each card's title and content. The identity detail from one request is kept in a
 * field so a later ID card click can choose between the view screen and the add screen. Clicks
 * pass through auth dialogs before opening a detail or add screen, and every return from those
 * screens reloads all four cards.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.BankCardBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.DriveLicenseBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.AuthResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.BaseResponseBean;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseListItem;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseRespBean;
import com.zenraren.wuliudidi.czrestruct.model.DrivingLicenseBean;
import com.zenraren.wuliudidi.czrestruct.model.IdentityAuthDetail;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzMycardsHomeBinding;
import com.zenraren.wuliudidi.model.WalletModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//我的证件主页
public class RzMyCardsHomeActivity extends RzStandardBaseActivity<ActivityRzMycardsHomeBinding> implements View.OnClickListener {
    /**
     * Set only when the identity request succeeds; while it is still null, a click on the ID card
     * opens the add screen instead of the view screen.
     */
    private IdentityAuthDetail identityBean;//身份证信息
    private static final String findIdentity = GloableParams.RESTRUCT_HOST + "/wl/user/app/findIdentity";//身份证的接口
    /**
     * Queried by truckVehicleLicense with a GET for the first page of up to 20 entries.
     */
    private static final String truckVehicleLicense = GloableParams.RESTRUCT_HOST + "/wl/user/app/admin/query/truckVehicleLicense";

    private final String walletDataUrl = GloableParams.HOST + "uic/user/myWallet.do";
    private String number = "";//银行卡卡号
    /**
     * Filled from the first bank card returned, then shown as the bank card's title.
     */
    private String bankName = "";//银行名称

    @Override
    protected int setViewId() {
        // Layout resource handed to the base activity, which inflates it into mPageBinding.
        return R.layout.activity_rz_mycards_home;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        selectNavigationBarTheme(1);

        // Back arrow in the shared header closes this screen; OnClickEvent routes the tap through
        // singleClick.
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        //驾驶证
        mPageBinding.mycardviewDrivingPermit.getRlay_background().setOnClickListener(this);

        //行驶证
        mPageBinding.mycardviewDrivingLicense.getRlay_background().setOnClickListener(this);

        //身份证
        mPageBinding.mycardviewIdCard.getRlay_background().setOnClickListener(this);

        //银行卡
        mPageBinding.mycardviewBankCard.getRlay_background().setOnClickListener(this);
    }


    /**
     * Called from the base activity and again from onActivityResult. The four requests run side by
     * side, and nothing in this code orders their callbacks.
     */
    @Override
    protected void loadDatas() {
        //身份证信息
        getIdentityAuthDetail();

        //行驶证信息
        truckVehicleLicense();

        //驾驶证信息
        getPassDriverLicenseList();

        //获取银行卡数据
        getBankcardInformation();
    }

    @Override
    protected void refleshUI() {
        // Baseline state before any data arrives: card types 0 to 3 map to driving permit, vehicle
        // license, ID card and bank card, and every card starts uncertified.
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("我的证件");
        mPageBinding.mycardviewDrivingPermit.setCardType(0);
        mPageBinding.mycardviewDrivingPermit.setHasDoneCertification(false);
        mPageBinding.mycardviewDrivingLicense.setCardType(1);
        mPageBinding.mycardviewDrivingLicense.setHasDoneCertification(false);
        mPageBinding.mycardviewIdCard.setCardType(2);
        mPageBinding.mycardviewIdCard.setHasDoneCertification(false);
        mPageBinding.mycardviewBankCard.setCardType(3);
        mPageBinding.mycardviewBankCard.setHasDoneCertification(false);
    }

    @Override
    public void onClick(View v) {
        if (v == mPageBinding.mycardviewDrivingPermit.getRlay_background()) {
            // passcCallback runs only once the auth and real-name check passes; fromWhere=1 tells
            // the list screen where it was opened from.
            AuthDialogUtil.authAndRealNameVerfify(this, new AuthResultCallback() {
                @Override
                public void passcCallback(int mOperateType) {
                    //查看驾驶证
                    Intent intent = new Intent(RzMyCardsHomeActivity.this, RzDriveLicenseListActivity.class);
                    intent.putExtra("fromWhere", 1);
                    // Every screen opened from here uses request code 1; onActivityResult ignores
                    // the code and reloads everything.
                    startActivityForResult(intent, 1);
                }
            });
        }

        if (v == mPageBinding.mycardviewDrivingLicense.getRlay_background()) {
            AuthDialogUtil.authAndRealNameVerfify(this, new AuthResultCallback() {
                @Override
                public void passcCallback(int mOperateType) {
                    //查看行驶证
                    Intent intent = new Intent(RzMyCardsHomeActivity.this, RzDrivingLicenseActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
        }
        if (v == mPageBinding.mycardviewIdCard.getRlay_background()) {
            //如果认证通过则跳转到查看已添加的身份卡，否则跳转到添加证件的身份证
            if (identityBean != null && identityBean.getStatus() == 3) {
                //查看身份证
                Intent intent = new Intent(RzMyCardsHomeActivity.this, RzIdCardActivity.class);
                // The loaded identity is passed to the detail screen as a fastjson string rather
                // than being fetched again there.
                intent.putExtra("identityJson", JSON.toJSONString(identityBean));
                startActivityForResult(intent, 1);
            } else {
                //添加身份证
                Intent intent = new Intent(this, RzNewCertificationActivity.class);
                startActivityForResult(intent, 1);
            }
        }
        if (v == mPageBinding.mycardviewBankCard.getRlay_background()) {
            // The bank card asks only for real-name verification, not the combined auth check the
            // two license cards use.
            AuthDialogUtil.realNameVerrify(this, new AuthResultCallback() {
                @Override
                public void passcCallback(int mOperateType) {
                    // Chooses view or add from the card's own flag, which getBankcardInformation
                    // sets; before that response arrives the flag is still false from refleshUI,
                    // so the add screen opens.
                    if (mPageBinding.mycardviewBankCard.isHasDoneCertification()) {
                        //查看银行卡
                        Intent intent = new Intent(RzMyCardsHomeActivity.this, RzMyBankCardActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        //添加银行卡
                        Intent intent = new Intent(RzMyCardsHomeActivity.this, RzAddBankCardActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            });
        }
    }

    /**
     * 获取驾驶证列表
     */
    private void getPassDriverLicenseList() {
        // Shown on this activity, while the identity and vehicle requests show theirs on the
        // current top activity.
        LoadingDialogManager.getInstance().showDialog(RzMyCardsHomeActivity.this);
        DriveLicenseBusiness.getPassDriverLicenseList(new ResultsCallback() {
            @Override
            public void callback(boolean requstResult, String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (requstResult && !TextUtils.isEmpty(result)) {
                    DriveLicenseRespBean respBean = JSON.parseObject(result, DriveLicenseRespBean.class);
                    // A null or empty pass list leaves the card exactly as it was, neither
                    // certified nor cleared.
                    if (respBean.getDrivingLicencePassList() != null && respBean.getDrivingLicencePassList().size() > 0) {
                        String drivingPermitStr = "";
                        // One licence shows its name and expiry, e.g. name A2 gives "A2 有效期至"
                        // followed by the end date or an empty string. Two or more join nameList,
                        // e.g. ["A","B"] builds "   A   B", trimmed to "A   B", and the title
                        // becomes "驾驶证(2)".
                        if (respBean.getDrivingLicencePassList().size() == 1) {
                            DriveLicenseListItem bean = respBean.getDrivingLicencePassList().get(0);
                            drivingPermitStr = bean.getName() + " " + "有效期至" +
                                    StringUtils.getNotNullStr(bean.getValidityEndDateStr());
                        } else if (respBean.getNameList() != null && respBean.getNameList().size() > 1) {
                            for (String nameStr : respBean.getNameList()) {
                                drivingPermitStr += "   " + nameStr;
                            }
                            drivingPermitStr = drivingPermitStr.trim();
                            mPageBinding.mycardviewDrivingPermit.getTv_title().setText("驾驶证" + "(" + respBean.getDrivingLicencePassList().size() + ")");
                        }
                        // Reached for any non-empty pass list; if the list has several entries but
                        // nameList has one or none, the content is set to an empty string.
                        mPageBinding.mycardviewDrivingPermit.setHasDoneCertification(true);
                        mPageBinding.mycardviewDrivingPermit.getTv_content().setText(drivingPermitStr);
                    }
                } else {
                    // A failed or empty response clears certification but keeps whatever content
                    // text is already there.
                    mPageBinding.mycardviewDrivingPermit.setHasDoneCertification(false);
                }
            }
        });
    }


    /**
     * 个人信息-身份证
     */
    private void getIdentityAuthDetail() {
        Activity topActivity = ActivityManager.getInstance().getCurrentActivity();
        LoadingDialogManager.getInstance().showDialog(topActivity);
        UserBusiness.getIdentityAuthDetail(new ResultsCallback() {
            @Override
            public void callback(boolean requstResult, String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (requstResult && !TextUtils.isEmpty(result)) {
                    //姓名  身份证号
                    BaseResponseBean baseResponseBean = JSON.parseObject(result, BaseResponseBean.class);
                    identityBean = JSON.parseObject(baseResponseBean.getBody(), IdentityAuthDetail.class);
                    // Marked certified for any parsed status, including pending or rejected; the
                    // status badge below tells those apart.
                    mPageBinding.mycardviewIdCard.setHasDoneCertification(true);
                    mPageBinding.mycardviewIdCard.getTv_content().setText(identityBean.getName() + " " + identityBean.getIdentityCode());

                    int status = identityBean.getStatus();
                    // 1 shows the in-audit image, 2 shows the failed image and 3 hides the status
                    // view; any other value leaves the status view as it was.
                    switch (status) {
                        case 1:
                            //待审核
                            mPageBinding.mycardviewIdCard.setStatusViewWithImage(R.drawable.img_my_papers_in_audit);
                            break;
                        case 2:
                            //审核未通过
                            mPageBinding.mycardviewIdCard.setStatusViewWithImage(R.drawable.img_my_papers_audit_failed);
                            break;
                        case 3:
                            //审核已通过
                            mPageBinding.mycardviewIdCard.setStatusView(View.GONE);
                            break;
                        default:
                            break;
                    }
                } else {
                    mPageBinding.mycardviewIdCard.setHasDoneCertification(false);
                }
            }
        });
    }

    /**
     * 获取行驶证
     */
    private void truckVehicleLicense() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", 1);
        param.put("pageSize", 20);
        Activity topActivity = ActivityManager.getInstance().getCurrentActivity();
        LoadingDialogManager.getInstance().showDialog(topActivity);
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), truckVehicleLicense, param, new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                // Only null is rejected here; an empty string still goes on to parsing.
                if (result != null) {
                    DrivingLicenseBean data = JSON.parseObject(result, DrivingLicenseBean.class);
                    // A size of 0 marks the card uncertified and returns early, leaving the
                    // previous title and content in place.
                    if (0 != data.getSize()) {
                        mPageBinding.mycardviewDrivingLicense.setHasDoneCertification(true);
                    } else {
                        mPageBinding.mycardviewDrivingLicense.setHasDoneCertification(false);
                        return;
                    }
                    String lisenceStr = "";
                    // The content lists plates from the returned page, each followed by a space,
                    // e.g. P1 and P2 give "P1 P2 ".
                    for (int i = 0; i < data.getList().size(); i++) {
                        lisenceStr += data.getList().get(i).getTruckNumber() + " ";
                    }
                    // The count comes from getSize, not from the list length: size 3 gives
                    // "行驶证(3)", and size 1 or less gives the bare title.
                    if (data.getSize() <= 1) {
                        mPageBinding.mycardviewDrivingLicense.getTv_title().setText("行驶证");
                    } else {
                        mPageBinding.mycardviewDrivingLicense.getTv_title().setText("行驶证" + "(" + data.getSize() + ")");
                    }
                    mPageBinding.mycardviewDrivingLicense.getTv_content().setText(lisenceStr);

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both error paths toast the message (here the exception text), hide the dialog
                // and mark the card uncertified.
                super.onError(call, e);
                ToastUtil.show(RzMyCardsHomeActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
                mPageBinding.mycardviewDrivingLicense.setHasDoneCertification(false);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(RzMyCardsHomeActivity.this, errorMsg);
                LoadingDialogManager.getInstance().hideDialog();
                mPageBinding.mycardviewDrivingLicense.setHasDoneCertification(false);
            }
        });
    }

    /**
     * 银行卡信息接口
     */
    private void getBankcardInformation() {
        LoadingDialogManager.getInstance().showDialog(this);
        BankCardBusiness.getBankInfo(new ResultsCallback() {
            @Override
            public void callback(boolean requstResult, String result) {
                LoadingDialogManager.getInstance().hideDialog();
                // Unlike the other callbacks, an empty result is not checked here; org.json parses
                // it and any JSONException goes to the catch below.
                if (requstResult) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        WalletModel walletModel = JSON.parseObject(jsonObject.getString("body"), WalletModel.class);
                        // Only the first card in the list is shown, with its number passed through
                        // StringUtils.getFormatBankStr.
                        if (walletModel.getBankCardVOList() != null && walletModel.getBankCardVOList().size() != 0) {
                            mPageBinding.mycardviewBankCard.setHasDoneCertification(true);
                            // Appending "" turns a null bank name into the text "null" instead of
                            // passing null to setText.
                            bankName = walletModel.getBankCardVOList().get(0).getBankName() + "";//银行名称
                            mPageBinding.mycardviewBankCard.getTv_title().setText(bankName);
                            mPageBinding.mycardviewBankCard.getTv_content().setText(StringUtils.getFormatBankStr(walletModel.getBankCardVOList().get(0).getBankNumber()));
                        } else {
                            mPageBinding.mycardviewBankCard.setHasDoneCertification(false);
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, so the bank card keeps its earlier
                        // state.
                        e.printStackTrace();
                    }
                } else {
                    mPageBinding.mycardviewBankCard.setHasDoneCertification(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads all four cards whatever the request or result code, so cancelling a child screen
        // also triggers a full refresh.
        super.onActivityResult(requestCode, resultCode, data);
        loadDatas();
    }

}
