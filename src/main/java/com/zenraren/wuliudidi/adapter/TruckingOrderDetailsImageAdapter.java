/*
 * Shows a list of images loaded by FinalBitmap from path strings, with an optional caption under
 * each image. Whether captions are shown is decided once, in the constructor, from whether a
 * caption list was given. Row i shows path i and, when captions are on, caption i, so the caption
 * list needs at least as many entries as the path list.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.view.CustomRoundAngleImageView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TruckingOrderDetailsImageAdapter extends BaseAdapter {

	private Context context;
	private List<String> list_path;
	private List<String> list_text;
	private LayoutInflater inflater;
	/**
	 * Fixed at construction; replacing or nulling list_text later is not possible, since there is
	 * no setter for it.
	 */
	private boolean disPlayText;

	/**
	 * Instantiates a new adapter.
	 * 
	 * @param context
	 *            the context
	 * @param list_path
	 *            the image paths
	 * @param list_text
	 *            the captions, or null to hide them
	 */
	public TruckingOrderDetailsImageAdapter(Context context,
			List<String> list_path,List<String> list_text) {
		this.context = context;
		this.list_path = list_path;
		this.list_text = list_text;
		inflater = LayoutInflater.from(context);
		disPlayText = list_text!=null;
	}

	@Override
	public int getCount() {
		if (list_path == null) {
			return 0;
		}
		return list_path.size();
	}

	@Override
	public Object getItem(int position) {
		// Neither getItem nor getItemId identifies the row: one returns null and the other 0, so
		// callers must use the position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.lv_item_truckingorderdetail_image, null);
			viewHolder = new ViewHolder();
			viewHolder.iv_picture = (CustomRoundAngleImageView) convertView
					.findViewById(R.id.iv_picture);
			viewHolder.tv_cost = (TextView) convertView.findViewById(R.id.tv_cost);
			viewHolder.lay_cost = (LinearLayout) convertView.findViewById(R.id.lay_cost);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Set on each bind so the image crops to fill the view, whether the row is new or
		// recycled.
		viewHolder.iv_picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// INVISIBLE rather than GONE keeps the caption's space, so rows stay the same height
		// whether or not captions are shown.
		viewHolder.lay_cost.setVisibility(disPlayText?View.VISIBLE:View.INVISIBLE);
		// A new FinalBitmap is obtained on each bind to load the image at this row's path.
		FinalBitmap.create(context).display(viewHolder.iv_picture,
				list_path.get(position));
		if(disPlayText){
			viewHolder.tv_cost
			.setText(list_text.get(position));
		}
		return convertView;
	}

	class ViewHolder {

		CustomRoundAngleImageView iv_picture;

		TextView tv_cost;

		LinearLayout lay_cost;
	}
}
