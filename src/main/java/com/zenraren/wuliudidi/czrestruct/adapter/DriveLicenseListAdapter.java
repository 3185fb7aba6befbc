/*
 * List of the user's driving licenses. Each row shows an audit status, front and back photos, the
 * license fields, and an expandable block of extra details. Row buttons act on the bound item:
 * re-certifying opens RzAddDriveLicenseActivity for a result, deleting is handed to an optional
 * DeleteCallBack, and tapping a photo opens a full-screen preview through prewPhoto. The list
 * setters refresh the view themselves.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseListItem;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards.RzAddDriveLicenseActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DriveLicenseListAdapter extends BaseAdapter {
    private Context mContext;
    private List<DriveLicenseListItem> list = new ArrayList<>();
    /**
     * Optional; delete taps do nothing while it is null.
     */
    private DeleteCallBack deleteCallBack;

    public DriveLicenseListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than a license item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is stored in the tag only when a row is inflated; a recycled row reuses the
        // holder from its tag.
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.drive_license_list_item, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // initView re-finds every child view on each bind, so the holder's fields always point
        // into the convertView being returned.
        viewHolder.initView(convertView);
        viewHolder.initViewWithData(list.get(position), position);
        return convertView;
    }

    class ViewHolder {
        TextView recertificationView;
        TextView deleteView;
        TextView titleView;
        TextView moreView;
        ImageView licenseLeftImage,licenseRightImage, licenseStatus;
        CommonItemView licenseNumber;
        TextView failReasonView;
        CommonItemView drivingMode, effectiveStartDate;
        CommonItemView name,sex,birthplace,birthDate, licenseDate;
        LinearLayout moreLayout;
        public void initView(View convertView){
            titleView = (TextView) convertView.findViewById(R.id.drive_license_item_title);
            failReasonView = (TextView) convertView.findViewById(R.id.drive_license_item_fail_reason);
            titleView = (TextView) convertView.findViewById(R.id.drive_license_item_title);
            failReasonView = (TextView) convertView.findViewById(R.id.drive_license_item_fail_reason);
            licenseLeftImage = (ImageView) convertView.findViewById(R.id.drive_license_item_left_image);
            licenseRightImage = (ImageView) convertView.findViewById(R.id.drive_license_item_right_image);
            licenseStatus = (ImageView) convertView.findViewById(R.id.drive_license_item_status);
            moreLayout = (LinearLayout) convertView.findViewById(R.id.drive_license_item_more_layout);
            licenseNumber = (CommonItemView) convertView.findViewById(R.id.drive_license_item_card_number);
            name = (CommonItemView) convertView.findViewById(R.id.drive_license_item_name);
            sex = (CommonItemView) convertView.findViewById(R.id.drive_license_item_sex);
            birthplace = (CommonItemView) convertView.findViewById(R.id.drive_license_item_birthplace);
            birthDate = (CommonItemView) convertView.findViewById(R.id.drive_license_item_birthDate);
            licenseDate = (CommonItemView) convertView.findViewById(R.id.drive_license_item_init_license_date);
            drivingMode = (CommonItemView) convertView.findViewById(R.id.drive_license_item_driving_mode);
            effectiveStartDate = (CommonItemView) convertView.findViewById(R.id.drive_license_item_effective_start_date);
            moreView = (TextView) convertView.findViewById(R.id.drive_license_item_more_view);
            recertificationView = (TextView) convertView.findViewById(R.id.drive_license_item_recertification_view);
            deleteView = (TextView) convertView.findViewById(R.id.drive_license_item_delete_view);
        }
        public void initViewWithData(final DriveLicenseListItem item,final int pos){
            // A lone license is titled "驾驶证"; otherwise the title is numbered from pos + 1 with a
            // "0" prefix, so pos 1 gives "驾驶证02".
            if (list.size()<=1){
                titleView.setText("驾驶证");
            }else {
                titleView.setText("驾驶证0"+(pos+1));
            }
            // Status 1 shows the in-audit badge and hides the fail reason, re-certify and delete.
            // Status 2 shows the failed badge, the note as the fail reason, and re-certify. Status
            // 3 hides the badge and offers only delete.
            if (item.getStatus()==1){
                licenseStatus.setVisibility(View.VISIBLE);
                licenseStatus.setImageResource(R.drawable.img_in_audit);
                failReasonView.setVisibility(View.GONE);
                recertificationView.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
            }else if (item.getStatus()==2){
                licenseStatus.setVisibility(View.VISIBLE);
                licenseStatus.setImageResource(R.drawable.img_audit_failed);
                failReasonView.setVisibility(View.VISIBLE);
                recertificationView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.GONE);
                failReasonView.setText(item.getNote());
            }else if (item.getStatus()==3){
                licenseStatus.setVisibility(View.GONE);
                failReasonView.setVisibility(View.GONE);
                recertificationView.setVisibility(View.GONE);
                deleteView.setVisibility(View.VISIBLE);
            }
            // Both photos are loaded by Glide from URLs built by
            // PictureBusiness.getSafeUrlPicture, with a license-shaped placeholder shown until
            // each load completes.
            Glide.with(licenseLeftImage.getContext()).load(PictureBusiness.getSafeUrlPicture(item.getFrontDriverLicensePhoto())).placeholder(R.drawable.img_original_driver_license).into(licenseLeftImage);
            Glide.with(licenseRightImage.getContext()).load(PictureBusiness.getSafeUrlPicture(item.getViceDriverLicensePhoto())).placeholder(R.drawable.img_copy_driver_license).into(licenseRightImage);
            licenseNumber.setTvContentText(item.getDriverLicenseNumber());
            name.setTvContentText(item.getName());
            sex.setTvContentText(item.getSex());
            birthplace.setTvContentText(item.getBirthPlace());
            birthDate.setTvContentText(item.getBirthDay());
            licenseDate.setTvContentText(item.getInitialLicenseDate());
            drivingMode.setTvContentText(item.getQuasiDrivingModel());
            // The validity range is shown as "begin 至 end"; only the end date goes through
            // StringUtils.getNotNullStr.
            effectiveStartDate.setTvContentText( item.getValidityBeginDateStr() +" 至 " + StringUtils.getNotNullStr(item.getValidityEndDateStr()));
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expanded state is read from moreLayout's own visibility, and the label
                    // and arrow icon are switched to match.
                    if (moreLayout.getVisibility() == View.GONE) {
                        moreLayout.setVisibility(View.VISIBLE);
                        moreView.setText("收起更多信息");
                        moreView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_triangle_retract,0);
                    }else {
                        moreLayout.setVisibility(View.GONE);
                        moreView.setText("展开更多信息");
                        moreView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_triangle_drop_down,0);

                    }
                }
            });
            recertificationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the license form with type 2 and the item serialized to JSON by
                    // fastjson, under request code 2. The cast means mContext must be an Activity.
                    Intent intent = new Intent(mContext, RzAddDriveLicenseActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("licenseJson", JSON.toJSONString(item));
                    ((Activity) mContext).startActivityForResult(intent, 2);
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteCallBack!=null){
                        // Passes the item and its position; the adapter does not remove the row
                        // itself.
                        deleteCallBack.delete(item, pos);
                    }
                }
            });
            licenseLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Previews the front photo; the back photo is handled the same way below.
                    prewPhoto(PictureBusiness.getSafeUrlPicture(item.getFrontDriverLicensePhoto()));
                }
            });
            licenseRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prewPhoto(PictureBusiness.getSafeUrlPicture(item.getViceDriverLicensePhoto()));
                }
            });
        }
        
    }
    /**
     * An empty URL only shows a toast. Otherwise ImageDetailsActivity is opened with type 0,
     * starting at index 0, on a one-element list. That list is first passed through
     * PictureBusiness.getOldSafeUrlPictureList.
     */
    public void prewPhoto(String pictureUrl) {
        if (TextUtils.isEmpty(pictureUrl)) {
            ToastUtil.show(mContext, "图片路径不能为空");
            return;
        }
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("type", 0);
        List<String> strings = new ArrayList<>();
        intent.putExtra("currentItemPosition", 0);
        strings.add(pictureUrl);
        List<String> listString = PictureBusiness.getOldSafeUrlPictureList(strings);
        intent.putExtra("listString", (Serializable) listString);
        mContext.startActivity(intent);
    }
    public List<DriveLicenseListItem> getList() {
        return list;
    }

    /**
     * Null keeps the current list but still refreshes the view.
     */
    public void setList(List<DriveLicenseListItem> list) {
        if (list != null) {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, which also empties a list previously handed to setList.
     */
    public void clearList() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored without a refresh.
     */
    public void addList(List<DriveLicenseListItem> list) {
        if (list != null && list.size() != 0) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setDeleteCallBack(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    /**
     * Implemented by the host to delete a license, given the item and its position in the list.
     */
    public interface DeleteCallBack {
        void delete(DriveLicenseListItem item, int pos);
    }
}
