/*
 * Month-grouped bill list. Each row shows a month header with that month's income and outcome,
 * above a nested MyListView of that month's records. Pages arrive through addList, which merges a
 * page into the last held month when the page starts with that same month, so no header is
 * repeated. None of the setters refresh the view, so callers must call notifyDataSetChanged.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.BillTitleView;
import com.zenraren.wuliudidi.czrestruct.model.BillListBean;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class BillListAdapter extends BaseAdapter {
    private List<BillListBean.ListBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * The last row view produced by getView; getItem returns it whatever index is asked for.
     */
    private View convertView;
    private BillListItemAdapter billListItemAdapter;
    public BillListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.bill_list_layout, null);
            viewHolder.mlv_item = (MyListView) convertView.findViewById(R.id.mlv_item);
            viewHolder.month_title=(BillTitleView)convertView.findViewById(R.id.month_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new inner adapter is built on every bind, so a recycled row shows this month's records
        // rather than those of the month it last held.
        billListItemAdapter = new BillListItemAdapter(mContext, list.get(i).getRecordList());
        viewHolder.mlv_item.setAdapter(billListItemAdapter);
        this.convertView = convertView;
        viewHolder.month_title.getTv_month().setText(""+list.get(i).getYearMonth());
        // The header reads "钱包转入 ￥income，支出￥outcome", built from the month's own totals.
        viewHolder.month_title.getTv_content().setText("钱包转入 ￥"+list.get(i).getIncome()+"，支出￥"+list.get(i).getOutcome());
        return convertView;
    }

    class ViewHolder {
        MyListView mlv_item;
        BillTitleView month_title;
    }

    public List<BillListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<BillListBean.ListBean> list) {
        // Null is ignored and the previous list is kept.
        if (list != null) {
            this.list = list;
        }
    }

    public void clearList() {
        // Clears the held list in place, so a list handed to setList is emptied as well.
        this.list.clear();
    }

    public void addList(List<BillListBean.ListBean> list) {
        if (list != null && list.size() != 0) {
            // If the held data ends with the same yearMonth the page starts with, the page's first
            // month's records are appended to that last month and the rest of the page follows.
            // For example, held [A, B] plus page [B, C] gives [A, B with both record sets, C].
            if (this.list.size()!=0&&this.list.get(this.list.size()-1).getYearMonth().equals(list.get(0).getYearMonth())){
                List<BillListBean.ListBean.RecordListBean> last= this.list.get(this.list.size()-1).getRecordList();
                last.addAll(list.get(0).getRecordList());
                this.list.get(this.list.size()-1).setRecordList(last);
                for (int i=1;i<list.size();i++){
                    this.list.add(list.get(i));
                }
            }else {
                this.list.addAll(list);
            }
        }
    }
}
