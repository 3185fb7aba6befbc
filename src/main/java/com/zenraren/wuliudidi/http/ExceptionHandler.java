/*
 * Maps a server error code to a UI reaction; only code 30013 has one, showing a dialog on the
 * current activity, and every other code does nothing.
 */
package com.zenraren.wuliudidi.http;

import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.model.FinishDetailPageBean;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.utils.ActivityManager;

import org.greenrobot.eventbus.EventBus;

public class ExceptionHandler {
    public static void exceptionHandler(int code, String msg) {
        switch (code) {
            // 接单失败：提示后关闭详情页并刷新订单
            case 30013:
                DialogUtils.takeOrderFailedDialog(ActivityManager.getInstance().getCurrentActivity(), new SingleSelectCallback() {
                    @Override
                    public void select(int position) {
                        // The chosen position is ignored: any selection posts both events, first
                        // closing the detail page, then refreshing orders.
                        EventBus.getDefault().post(new FinishDetailPageBean());
                        EventBus.getDefault().post(new OrderRefleshEvent());
                    }
                });
                break;
            default:
                break;
        }
    }
}
