/*
 * Renders each payment option row for PayTypeActivity's list, reusing inflated rows through a
 * ViewHolder kept in the view tag. It holds the activity's own list, so selection changes made
 * there show up after notifyDataSetChanged. Each row shows a checkbox that follows isSelect, and
 * swaps it for the unavailable text when the option is not available. The icon and label are
 * chosen by type, and types 1, 7 and 8 add the amount plus an insufficient balance note when the
 * order amount is larger.
 */
package com.zenraren.wuliudidi.cashier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<SdkRechargeModel> mPayTypeList;
    /**
     * Order amount to pay, compared against the amount of each type 1, 7 and 8 row.
     */
    private double mPayAmount ;

    public PayTypeAdapter(Context context, List<SdkRechargeModel> mPayTypeList, double mPayAmount) {
        mContext = context;
        this.mPayTypeList = mPayTypeList;
        this.mPayAmount = mPayAmount ;
    }

    @Override
    public int getCount() {
        return mPayTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPayTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the activity's click handler identifies rows by position
        // instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates a row only when no recycled view is offered. The ViewHolder stored as the tag
        // avoids repeating the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sdk_recharge_item,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.payType_iamge = (ImageView) convertView
                    .findViewById(R.id.payType_iamge);
            viewHolder.select_image = (ImageView) convertView
                    .findViewById(R.id.select_image);
            viewHolder.desc = (TextView) convertView
                    .findViewById(R.id.desc);
            viewHolder.unAvailableTV = (TextView) convertView.findViewById(R.id.un_available_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SdkRechargeModel item = mPayTypeList.get(position);
        // Both branches set the image and the visibility explicitly, because a recycled row keeps
        // whatever state its previous item left.
        if (item.isSelect()) {
            viewHolder.select_image
                    .setImageResource(R.drawable.sdk_checkbox_pressed);
        } else {
            viewHolder.select_image
                    .setImageResource(R.drawable.sdk_checkbox_normal);
        }
        if(!item.isAvailable()){
            viewHolder.unAvailableTV.setVisibility(View.VISIBLE);
            viewHolder.select_image.setVisibility(View.GONE);
        }else{
            viewHolder.unAvailableTV.setVisibility(View.GONE);
            viewHolder.select_image.setVisibility(View.VISIBLE);
        }
        // Types 3, 4, 2, 6 and 99 show a fixed icon next to desc. Types 1, 7 and 8 show desc, the
        // amount and moneyTxt. Any other type sets neither text nor icon.
        switch (item.getType()) {
            case 3:
                viewHolder.payType_iamge
                        .setImageResource(R.drawable.sdk_alipay);
                viewHolder.desc.setText(item.getDesc());
                viewHolder.payType_iamge.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder.payType_iamge
                        .setImageResource(R.drawable.sdk_wechat);
                viewHolder.desc.setText(item.getDesc());
                viewHolder.payType_iamge.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Adds the insufficient note when the order amount exceeds the row amount. For
                // example, order 50.0 against 30.0 renders desc, four spaces, "30.0", moneyTxt and
                // then the note.
                if(mPayAmount > item.getAmount()){
                    viewHolder.desc.setText(item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt() +"   ( 余额不足 )");
                }else{
                    viewHolder.desc.setText(item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt());
                }
                viewHolder.payType_iamge.setImageResource(R.drawable.sdk_balance);
                viewHolder.payType_iamge.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.payType_iamge
                        .setImageResource(R.drawable.sdk_unionpay);
                viewHolder.desc.setText(item.getDesc());
                viewHolder.payType_iamge.setVisibility(View.VISIBLE);
                break;
            case 6:
                viewHolder.payType_iamge
                        .setImageResource(R.drawable.sdk_abc_icon);
                viewHolder.desc.setText(item.getDesc());
                viewHolder.payType_iamge.setVisibility(View.VISIBLE);
                break;
            case 7:
                if(mPayAmount > item.getAmount()){
                    viewHolder.desc.setText(item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt() +"   ( 余额不足 )");
                }else{
                    viewHolder.desc.setText(item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt());
                }
                // Types 7 and 8 hide the icon entirely and rely on the text alone.
                viewHolder.payType_iamge.setVisibility(View.GONE);
                break;
            case 8:
                if(mPayAmount > item.getAmount()){
                    viewHolder.desc.setText(item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt() +"   ( 余额不足 )");
                }else{
                    viewHolder.desc.setText(item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt());
                }
                viewHolder.payType_iamge.setVisibility(View.GONE);
                break;
            case 99:
                viewHolder.payType_iamge
                        .setImageResource(R.drawable.sdk_off_line);
                viewHolder.desc.setText(item.getDesc());
                viewHolder.payType_iamge.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Cached child views of one row, stored as that row's tag.
     */
    private class ViewHolder {
        private ImageView payType_iamge, select_image;
        private TextView desc ;
        TextView unAvailableTV ;
    }


}
