/*
 * Shows the first of the user's bank cards and lets the user change it. getBankcardInformation
 * asks BankCardBusiness for wallet data and reads the body field as a WalletModel. When the card
 * list is non-empty, it stores the list and shows the first card's bank name and formatted number.
 * The button opens RzAddBankCardActivity with the stored list as JSON, and a RESULT_OK reply for
 * that request reloads the data.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.BankCardBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzMyBankCardBinding;
import com.zenraren.wuliudidi.model.BankcardModel;
import com.zenraren.wuliudidi.model.WalletModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RzMyBankCardActivity extends RzStandardBaseActivity<ActivityRzMyBankCardBinding> implements View.OnClickListener {


    /**
     * Starts empty and is replaced only when a download returns at least one card; an empty reply
     * keeps the previous list.
     */
    private List<BankcardModel> bankCardVOList = new ArrayList<>();
    /**
     * Request code that matches the change-card launch in onClick with the reply in
     * onActivityResult.
     */
    private int Request_Bank_Code = 101;

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mPageBinding.myBankBtn.setOnClickListener(this);
        mPageBinding.myBankContactMessage.setOnClickListener(this);
        mPageBinding.myBankCardView.setCardType(3);
        // The card view starts in the certified state; a download with no cards switches it to
        // false.
        mPageBinding.myBankCardView.setHasDoneCertification(true);
    }

    @Override
    protected void loadDatas() {
        getBankcardInformation();
    }

    @Override
    protected void refleshUI() {
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("我的银行卡");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.my_bank_btn){
            // With no cards loaded, the tap downloads the information again instead of opening the
            // change screen.
            if (bankCardVOList.size() <= 0){
                //下载银行信息
                getBankcardInformation();
                return;
            }
            Intent intent = new Intent(this, RzAddBankCardActivity.class);
            intent.putExtra("isChangeCard", true);
            // The whole stored list goes to the next screen as one JSON string under jsonList,
            // together with the isChangeCard flag.
            String json = JSON.toJSONString(bankCardVOList);
            intent.putExtra("jsonList", json);
            startActivityForResult(intent, Request_Bank_Code);
        }
    }

    private void getBankcardInformation() {
        LoadingDialogManager.getInstance().showDialog(this);
        BankCardBusiness.getBankInfo(new ResultsCallback() {
            @Override
            public void callback(boolean success, String result) {
                LoadingDialogManager.getInstance().hideDialog();
                if (success) {
                    try {
                        // The result is a JSON envelope whose body field holds the wallet JSON; a
                        // missing body or invalid envelope is caught below and leaves the screen
                        // unchanged.
                        JSONObject jsonObject = new JSONObject(result);
                        String body = jsonObject.getString("body");
                        WalletModel walletModel = JSON.parseObject(body, WalletModel.class);
                        // A null list and an empty list both switch the card view to the
                        // uncertified state.
                        if (walletModel.getBankCardVOList() == null || walletModel.getBankCardVOList().size() == 0){
                            mPageBinding.myBankCardView.setHasDoneCertification(false);
                        }else {
                            bankCardVOList = walletModel.getBankCardVOList();
                            mPageBinding.myBankCardView.setHasDoneCertification(true);
                            // Only the card at index 0 is displayed, though the full list is kept
                            // for the change screen.
                            String bankName = bankCardVOList.get(0).getBankName()+"";
                            mPageBinding.myBankCardView.getTv_title().setText(bankName);
                            mPageBinding.myBankCardView.getTv_content().setText(StringUtils.getFormatBankStr(walletModel.getBankCardVOList().get(0).getBankNumber()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure, result carries the text shown in the toast.
                    ToastUtil.show(RzMyBankCardActivity.this, result);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass, so a cancelled reply or a reply to any other request does not
        // reload.
        if (resultCode == Activity.RESULT_OK && requestCode == Request_Bank_Code){
            getBankcardInformation();
        }
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_my_bank_card;
    }
}
