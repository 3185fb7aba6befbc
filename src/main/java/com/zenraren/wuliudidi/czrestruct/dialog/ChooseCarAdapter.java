/*
 * Single-choice grid adapter over trucks: each cell shows the truck number, colored and framed
 * from the bean's own selected flag. A click clears every flag in the list, marks the clicked
 * truck, stores it and redraws all cells, and the owning dialog reads the stored truck through
 * getBean.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.model.TruckBean;

import java.util.List;

class ChooseCarAdapter extends BaseQuickAdapter<TruckBean, BaseViewHolder> {
    /**
     * Null until the first click; resetData keeps it.
     */
    private TruckBean model;

    public ChooseCarAdapter(List<TruckBean> data) {
        super(R.layout.dialog_choose_car_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TruckBean item) {
        helper.setText(R.id.tv, item.getNumber());
        //set color
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.home_text_press));
            helper.getView(R.id.tv).setBackgroundResource(R.drawable.dialog_choose_car_selector_shape);
        } else {
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.home_text_none));
            helper.getView(R.id.tv).setBackgroundResource(R.drawable.dialog_choose_car_un_selector_shape);
        }
        //set listener
        helper.itemView.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                changeSelected(item);
            }
        });
    }

    public TruckBean getBean() {
        return model;
    }

    /**
     * Clears only the flag, without a redraw, and keeps the stored reference, so getBean still
     * returns that truck; it needs a prior selection.
     */
    public void resetData() {
        model.setSelected(false);
    }

    public void changeSelected(TruckBean model) {
        // Clearing every flag first keeps at most one truck marked.
        List<TruckBean> data = getData();
        for (TruckBean bean : data) {
            bean.setSelected(false);
        }
        model.setSelected(true);
        this.model = model;
        notifyDataSetChanged();
    }
}
