/*
 * Shows orders grouped by month. Each row has a MonthTitleView header and a nested list of that
 * month's orders bound through OrderListItemAdapter. The type fixed in the constructor picks one
 * of four summary texts, built from the group's count and money. addList appends paged results and
 * merges a page's first group into the last group when both have the same name, so a month split
 * across pages appears as one row.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.MonthTitleView;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.OrderStatusListBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {


    private OrderListItemAdapter orderListItemAdapter;
    /**
     * Fixed at construction and also passed to each nested OrderListItemAdapter; only values 0 to
     * 3 produce a summary line.
     */
    private int type;

    private Context mContext;
    private List<OrderStatusListBean.ListBean> list=new ArrayList<>();


    public OrderListAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type=type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the row view that getView produced last, whatever i is.
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    private View convertView;
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder =new ViewHolder();
        if (view==null){
            view=View.inflate(mContext, R.layout.order_list_layout,null);
            holder.mlv_item = (MyListView) view.findViewById(R.id.mlv_item);

            holder.month_title = (MonthTitleView) view.findViewById(R.id.month_title);

            view.setTag(holder);
        }else{
            holder= (ViewHolder) view.getTag();
        }

        holder.month_title.getTv_month().setText(StringUtils.getNotNullStr(list.get(i).getName()));
        // No summary text is set here for a type outside 0 to 3.
        switch (type){
            case 0:
                holder.month_title.getTv_content().setText("共计待确认运单 "+list.get(i).getTotalNum()+" 单，请及时处理！");
                break;
            case 1:
                holder.month_title.getTv_content().setText("共 "+list.get(i).getTotalNum()+" 单，合计运费"+list.get(i).getMoney()+list.get(i).getMoneyUnit());
                break;
            case 2:
                holder.month_title.getTv_content().setText("已结算 "+list.get(i).getTotalNum()+" 单，收入"+list.get(i).getMoney()+list.get(i).getMoneyUnit());
                break;
            case 3:
                holder.month_title.getTv_content().setText("共计 "+list.get(i).getTotalNum()+" 单");
                break;
        }

        // A new nested adapter on each bind keeps a recycled row from showing the previous month's
        // orders; the field keeps only the last one.
        orderListItemAdapter =new OrderListItemAdapter(mContext,list.get(i).getOrderList(),type);
        holder.mlv_item.setAdapter(orderListItemAdapter);

        this.convertView=view;
        return view;
    }
    /**
     * Does not notify the view; call notifyDataSetChanged afterwards so it updates.
     */
    public void clearList(){
        list.clear();
    }
    //把要添加的列表加入
    public void addList(List<OrderStatusListBean.ListBean> dataList){
        if (dataList != null && dataList.size() != 0) {
            // The last group's name must be non-null because equals is called on it. Example: if
            // the list ends with month A holding 3 orders and dataList is [A with 2, B], then A
            // ends up with 5 orders and B is appended.
            if (list.size()!=0&&list.get(list.size()-1).getName().equals(dataList.get(0).getName())){
                //比较最后一个月和要添加的第一个月是否相同，相同则合并
                List<GoodsItemBean> orderList = list.get(list.size()-1).getOrderList();
                // Appends to the list object the existing group returns, so that group changes in
                // place; setOrderList then stores the same list back.
                orderList.addAll(dataList.get(0).getOrderList());
                list.get(list.size()-1).setOrderList(orderList);
                for (int j = 1; j < dataList.size(); j++) {
                    list.add(dataList.get(j));
                }
            }else {
                list.addAll(dataList);
            }
        }
    }
    class ViewHolder{
        MyListView mlv_item;
        MonthTitleView month_title;
    }
    /**
     * Returns the live backing list, so changes made through it change what the adapter shows
     * after the next refresh.
     */
    public List<OrderStatusListBean.ListBean> getList(){
        return list;
    }

}
