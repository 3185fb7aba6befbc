/*
 * Shows one carrier waybill fetched from the server by its id, and lets the carrier act on it
 * according to its status. loadDatas reads the intent extras and calls orderDetail. Its success
 * path parses the response into bean, maps the status string to the int type, fills the head,
 * goods list, truck and billing views, then calls refleshUI to pick the visible sections and
 * bottom-menu variant for that type. bean and type are shared by every click handler, so what a
 * tap does depends on the last successful load. Pull-to-refresh, returning from any child screen,
 * the urge request and OrderRefleshEvent all reload through orderDetail, and the whole UI is then
 * rebuilt.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.adapter.OrderDetailListAdapter;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UploadOrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailBottomMenuView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.CommonBean;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean;
import com.zenraren.wuliudidi.czrestruct.model.ReceiverAddressBean;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.RzUploadOrderAndTransportFeeActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.exception.RzUploadExceptionSituationActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail.RzOrderAndTransportFeeImageDetailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail.RzUploadImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute.RzTransportRouteActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderDetailBinding;
import com.zenraren.wuliudidi.model.FinishDetailPageBean;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for most header, head-view, tool and bottom-menu views, so onClick
 * tells them apart by comparing view identity.
 */
public class RzOrderDetailActivity extends RzStandardBaseActivity<ActivityRzOrderDetailBinding> implements View.OnClickListener {

    /**
     * Last parsed detail response; null until the first successful orderDetail, and replaced on
     * each reload, so handlers always read the latest status flags.
     */
    private OrderDetailBean bean;
    /**
     * Created in initEvents; orderDetail's success path feeds it the goods list and type, and
     * dispatchTouchEvent calls it on every touch.
     */
    private OrderDetailListAdapter orderDetailListAdapter;

    /**
     * Sent as the query parameter of the detail request and shown in the customer-service label;
     * stays "" if the extra is missing.
     */
    private String waybillId = "";
    /**
     * Numeric status that indexes the title arrays and selects the UI. 6 (awaiting acceptance) is
     * the value until the first response; orderDetail can also set 0, 1, 2, 3, 5 and 10.
     */
    private int type = 6;


    /**
     * Indexed by type, so its 11 entries cover every value up to 10. An empty entry (indices 6, 8,
     * 9 and 10) makes refleshUI show the red background instead of a title.
     */
    private String[] typeStringTile = {"您已成功接单！", "回单已上传，等待货主签收！", "货物已签收，正在结算中！", "运输已完成！", "回单已上传，等待货主签收！", "该单已取消！", "", "您已成功接单！", "", "", ""};
    /**
     * Subtitle texts, parallel to typeStringTile and indexed the same way.
     */
    private String[] typeStringContent = {"请根据以下信息承运货物，祝您一路畅行！", "恭喜您完成运输任务！", "一大波票子正在赶来的路上哟~", "感谢您的支持，期待再次合作", "恭喜您完成运输任务！", "", "", "请根据以下信息承运货物，祝您一路畅行！", "", "", ""};

