/*
 * Shows the detail screen for one accepted consignment note. It reads "waybillId" from the intent,
 * fetches the note with a GET request, binds the parsed OrderDetailBean to the layout, and then
 * works out the status banner and which panels and buttons to show from the status and the receipt
 * code. Pull-to-refresh and an OrderRefleshEvent delivered on the main thread both run the same
 * fetch, while header drags and scrolling shift a parallax view. Click listeners on the content
 * controls are attached only after a load succeeds, so those actions run with orderDetailBean
 * already set. Cancelling asks for confirmation, sends a DELETE, posts a refresh event and closes
 * the screen, and the receipt actions open other screens.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UploadOrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.RzUploadOrderAndTransportFeeActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail.RzUploadImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute.RzTransportRouteActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.IosDialog;
import com.zenraren.wuliudidi.databinding.ActNewRzOrderDetailLayoutBinding;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.MapUtils;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 新托运单详情
 */
public class NewRzOrderDetailActivity extends RzStandardBaseActivity<ActNewRzOrderDetailLayoutBinding> implements View.OnClickListener {
    private TitleBarView mTitleBarView;
    /**
     * Assigned on each successful load; setOrderDetailStatus and processConsignmentData
     * dereference it, and both run only after that assignment.
     */
    private OrderDetailConvenientToolView convenientToolView;
    /**
     * Three quarters of the refresh header's pull offset; the parallax translation is always
     * mOffset minus mScrollY, so pulling and scrolling combine.
     */
    private int mOffset = 0;
    /**
     * Scroll position used for the parallax, clamped to at most 270dp in pixels.
     */
    private int mScrollY = 0;
    /**
     * Sent as the "waybillId" query parameter for the detail request and as "id" for the cancel
     * request.
     */
    private String waybillId;//托运单号
    /**
     * Null until the first parse succeeds and replaced on every successful fetch; the click
     * handlers read from it.
     */
    private OrderDetailBean orderDetailBean;
    private String consignmentNoteUrl = GloableParams.RESTRUCT_HOST + "wl/bill/carrier/order/detail";//托运单详情
    private String cancelOrderUrl = GloableParams.RESTRUCT_HOST + "wl/bill/bid/goods/cancelOrder";//取消单据

