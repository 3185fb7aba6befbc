/*
 * Binds a list of driving-license records into collapsible cards, one card per list entry. getView
 * inflates a row or reuses one through the ViewHolder tag, then fills the numbered title, both
 * license photos and the detail fields from the bean at that position. Each card's open state
 * lives on the bean itself, so toggling flips that flag and redraws the whole list with
 * notifyDataSetChanged. Data enters only through add and leaves through clearList; neither one
 * notifies, so the caller must call notifyDataSetChanged after them.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;
import com.zenraren.wuliudidi.czrestruct.model.DrivingLicenseBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class DrivingLicenseAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing data owned by the adapter; add appends into it and clearList empties it in place, so
     * the reference never changes after construction.
     */
    private List<DrivingLicenseBean.ListBean> list = new ArrayList<>();

    public DrivingLicenseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers that need a bean must use the list they
        // passed to add.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call but is replaced by the tagged one when convertView
        // is recycled, so the lookups below run only once per inflated view.
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.driving_license_layout, null);
            viewHolder.lay_detail = (LinearLayout) convertView.findViewById(R.id.lay_detail);
            viewHolder.lay_switch = (LinearLayout) convertView.findViewById(R.id.lay_switch);
            viewHolder.tv_license_title = (TextView) convertView.findViewById(R.id.tv_license_title);
            viewHolder.tv_more_information = (TextView) convertView.findViewById(R.id.tv_more_information);
            viewHolder.iv_left = (ImageView) convertView.findViewById(R.id.iv_left);
            viewHolder.iv_right = (ImageView) convertView.findViewById(R.id.iv_right);
            viewHolder.iv_more_information = (ImageView) convertView.findViewById(R.id.iv_more_information);

            // 汽车号牌
            viewHolder.commonitemview_number = (CommonItemView) convertView.findViewById(R.id.commonitemview_number);
            // 汽车类型
            viewHolder.commonitemview_type = (CommonItemView) convertView.findViewById(R.id.commonitemview_type);
            // 汽车所有人
            viewHolder.commonitemview_owner = (CommonItemView) convertView.findViewById(R.id.commonitemview_owner);
            // 汽车用途
            viewHolder.commonitemview_usage = (CommonItemView) convertView.findViewById(R.id.commonitemview_usage);
            // 注册日期
            viewHolder.commonitemview_register_date = (CommonItemView) convertView.findViewById(R.id.commonitemview_register_date);
            // 发证日期
            viewHolder.commonitemview_card_send_date = (CommonItemView) convertView.findViewById(R.id.commonitemview_card_send_date);
            // 最大牵引重量
            viewHolder.commonitemview_weight = (CommonItemView) convertView.findViewById(R.id.commonitemview_weight);
            // 备注
            viewHolder.commonitemview_remark = (CommonItemView) convertView.findViewById(R.id.commonitemview_remark);
            // 检验记录
            viewHolder.commonitemview_safe_check = (CommonItemView) convertView.findViewById(R.id.commonitemview_safe_check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Titles count from one, so position 0 shows the 01 suffix and position 11 shows 12,
        // through getFormNumberString.
        viewHolder.tv_license_title.setText("行驶证" + getFormNumberString(position+1));
        // The detail block, the arrow icon and the toggle text all read the same isItemOpen flag,
        // so they stay in step after each redraw.
        viewHolder.lay_detail.setVisibility( list.get(position).isItemOpen() ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, not only when inflating, so a recycled view always
        // toggles the bean for its current position rather than the one it was first built for.
        viewHolder.lay_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening or closing happens only by flipping the flag on the bean and redrawing;
                // the views are never changed directly here.
                list.get(position).setItemOpen(!list.get(position).isItemOpen());
                notifyDataSetChanged();
            }
        });
        viewHolder.iv_more_information.setImageResource( list.get(position).isItemOpen() ? R.drawable.triangle_gray_up : R.drawable.triangle_down);
        viewHolder.tv_more_information.setText(list.get(position).isItemOpen() ? "收起更多信息" : "展开更多信息");
        // 行驶证正面照片
        FinalBitmap.create(mContext).display(viewHolder.iv_left, PictureBusiness.getSafeUrlPicture(list.get(position).getFrontTruckLicensePhoto()));
        // 行驶证副页照片
        FinalBitmap.create(mContext).display(viewHolder.iv_right, PictureBusiness.getSafeUrlPicture(list.get(position).getViceTruckLicensePhoto()));
        // 汽车号牌
        viewHolder.commonitemview_number.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getTruckNumber()));
        // 汽车类型
        viewHolder.commonitemview_type.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getTruckType()));
        // 汽车所有人
        viewHolder.commonitemview_owner.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getBelongUser()));
        // 汽车用途
        viewHolder.commonitemview_usage.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getUseCharacter()));
        // 注册日期
        viewHolder.commonitemview_register_date.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getRegisteDate()));
        // 发证日期
        viewHolder.commonitemview_card_send_date.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getIssueDate()));
        // 最大牵引重量
        viewHolder.commonitemview_weight.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getMaximumTractionWeight()));
        // 备注
        viewHolder.commonitemview_remark.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getNote()));
        // 检验记录
        viewHolder.commonitemview_safe_check.getTv_content().setText(StringUtils.getNotNullStr(list.get(position).getInspectionRecord()));

        // Tapping the front photo opens the image viewer with a one-element list starting at index
        // 0, and nothing happens when the record has no front photo URL. The URL goes through
        // PictureBusiness.getSafeUrlPictureList, just as the shown image goes through
        // getSafeUrlPicture.
        viewHolder.iv_left.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                DrivingLicenseBean.ListBean driverInfo = list.get(position);
                if(driverInfo != null && StringUtils.isNotEmptyString(driverInfo.getFrontTruckLicensePhoto())){
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putExtra("type",0);
                    List<String> s = new ArrayList<String>();
                    intent.putExtra("currentItemPosition", 0);
                    s.add(driverInfo.getFrontTruckLicensePhoto() + "");
                    intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(s));
                    mContext.startActivity(intent);
                }
            }
        });

        // Same flow as the front photo, for the second-page photo shown on the right.
        viewHolder.iv_right.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                DrivingLicenseBean.ListBean driverInfo = list.get(position);
                if(driverInfo != null && StringUtils.isNotEmptyString(driverInfo.getViceTruckLicensePhoto())){
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putExtra("type",0);
                    List<String> s = new ArrayList<String>();
                    intent.putExtra("currentItemPosition", 0);
                    s.add(driverInfo.getViceTruckLicensePhoto() + "");
                    intent.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(s));
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Appends without redrawing; call notifyDataSetChanged afterwards so the new cards appear.
     */
    public void add(List<DrivingLicenseBean.ListBean> dataList){
        this.list.addAll(dataList);
    }

    /**
     * Pads single digits to two characters: 1 gives 01 and 9 gives 09, while 10 stays 10 and 0 or
     * negative numbers are left unpadded.
     */
    private String getFormNumberString(int number){
        return (number > 0 && number <= 9) ? "0" + number :  "" + number;
    }


    /**
     * Empties the list in place without redrawing, so the caller notifies before the list next
     * asks for views.
     */
    public void clearList() {
        list.clear();
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row; it is stored as that
     * row's tag.
     */
    class ViewHolder {
        // 展开隐藏部分
        private LinearLayout lay_detail, lay_switch;
        // 切换箭头
        private ImageView iv_more_information;
        // 展开收起更多信息
        private TextView tv_more_information;
        // 标题
        private TextView tv_license_title;
        // 照片
        private ImageView iv_left, iv_right;
        // 汽车号牌
        private CommonItemView commonitemview_number;
        // 汽车类型
        private CommonItemView commonitemview_type;
        // 汽车所有人
        private CommonItemView commonitemview_owner;
        // 汽车用途
        private CommonItemView commonitemview_usage;
        // 注册日期
        private CommonItemView commonitemview_register_date;
        // 发证日期
        private CommonItemView commonitemview_card_send_date;
        // 最大牵引重量
        private CommonItemView commonitemview_weight;
        // 备注
        private CommonItemView commonitemview_remark;
        // 检验记录
        private CommonItemView commonitemview_safe_check;
    }

}
