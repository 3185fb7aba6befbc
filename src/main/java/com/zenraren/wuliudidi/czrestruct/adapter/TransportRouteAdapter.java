/*
 * Shows a transport route as a list of address rows, each marked with a begin or end icon. The
 * data list starts empty and is replaced wholesale through setTransportRouteData, which does not
 * refresh the view, so the caller calls notifyDataSetChanged afterwards.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.TransportRouteBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransportRouteAdapter extends BaseAdapter {

	private List<TransportRouteBean> list = new ArrayList<>();
	private Context mContext;

	public TransportRouteAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so callers read the beans from their own list rather
		// than through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.transport_route_layout, null);
			holder.iv_transport_route = (ImageView) convertView.findViewById(R.id.iv_transport_route);
			holder.tv_transport_route = (TextView) convertView.findViewById(R.id.tv_transport_route);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Type 0 gets the begin icon; any other type, such as 1, gets the end icon.
		holder.iv_transport_route.setImageResource(list.get(position).getType() == 0 ? R.drawable.hsw_home_img_begin : R.drawable.hsw_home_img_end);
		String addr = list.get(position).getDetailAddress();
		holder.tv_transport_route.setText(StringUtils.getNotNullStr(addr));
		return convertView;
	}
	class ViewHolder {

		private ImageView iv_transport_route;
		private TextView tv_transport_route;

	}

	/**
	 * Keeps the caller's list by reference, so later changes to it show up on the next redraw.
	 */
	public void setTransportRouteData(List<TransportRouteBean> list) {
		this.list = list;
	}
}