    /**
     * Detail endpoint read by orderDetail with waybillId and, for cancel notices, msgSign.
     */
    private final String orderDetail = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/detail";
    /**
     * Receiver-address endpoint; receiverAddress calls it with an empty parameter map.
     */
    private final String receiverAddress = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/goods/receiverAddress";
    /**
     * Endpoint that urgeGoodsOwner calls with the waybill id to remind the shipper to sign.
     */
    private final String urgeGoodsOwner = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/order/urgeGoodsOwner";
    /**
     * Optional extra; only the value "CANCEL" changes the detail request. Bundle.getString with a
     * default returns "" for a missing or null value, so equals in orderDetail cannot hit null.
     */
    private String msgSign = "";

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_order_detail;
    }

    /**
     * Binds listeners once; because onClick reads type at tap time, the same listeners serve every
     * status across reloads.
     */
    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);

        // The adapter is created here, ahead of the data callbacks and touch handling that use it.
        orderDetailListAdapter = new OrderDetailListAdapter(this);
        mPageBinding.mlvOrderDetail.setAdapter(orderDetailListAdapter);

        mPageBinding.myviewBottomMenu.getLay_bottom_menu_left_one().setOnClickListener(this);
        mPageBinding.myviewBottomMenu.getTv_bottom_menu_three_transport_fee().setOnClickListener(this);
        mPageBinding.myviewBottomMenu.getLay_bottom_menu_one_transport_fee().setOnClickListener(this);
        mPageBinding.myviewBottomMenu.getTv_commot_one().setOnClickListener(this);
        // The accept button uses OnClickEvent's singleClick rather than onClick, and does
        // something only while type is 6.
        mPageBinding.myviewBottomMenu.getTv_commot_two().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // 待接单状态下接单
                if (type == 6) {
                    // Any exception, such as a null bean before loading or an empty type_1 fee
                    // list, is caught and the tap then has no visible effect.
                    try {
                        GoodsItemBean goodsItemBean = new GoodsItemBean();
                        goodsItemBean.setId(bean.getId());
                        goodsItemBean.setSenderAddressCity(bean.getSenderAddressCity());
                        goodsItemBean.setSenderAddressDistrict(bean.getSenderAddressDistrict());
                        goodsItemBean.setReceiverAddressCity(bean.getReceiverAddressCity());
                        goodsItemBean.setReceiverAddressDistrict(bean.getReceiverAddressDistrict());

                        goodsItemBean.setSenderAddressCity(bean.getSenderAddressCity());
                        goodsItemBean.setSenderAddressDistrict(bean.getSenderAddressDistrict());
                        goodsItemBean.setGoodsName(bean.getGoodsName());
                        goodsItemBean.setTruckCarriage(bean.getTruckType());
                        goodsItemBean.setTruckLenth(bean.getTruckLength());
                        goodsItemBean.setTruckType(bean.getTruckType());
                        goodsItemBean.setStatus(bean.getStatus());

                        goodsItemBean.setPickTime(bean.getPickTime());
                        goodsItemBean.setHandlingMode(bean.getHandlingMode());
                        // The first type_1 fee entry supplies the price: an amount of 1500.0
                        // becomes the string "1500.0", with its unit taken from the same entry.
                        goodsItemBean.setActualPrice(String.valueOf(bean.getFeeDetailMap().getType_1().get(0).getAmount()));
                        goodsItemBean.setActualPriceUnit(bean.getFeeDetailMap().getType_1().get(0).getAmountUnit());
                        OrderBusiness.takeOrder(goodsItemBean);
                    } catch (Exception e) {

                    }
                }
            }
        });
        // refleshUI later rebinds or clears this listener depending on whether the shipper has
        // already been urged.
        mPageBinding.myviewBottomMenu.getTv_commot_three().setOnClickListener(this);
        mPageBinding.myviewBottomMenu.getTv_bottom_menu_left_three().setOnClickListener(this);

        mPageBinding.myviewConvenitentTool.getTv_see_tran_route().setOnClickListener(this);
        mPageBinding.myviewConvenitentTool.getTv_exception().setOnClickListener(this);
        mPageBinding.myviewConvenitentTool.getTv_contact_us().setOnClickListener(this);
        mPageBinding.myviewConvenitentTool.getTv_receipt().setOnClickListener(this);
        mPageBinding.myviewConvenitentTool.getTv_danju().setOnClickListener(this);

        mPageBinding.myviewHead.getTv_headview_copy().setOnClickListener(this);
        mPageBinding.myviewHead.getTv_headview_toseerouter().setOnClickListener(this);
        mPageBinding.myviewHead.getTv_thdh_copy().setOnClickListener(this);

        // Pull-to-refresh header; finishLoading ends the refresh animation when a response
        // arrives.
        mPageBinding.refreshlay.setRefreshHeader(new ClassicsHeader(this));
        mPageBinding.refreshlay.setHeaderHeight(60f);
        mPageBinding.refreshlay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A pull reloads the detail, which also reruns refleshUI.
                orderDetail();
            }
        });
    }


    /**
     * Requires the launching intent to carry extras, since getExtras() is dereferenced directly.
     */
    @Override
    protected void loadDatas() {
        waybillId = getIntent().getExtras().getString("waybillId", "");  //订单id
        msgSign = getIntent().getExtras().getString("msgSign", "");
        // Data loading goes through the same orderDetail call as pull-to-refresh.
        orderDetail();
    }


    /**
     * Rebuilds layout state from type and bean; called after every detail response, including one
     * with a null body.
     */
    @Override
    protected void refleshUI() {

        // Header title and the two customer-service menu items are set on each call, whatever the
        // status.
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("托运单详情");
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_custom_service);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("客服");    //客服界面

        // type must stay within 0 to 10 or these lookups throw ArrayIndexOutOfBoundsException.
        mPageBinding.tvFixedviewTitle.setText(typeStringTile[type]);
        mPageBinding.tvFixedviewContent.setText(typeStringContent[type]);
        // The red background appears only for statuses without a title, e.g. type 10 gives "" and
        // so VISIBLE.
        mPageBinding.viewRedBackground.setVisibility(StringUtils.isNotEmptyString(typeStringTile[type]) ? View.GONE : View.VISIBLE);

        // Head, billing, bottom menu, tool and truck sections are made visible first so that a
        // section hidden for a previous status returns after a reload; the switch below then hides
        // what the current type does not use.
        mPageBinding.myviewHead.setVisibility(View.VISIBLE);
        mPageBinding.myviewHead.setStatus(type);

        mPageBinding.myviewBillingInformation.setVisibility(View.VISIBLE);
        mPageBinding.myviewBottomMenu.setVisibility(View.VISIBLE);
        mPageBinding.myviewConvenitentTool.setVisibility(View.VISIBLE);
        mPageBinding.myviewTrunkRequirements.setVisibility(View.VISIBLE);
        // The fixed title block is hidden while the order is still awaiting acceptance.
        mPageBinding.layoutFixview.setVisibility(type == 6 ? View.GONE : View.VISIBLE);
        //待接单6.接单成功0.等待签收1.正在结算2.运输完成3.调整中4.已取消5

        switch (type) {
            // In transit: bottom variant ONE (receiver address plus receipt upload); onClick's
            // case 0 handles those buttons.
            case 0:
                mPageBinding.myviewBillingInformation.setVisibility(View.GONE);
                mPageBinding.myviewTrunkRequirements.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.ONE);
                mPageBinding.layAgreement.setVisibility(View.GONE);
                break;
            // Waiting for signature: variant THREE carries the address and urge buttons handled in
            // onClick's case 1.
            case 1:
                mPageBinding.myviewBillingInformation.setVisibility(View.GONE);
                mPageBinding.myviewTrunkRequirements.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.THREE);
                mPageBinding.layAgreement.setVisibility(View.GONE);
                break;
            case 2:
                mPageBinding.myviewBillingInformation.setVisibility(View.GONE);
                mPageBinding.myviewTrunkRequirements.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.NONE);
                mPageBinding.layAgreement.setVisibility(View.GONE);
                break;
            // Finished is the only case that keeps the billing section visible and hides the goods
            // list instead.
            case 3:
                mPageBinding.myviewTrunkRequirements.setVisibility(View.GONE);
                mPageBinding.mlvOrderDetail.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.NONE);
                mPageBinding.layAgreement.setVisibility(View.GONE);
                break;
            case 4:
                mPageBinding.myviewBillingInformation.setVisibility(View.GONE);
                mPageBinding.myviewTrunkRequirements.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.THREE);
                mPageBinding.layAgreement.setVisibility(View.GONE);
                break;
            // Cancelled also hides the convenience tools, leaving only the head and the title
            // block.
            case 5:
                mPageBinding.myviewBillingInformation.setVisibility(View.GONE);
                mPageBinding.myviewTrunkRequirements.setVisibility(View.GONE);
                mPageBinding.myviewConvenitentTool.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.NONE);
                mPageBinding.layAgreement.setVisibility(View.GONE);
                break;
            // Only the awaiting-acceptance case shows the agreement row and attaches its click
            // listener; type 10 matches no case and keeps the defaults above.
            case 6:
                mPageBinding.myviewBillingInformation.setVisibility(View.GONE);
                mPageBinding.myviewConvenitentTool.setVisibility(View.GONE);
                mPageBinding.myviewBottomMenu.selectBottomButton(OrderDetailBottomMenuView.TWO);
                mPageBinding.layAgreement.setVisibility(View.VISIBLE);
                mPageBinding.layAgreement.setOnClickListener(this);
                break;
        }

        // When the shipper has been urged the listener is removed and the button greyed; the else
        // branch restores both because a reload can flip the flag. A null bean takes the else
        // branch.
        if (bean != null && bean.isIsUrged()) {
            mPageBinding.myviewBottomMenu.getTv_commot_three().setOnClickListener(null);
            mPageBinding.myviewBottomMenu.getTv_commot_three().setText("货主已收到催促消息");
            mPageBinding.myviewBottomMenu.getTv_commot_three().setBackgroundResource(R.drawable.button_bk_unselect);
        } else {
            mPageBinding.myviewBottomMenu.getTv_commot_three().setOnClickListener(this);
            mPageBinding.myviewBottomMenu.getTv_commot_three().setText("催促签收");
            mPageBinding.myviewBottomMenu.getTv_commot_three().setBackgroundResource(R.drawable.button_bk);
        }

        // For NO_REMAINING (type 10) the accept button is greyed and made unclickable; every other
        // type resets it, since type can change between reloads.
        if(type==10){
            mPageBinding.myviewBottomMenu.getTv_commot_two().setBackgroundColor(getResources().getColor(R.color.gray_ccc));
            mPageBinding.myviewBottomMenu.getTv_commot_two().setClickable(false);
        }else {
            mPageBinding.myviewBottomMenu.getTv_commot_two().setClickable(true);
            mPageBinding.myviewBottomMenu.getTv_commot_two().setBackground(getResources().getDrawable(R.drawable.red_login_select_gradient));
        }
    }

    /**
     * Uses separate ifs rather than else-if, so every test runs on each tap. Status-independent
     * actions come first, the switch gates bottom-menu actions by type, and the receipt and fee
     * buttons at the end act for any type.
     */
    @Override
    public void onClick(View view) {

        if (view == mParentPageBinding.commonHeaderContainer.getLay_back_one()) {
            finish();
        }

        if (view == mParentPageBinding.commonHeaderContainer.getLay_menu_one() || view == mParentPageBinding.commonHeaderContainer.getLay_menu_two()) {
            // Both header menu items open the same chat, labelled with the waybill id.
            HuanxinUtil.loginHuanxin(this, "托运单号:" + waybillId, null);
        }

        if (view == mPageBinding.myviewHead.getTv_headview_copy()) {
            // Copies the rendered text, so the clipboard gets whatever orderDetail last put in the
            // view.
            StringUtils.copyToClipboard(this, mPageBinding.myviewHead.getTv_order_number().getText().toString());
            ToastUtil.show(this, "已复制托运单号");
        }
        if (view == mPageBinding.myviewHead.getTv_thdh_copy()) {
            StringUtils.copyToClipboard(this, mPageBinding.myviewHead.getTv_thdh_number().getText().toString());
            ToastUtil.show(this, "已复制提货单号");
        }
        // Route screen; hasTakeOrder is true for every type except 6, e.g. type 0 passes true.
        if (view == mPageBinding.myviewHead.getTv_headview_toseerouter()) {
            Intent intent = new Intent(this, RzTransportRouteActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("placeStart", bean.getSenderAddressCity() + " " + bean.getSenderAddressDistrict());
            intent.putExtra("placeEnd", bean.getReceiverAddressCity() + " " + bean.getReceiverAddressDistrict());
            intent.putExtra("loadType", bean.getHandlingMode() + "");
            intent.putExtra("hasTakeOrder", type != 6);
            startActivity(intent);
        }
        // Same route intent as the head-view link, built from bean again.
        if (view == mPageBinding.myviewConvenitentTool.getTv_see_tran_route()) {
            Intent intent = new Intent(this, RzTransportRouteActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("placeStart", bean.getSenderAddressCity() + " " + bean.getSenderAddressDistrict());
            intent.putExtra("placeEnd", bean.getReceiverAddressCity() + " " + bean.getReceiverAddressDistrict());
            intent.putExtra("loadType", bean.getHandlingMode() + "");
            intent.putExtra("hasTakeOrder", type != 6);
            startActivity(intent);
        }
        if (view == mPageBinding.myviewConvenitentTool.getTv_exception()) {
            // A true isIsPossibleToCreate flag shows the already-reported toast; only a false flag
            // opens the exception form.
            if (bean.isIsPossibleToCreate()) {
                ToastUtil.show(this, "您已上报过异常");
            } else {
                Intent intent = new Intent(this, RzUploadExceptionSituationActivity.class);
                intent.putExtra("waybillId", bean.getId());
                // Request code 1, like every screen started for a result here; onActivityResult
                // reloads regardless of the code.
                startActivityForResult(intent, 1);
            }
        }
        if (view == mPageBinding.myviewConvenitentTool.getTv_contact_us()) {
            PhoneFunctionUtils.callPhone(this);
        }
        if (view == mPageBinding.myviewConvenitentTool.getTv_receipt()) {
            toseeOrderReceipt();
        }
        if(view== mPageBinding.layAgreement){
            DialogUtils.showTransportAgreementDialog(this);
        }

        // Receiver address is reached from left_one in type 0 but from left_three in types 1 and
        // 4, matching the bottom variants chosen in refleshUI.
        switch (type) {

            case 0:
                if (view == mPageBinding.myviewBottomMenu.getLay_bottom_menu_left_one()) {
                    receiverAddress();
                }
                if (view == mPageBinding.myviewBottomMenu.getTv_commot_one()) {
                    uploadOrderReceipt();
                }
                break;
            case 1:
                if (view == mPageBinding.myviewBottomMenu.getTv_bottom_menu_left_three()) {
                    receiverAddress();
                }
                if (view == mPageBinding.myviewBottomMenu.getTv_commot_three()) {
                    urgeGoodsOwner();
                }
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                if (view == mPageBinding.myviewBottomMenu.getTv_bottom_menu_left_three()) {
                    receiverAddress();
                }
                if (view == mPageBinding.myviewBottomMenu.getTv_commot_three()) {
                    urgeGoodsOwner();
                }
                break;
            case 5:
                break;
        }

        // Receipt-image screen; uploading there is allowed only while waiting for signature (type
        // 1).
        if (view == mPageBinding.myviewConvenitentTool.getTv_danju()) {
            Intent intent = new Intent(this, RzOrderAndTransportFeeImageDetailActivity.class);
            intent.putExtra("waybillId", bean.getId());
            intent.putExtra("id", bean.getWaybillReceiptId());
            intent.putExtra("canUploadReceipt", type == 1);
            startActivityForResult(intent, 1);
        }

        // Both transport-fee buttons open the upload screen on its fee side (selectLeft false),
        // passing the existing receipt id only when one is non-empty.
        if (view == mPageBinding.myviewBottomMenu.getTv_bottom_menu_three_transport_fee() || view == mPageBinding.myviewBottomMenu.getLay_bottom_menu_one_transport_fee()) {
            Intent intent = new Intent(this, RzUploadOrderAndTransportFeeActivity.class);
            intent.putExtra("selectLeft", false);
            intent.putExtra("waybillId", bean.getId());
            if (StringUtils.isNotEmptyString(bean.getWaybillReceiptId())) {
                intent.putExtra("id", bean.getWaybillReceiptId());
            }
            startActivityForResult(intent, 1);
        }

    }

    //上传运单回执
    private void uploadOrderReceipt() {
        Intent intent = new Intent(RzOrderDetailActivity.this, RzUploadOrderAndTransportFeeActivity.class);
        intent.putExtra("selectLeft", true);
        intent.putExtra("waybillId", bean.getId());
        if (StringUtils.isNotEmptyString(bean.getWaybillReceiptId())) {
            intent.putExtra("id", bean.getWaybillReceiptId());
        }
        startActivityForResult(intent, 1);
    }

    //查看上传运单回执
    private void toseeOrderReceipt() {
        if (bean == null) {
            ToastUtil.show(this, "找不到运单id");
            return;
        } else {
            if (StringUtils.isEmptyString(bean.getWaybillReceiptId())) {
                DialogUtils.hasUploadRecepitDialog(this, type == 1, new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        uploadOrderReceipt();
                    }
                });
            } else {
                UploadOrderBusiness.toseeReceiptDetail(this, bean.getWaybillReceiptId(), new ResultsCallback() {
                    @Override
                    public void callback(boolean isSucceed, String json) {
                        // isSucceed is not consulted; the json is parsed either way, and a
                        // JSONException is only printed.
                        try {
                            final JSONObject recepit = JSON.parseObject(json);
                            List<String> pictureList = UploadOrderBusiness.getListPicFromJson(json);
                            // A null picture list opens nothing.
                            if (pictureList != null) {
                                Intent intent = new Intent(RzOrderDetailActivity.this, RzUploadImageDetailsActivity.class);
                                // The "waybillId" extra carries the receipt id here, not the
                                // waybill id.
                                intent.putExtra("waybillId", bean.getWaybillReceiptId());
                                intent.putExtra("type", 0);
                                // Re-upload is offered except while settling (2) or finished (3).
                                intent.putExtra("reUpload", type != 2 && type != 3);
                                // The cast requires the returned list to be Serializable at
                                // runtime.
                                intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(pictureList));
                                intent.putExtra("remark", recepit.getString("remark"));
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows a payment dialog whose icon, label and balance arrays are parallel, one entry per
     * option; picking one toasts its position and shows a success dialog whose callback does
     * nothing.
     */
    private void payEnsureMoneyImmediate() {
        DialogUtils.payEnsureMoneyImmediate(this, "200.00", -1, new int[]{R.drawable.rz_payways_incash, R.drawable.rz_payways_wechat}
                , new String[]{"现金账户", "微信支付"}, new String[]{"(账户余额:1980.00元）", ""}, new SingleSelectCallback() {
            @Override
            public void select(int position) {
                ToastUtil.show(RzOrderDetailActivity.this, "选择了：" + position);
                DialogUtils.hasPaySucceed(RzOrderDetailActivity.this, new SingleSelectCallback() {
                    @Override
                    public void select(int position) {

                    }
                });
            }
        });
    }

    /**
     * Every touch anywhere first tells the adapter to dismiss its sticky text, then dispatches
     * normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        orderDetailListAdapter.dismissStickText();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Requests the receiver address with no parameters and shows the result in a dialog. The
     * loading dialog opened here is closed by finishLoading on success and on both error paths.
     */
    private void receiverAddress() {
        Map<String, Object> datas = new HashMap<>();
        LoadingDialogManager.getInstance().showDialog(this);
        // The request context is the activity ActivityManager reports as current, not necessarily
        // this one.
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), receiverAddress, datas, new RequestCallback() {
            @Override
            public void Success(String json) {
                finishLoading();
                if (json != null) {
                    // This local bean shadows the field and holds the address response only.
                    final ReceiverAddressBean bean = JSON.parseObject(json, ReceiverAddressBean.class);
                    DialogUtils.toSeeOrderAddress(RzOrderDetailActivity.this, bean, new SingleSelectCallback() {
                        @Override
                        public void select(int position) {
                            if (position == 1) {//保存
                                // Choice 1 saves the photo; its path is appended to the host, so
                                // "/img/a.jpg" becomes RESTRUCT_HOST + "/img/a.jpg".
                                PhoneFunctionUtils.saveBitmapGallery(GloableParams.RESTRUCT_HOST + bean.getPhoto());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                finishLoading();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                finishLoading();
            }
        });
    }

    /**
     * Loads the detail and fills every view from it. No loading dialog is opened here, but
     * finishLoading still hides one if open and ends the pull animation.
     */
    private void orderDetail() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("waybillId", waybillId);
        // The CANCEL sign is forwarded only when the extra equals it exactly; any other value
        // sends the waybill id alone.
        if(msgSign.equals("CANCEL")){
            datas.put("msgSign", "CANCEL");
        }
        DidiApp.getHttpManager().doGet(this, orderDetail, datas, new RequestCallback() {
            @Override
            public void Success(String json) {
                finishLoading();
                if (json != null) {
                    bean = JSON.parseObject(json, OrderDetailBean.class);

                    // An unlisted status leaves type at its previous value, which is 6 on the
                    // first load.
                    switch (bean.getStatus()) {
                        case "WAIT_RECEIPT":
                            type = 6;
                            break;
                        case "TRANSPORT":
                            type = 0;
                            break;
                        case "WAIT_SIGN":
                            type = 1;
                            break;
                        case "WAIT_SETTLEMENT":
                            type = 2;
                            break;
                        case "FINISHED":
                            type = 3;
                            break;
                        case "CANCEL":
                            type = 5;
                            break;
                        case "NO_REMAINING":
                            type = 10;
                            break;
                        default:
                            break;
                    }

                    // Finished orders summarise goods from the top-level fields; other statuses
                    // join each item's name, amount and unit with "、".
                    String detailList = "";
                    if(type==3){
                        detailList = StringUtils.getNotNullStr(bean.getGoodsName()) + StringUtils.getNotNullStr(bean.getGoodsAmount()) +  StringUtils.getNotNullStr(bean.getGoodsAmountUnit());
                    }else{
                        if (bean.getGoodsDatailList() != null) {
                            for (int i = 0; i < bean.getGoodsDatailList().size(); i++) {
                                detailList += bean.getGoodsDatailList().get(i).getGoodsName() + (bean.getGoodsDatailList().get(i).getGoodsAmount()) + bean.getGoodsDatailList().get(i).getGoodsAmountUnit() + "、";
                            }
                            // Drops the trailing separator: items (rice,10,t) and (salt,5,t) give
                            // "rice10t、salt5t". A null list leaves "".
                            detailList = detailList.length() > 0 ? detailList.substring(0, detailList.length() - 1) : detailList;
                        }
                    }
                    mPageBinding.myviewHead.getTv_goods_name().setText(detailList);
                    mPageBinding.myviewHead.getTv_place_start().setText(bean.getSenderAddressCity() + " " + bean.getSenderAddressDistrict());
                    mPageBinding.myviewHead.getTv_place_end().setText(bean.getReceiverAddressCity() + " " + bean.getReceiverAddressDistrict());
                    mPageBinding.myviewHead.getTv_load_type().setText(bean.getHandlingMode() + "");
                    // Fee values shown here go through StringUtils.getDoublePointNumber, in cash,
                    // oil, consume order for the template.
                    mPageBinding.myviewHead.getTv_transport_fee().setText("￥" + StringUtils.getDoublePointNumber(bean.getTotalFee()));
                    mPageBinding.myviewHead.getTv_fee_detail().setText(String.format(getString(R.string.cash_oil_fee_text), StringUtils.getDoublePointNumber(bean.getShareCashPrice()), StringUtils.getDoublePointNumber(bean.getShareOilPrice()), StringUtils.getDoublePointNumber(bean.getShareConsumePrice())));
                    mPageBinding.myviewHead.getTv_load_time().setText(bean.getPickTime() + "");//装车时间
                    mPageBinding.myviewHead.getTv_arrive_time().setText(bean.getArrivalTime()+"");//送达时间
                    mPageBinding.myviewHead.getTv_distance().setText(bean.getDistance() + "");
                    mPageBinding.myviewHead.getTv_order_number().setText(bean.getId() + "");

                    // The adapter also gets type, so set it after type is resolved above.
                    orderDetailListAdapter.setList(bean.getGoodsDatailList());
                    orderDetailListAdapter.setType(type);
                    orderDetailListAdapter.notifyDataSetChanged();

                    // getNotNullStr keeps missing values from appearing as the text "null".
                    mPageBinding.myviewTrunkRequirements.getTv_truckLength().setText(StringUtils.getNotNullStr(bean.getTransTruckType()) + " " + StringUtils.getNotNullStr(bean.getTruckLength()));
                    mPageBinding.myviewTrunkRequirements.getTv_transTruckType().setText(StringUtils.getNotNullStr(bean.getTruckType()));
                    mPageBinding.myviewTrunkRequirements.getTv_isOverLimit().setText(StringUtils.getNotNullStr(bean.getIsOverLimit()));

                    // The billing total takes the raw string, unlike the formatted head and
                    // bottom-menu totals.
                    mPageBinding.myviewBillingInformation.getTv_totalFee().setText(bean.getTotalFee());

                    //feeDetailItems
                    List<CommonBean> billList = new ArrayList<>();
                    // Three bill rows are built in fixed order (transport, additions, deductions),
                    // each by joining its fee entries as name+amount+unit followed by a comma.
                    String feeTransport = "";   //需要挨个拼接得到运输费用
                    if(bean.getFeeDetailMap()!=null && bean.getFeeDetailMap().getType_1()!=null){
                        for (int i = 0; i < bean.getFeeDetailMap().getType_1().size(); i++) {
                            feeTransport = feeTransport + bean.getFeeDetailMap().getType_1().get(i).getName() +StringUtils.getDoublePointNumber( bean.getFeeDetailMap().getType_1().get(i).getAmount()) + bean.getFeeDetailMap().getType_1().get(i).getAmountUnit() + ",";
                        }
                    }
                    // Cuts the trailing comma; an empty string is kept as-is so substring never
                    // gets -1.
                    feeTransport = (feeTransport.length() == 0)?"":feeTransport.substring(0,feeTransport.length()-1);
                    // Only the transport row carries the third field with the cash, oil and lease
                    // breakdown.
                    billList.add(new CommonBean("运输费用", feeTransport, "(劳务" + StringUtils.getDoublePointNumber(bean.getShareCashPrice()) + "，油费" + StringUtils.getDoublePointNumber(bean.getShareOilPrice()) + "，租赁" + StringUtils.getDoublePointNumber(bean.getShareConsumePrice()) + ")"));

                    String feeNoneTransport = "";   //需要挨个拼接得到非运输费用 加款
                    if(bean.getFeeDetailMap()!=null && bean.getFeeDetailMap().getType_2()!=null){
                        for (int i = 0; i < bean.getFeeDetailMap().getType_2().size(); i++) {
                            feeNoneTransport = feeNoneTransport + bean.getFeeDetailMap().getType_2().get(i).getName() + StringUtils.getDoublePointNumber(bean.getFeeDetailMap().getType_2().get(i).getAmount()) + bean.getFeeDetailMap().getType_2().get(i).getAmountUnit() + ",";
                        }
                    }
                    feeNoneTransport = (feeNoneTransport.length()==0)?"":feeNoneTransport.substring(0,feeNoneTransport.length()-1);
                    billList.add(new CommonBean(getResources().getString(R.string.add_money), feeNoneTransport));

                    String feeLossTransport = ""; //需要挨个拼接得到非运输费用  扣款
                    if(bean.getFeeDetailMap()!=null &&bean.getFeeDetailMap().getType_3()!=null){
                        for (int i = 0; i < bean.getFeeDetailMap().getType_3().size(); i++) {
                            feeLossTransport = feeLossTransport + bean.getFeeDetailMap().getType_3().get(i).getName() + StringUtils.getDoublePointNumber(bean.getFeeDetailMap().getType_3().get(i).getAmount()) + bean.getFeeDetailMap().getType_3().get(i).getAmountUnit() + ",";
                        }
                    }
                    feeLossTransport = feeLossTransport.length() == 0?"":feeLossTransport.substring(0,feeLossTransport.length()-1);
                    billList.add(new CommonBean(getResources().getString(R.string.cut_money), feeLossTransport));

                    mPageBinding.myviewBillingInformation.setList(billList);
                    // The tool view receives the raw status string and the fee-record flag.
                    mPageBinding.myviewConvenitentTool.setStaus(bean.getStatus() + "", bean.isIsFeeRecord());

                    mPageBinding.myviewBottomMenu.getTv_totalFee().setText(StringUtils.getDoublePointNumber(bean.getTotalFee()));
                    mPageBinding.myviewBottomMenu.getTv_fee_detail().setText("(劳务" + StringUtils.getDoublePointNumber(bean.getShareCashPrice()) + "，油费" + StringUtils.getDoublePointNumber(bean.getShareOilPrice()) + "，租赁" + StringUtils.getDoublePointNumber(bean.getShareConsumePrice()) + ")");

                    // Pickup number is shown only once the order is accepted (type not 6) and
                    // zctType equals "SNDS"; otherwise the row is hidden, which also clears it
                    // after a reload.
                    if(type!=6 && StringUtils.isNotEmptyString(bean.getZctType()) && TextUtils.equals(bean.getZctType(),"SNDS")){
                        mPageBinding.myviewHead.getLay_thdh_number().setVisibility(View.VISIBLE);
                        mPageBinding.myviewHead.getTv_thdh_number().setText(StringUtils.getNotNullStr(bean.getOuterId()));
                    }else{
                        mPageBinding.myviewHead.getLay_thdh_number().setVisibility(View.GONE);
                    }
                }
                // Runs even for a null body, so the layout follows whatever type currently holds.
                refleshUI();
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                finishLoading();
            }

            // Message errors show the text and close the screen after 500 ms, posted through the
            // refresh layout; the Call-based error only stops loading.
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(RzOrderDetailActivity.this, errorMsg);
                finishLoading();
                mPageBinding.refreshlay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }
        });
    }

    /**
     * Ends both the loading dialog and the pull animation; every detail and address response path
     * calls it.
     */
    private void finishLoading() {
        LoadingDialogManager.getInstance().hideDialog();
        mPageBinding.refreshlay.finishRefresh();
    }

    /**
     * Any return from a child screen, with any result code, triggers autoRefresh, which runs
     * onRefresh and so orderDetail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPageBinding.refreshlay.autoRefresh();
    }

    /**
     * Needs a loaded bean with an id. On success it reloads so isIsUrged can grey the button, and
     * the loader is hidden only once the success dialog is answered; errors hide it, show the
     * message and reload directly.
     */
    private void urgeGoodsOwner() {
        if (bean == null || StringUtils.isEmptyString(bean.getId())) {
            ToastUtil.show(this, "当前数据异常");
            return;
        }
        Map<String, Object> datas = new HashMap<>();
        datas.put("id", bean.getId());
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(this, urgeGoodsOwner, datas, new RequestCallback() {
            @Override
            public void Success(String json) {
                mPageBinding.refreshlay.autoRefresh();
                DialogUtils.askSucceedDialog(RzOrderDetailActivity.this, new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        LoadingDialogManager.getInstance().hideDialog();
                    }
                });
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzOrderDetailActivity.this,e.toString());
                orderDetail();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzOrderDetailActivity.this,errorMsg);
                orderDetail();
            }
        });
    }

    /**
     * Any posted FinishDetailPageBean closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FinishDetailPageBean pageBean) {
        finish();
    }

    /**
     * Reloads through the pull animation unless the screen is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderRefleshEvent orderRefleshEvent) {
        if (!isFinishing()) mPageBinding.refreshlay.autoRefresh();
    }
}
