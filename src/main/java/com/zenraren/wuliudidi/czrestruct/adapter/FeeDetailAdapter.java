/*
 * Shows fee lines as title, amount and optional hint rows, reading each CommonBean's key, value
 * and hint. setList replaces the list wholesale and getView reads it directly, so the caller must
 * call notifyDataSetChanged after swapping it.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.CommonBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FeeDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<CommonBean> list = new ArrayList<>();

    public FeeDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // setList can store null, and in that case the adapter reports no rows instead of
        // throwing.
        if(list == null) return  0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = new ViewHolder();
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.fee_detail_layout, null);
            viewHolder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
            viewHolder.tv_content = (TextView)convertView.findViewById(R.id.tv_content);
            viewHolder.tv_fee_detail = (TextView)convertView.findViewById(R.id.tv_fee_detail);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.tv_title.setText(getFormatString(list.get(position).getKey()));
        viewHolder.tv_content.setText(list.get(position).getValue());
        String content = list.get(position).getHintInformation() + "";
        viewHolder.tv_fee_detail.setText(content);
        // The hint row is hidden only when the converted text is empty, so its visibility follows
        // the string that was actually set.
        viewHolder.tv_fee_detail.setVisibility(StringUtils.isEmptyString(content) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Appending an empty string turns a null key into the text null; a two-character key is
     * rebuilt from its two characters, so every input comes back with the same characters.
     */
    public String  getFormatString(String content){
        String str =  content + "";
        if(str.length() == 2){
            return content.charAt(0) + "" + content.charAt(1);
        }else
        return str;
    }

    public void setList(List<CommonBean> list){
        this.list = list;
    }

    class ViewHolder{
        TextView tv_title, tv_content, tv_fee_detail;
    }
}
