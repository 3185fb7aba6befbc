/*
 * Renders the entries of a SingleSelectBean's data list as text rows and colors the row whose
 * index equals the bean's current selection red, with the other rows in a second color. The
 * adapter keeps no selection of its own, so updating the bean and refreshing the list view moves
 * the highlight.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.SingleSelectBean;

public class SingleSelectAdapter extends BaseAdapter {

    private SingleSelectBean bean;
    private Context mContext;

    public SingleSelectAdapter(Context context, SingleSelectBean singleSelectBean) {
        bean = singleSelectBean;
        mContext = context;
    }

    @Override
    public int getCount() {
        return bean.getDataList().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the data element; callers read the element from
        // the bean's data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView tv_item;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.text_layout,null);
            holder.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // String concatenation turns any element type into text, and a null element shows as the
        // text null.
        holder.tv_item.setText(""+bean.getDataList().get(i));
        holder.tv_item.setTextColor(mContext.getResources().getColor(bean.getCurrentSelect()==i ? R.color.red_e23 : R.color.black_333));
        return convertView;
    }
}
