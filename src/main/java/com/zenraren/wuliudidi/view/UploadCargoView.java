/*
 * Shows one cargo upload record in an inflated card: customer, order number, vehicle, goods, start
 * and end times, and a status stamp. initView inflates include_upoad_cargo_photo once and keeps
 * its child views. bindData fills them from a receipt list item, and fragmentType decides which
 * field sets the stamp. Callers reach the stamp ImageView through getIvStatus.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.UploadReceiptListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

public class UploadCargoView extends RelativeLayout {
    private TextView tvName, tvNumber, tvOrderNum, tvCarNum, tvGoodsName, tvFactoryTime, tvEndTime;
    private ImageView ivStatus;

    private LinearLayout llEndTime;

    private View lastView;

    public UploadCargoView(Context context) {
        this(context, null);
    }

    public UploadCargoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.include_upoad_cargo_photo, null);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        tvCarNum = (TextView) view.findViewById(R.id.tv_car_num);
        tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        tvFactoryTime = (TextView) view.findViewById(R.id.tv_factory_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        ivStatus = (ImageView) view.findViewById(R.id.iv_status);
        llEndTime = (LinearLayout) view.findViewById(R.id.ll_end_time);
        lastView = view.findViewById(R.id.last_view);
        addView(view);
    }

    public ImageView getIvStatus() {
        return ivStatus;
    }

    public void bindData(int fragmentType, UploadReceiptListBean.UploadReceiptList item) {
        // Both the end-time row and lastView are hidden when the item has no end time.
        lastView.setVisibility(StringUtils.isEmptyString(item.getOutEndTime()) ? View.GONE : View.VISIBLE);
        llEndTime.setVisibility(StringUtils.isEmptyString(item.getOutEndTime()) ? View.GONE : View.VISIBLE);
        tvName.setText(item.getCustname());
        tvNumber.setText(item.getOsn());
        tvCarNum.setText(item.getCarNo());
        tvOrderNum.setText(item.getBuycount() + item.getUnitidDesc());
        tvGoodsName.setText(item.getProductName());
        tvFactoryTime.setText(item.getOutStartTime());
        tvEndTime.setText(item.getOutEndTime());
        String systemAuditResult = item.getSystemAuditResult(); //系统审核结果处理
        String OrderState = item.getOrderstate(); //联动审核结果处理
        // For fragmentType 0 the stamp follows the system audit result: hidden for null or "0",
        // the approval image for "1", and the failure image for any other value.
        if (fragmentType == 0) {
            ivStatus.setVisibility(systemAuditResult != null && !StringUtils.equals(systemAuditResult, "0") ? View.VISIBLE : View.GONE);
            if (StringUtils.equals(systemAuditResult, "1")) {
                ivStatus.setBackgroundResource(R.drawable.img_approval);
            } else {
                ivStatus.setBackgroundResource(R.drawable.img_failure);
            }
        }

        // For fragmentType 1 the stamp follows the order state: hidden for null, "18" or "21",
        // approval for "20" and failure for "19". Any other visible state keeps the background
        // from an earlier bind, and fragmentType values other than 0 and 1 leave the stamp
        // unchanged.
        if (fragmentType == 1) {
            ivStatus.setVisibility(OrderState != null && !StringUtils.equals(OrderState, "18") && !StringUtils.equals(OrderState, "21") ? View.VISIBLE : View.GONE);
            if (StringUtils.equals(OrderState, "20")) {
                ivStatus.setBackgroundResource(R.drawable.img_approval);
            } else if (StringUtils.equals(OrderState, "19")) {
                ivStatus.setBackgroundResource(R.drawable.img_failure);
            }
        }
    }
}
