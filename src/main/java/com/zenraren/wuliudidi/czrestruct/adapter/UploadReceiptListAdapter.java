/*
 * Binds order rows for receipt upload into flow_control_list_item through
 * BaseQuickAdapter.convert. For each row it first decides whether a receipt upload is still
 * needed. If so, it shows the upload button and hides the state label. If not, it shows a state
 * label whose text and colour depend on type: the audit result when type is 0, the order state
 * description otherwise.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.List;

public class UploadReceiptListAdapter extends BaseQuickAdapter<UploadReceiptListBean.UploadReceiptList, BaseViewHolder> {

    /**
     * 0 selects audit-result wording; any other value selects the order state description.
     */
    private int type;

    public UploadReceiptListAdapter(int type, List<UploadReceiptListBean.UploadReceiptList> data) {
        super(R.layout.flow_control_list_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadReceiptListBean.UploadReceiptList item) {

        String upLoadState = item.getUnloadingPhotoStatus(); // 是否需要上传回单(0需要上传回单)
        String auditState = item.getSystemAuditResult();
        String orderState = item.getOrderstate();
        boolean needToUploadState = false; // 控制是否需要上传回单

        // An upload is needed when the photo status is "0" or the order state is "21" or "7"; any
        // one of these is enough.
        if (StringUtils.equals(upLoadState, "0")
                || StringUtils.equals(orderState, "21")
                || StringUtils.equals(orderState, "7")) {
            needToUploadState = true;
        }
        String stateMsg = "";
        int stateMsgColor = R.color.light_grey;
        // stateMsg matters only when no upload is needed, since tv_state is hidden otherwise.
        if (type == 0) {
            if (!needToUploadState) {
                // Audit results "2" and "3" read as failed and get the home_text_press colour, "1"
                // reads as passed, and any other value reads as pending.
                if (StringUtils.equals(auditState, "2") || StringUtils.equals(auditState, "3")) {
                    stateMsg = "审核失败";
                } else if (StringUtils.equals(auditState, "1")) {
                    stateMsg = "审核通过";
                } else {
                    stateMsg = "待审核";
                }

                if (StringUtils.equals(auditState, "2") || StringUtils.equals(auditState, "3")) {
                    stateMsgColor = R.color.home_text_press;
                }
            }
        } else {
            // Order states "7" and "21" already mean an upload is needed, so their empty text is
            // never shown.
            if (StringUtils.equals(orderState, "7") || StringUtils.equals(orderState, "21")) {
                stateMsg = "";
            } else {
                stateMsg = item.getOrderstateDesc();
            }

            // Order state "19" is the only case in this branch drawn in the home_text_press
            // colour.
            if (StringUtils.equals(orderState, "19")) {
                stateMsgColor = R.color.home_text_press;
            }
        }

        // A missing out-start time or product name becomes an empty string, so the label prefix
        // still shows.
        helper.setText(R.id.tv_time, "出厂时间：" + (item.getOutStartTime() == null ? "" :
                item.getOutStartTime()))
                .setVisible(R.id.tv_state, !needToUploadState)
                .setText(R.id.tv_state, stateMsg)
                .setTextColor(R.id.tv_state,
                        ContextCompat.getColor(mContext, stateMsgColor))
                .setText(R.id.tv_title, "客户名称：(" + item.getCustname() + ")")
                .setText(R.id.tv_description, (item.getProductName() == null ? "" :
                        item.getProductName()) + " " + item.getBuycount()
                        + item.getUnitidDesc())
                .setVisible(R.id.tv_upload, needToUploadState);
    }
}
