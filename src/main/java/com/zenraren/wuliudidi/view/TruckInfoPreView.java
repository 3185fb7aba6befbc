/*
 * A preview panel that inflates message_preview_item and holds five of its text views: three value
 * fields, a type title and a message line whose visibility can be toggled. Values go in through
 * setMessagePreview and setTitleTruckType and are read back from the TextViews by the getters, so
 * each getter returns what is currently displayed.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 轿车信息预览
 */
public class TruckInfoPreView extends RelativeLayout {

    private Context mContext;
    private TextView mPreviewNO, mPreviewType, mPreviewBelongs;
    private TextView mTitleTruckType, mPreviewTxtMsg;

    public TruckInfoPreView(Context context) {
        super(context);
        // The context is stored before initView because initView inflates through it.
        mContext = context;
        initView();
    }

    public TruckInfoPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.message_preview_item, null);
        mPreviewNO = (TextView) view.findViewById(R.id.tv_pre_driver_number);
        mPreviewType = (TextView) view.findViewById(R.id.tv_pre_truck_type);
        mPreviewBelongs = (TextView) view.findViewById(R.id.tv_all_corp);
        mTitleTruckType = (TextView) view.findViewById(R.id.title_car_type);
        mPreviewTxtMsg = (TextView) view.findViewById(R.id.txt_msg_pre);
        addView(view);
    }

    /**
     * 设置预览信息
     *
     * @param truckNo
     * @param truckType
     */
    public void setMessagePreview(String truckNo, String truckType, String belongsTo) {
        // Null arguments are shown as empty text.
        mPreviewNO.setText(truckNo == null ? "" : truckNo);
        mPreviewType.setText(truckType == null ? "" : truckType);
        mPreviewBelongs.setText(belongsTo == null ? "" : belongsTo);
    }

    public void setTitleTruckTypeVisable(boolean visable) {
        mTitleTruckType.setVisibility(visable ? VISIBLE : GONE);
    }

    public void setTxtPreviewMsgVisable(boolean visable) {
        mPreviewTxtMsg.setVisibility(visable ? VISIBLE : GONE);
    }

    public void setTitleTruckType(String leftText) {
        mTitleTruckType.setText(leftText);
    }

    /**
     * 获取车牌号
     *
     * @return
     */
    public String getTruckNo() {
        // Returns the displayed text with surrounding whitespace removed; before setMessagePreview
        // it returns whatever the inflated layout shows.
        return mPreviewNO.getText().toString().trim();
    }

    /**
     * 获取轿车类型
     *
     * @return
     */
    public String getTruckType() {
        return mPreviewType.getText().toString().trim();
    }

    /**
     * 获取轿车的归属集团
     *
     * @return
     */
    public String getBelongsTo() {
        return mPreviewBelongs.getText().toString().trim();
    }
}
