/*
 * Binds a list of supplementary document items, each an ID card or truck licence pair of front and
 * back pictures, to auth_item rows and drives their upload flow. getView shows both pictures,
 * picks the button and notice text from the item's status, and wires the clicks. In status 0 or 2,
 * tapping an image opens takePhotoDialogUtil with a tag of completeType plus "_Left" or "_Right";
 * otherwise it opens RzTruckImageDetailsActivity. The host later passes the chosen picture and
 * that same tag to setImage, which fills one of four shared path fields, and the commit button
 * checks those fields before handing the pair to the upload callback.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.model.SupplementaryModel;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTruckImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.util.TakePhotoDialogUtil;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.params.GloableParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplementaryAdapter extends BaseAdapter {

	public SupplementaryAdapter(Activity mContext,
								List<SupplementaryModel> list,
								TakePhotoDialogUtil takePhotoDialogUtil) {
		this.mContext = mContext;
		this.list = list;
		this.takePhotoDialogUtil = takePhotoDialogUtil;
	}

	private Activity mContext;
	private List<SupplementaryModel> list;
	private TakePhotoDialogUtil takePhotoDialogUtil;
	/**
	 * The four path fields are shared by every row, one per picture slot. setImage writes them,
	 * and they are also overwritten from the model each time a row of the matching type is bound,
	 * so each holds whatever was written last.
	 */
	private String idCardFront = "";//身份证正面
	private String idCardBack = "";//身份证背面
	private String truckLicenceFront = "";//行驶证正面
	private String truckLicenceBack = "";//行驶证背面


	/**
	 * Routes a picture path to a slot using the tag built in the image click handlers:
	 * "ID_CARD_LICENSE_Left" becomes the ID card front, "TRUCK_LICENSE_Right" the licence back,
	 * and so on; an unknown tag changes no field. The list reference is then replaced and the view
	 * refreshed, so the next getView reads the new list.
	 */
	public void setImage(String bitMap, String ID_CARD_LICENSE_Left, List<SupplementaryModel> list) {
		if (ID_CARD_LICENSE_Left.equals("ID_CARD_LICENSE_Left")) {
			idCardFront = bitMap;
		}
		if (ID_CARD_LICENSE_Left.equals("ID_CARD_LICENSE_Right")) {
			idCardBack = bitMap;
		}
		if (ID_CARD_LICENSE_Left.equals("TRUCK_LICENSE_Left")) {
			truckLicenceFront = bitMap;
		}
		if (ID_CARD_LICENSE_Left.equals("TRUCK_LICENSE_Right")) {
			truckLicenceBack = bitMap;
		}
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public SupplementaryModel getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh holder is made on every call, but it is only filled when a new row is inflated;
		// on reuse it is swapped for the holder stored in the tag.
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.auth_item, null);
			holder.left_image = (ImageView) convertView.findViewById(R.id.left_image);
			holder.right_image = (ImageView) convertView.findViewById(R.id.right_image);
			holder.auth_commit = (TextView) convertView.findViewById(R.id.auth_commit);
			holder.drive_license_item_status = (ImageView) convertView.findViewById(R.id.drive_license_item_status);
			holder.add_bank_card_notice_view = (TextView) convertView.findViewById(R.id.add_bank_card_notice_view);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SupplementaryModel supplementaryModel = list.get(position);
		int status = supplementaryModel.getStatus();
		// Sets the raw apply reason first; statuses 0 and 2 overwrite it below with a prefixed
		// message, and status 1 hides it.
		holder.add_bank_card_notice_view.setText(supplementaryModel.getCompleteApplyReason());
		holder.title.setText(supplementaryModel.getCompleteTypeText());
		// Only the types "ID_CARD_LICENSE" and "TRUCK_LICENSE" load pictures and seed the path
		// fields; rows of any other type keep whatever images the recycled view last showed.
		if (supplementaryModel.getCompleteType().equals("ID_CARD_LICENSE")) {
			Glide.with(mContext).load(GloableParams.RESTRUCT_HOST + supplementaryModel.getFrontPic()).placeholder
					(R.drawable.img_original_driver_license).into(holder.left_image);
			Glide.with(mContext).load(GloableParams.RESTRUCT_HOST + supplementaryModel.getBackPic()).placeholder
					(R.drawable.img_original_driver_license).into(holder.right_image);
			// Seeds the shared fields from the server paths, so a pair already on the server
			// passes the empty checks in the commit handler without a new photo.
			idCardBack = supplementaryModel.getBackPic();
			idCardFront = supplementaryModel.getFrontPic();
		}
		if (supplementaryModel.getCompleteType().equals("TRUCK_LICENSE")) {
			Glide.with(mContext).load(GloableParams.RESTRUCT_HOST + supplementaryModel.getFrontPic()).placeholder
					(R.drawable.img_original_driving_permit).into(holder.left_image);
			Glide.with(mContext).load(GloableParams.RESTRUCT_HOST + supplementaryModel.getBackPic()).placeholder
					(R.drawable.img_copy_driving_license).into(holder.right_image);
			truckLicenceBack = supplementaryModel.getBackPic();
			truckLicenceFront = supplementaryModel.getFrontPic();
		}
		// Status 0 asks for a first submission and shows the apply reason; 1 shows only the status
		// icon; 2 asks for resubmission and shows the audit note; any other value hides both
		// button and icon and leaves the notice text as set above.
		if (0 == status) {
			holder.auth_commit.setVisibility(View.VISIBLE);
			holder.drive_license_item_status.setVisibility(View.GONE);
			holder.add_bank_card_notice_view.setText("补传原因:" + supplementaryModel.getCompleteApplyReason());
			holder.auth_commit.setText("提交认证");
			holder.add_bank_card_notice_view.setVisibility(View.VISIBLE);
		} else if (1 == status) {
			holder.auth_commit.setVisibility(View.GONE);
			holder.drive_license_item_status.setVisibility(View.VISIBLE);
			holder.add_bank_card_notice_view.setVisibility(View.GONE);
		} else if (2 == status) {
			holder.auth_commit.setVisibility(View.VISIBLE);
			holder.drive_license_item_status.setVisibility(View.GONE);
			holder.add_bank_card_notice_view.setText("审核不通过:" + supplementaryModel.getAuditNote());
			holder.auth_commit.setText("重新提交认证");
			holder.add_bank_card_notice_view.setVisibility(View.VISIBLE);
		} else {
			holder.auth_commit.setVisibility(View.GONE);
			holder.drive_license_item_status.setVisibility(View.GONE);
		}
		// status and supplementaryModel are captured at bind time, so each listener acts on the
		// row as it was when last bound.
		holder.left_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Editable states open the photo dialog, and the tag it gets, e.g.
				// "TRUCK_LICENSE_Left", is what setImage later matches.
				if (status == 2 || status == 0) {
					takePhotoDialogUtil.showDialogWithTag(supplementaryModel.getCompleteType() + "_Left");
				} else {
					// Read-only states show the front picture alone in the detail screen, passing
					// a one-element list holding its URL.
					Intent intent = new Intent(mContext, RzTruckImageDetailsActivity.class);
					intent.putExtra("type", 0);
					intent.putExtra("isShow", false);
					List<String> list = new ArrayList<String>();
					list.add(PictureBusiness.getSafeUrlPicture(supplementaryModel.getFrontPic()));
					intent.putExtra("listString", (Serializable) (list));
					mContext.startActivity(intent);
				}
			}
		});
		holder.right_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(status == 2 | 0 == status){
					takePhotoDialogUtil.showDialogWithTag(supplementaryModel.getCompleteType() + "_Right");
				} else {
					Intent intent = new Intent(mContext, RzTruckImageDetailsActivity.class);
					intent.putExtra("type", 0);
					intent.putExtra("isShow", false);
					List<String> list = new ArrayList<String>();
					list.add(PictureBusiness.getSafeUrlPicture(supplementaryModel.getBackPic()));
					intent.putExtra("listString", (Serializable) (list));
					mContext.startActivity(intent);
				}
			}
		});

		holder.auth_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks front then back, showing a toast and stopping at the first empty path;
				// when both are present the pair goes to the upload callback with the item id. A
				// type other than the two known ones does nothing.
				if (supplementaryModel.getCompleteType().equals("ID_CARD_LICENSE")) {
					if (idCardFront.isEmpty()) {
						ToastUtil.show(mContext, "请上传身份证正面");
						return;
					}
					if (idCardBack.isEmpty()) {
						ToastUtil.show(mContext, "请上传身份证背面");
						return;
					}
					takePhotoDialogUtil.getUploadCallBack().upload(idCardFront, idCardBack, supplementaryModel.getId());
				}
				if (supplementaryModel.getCompleteType().equals("TRUCK_LICENSE")) {
					if (truckLicenceFront.isEmpty()) {
						ToastUtil.show(mContext, "请上传行驶证正面");
						return;
					}
					if (truckLicenceBack.isEmpty()) {
						ToastUtil.show(mContext, "请上传行驶证背面");
						return;
					}
					takePhotoDialogUtil.getUploadCallBack().upload(truckLicenceFront, truckLicenceBack, supplementaryModel.getId());
				}
			}
		});
		return convertView;
	}
	
	class ViewHolder {
		ImageView left_image;
		ImageView right_image;
		TextView auth_commit;
		ImageView drive_license_item_status;
		TextView add_bank_card_notice_view;
		TextView title;
	}

}
