/*
 * Renders one goods or waybill item into a TakeOrderView and runs the take-order flow that starts
 * from its button. setOrderItemView maps the status string to a flag from 0 to 9 and chooses the
 * button image, price and quantity text. The public takeOrder dispatches by status. For
 * WAIT_RECEIPT it runs whetherRealNameAuth (identity check with type 2, then vehicle check with
 * type 1), then getTruckList, confirmTakeOrder and the private takeOrder, which posts waybillId
 * and truckId. Each network step looks up the current Activity from ActivityManager when it runs.
 * Callbacks stored in the static hasTakenOrder list are shared by all callers and are notified by
 * refleshTakenOrderList.
 */
package com.zenraren.wuliudidi.czrestruct.businessmanager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.WhetherRealNameAuthCallback;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.TrunkListBean;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTrucksActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.RzUploadOrderAndTransportFeeActivity;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.HuanxinUtil;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderBusiness {

    /**
     * Static listener list shared by every caller. registerOrderRefleshEvent appends with no
     * duplicate check, so a callback registered twice is called twice per refresh. No method in
     * this class removes entries.
     */
    private static List<SingleSelectCallback> hasTakenOrder = new ArrayList<>();

    /**
     * Endpoint URLs are built once from RESTRUCT_HOST when the class is initialised, so the host
     * value must already be set by then.
     */
    private static String truckList = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/goods/truckList";
    private static String takeOrder = GloableParams.RESTRUCT_HOST + "/wl/bill/carrier/goods/order";
    private static String checkIdentity = GloableParams.RESTRUCT_HOST + "/wl/user/app/checkIdentity";

    // 显示订单数据
    public static void setOrderItemView(TakeOrderView takeOrderView, List<GoodsItemBean> goodsItemBeans, int position, boolean showMenuOne) {
        // position must be a valid index into goodsItemBeans; the overload below does all the
        // rendering.
        setOrderItemView(takeOrderView, goodsItemBeans.get(position), showMenuOne);
    }

    public static void setOrderItemView(TakeOrderView takeOrderView, GoodsItemBean goodsItemBean, boolean showMenuOne) {

        // The fee detail line fills the format resource with three shared prices in a fixed order:
        // cash, oil, then consume. Each price is formatted by getDoublePointNumber.
        takeOrderView.getTv_fee_detail().setText(String.format(takeOrderView.getContext().getString(R.string.cash_oil_fee_text),
                StringUtils.getDoublePointNumber(goodsItemBean.getShareCashPrice()),
                StringUtils.getDoublePointNumber(goodsItemBean.getShareOilPrice()),
                StringUtils.getDoublePointNumber(goodsItemBean.getShareConsumePrice())));
        // Concatenating with an empty string shows a null pick time as the text "null" instead of
        // throwing.
        takeOrderView.getTv_load_time().setText(goodsItemBean.getPickTime() + "");
        takeOrderView.getTv_menu_one().setVisibility(showMenuOne == true ? View.VISIBLE : View.GONE);
        takeOrderView.getTv_menu_one().setText(StringUtils.removeDoubleString(goodsItemBean.getTruckLenth(), goodsItemBean.getTruckCarriage(), true));
        // The quantity reads as name, space, value and unit, for example "Coal" with 30 and "t"
        // gives "Coal 30t". Statuses 6, 7 and 8 overwrite it below with the signed quantity.
        takeOrderView.getTv_menu_two().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getValuationValue() + goodsItemBean.getValuationUnit());
        takeOrderView.getTv_menu_two2().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getValuationValue() + goodsItemBean.getValuationUnit());
        // By default each route end is city plus district. For GONGYING_WAYBILL and
        // GONGYING_WORKORDER a non-empty alias replaces each end on its own, so one end can show
        // an alias while the other shows city and district.
        String startPlace = goodsItemBean.getSenderAddressCity() + goodsItemBean.getSenderAddressDistrict();
        String endPlace = goodsItemBean.getReceiverAddressCity() + goodsItemBean.getReceiverAddressDistrict();
        if (TextUtils.equals("GONGYING_WAYBILL", goodsItemBean.getType()) || TextUtils.equals("GONGYING_WORKORDER", goodsItemBean.getType())) {
            if (!TextUtils.isEmpty(goodsItemBean.getSenderAddressAlias())) {
                startPlace = goodsItemBean.getSenderAddressAlias();
            }
            if (!TextUtils.isEmpty(goodsItemBean.getReceiverAddressAlias())) {
                endPlace = goodsItemBean.getReceiverAddressAlias();
            }
        }

        // The plain views and the 2-suffixed views always get identical route text.
        takeOrderView.getTv_place_start().setText(startPlace);
        takeOrderView.getTv_place_start2().setText(startPlace);
        takeOrderView.getTv_place_end().setText(endPlace);
        takeOrderView.getTv_place_end2().setText(endPlace);

        // 0:WAIT_RECEIPT | 1:IN_BID | 2:NO_REMAINING | 3:WAITING_TO_SEND | 4:TRANSPORT | 5:WAIT_SIGN | 6:WAIT_SETTLEMENT | 7:SETTLEMENT | 8:FINISHED | 9:EXPIRED
        int flag = -1;
        // A null status becomes the string "null", which matches no case. flag then stays at -1
        // and the default branch below runs.
        switch (goodsItemBean.getStatus() + "") {
            case "WAIT_RECEIPT": //待接单
                flag = 0;
                break;
            case "IN_BID": //投标中
                flag = 1;
                break;
            case "NO_REMAINING": //剩余货量不足
                flag = 2;
                break;
            case "WAITING_TO_SEND": //等待发货
                flag = 3;
                break;
            case "TRANSPORT": //在途
                flag = 4;
                break;
            case "WAIT_SIGN": //等待签收
                flag = 5;
                break;
            case "WAIT_SETTLEMENT": //待结算
                flag = 6;
                break;
            case "SETTLEMENT": //已结算
                flag = 7;
                break;
            case "FINISHED": //已完成
                flag = 8;
                break;
            case "EXPIRED": //已失效
                flag = 9;
                break;
        }
        // WAIT_RECEIPT (0) and IN_BID (1) share one branch that shows the take-order image and the
        // actual price.
        switch (flag) {
            case 0:
            case 1: // 投标中显示接单
                takeOrderView.getIv_take_order_commit().setVisibility(View.VISIBLE);
                takeOrderView.getIv_take_order_commit().setImageResource(R.drawable.rz_takeorder_take_order);
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                break;
            case 2: //剩余货量不足，按钮消失
                // Cargo is used up, so only the button is hidden; the fee text is left as it was.
                takeOrderView.getIv_take_order_commit().setVisibility(View.GONE);
                break;
            case 3: // 等待调车 显示等待调车
                takeOrderView.getIv_take_order_commit().setVisibility(View.VISIBLE);
                takeOrderView.getIv_take_order_commit().setImageResource(R.drawable.btn_waiting_for_dispatching_cars);
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                break;
            case 4: // 在途
                // In transit the button stays visible and its image depends on the type.
                // ZCT_WAYBILL shows upload. GONGYING_WAYBILL shows upload for PAPER_RECEIPT and
                // waiting-for-weighing for AUTO_WEIGH. Any other type or receipt requirement keeps
                // whatever image the view already had.
                takeOrderView.getIv_take_order_commit().setVisibility(View.VISIBLE);
                // 承包单、纸质回单的供应链运单显示上传，自动过磅的供应链运单显示等待过磅单
                if (TextUtils.equals("ZCT_WAYBILL", goodsItemBean.getType())) {
                    takeOrderView.getIv_take_order_commit().setImageResource(R.drawable.rz_takeorder_upload);
                } else if (TextUtils.equals("GONGYING_WAYBILL", goodsItemBean.getType())) {
                    if (TextUtils.equals("PAPER_RECEIPT", goodsItemBean.getReceiptRequire())) {
                        takeOrderView.getIv_take_order_commit().setImageResource(R.drawable.rz_takeorder_upload);
                    } else if (TextUtils.equals("AUTO_WEIGH", goodsItemBean.getReceiptRequire())) {
                        takeOrderView.getIv_take_order_commit().setImageResource(R.drawable.btn_waiting_for_weighing_list);
                    }
                }
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                break;
            case 5:
                // Waiting for signature shows the contact image; pressing it makes takeOrder place
                // a phone call.
                takeOrderView.getIv_take_order_commit().setVisibility(View.VISIBLE);
                takeOrderView.getIv_take_order_commit().setImageResource(R.drawable.rz_takeorder_contact);
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                break;
            case 6: // 待结算 不显示按钮，显示总价和签收量
                takeOrderView.getIv_take_order_commit().setVisibility(View.GONE);
                // Waiting for settlement shows the total price instead of the actual price, and
                // the signed value and unit instead of the valuation quantity.
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(Double.valueOf(goodsItemBean.getTotalPrice())));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(Double.valueOf(goodsItemBean.getTotalPrice())));
                takeOrderView.getTv_menu_two().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getSignValue() + goodsItemBean.getSignValueUnit());
                takeOrderView.getTv_menu_two2().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getSignValue() + goodsItemBean.getSignValueUnit());
                break;
            // Settled items only change the quantity text. Button visibility, image and fee keep
            // their previous values.
            case 7: // 已结算 显示签收量
                takeOrderView.getTv_menu_two().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getSignValue() + goodsItemBean.getSignValueUnit());
                takeOrderView.getTv_menu_two2().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getSignValue() + goodsItemBean.getSignValueUnit());
                break;
            case 8: // 已完成 不显示按钮，显示总价和签收量
                takeOrderView.getIv_take_order_commit().setVisibility(View.GONE);
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(Double.valueOf(goodsItemBean.getTotalPrice())));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(Double.valueOf(goodsItemBean.getTotalPrice())));
                takeOrderView.getTv_menu_two().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getSignValue() + goodsItemBean.getSignValueUnit());
                takeOrderView.getTv_menu_two2().setText(goodsItemBean.getGoodsName() + " " + goodsItemBean.getSignValue() + goodsItemBean.getSignValueUnit());
                break;
            // Expired items hide the button only for GONGYING_WAYBILL; for other types the button
            // and fee are left unchanged.
            case 9: // 已失效 供应链运单不显示按钮
                if (TextUtils.equals("GONGYING_WAYBILL", goodsItemBean.getType())) {
                    takeOrderView.getIv_take_order_commit().setVisibility(View.GONE);
                }
                break;
            default:
                // An unknown or null status hides the button but still shows the actual price.
                takeOrderView.getIv_take_order_commit().setVisibility(View.GONE);
                takeOrderView.getTv_fee().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                takeOrderView.getTv_fee2().setText("￥" + StringUtils.getDoublePointNumber(goodsItemBean.getActualPrice()));
                break;
        }
    }

    // 如果是接单，先判断实名认证，再判断车辆认证
    public static void takeOrder(GoodsItemBean goodsItemBean) {
        // A null item is ignored without any feedback.
        if (goodsItemBean == null) {
            return;
        }
        // The activity is captured once and used for the intents and the phone call in every
        // branch.
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        // Only WAIT_RECEIPT, TRANSPORT and WAIT_SIGN act. Any other status, including IN_BID, does
        // nothing here.
        switch (goodsItemBean.getStatus() + "") {
            case "WAIT_RECEIPT": // 待接单 需要实名认证通过
                // Type 2 starts the chain with the identity check. The item's id also serves as
                // the waybillId for the order request later.
                whetherRealNameAuth(2, goodsItemBean, goodsItemBean.getId());
                break;
            case "TRANSPORT": //在途 显示按钮方案 1.上传回单 2.过磅理单
                // getType() must not be null here, because a switch on a null String throws
                // NullPointerException. Types other than the two cases do nothing.
                switch (goodsItemBean.getType()) { //根据类型 跳转不同模块
                    case "GONGYING_WAYBILL": //供应链
                        // AUTO_WEIGH waybills show the waiting-for-weighing image, so pressing the
                        // button does nothing.
                        if (TextUtils.equals("AUTO_WEIGH", goodsItemBean.getReceiptRequire())) {
                            return;
                        }
                        Intent intent = new Intent(activity, RzUploadOrderAndTransportFeeActivity.class);
                        intent.putExtra("selectLeft", true);
                        intent.putExtra("waybillId", goodsItemBean.getId());
                        // Only supply-chain waybills turn the transport-fee part off; ZCT_WAYBILL
                        // leaves the extra out. Both branches open the same screen with request
                        // code 1.
                        intent.putExtra("showTransportFee", false);
                        activity.startActivityForResult(intent, 1);
                        break;
                    case "ZCT_WAYBILL": //承包单
                        intent = new Intent(activity, RzUploadOrderAndTransportFeeActivity.class);
                        intent.putExtra("selectLeft", true);
                        intent.putExtra("waybillId", goodsItemBean.getId());
                        activity.startActivityForResult(intent, 1);
                        break;
                }
                break;
            case "WAIT_SIGN": // 等待签收 点击按钮直接拨打电话
                PhoneFunctionUtils.callPhone(activity);
                break;
        }
    }

    // 先判断实名认证（type 2），通过后再判断车辆认证（type 1），都通过后获取车辆列表
    public static void whetherRealNameAuth(final int type, final GoodsItemBean goodsItemBean, final String waybillId) {
        // The result string is parsed as an integer, and 3 means the check passed. A failed
        // request or an empty result ends the flow silently. For example, identity "3" and then
        // vehicle "1" ends in showAuthCertifyAuthDialog with 1. Identity "3" and then vehicle "3"
        // continues to getTruckList.
        UserBusiness.getAuthCertification(type, new ResultsCallback() {
            @Override
            public void callback(boolean success, String array) {
                if (success) {
                    if (!TextUtils.isEmpty(array)) {
                        switch (type) {
                            case 1:
                                int factFlag = Integer.valueOf(array);
                                // 认证通过，直接接单
                                if (factFlag == 3) {
                                    getTruckList(goodsItemBean, waybillId);
                                } else {
                                    AuthDialogUtil.showAuthCertifyAuthDialog(ActivityManager.getInstance().getCurrentActivity(), factFlag);
                                }
                                break;
                            case 2:
                                factFlag = Integer.valueOf(array);
                                // 实名认证通过，继续判断车辆认证
                                if (factFlag == 3) {
                                    // Recursing with type 1 runs the vehicle check. Only when that
                                    // check also returns 3 does the truck list load.
                                    whetherRealNameAuth(1, goodsItemBean, waybillId);
                                } else {
                                    // 实名认证不通过 提示实名认证
                                    AuthDialogUtil.showRealNameAuthDialog(ActivityManager.getInstance().getCurrentActivity(), factFlag);
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then sends a GET with an empty parameter map. A success body of
     * exactly "true" reports 1, and any other body reports 0.
     */
    public static void checkIdentity(final SingleSelectCallback singleSelectCallback) {
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        HashMap<String, Object> params = new HashMap<>();

        LoadingDialogManager.getInstance().showDialog(activity, "实名信息查询中");
        DidiApp.getHttpManager().doGet(activity, checkIdentity, params, new RequestCallback() {
            @Override
            public void Success(String ret) {
                LoadingDialogManager.getInstance().hideDialog();
                singleSelectCallback.select(ret.equals("true") ? 1 : 0);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On either error path the dialog is hidden and a toast is shown, but
                // singleSelectCallback is never called.
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(activity, e.toString());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(activity, msg);
            }
        });
    }

    // 获取车辆牌照列表
    private static void getTruckList(final GoodsItemBean goodsItemBean, final String waybillId) {
        // Unlike the order request, this fetch shows no loading dialog. Errors only show a toast.
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        DidiApp.getHttpManager().doGet(activity, truckList, new RequestCallback() {
            @Override
            public void Success(String ret) {
                if (ret != null) {
                    // 解析车辆列表
                    final List<TrunkListBean> trunkListBeanList = JSON.parseArray(ret, TrunkListBean.class);
                    if (trunkListBeanList.size() == 0) {
                        //提示用户添加车辆
                        DialogUtils.atLeastOneTruckDialog(activity, new SingleSelectCallback() {
                            @Override
                            public void select(int position) {
                                // 跳转添加车辆
                                Intent intent = new Intent(activity, RzTrucksActivity.class);
                                activity.startActivity(intent);
                            }
                        });

                    } else {
                        // 弹框 确认接单（选中车辆） 提交接单请求
                        confirmTakeOrder(goodsItemBean, waybillId, trunkListBeanList);
                    }
                } else {
                    //无车辆，提示用户添加车辆
                    DialogUtils.atLeastOneTruckDialog(activity, new SingleSelectCallback() {
                        @Override
                        public void select(int position) {
                            // 跳转添加车辆
                            Intent intent = new Intent(activity, RzTrucksActivity.class);
                            activity.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(activity, e.toString());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastUtil.show(activity, msg);
            }
        });
    }

    private static void confirmTakeOrder(final GoodsItemBean goodsItemBean, final String waybillId, final List<TrunkListBean> trunkListBeanList) {
        // The position the dialog reports is used as an index into trunkListBeanList, so it must
        // be within that list's range.
        DialogUtils.confirmTakeOrder(ActivityManager.getInstance().getCurrentActivity(), goodsItemBean, trunkListBeanList, new SingleSelectCallback() {
            @Override
            public void select(int position) {
                takeOrder(waybillId, goodsItemBean, trunkListBeanList.get(position));
            }
        });
    }

    // 点击弹框 确定，提交接单请求
    private static void takeOrder(String waybillId, GoodsItemBean goodsItemBean, TrunkListBean trunkListBean) {
        // The request body has just two fields: the waybill id and the id of the selected truck.
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        Map<String, String> params = new HashMap();
        params.put("waybillId", waybillId);
        params.put("truckId", trunkListBean.getId());
        LoadingDialogManager.getInstance().showDialog(activity);
        // postString is used here where the other requests use doGet; the loading dialog shown
        // above is hidden on every outcome.
        DidiApp.getHttpManager().postString(activity, takeOrder, params, new RequestCallback() {
            @Override
            public void Success(String ret) {
                LoadingDialogManager.getInstance().hideDialog();
                // After success, EventBus subscribers are told to reload orders and the message
                // list is refreshed before the success dialog opens.
                EventBus.getDefault().post(new OrderRefleshEvent());
                MessageBusiness.refleshMessageList();
                // The success dialog shows the pick time. Position 1 opens online chat, prefixed
                // with the waybill id, and position 2 places a phone call. Any other position does
                // nothing.
                DialogUtils.takeOrderSucceed(activity, StringUtils.getNotNullStr(goodsItemBean.getPickTime()), new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        switch (position) {
                            case 1: // 在线联系客服
                                HuanxinUtil.loginHuanxin(activity, "托运单号:" + waybillId, null);
                                break;
                            case 2: // 电话联系客服
                                PhoneFunctionUtils.callPhone(activity, "057900000000");
                                break;
                        }

                    }
                });
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(activity, e.toString());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(activity, msg);
            }
        });
    }

    // 刷新正在进行界面
    public static void refleshTakenOrderList() {
        // Runs on the current activity's UI thread and calls select(1) on each registered callback
        // in registration order. Every listener therefore gets the same argument, 1.
        ActivityManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hasTakenOrder != null) {
                    for (int i = 0; i < hasTakenOrder.size(); i++) {
                        hasTakenOrder.get(i).select(1);
                    }
                }
            }
        });
    }

    // 注册刷新正在进行的订单列表
    public static void registerOrderRefleshEvent(SingleSelectCallback singleSelectCallback) {
        // Registration only appends, so the same instance added twice gets two notifications per
        // refresh.
        hasTakenOrder.add(singleSelectCallback);
    }

    /**
     * Follows the same identity-then-vehicle chain as the overload above, but ends by calling
     * callback.authenticity(true) instead of loading trucks. The callback is never called with
     * false. A failed check shows a dialog instead, and a failed request or empty result calls
     * nothing.
     */
    public static void whetherRealNameAuth(final int type, final WhetherRealNameAuthCallback callback) {
        UserBusiness.getAuthCertification(type, new ResultsCallback() {
            @Override
            public void callback(boolean success, String array) {
                if (success) {
                    if (!TextUtils.isEmpty(array)) {
                        switch (type) {
                            case 1:
                                int factFlag = Integer.valueOf(array);
                                if (factFlag == 3) {
                                    callback.authenticity(true);
                                } else {
                                    AuthDialogUtil.showAuthCertifyAuthDialog(ActivityManager.getInstance().getCurrentActivity(), factFlag);
                                }
                                break;
                            case 2:
                                factFlag = Integer.valueOf(array);
                                // 实名认证通过，继续判断车辆认证
                                if (factFlag == 3) {
                                    whetherRealNameAuth(1, callback);
                                } else {
                                    // 实名认证不通过 提示实名认证
                                    AuthDialogUtil.showRealNameAuthDialog(ActivityManager.getInstance().getCurrentActivity(), factFlag);
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 供应链确认订单
     * */
    public static void getConsignmentOrderConfirm(
            String orderId,
            final RequestCallback requestCallback) {
        // Sends a GET with the order id as "id". A non-null body is passed through unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        DidiApp.getHttpManager().doGet(ActivityManager.getInstance().getCurrentActivity(), GloableParams.RESTRUCT_HOST + "wl/bill/bid/goods/orderConfirm", params, new RequestCallback() {
            @Override
            public void Success(String ret) {
                LogUtil.i("xx", "body:" + ret);
                if (ret != null) {
                    // An exception thrown by the caller's Success is caught and printed, so it
                    // never reaches the HTTP layer. A null body forwards nothing to the caller.
                    try {

                        requestCallback.Success(ret);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                requestCallback.onError(msg);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                // Exception details are not passed on; the caller receives only a fixed message
                // string.
                requestCallback.onError("系统异常");
            }
        });
    }
}
