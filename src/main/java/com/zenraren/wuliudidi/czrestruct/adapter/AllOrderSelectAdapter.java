/*
 * Single-choice grid adapter over DateListBean items. Each cell's label is either the key or the
 * value. The cell at currentSelect is drawn red and the rest grey. Tapping a cell moves the
 * selection there, redraws the grid and reports the index to the SingleSelectCallback. Each
 * setList variant swaps the data and may change the selection or label mode. None of them
 * refreshes the view, so callers must call notifyDataSetChanged afterwards.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.DateListBean;

import java.util.ArrayList;
import java.util.List;

public class AllOrderSelectAdapter extends BaseAdapter {
    private List<DateListBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted cell; it starts at 0, so the first item is selected until told
     * otherwise.
     */
    private int currentSelect = 0;
    private SingleSelectCallback singleSelectCallback;
    /**
     * Picks the cell layout in getView: 3 inflates all_order_select_layout and 4 inflates
     * trunk_type_select_layout. Only these two values have a layout, and the two-argument
     * constructor keeps the default of 3.
     */
    private int column = 3;
    private boolean disPlayValue=false;

    public AllOrderSelectAdapter(Context context,int column, SingleSelectCallback singleSelectCallback) {
        this.mContext = context;
        this.column = column;
        this.singleSelectCallback = singleSelectCallback;
    }
    public AllOrderSelectAdapter(Context context, SingleSelectCallback singleSelectCallback) {
        this.mContext = context;
        this.singleSelectCallback = singleSelectCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        // The layout is inflated only for a fresh row; a recycled row reuses the holder stored in
        // its tag.
        if (convertView == null) {
            switch (column) {
                case 3:
                    convertView = View.inflate(mContext, R.layout.all_order_select_layout, null);
                    break;
                case 4:
                    convertView = View.inflate(mContext, R.layout.trunk_type_select_layout, null);
                    break;
            }
            viewHolder.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With disPlayValue true the cell shows getValue(), otherwise getKey().
        viewHolder.tv_item.setText(disPlayValue?list.get(i).getValue():list.get(i).getKey());
        // The background and text colour both compare the bound position with currentSelect, so
        // exactly one cell looks selected after a redraw.
        viewHolder.tv_item.setBackgroundResource(currentSelect == i ? R.drawable.rectangle_red_e23f42 : R.drawable.rectangle_gray_999999);
        viewHolder.tv_item.setTextColor(mContext.getResources().getColor(currentSelect == i ? R.color.sdk_title_background : R.color.sdk_light_grey));
        viewHolder.tv_item.setTag(i);
        viewHolder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The selection is stored first so that notifyDataSetChanged repaints the old cell
                // grey and this one red before the callback learns the index.
                currentSelect = i;
                notifyDataSetChanged();
                singleSelectCallback.select(i);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_item;
    }

    public List<DateListBean> getList() {
        return list;
    }

    /**
     * Sets the selection by index and switches the label back to keys; the caller must refresh the
     * view.
     */
    public void setList(List<DateListBean> list, int curretSelect) {
        this.list = list;
        this.currentSelect = curretSelect;
        disPlayValue=false;
    }
    /**
     * disPlayValue 控制显示的是key还是value
     */
    public void setList(List<DateListBean> list, int curretSelect,boolean disPlayValue) {
        this.list = list;
        this.currentSelect = curretSelect;
        this.disPlayValue=disPlayValue;
    }
    /**
     * Selects the first item whose key equals the given key. If none matches, currentSelect keeps
     * its previous value; the label mode is not touched. For example, keys [a, b, c] with key "b"
     * give currentSelect 1.
     */
    public void setList(List<DateListBean> list, String key) {
        this.list = list;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getKey().equals(key)) {
                currentSelect = j;
                break;
            }
        }
    }

    /**
     * Replaces only the data; the selection index and label mode stay as they were.
     */
    public void setList(List<DateListBean> list) {
        this.list = list;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }
}
