/*
 * Displays a list of trucks as rows with plate number, length and type text, a status label, a
 * contract marker and the front photo. Each row reports taps through DoubleSelectCallback.select
 * with an action code and the row position: 0 for the row, 1 for iv_see and 2 for iv_modify. The
 * list is held by reference as passed to the constructor.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.impl.DoubleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.TruckBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TruckListAdapter extends BaseAdapter {


	private List<TruckBean> mTruckList;
	private Context mContext;
	private DoubleSelectCallback callback;

	public TruckListAdapter(Context context, List<TruckBean> carrierList,DoubleSelectCallback callback) {
		super();
		this.mTruckList = carrierList;
		this.mContext = context;
		this.callback=callback;
	}

	@Override
	public int getCount() {
		return mTruckList.size();
	}

	@Override
	public TruckBean getItem(int position) {
		return mTruckList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so each row starts from
		// the layout's default visibilities; the holder is stored as the tag but never read back.
		View v = View.inflate(mContext, R.layout.rz_truck_item, null);
		ViewHolder holder = new ViewHolder();
		v.setTag(holder);
		holder.truck_number = (TextView) v.findViewById(R.id.truck_number);
		holder.truck_type = (TextView) v.findViewById(R.id.truck_type);
		holder.car_contract = (TextView) v.findViewById(R.id.car_contract);
		holder.status_text = (TextView) v.findViewById(R.id.status_text);
		holder.tv_onvertify = (TextView) v.findViewById(R.id.tv_onvertify);
		holder.tv_notvertify = (TextView) v.findViewById(R.id.tv_notvertify);
		holder.iv_see = (ImageView) v.findViewById(R.id.iv_see);
		holder.iv_modify = (ImageView) v.findViewById(R.id.iv_modify);
		holder.truck_pic = (ImageView) v.findViewById(R.id.truck_pic);
		holder.rlay_item = (RelativeLayout) v.findViewById(R.id.rlay_item);
		TruckBean carrierInfo =  mTruckList.get(position);
		holder.truck_number.setText(carrierInfo.getTruckNumber());
		holder.truck_type.setText(StringUtils.getNotNullStr(carrierInfo.getTruckLengthText()) +"  "+ StringUtils.getNotNullStr(carrierInfo.getTruckTypeText()));
		// Status 1 shows tv_onvertify and iv_see; 2 shows tv_notvertify and iv_modify; 3 shows
		// status_text and iv_see. Other values leave the layout defaults, since the row is freshly
		// inflated.
		switch (carrierInfo.getStatus()) {
			case 1:
				holder.status_text.setVisibility(View.GONE);
				holder.tv_onvertify.setVisibility(View.VISIBLE);
				holder.tv_notvertify.setVisibility(View.GONE);
				holder.iv_see.setVisibility(View.VISIBLE);
				holder.iv_modify.setVisibility(View.GONE);
				break;
			case 2:
				holder.status_text.setVisibility(View.GONE);
				holder.tv_onvertify.setVisibility(View.GONE);
				holder.tv_notvertify.setVisibility(View.VISIBLE);
				holder.iv_see.setVisibility(View.GONE);
				holder.iv_modify.setVisibility(View.VISIBLE);
				break;
			case 3:
				holder.status_text.setVisibility(View.VISIBLE);
				holder.tv_onvertify.setVisibility(View.GONE);
				holder.tv_notvertify.setVisibility(View.GONE);
				holder.iv_see.setVisibility(View.VISIBLE);
				holder.iv_modify.setVisibility(View.GONE);
				break;
			default:
				break;
		}
		// carContract equal to 1 shows car_contract; any other value hides it.
		holder.car_contract.setVisibility(carrierInfo.getCarContract() ==1 ? View.VISIBLE : View.GONE);
		// position is final and captured, so each listener reports the row it was built for.
		holder.rlay_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.select(0,position);
			}
		});
		holder.iv_see.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.select(1,position);
			}
		});
		holder.iv_modify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.select(2,position);
			}
		});
		// A FinalBitmap instance is created on every bind; the tractor drawable shows while
		// loading and also when loading fails.
		FinalBitmap fb = FinalBitmap.create(mContext);
		fb.configLoadingImage(R.drawable.pic_car_tractor);
		fb.configLoadfailImage(R.drawable.pic_car_tractor);
		fb.display(holder.truck_pic, PictureBusiness.getSafeUrlPicture(mTruckList.get(position).getFrontTruckPhoto()));
		return v;
	}

	class ViewHolder {
		TextView truck_number;
		TextView truck_type;
		TextView car_contract;
		TextView status_text;
		TextView tv_onvertify;
		TextView tv_notvertify;
		ImageView iv_see;
		ImageView iv_modify;
		ImageView truck_pic;
		RelativeLayout rlay_item;
	}
}
