/*
 * Shows the unloading details for one order, identified by the intent extras "OSN" and "TYPE".
 * Type 1 shows the receipt row; other types show the weight and feature rows. loadDatas posts osn
 * and type, binds the returned record into uploadCargoView and the three photo rows, and then
 * decides whether the title bar offers re-upload text. Tapping a row's image opens
 * ShowBigImageActivity with that photo's URL. The right title text opens UploadCargoPhotoActivity,
 * and this screen closes when a result comes back with SET_RESULT_CODE as its result code.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActFlowControlDetailBinding;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.IntentUtils;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.view.UploadCargoView;

import net.tsz.afinal.http.AjaxParams;

public class FlowControlDetailActivity extends RzStandardBaseActivity<ActFlowControlDetailBinding> implements View.OnClickListener{


    /**
     * Stays 0 when no extras are passed, and Bundle.getInt also returns 0 when "TYPE" is absent,
     * so such screens behave as type 0.
     */
    private int Type;
    private String OSN;

    private UploadCargoView uploadCargoView;

    /**
     * Stays null until the detail request succeeds; onClick ignores taps while it is null.
     */
    private UploadReceiptListBean.UploadReceiptList model;
    /**
     * Used both as the request code when starting the upload screen and as the result code
     * onActivityResult checks for.
     */
    public static final int SET_RESULT_CODE = 4096;

    @Override
    protected int setViewId() {
        return R.layout.act_flow_control_detail;
    }

    @Override
    protected void refleshUI() {

    }

    @Override
    protected void initEvents(Bundle save) {
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        mPageBinding.titleBar.toolBar.setTitleMainText(R.string.order_detail_text)
                .setDividerHeight(2)
                .setDividerBackgroundColor(ContextCompat.getColor(mContext,R.color.rz_press_gray))
                .setStatusBarLightMode(true);

        uploadCargoView = mPageBinding.uploadCargoView;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            OSN = bundle.getString("OSN");
            Type=bundle.getInt("TYPE");
            mPageBinding.flowReceipt.setVisibility(Type == 1?View.VISIBLE:View.GONE);
            mPageBinding.flowFeatures.setVisibility(Type == 1?View.GONE:View.VISIBLE);
            mPageBinding.flowWeigh.setVisibility(Type == 1?View.GONE:View.VISIBLE);
        }

       // The listener is attached whatever the order state is; refreshView only decides whether
       // the right text is set.
       mPageBinding.titleBar.toolBar.setOnRightTextClickListener(new OnClickEvent() {
           @Override
           public void singleClick(View v) {
                   Bundle bundle = new Bundle();
                   bundle.putInt("TYPE", Type);
                   bundle.putString("OSN", OSN);
                   IntentUtils.startActivityForResult(mContext, UploadCargoPhotoActivity.class, bundle,SET_RESULT_CODE);

           }
       });
        mPageBinding.titleBar.toolBar.setOnLeftTextClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

       mPageBinding.flowWeigh.getIvFeature().setOnClickListener(this);
        mPageBinding.flowFeatures.getIvFeature().setOnClickListener(this);
        mPageBinding.flowReceipt.getIvFeature().setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        getInfo();
    }

    private void getInfo() {
        // The loading dialog is hidden in both the success and failure callbacks.
        LoadingDialogManager.getInstance().showDialog(mContext);
        AjaxParams params = new AjaxParams();
        params.put("osn",OSN );
        params.put("type",Type+"" );
        String url= GloableParams.FIND_CEMENT_ORDER_DETAIL_URL;
        DidiApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String json) {
                LoadingDialogManager.getInstance().hideDialog();
                LogUtil.i("xx","获取卸货详情:"+json);
                JSONObject jsonObject = JSON.parseObject(json);
                String body =jsonObject.getString("body");
                // The "body" field is parsed as a single record, not a list.
                model=JSON.parseObject(body,UploadReceiptListBean.UploadReceiptList.class );
                if (model != null)
                {
                    //显示订单
                    uploadCargoView.bindData(Type,model);


                    //显示重量
                    mPageBinding.flowWeigh.bindView(1,model);
                    //显示卸货的特征
                    mPageBinding.flowFeatures.bindView(2,model);
                    //卸货回单
                    mPageBinding.flowReceipt.bindView(3,model);

                    // All three rows are bound above even when the type hides one or two of them.
                    refreshView(model);
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isNeedLogin) {
                LoadingDialogManager.getInstance().hideDialog();
                LogUtil.i("xx","获取卸货详情onFailure:"+strMsg);
            }

        });
    }



    //对页面显示内容控制,刷新
    private void refreshView(UploadReceiptListBean.UploadReceiptList item)
    {
        // For type 0, an audit result of "1" or "3" leaves the right text unset; any other value,
        // including null, offers a re-upload. For other types, any order state other than "20"
        // offers it.
        if (Type == 0)
        {
            String status=item.getSystemAuditResult();
            if (StringUtils.equals(status,"1") || StringUtils.equals(status,"3"))
            {
                //此时不能进行重新上传
            }
            else
            {
                mPageBinding.titleBar.toolBar.setRightText(R.string.reset_upload_text);
            }
        }
        else
        {
            String flag=item.getOrderstate();
            if (!StringUtils.equals(flag,"20"))
            {
                mPageBinding.titleBar.toolBar.setRightText(R.string.reset_upload_text);

            }

        }
    }

    @Override
    public void onClick(View v) {
        if (model != null)
        {
            // Each row's image maps to its own URL: weight to the overweight photo, features to
            // the feature photo, and receipt to the record's url.
            if (v == mPageBinding.flowWeigh.getIvFeature())
            {
                //显示重量
                gotoShowBigImageAct(model.getOverweightPhoto());
            }
            else if (v == mPageBinding.flowFeatures.getIvFeature())
            {
                //显示卸货的特征
                gotoShowBigImageAct(model.getFeaturePhoto());
            }
            else if (v == mPageBinding.flowReceipt.getIvFeature())
            {
                //卸货回单
                gotoShowBigImageAct(model.getUrl());

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, so the upload screen must return 4096 as its result
        // code to close this screen; the request code is not checked.
        if (resultCode == SET_RESULT_CODE)
        {
            finish();
        }
    }

    private void gotoShowBigImageAct( final String url) {
        // An empty URL, as StringUtils judges it, opens nothing.
        if (StringUtils.isEmptyString(url))
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", -1);
        bundle.putString("URL",url);
        // Started with request code 1 and TYPE -1. Its result closes this screen only if it also
        // returns 4096.
        IntentUtils.startActivityForResult(mContext, ShowBigImageActivity.class, bundle, 1);
    }
}
