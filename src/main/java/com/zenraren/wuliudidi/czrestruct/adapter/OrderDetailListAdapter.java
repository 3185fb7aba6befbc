/*
 * Shows an order's goods entries as rows, each with a nested list of handling stops bound through
 * OrderDetailListItemAdapter. Call setType and setList before the list is displayed. The type
 * decides whether rows get their handling messages and whether the extra date rows and the
 * alternate title appear. setList resizes the per-row showStickText flags. Tapping a receipt image
 * layout sets that row's flag and refreshes, which shows its StickView, and dismissStickText
 * clears every flag. Extra service text shorter than 16 characters uses a one-line set of layouts,
 * and longer text uses a two-line set, each with its own StickView.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.StickView;
import com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Holds one flag per row saying whether its StickView is shown. It is indexed by row position,
     * so it must have at least list.size() entries; setList and dismissStickText keep this by
     * reallocating it at that size.
     */
    private boolean[] showStickText = new boolean[0];

    private List<OrderDetailBean.GoodsDatailListBean> list = new ArrayList<>();

    /**
     * Holds only the nested adapter made for the most recently bound row, because each getView
     * call replaces it.
     */
    private OrderDetailListItemAdapter adapter;

    /**
     * Set by setType and -1 until then. That value falls to the default branch, so rows show no
     * handling messages.
     */
    private int type = -1;

    public OrderDetailListAdapter(Context mContext) {
        this.mContext = mContext;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        if (view == null) {
            view = View.inflate(mContext, R.layout.order_detail_list_layout, null);
            findviews(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Types 0, 1, 2 and 4 pass the row's handling messages to the nested list. Types 3, 5, 6
        // and any other value pass null, which the item adapter turns into an empty list, so the
        // nested list shows nothing.
        switch (type) {
            case 0:
                adapter = new OrderDetailListItemAdapter(mContext, i, list.get(i).getHandlingMsgVOList());
                break;
            case 1:
                adapter = new OrderDetailListItemAdapter(mContext, i, list.get(i).getHandlingMsgVOList());
                break;
            case 2:
                adapter = new OrderDetailListItemAdapter(mContext, i, list.get(i).getHandlingMsgVOList());
                break;
            case 3:
                adapter = new OrderDetailListItemAdapter(mContext, i, null);
                break;
            case 4:
                adapter = new OrderDetailListItemAdapter(mContext, i, list.get(i).getHandlingMsgVOList());
                break;
            case 5:
                adapter = new OrderDetailListItemAdapter(mContext, i, null);
                break;
            case 6:
                adapter = new OrderDetailListItemAdapter(mContext, i, null);
                break;
            default:
                adapter = new OrderDetailListItemAdapter(mContext, i, null);
                break;
        }
        // A new nested adapter is set on every bind, so a recycled row view never keeps the stops
        // of the row it showed before.
        holder.mlv_item.setAdapter(adapter);
        // Listeners are reattached on each bind so that their captured position matches the row
        // now shown, not the row the recycled view last held.
        initEvent(holder, i);
        initUI(holder, i);

        return view;
    }

    private void initEvent(ViewHolder holder, final int i) {
        holder.lay_order_detail_receipt_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sets the flag; the refresh that follows rebinds the rows, so initUI reveals
                // the StickView for this position.
                showStickText[i] = true;
                notifyDataSetChanged();
            }
        });

        // Behaves the same as the one-line layout, for rows whose service text is laid out on two
        // lines.
        holder.lay_order_detail_receipt_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStickText[i] = true;
                notifyDataSetChanged();
            }
        });
    }

    private void initUI(ViewHolder holder, final int i) {
        boolean isShowReceipt = StringUtils.isNotEmptyString(list.get(i).getReceipt());//判断是否显示回单选项
        holder.lay_order_detail_receipt.setVisibility(isShowReceipt ? View.VISIBLE : View.GONE);

        boolean isShowExtraService = StringUtils.isNotEmptyString(list.get(i).getService());
        // Example: service text of 15 characters stays on one line and uses the first layout set
        // and stickView, while 16 or more characters switch to the second layout set and
        // stickView2. Only one of the two sets is visible in a row.
        if (canWriteAllInOneLine(list.get(i).getService())) {
            //能一行写完
            holder.lay_order_detail_receipt_img.setVisibility(isShowExtraService ? View.VISIBLE : View.GONE);
            holder.lay_order_detail_receipt_img2.setVisibility(View.GONE);

            holder.lay_order_detail_extraservice.setVisibility(isShowExtraService ? View.VISIBLE : View.GONE);
            holder.lay_order_detail_extraservice2.setVisibility(View.GONE);

            holder.stickView.setVisibility(showStickText[i] ? View.VISIBLE : View.GONE);
        } else {
            //不能一行写完，分两行写
            holder.lay_order_detail_receipt_img.setVisibility(View.GONE);
            holder.lay_order_detail_receipt_img2.setVisibility(isShowExtraService ? View.VISIBLE : View.GONE);

            holder.lay_order_detail_extraservice.setVisibility(View.GONE);
            holder.lay_order_detail_extraservice2.setVisibility(isShowExtraService ? View.VISIBLE : View.GONE);

            holder.stickView2.setVisibility(showStickText[i] ? View.VISIBLE : View.GONE);
        }

        boolean isShowRemark = StringUtils.isNotEmptyString(list.get(i).getRemark());
        holder.lay_order_detail_remark.setVisibility(isShowRemark ? View.VISIBLE : View.GONE);

        // The title prefix depends on whether type is 6, and the number appended is the 1-based
        // row position, so row 0 ends in 1.
        holder.tv_order_deail_title.setText((type == 6 ? "货物详情" : "托运物资") + (i + 1));
        holder.tv_order_detail_goods.setText(list.get(i).getGoodsName() + " " + list.get(i).getGoodsAmount() + list.get(i).getGoodsAmountUnit());
        holder.tv_order_detail_loadtime.setText(StringUtils.getNotNullStr(list.get(i).getPickTime()));
        holder.tv_order_detail_arrivetime.setText(StringUtils.getNotNullStr(list.get(i).getArrivalTime()));
        holder.tv_order_detail_receipt.setText(StringUtils.getNotNullStr(list.get(i).getReceipt()));
        holder.tv_order_detail_extraservice.setText(StringUtils.getNotNullStr(list.get(i).getService()));
        holder.tv_order_detail_extraservice2.setText(StringUtils.getNotNullStr(list.get(i).getService()));
        holder.tv_order_detail_remark.setText(StringUtils.getNotNullStr(list.get(i).getRemark()));
        //类型为6时多两行，提货日期和到货日期
        holder.lay_order_detail_loadtime.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        holder.lay_order_detail_arrivetime.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void findviews(ViewHolder holder, View view) {
        holder.mlv_item = (MyListView) view.findViewById(R.id.mlv_item);
        holder.tv_order_deail_title = (TextView) view.findViewById(R.id.tv_order_deail_title);

        holder.lay_order_detail_receipt_img = (LinearLayout) view.findViewById(R.id.lay_order_detail_receipt_img);
        holder.lay_order_detail_receipt_img2 = (LinearLayout) view.findViewById(R.id.lay_order_detail_receipt_img2);
        holder.stickView = (StickView) view.findViewById(R.id.stickView);
        holder.stickView2 = (StickView) view.findViewById(R.id.stickView2);
        holder.lay_order_detail_goods = (LinearLayout) view.findViewById(R.id.lay_order_detail_goods);
        holder.lay_order_detail_loadtime = (LinearLayout) view.findViewById(R.id.lay_order_detail_loadtime);
        holder.lay_order_detail_arrivetime = (LinearLayout) view.findViewById(R.id.lay_order_detail_arrivetime);
        holder.lay_order_detail_receipt = (LinearLayout) view.findViewById(R.id.lay_order_detail_receipt);
        holder.lay_order_detail_extraservice = (LinearLayout) view.findViewById(R.id.lay_order_detail_extraservice);
        holder.lay_order_detail_extraservice2 = (LinearLayout) view.findViewById(R.id.lay_order_detail_extraservice2);
        holder.lay_order_detail_remark = (LinearLayout) view.findViewById(R.id.lay_order_detail_remark);
        holder.tv_order_detail_goods = (TextView) view.findViewById(R.id.tv_order_detail_goods);
        holder.tv_order_detail_loadtime = (TextView) view.findViewById(R.id.tv_order_detail_loadtime);
        holder.tv_order_detail_arrivetime = (TextView) view.findViewById(R.id.tv_order_detail_arrivetime);
        holder.tv_order_detail_receipt = (TextView) view.findViewById(R.id.tv_order_detail_receipt);
        holder.tv_order_detail_extraservice = (TextView) view.findViewById(R.id.tv_order_detail_extraservice);
        holder.tv_order_detail_extraservice2 = (TextView) view.findViewById(R.id.tv_order_detail_extraservice2);
        holder.tv_order_detail_remark = (TextView) view.findViewById(R.id.tv_order_detail_remark);

    }

    class ViewHolder {
        private MyListView mlv_item;

        private TextView tv_order_deail_title;
        private LinearLayout lay_order_detail_receipt_img;
        private LinearLayout lay_order_detail_receipt_img2;
        private StickView stickView;
        private StickView stickView2;
        private LinearLayout lay_order_detail_goods;
        private LinearLayout lay_order_detail_loadtime;
        private LinearLayout lay_order_detail_arrivetime;
        private LinearLayout lay_order_detail_receipt;
        private LinearLayout lay_order_detail_extraservice;
        private LinearLayout lay_order_detail_extraservice2;
        private LinearLayout lay_order_detail_remark;
        private TextView tv_order_detail_goods;
        private TextView tv_order_detail_loadtime;
        private TextView tv_order_detail_arrivetime;
        private TextView tv_order_detail_receipt;
        private TextView tv_order_detail_extraservice;
        private TextView tv_order_detail_extraservice2;
        private TextView tv_order_detail_remark;

    }

    /**
     * A null list is ignored, which keeps the previous data and flags. A new list resets every
     * StickView flag to hidden. This method does not call notifyDataSetChanged, so the caller must
     * refresh the view.
     */
    public void setList(List<OrderDetailBean.GoodsDatailListBean> list) {
        if (list != null) {
            this.list = list;
            showStickText = new boolean[list.size()];
        }
    }

    public void dismissStickText() {
        // Skips the reallocation and refresh when no flag is set, so a call costs only the scan.
        if (!isAllEmpty(showStickText)) {
            // The array is reallocated at the current list size, so every StickView is hidden on
            // the refresh that follows.
            showStickText = new boolean[list.size()];
            notifyDataSetChanged();
        }
    }

    /**
     * Also returns true for an empty array, so dismissStickText does nothing before any data has
     * been set.
     */
    private boolean isAllEmpty(boolean[] showStickText) {
        for (int i = 0; i < showStickText.length; i++) {
            if (showStickText[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the characters of the text as StringUtils.getNotNullStr returns it and compares the
     * count with the fixed threshold of 16.
     */
    private boolean canWriteAllInOneLine(Object text) {
        //判断一行是否能写完
        int length = StringUtils.getNotNullStr(text).length();
        return length < 16;
    }
}