    @Override
    protected int setViewId() {
        return R.layout.act_new_rz_order_detail_layout;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A missing "waybillId" key yields an empty string rather than null, and the request is
        // still sent with it.
        waybillId = bundle.getString("waybillId", "");
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("托运单详情");
        // Both header menu entries are made visible and clickable, and onClick sends either one to
        // the same chat login.
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_menu_one().setImageResource(R.drawable.rz_custom_service);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("客服");
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);
        // The layout's own toolbar is hidden because the parent header container above provides
        // the title and menu.
        mPageBinding.titleBar.toolBar.setVisibility(View.GONE);
    }

    /**
     * Left empty because the views are updated in the network callbacks instead.
     */
    @Override
    protected void refleshUI() {

    }


    @Override
    protected void loadDatas() {
        //刷新
        mPageBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after a delay of 3000 ms.
                refreshLayout.finishRefresh(3000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Example: a header offset of 100 px gives mOffset 75, and with mScrollY at 40 the
                // parallax is moved to 35.
                mOffset = offset * 3 / 4;
                mPageBinding.parallax.setTranslationY(mOffset - mScrollY);
            }
        });

        //滑动
        mPageBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Scroll limit in pixels; beyond it the parallax stops following the scroll.
            private int h = DensityUtil.dp2px(270);
            private int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Because scrollY is clamped before it is stored at the end, reaching h leaves
                // lastScrollY equal to h, so the next event is skipped; updates start again one
                // event after the view scrolls back below h.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    mPageBinding.parallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });

        //刷新
        mPageBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getConsignmentNoteData();
            }
        });
        // First load as soon as the listeners are in place.
        getConsignmentNoteData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_back_one:
                finish();
                break;
            case R.id.tv_headview_copy://托运单号复制
                // Copies the waybill number shown in the bound row, not the waybillId field read
                // from the intent.
                StringUtils.copyToClipboard(mContext, mPageBinding.orderDetailTydh.getRightText());
                ToastUtil.show(mContext, "已复制托运单号");
                break;
            case R.id.order_detail_cancel://取消单据
                cancleOrderDialog();
                break;
            case R.id.order_detail_upload://上传回单
                uploadOrderReceipt();
                break;
            case R.id.lay_menu_one://环信
            case R.id.lay_menu_two:
                // Opens the customer-service chat with a first message that carries the waybill
                // number.
                HuanxinUtil.loginHuanxin(this, "托运单号:" + waybillId, null);
                break;
            case R.id.tv_see_tran_route://查看物流追踪
                Intent intent = new Intent(this, RzTransportRouteActivity.class);
                // Uses the id from the loaded bean, and the start and end places are built as
                // "city district".
                intent.putExtra("id", orderDetailBean.getId());
                intent.putExtra("placeStart", orderDetailBean.getSenderAddressCity() + " " + orderDetailBean.getSenderAddressDistrict());
                intent.putExtra("placeEnd", orderDetailBean.getReceiverAddressCity() + " " + orderDetailBean.getReceiverAddressDistrict());
                // The handling mode is passed as a string through concatenation with "".
                intent.putExtra("loadType", orderDetailBean.getHandlingMode() + "");
                intent.putExtra("hasTakeOrder", true);
                startActivity(intent);
                break;
            case R.id.tv_receipt://查看回单
                toseeOrderReceipt();
                break;
            case R.id.tv_contact_us://联系我们客服
                PhoneFunctionUtils.callPhone(this);
                break;
        }
    }

    /**
     * Only the positive button triggers cancellation, and the negative button just closes the
     * dialog.
     */
    private void cancleOrderDialog() {
        new IosDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("你确定取消此运单？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消操作
                cancelOrderDetail();
                // The dialog is dismissed right away because the cancel request runs
                // asynchronously and shows its own loading dialog.
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Shared end step for both fetch paths: it hides the loading dialog and stops the
     * pull-to-refresh animation whether or not one is running.
     */
    private void finishLoading() {
        LoadingDialogManager.getInstance().hideDialog();
        mPageBinding.refreshLayout.finishRefresh();
    }

    private void getConsignmentNoteData() {
        Map<String, Object> map = new HashMap<>();
        map.put("waybillId", waybillId);
        // The blocking loading dialog is shown on every fetch, including pull-to-refresh.
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doGet(this, consignmentNoteUrl, map, new RequestCallback() {
            @Override
            public void Success(String response) {
                finishLoading();
                // A null response leaves the previous data and views as they were.
                if (response != null) {
                    // fastjson maps the response fields onto the bean; a body that parses to null
                    // closes the screen after a toast.
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    if (orderDetailBean == null) {
                        com.zenraren.wuliudidi.czrestruct.util.ToastUtil.show(NewRzOrderDetailActivity.this, "没有此单号的数据");
                        finish();
                        return;
                    }
                    // Listeners are set again on every successful load, and each call replaces the
                    // previous one on the same view.
                    mPageBinding.tvHeadviewCopy.setOnClickListener(NewRzOrderDetailActivity.this);//托运单号
                    mPageBinding.orderDetailCancel.setOnClickListener(NewRzOrderDetailActivity.this);
                    mPageBinding.orderDetailUpload.setOnClickListener(NewRzOrderDetailActivity.this);
                    convenientToolView = mPageBinding.orderDetailBjgj;
                    convenientToolView.getTv_see_tran_route().setOnClickListener(NewRzOrderDetailActivity.this);
                    convenientToolView.getTv_receipt().setOnClickListener(NewRzOrderDetailActivity.this);
                    convenientToolView.getTv_exception().setOnClickListener(NewRzOrderDetailActivity.this);
                    convenientToolView.getTv_contact_us().setOnClickListener(NewRzOrderDetailActivity.this);
                    //隐藏电子单
                    convenientToolView.getTv_danju().setVisibility(View.GONE);
                    //隐藏上报异常
                    convenientToolView.getTv_exception().setVisibility(View.GONE);
                    // Sets the binding variable so the layout expressions fill the plain fields
                    // before the computed ones below are set.
                    mPageBinding.setData(orderDetailBean);//绑定数据
                    processConsignmentData();
                }
            }

            @Override
            public void onError(String errorString) {
                // The message variant shows the error text, while the call/exception variant below
                // only ends the loading state.
                super.onError(errorString);
                finishLoading();
                com.zenraren.wuliudidi.czrestruct.util.ToastUtil.show(NewRzOrderDetailActivity.this, errorString);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                finishLoading();
            }
        });
    }

    /**
     * Maps the status string to the banner title and content. Example: "SETTLEMENT" with a
     * non-null pound bill reads as weighed, and without one as signed. A null or unknown status
     * matches no branch and clears the content while the title stays empty.
     */
    private void setOrderDetailStatus() {
        String orderStatus = orderDetailBean.getStatus();
        String title = "";
        String content = "请根据以下信息承运货物，祝您一路畅行！";
        if (TextUtils.equals(orderStatus, "WAITING_TO_SEND")) {//待发布
            title = "您已成功接单！请等待派车";
        } else if (TextUtils.equals(orderStatus, "TRANSPORT")) {//运输中
            title = "派车成功，请在有效期内进行运输";
        } else if (TextUtils.equals(orderStatus, "WAIT_SIGN")) {//待签收
            title = "回单已上传，等待货主签收！";
            content = "恭喜您完成运输任务！";
        } else if (TextUtils.equals(orderStatus, "SETTLEMENT") || TextUtils.equals(orderStatus, "WAIT_SETTLEMENT")) {//结算
            title = orderDetailBean.getPoundBillVO() != null ? "货物已过磅，正在结算中！" : "货物已签收，正在结算中！";
            content = "一大波票子正在赶来的路上~";
        } else if (TextUtils.equals(orderStatus, "FINISHED")) {//结算完成
            title = "运输已完成！";
            content = "感谢您的支持，期待再次合作";
        } else if (TextUtils.equals("CANCEL", orderStatus)) {//cancelTime
            // For cancelled notes the content line shows the cancel time instead of a message, and
            // the tool bar is hidden.
            content = StringUtils.getNotNullStr(orderDetailBean.getCancelTime());
            convenientToolView.setVisibility(View.GONE);
            title = "该单已取消！";
        } else if (TextUtils.equals("EXPIRED", orderStatus)) {
            convenientToolView.setVisibility(View.GONE);
            content = "";
            title = "该单已过期！";
        } else {
            content = "";
        }
        mPageBinding.tvFixedviewTitle.setText(title);
        mPageBinding.tvFixedviewContent.setText(content);

    }

    private void processConsignmentData() {
        if (orderDetailBean == null) {
            finish();
            return;
        } else {
            // The banner is set before the goods check below, so it updates even when the goods
            // list is empty.
            setOrderDetailStatus();
        }
        // Only the first goods entry is shown; an empty list returns here and leaves the receipt
        // and upload controls as they were last set.
        if (orderDetailBean.getGoodsDatailList().size() < 1) {
            return;
        }
        // Declared final so the click listeners created below can capture it.
        final OrderDetailBean.GoodsDatailListBean bean = orderDetailBean.getGoodsDatailList().get(0);
        mPageBinding.orderDetailHuowu.setRightText(StringUtils.getNotNullStr(bean.getGoodsName()));
        mPageBinding.orderDetailHd.setRightText(StringUtils.getNotNullStr(bean.getReceipt()));
        mPageBinding.orderDetailBz.setRightText(StringUtils.getNotNullStr(bean.getRemark()));
        //装货点和卸货点
        if (bean.getHandlingMsgVOList() != null && bean.getHandlingMsgVOList().size() >= 2) {
            final OrderDetailBean.GoodsDatailListBean.HandlingMsgVOListBean zModel = bean.getHandlingMsgVOList().get(0);
            // Example: an amount of 30 with unit "t" shows as "(30t)".
            mPageBinding.orderDetailZhuangWeight.setText("(" + zModel.getGoodsAmount() + zModel.getGoodsAmountUnit() + ")");
            mPageBinding.orderDetailZhuangAddress.setText(StringUtils.getNotNullStr(zModel.getDetailAddress()));
            mPageBinding.orderDetailZhuangContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneFunctionUtils.callPhone(mContext, zModel.getSenderPhone());
                }
            });
            mPageBinding.orderDetailZhuangNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coordinates are converted to double only when the navigation button is
                    // tapped, not while binding.
                    MapUtils.goToNavi((Activity) mContext, zModel.getDetailAddress(),
                            Double.valueOf(zModel.getLat()).doubleValue(),
                            Double.valueOf(zModel.getLng()).doubleValue());
                }
            });
            final OrderDetailBean.GoodsDatailListBean.HandlingMsgVOListBean xModel = bean.getHandlingMsgVOList().get(1);//卸货点
            mPageBinding.orderDetailXieWeight.setText("(" + xModel.getGoodsAmount() + xModel.getGoodsAmountUnit() + ")");
            mPageBinding.orderDetailXieAddress.setText(StringUtils.getNotNullStr(xModel.getDetailAddress()));
            mPageBinding.orderDetailXieContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneFunctionUtils.callPhone(mContext, xModel.getSenderPhone());
                }
            });
            mPageBinding.orderDetailXieNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapUtils.goToNavi((Activity) mContext, xModel.getDetailAddress(),
                            Double.valueOf(xModel.getLat()).doubleValue(),
                            Double.valueOf(xModel.getLng()).doubleValue());
                }
            });
        }
        // Electronic weighing receipts show the weight panel only once settlement has started and
        // never offer "view receipt". Because "SETTLEMENT" is also a suffix of "WAIT_SETTLEMENT",
        // the first endsWith test is covered by the second.
        if (TextUtils.equals(bean.getReceiptCode(), "AUTO_WEIGH")) {//电子回单
            //显示毛重皮重
            if (orderDetailBean.getStatus().endsWith("WAIT_SETTLEMENT")
                    || orderDetailBean.getStatus().endsWith("SETTLEMENT") || orderDetailBean.getStatus().endsWith("FINISHED")) {
                mPageBinding.orderDetailBdLayout.setVisibility(View.VISIBLE);

            } else {
                mPageBinding.orderDetailBdLayout.setVisibility(View.GONE);
            }
            //隐藏查看回单
            convenientToolView.getTv_receipt().setVisibility(View.GONE);
        } else {//纸质回单
            //显示查看回单
            if (orderDetailBean.getStatus().endsWith("WAIT_SIGN") || orderDetailBean.getStatus().endsWith("WAIT_SETTLEMENT")
                    || orderDetailBean.getStatus().endsWith("SETTLEMENT") || orderDetailBean.getStatus().endsWith("FINISHED")) {
                convenientToolView.getTv_receipt().setVisibility(View.VISIBLE);
            } else {
                convenientToolView.getTv_receipt().setVisibility(View.GONE);
            }
            //隐藏毛重皮重
            mPageBinding.orderDetailBdLayout.setVisibility(View.GONE);
        }

        // Upload shows only in TRANSPORT with exactly PAPER_RECEIPT, so a receipt code that is
        // neither this nor AUTO_WEIGH takes the paper branch above but never shows upload.
        if (TextUtils.equals(orderDetailBean.getStatus(), "TRANSPORT") && TextUtils.equals(bean.getReceiptCode(), "PAPER_RECEIPT")) {
            //显示上传回单
            mPageBinding.orderDetailUpload.setVisibility(View.VISIBLE);
        } else {
            //隐藏上传回单
            mPageBinding.orderDetailUpload.setVisibility(View.GONE);
        }
    }

    /*
     * 取消单据
     * */
    private void cancelOrderDetail() {
        Map<String, String> map = new HashMap<>();
        // The cancel endpoint receives the waybill number under the key "id", sent with DELETE.
        map.put("id", waybillId);
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().doDelete(this, cancelOrderUrl, map, new RequestCallback() {
            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                com.zenraren.wuliudidi.czrestruct.util.ToastUtil.show(NewRzOrderDetailActivity.this, "取消成功！");
                // Posted before finish() so that OrderRefleshEvent subscribers can reload; this
                // activity's own handler ignores the event once it is finishing.
                EventBus.getDefault().post(new OrderRefleshEvent());
                finish();
            }

            @Override
            public void onError(String errorString) {
                super.onError(errorString);
                LoadingDialogManager.getInstance().hideDialog();
                com.zenraren.wuliudidi.czrestruct.util.ToastUtil.show(NewRzOrderDetailActivity.this, errorString);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
            }

        });
    }

    /*
     * 上传回单
     * */
    private void uploadOrderReceipt() {
        Intent intent = new Intent(this, RzUploadOrderAndTransportFeeActivity.class);
        // The flags open the upload screen on its left tab with the transport-fee part hidden.
        intent.putExtra("selectLeft", true);
        intent.putExtra("waybillId", orderDetailBean.getId());
        if (StringUtils.isNotEmptyString(orderDetailBean.getWaybillReceiptId())) {
            // The existing receipt id is passed only when it is non-empty, so the extra is absent
            // for a first upload.
            intent.putExtra("id", orderDetailBean.getWaybillReceiptId());
        }
        intent.putExtra("showTransportFee", false);
        // Started for a result with request code 1.
        startActivityForResult(intent, 1);
    }

    /*
     * 查看回单
     * */
    private void toseeOrderReceipt() {
        if (orderDetailBean == null) {
            ToastUtil.show(this, "找不到运单id");
            return;
        }
        // With no receipt id, a dialog offers to upload, flagged by whether the status is
        // WAIT_SIGN; any selection leads to the same upload screen whatever the position.
        if (StringUtils.isEmptyString(orderDetailBean.getWaybillReceiptId())) {
            DialogUtils.hasUploadRecepitDialog(this, TextUtils.equals(orderDetailBean.getStatus(), "WAIT_SIGN"), new SingleSelectCallback() {
                @Override
                public void select(int position) {
                    uploadOrderReceipt();
                }
            });
        } else {
            // The callback does not check the success flag; it parses the returned JSON, and a
            // JSONException is only logged, so no screen opens.
            UploadOrderBusiness.toseeReceiptDetail(this, orderDetailBean.getWaybillReceiptId(), new ResultsCallback() {
                @Override
                public void callback(boolean success, String object) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(object);
                        List<String> imgList = UploadOrderBusiness.getListPicFromJson(object);
                        // A null picture list opens nothing and shows no message.
                        if (imgList != null) {
                            Intent intent = new Intent(NewRzOrderDetailActivity.this, RzUploadImageDetailsActivity.class);
                            intent.putExtra("waybillId", orderDetailBean.getWaybillReceiptId());
                            intent.putExtra("type", 0);
                            // The detail screen allows re-uploading only while the note waits for
                            // signing.
                            intent.putExtra("reUpload", TextUtils.equals(orderDetailBean.getStatus(), "WAIT_SIGN"));
                            // The picture list, after processing by PictureBusiness, is passed as
                            // a Serializable extra together with the receipt remark.
                            intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(imgList));
                            intent.putExtra("remark", jsonObject.getString("remark"));
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Delivered on the main thread; autoRefresh triggers the refresh listener, which runs
     * getConsignmentNoteData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefleshEvent event) {
        // Skips the refresh when the screen is closing, for example right after a successful
        // cancel.
        if (isFinishing()) {
            return;
        }
        mPageBinding.refreshLayout.autoRefresh();
    }
}
