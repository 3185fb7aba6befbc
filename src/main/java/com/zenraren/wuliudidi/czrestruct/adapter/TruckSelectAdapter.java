/*
 * Shows truck numbers as selectable cells, followed by one extra toggle cell that expands or
 * collapses lists longer than five. getCount works out currentDisplaySize, and getView then uses
 * it to tell truck cells from the toggle cell, so the list widget must call getCount before
 * binding views. Clicking a truck stores its index in currentSelect. Clicking the toggle flips
 * displayAll. Both clicks call notifyDataSetChanged, which recounts the cells and redraws them.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.TrunkListBean;

import java.util.List;

public class TruckSelectAdapter extends BaseAdapter {

    private Context mContext;

    private List<TrunkListBean> list;

    /**
     * Index of the highlighted truck. It starts at 0, so the first truck is highlighted by
     * default, and setList does not reset it.
     */
    private int currentSelect = 0;
    //是否展开全部
    private boolean displayAll = false;
    /**
     * Written only by getCount and read by getView; it includes the toggle cell.
     */
    private int currentDisplaySize;

    public TruckSelectAdapter(Context context, List<TrunkListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Examples: 8 trucks collapsed gives 6 cells (5 trucks plus the toggle), and expanded
        // gives 9. With 3 trucks either way gives 4, and the toggle cell is hidden.
        if (displayAll) {
            currentDisplaySize = list.size() + 1;
        } else {
            if (list.size() <= 5) {
                currentDisplaySize = list.size() + 1;
            } else {
                currentDisplaySize = 6;
            }
        }
        return currentDisplaySize;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = View.inflate(mContext, R.layout.truck_select_layout, null);
            holder.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the last position is the toggle cell; every earlier position indexes straight into
        // list.
        if (position < currentDisplaySize - 1) {

            holder.tv_item.setText(list.get(position).getTruckNumber());
            // Background and text colour are set on every bind because recycled views may carry
            // the state of another position.
            holder.tv_item.setBackgroundResource(currentSelect == position ? R.drawable.rectangle_red_e23f42 : R.drawable.rectangle_gray_999999);
            holder.tv_item.setTextColor(mContext.getResources().getColor(currentSelect == position ? R.color.sdk_title_background : R.color.sdk_light_grey));
            holder.tv_item.setTag(position);
            holder.tv_item.setVisibility(View.VISIBLE);
            holder.tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentSelect = position;
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.tv_item.setText(displayAll ? "收起" : "展开更多");
            holder.tv_item.setBackgroundResource(R.drawable.rectangle_gray_999999);
            holder.tv_item.setTextColor(mContext.getResources().getColor(R.color.sdk_light_grey));
            // The toggle still takes a position when hidden; it shows only when expanded or when
            // more than five trucks exist.
            holder.tv_item.setVisibility((displayAll || list.size() > 5) ? View.VISIBLE : View.GONE);
            holder.tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    displayAll = !displayAll;
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller must refresh the
     * view.
     */
    public void setList(List<TrunkListBean> list) {
        this.list = list;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public boolean isDisplayAll() {
        return displayAll;
    }

    public void setDisplayAll(boolean displayAll) {
        this.displayAll = displayAll;
    }

    class ViewHolder {

        TextView tv_item;

        public ViewHolder() {
        }
    }
}
