/*
 * Shows a dialog list of trucks that the user can select, in either single-choice or multi-choice
 * mode. A selection is stored as membership of the truck id in truckSelectMap; the Boolean values
 * are always put as true. convert draws each row from that map and from the truck's flags. A tap
 * toggles the map and redraws every row. In multi-choice mode it also reports the new selection
 * count to TruckChooseListener.
 */
package com.zenraren.wuliudidi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.GoodsOrderConfirmBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptDialogAdapter extends BaseQuickAdapter<GoodsOrderConfirmBean.OrderConfirmTruck, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * When true, selecting a truck clears any earlier selection first, and no count is reported to
     * the listener.
     */
    public boolean onlyChooseOneTruck = false;
    /**
     * Keyed by truck id, and only the presence of a key matters; callers can replace the map
     * through setTruckSelectMap.
     */
    public Map<String,Boolean> truckSelectMap = new HashMap<>();

    public TruckChooseListener truckChooseListener;

    public ReceiptDialogAdapter(List<GoodsOrderConfirmBean.OrderConfirmTruck> data) {
        super(R.layout.item_chose_car_layout, data);
    }
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final GoodsOrderConfirmBean.OrderConfirmTruck item) {
        helper.setText(R.id.tv_car, item.getTruckNumber());
        // A forbidden truck shows the prohibit icon even if its order limit is also reached,
        // because that case is checked first.
        if (!item.getAllowedOrderFlag()) {
            helper.setVisible(R.id.iv_state, true);
            helper.setImageResource(R.id.iv_state, R.drawable.img_prohibit);
        } else if (item.getOrderLimitFlag()) {
            helper.setVisible(R.id.iv_state, true);
            helper.setImageResource(R.id.iv_state, R.drawable.img_full_gray);
        } else {
            helper.setVisible(R.id.iv_state, false);
        }
        final boolean isCanChoose = item.getIsCanChoose();

        // Selection styling takes precedence over the can-choose colors, so a selected truck is
        // drawn in red whatever its isCanChoose flag.
        if (truckSelectMap.containsKey(item.getTruckId())) {
            helper.setTextColor(R.id.tv_car, helper.itemView.getContext().getResources().getColor(R.color.red_color_e23f));
            helper.setBackgroundRes(R.id.rl, R.drawable.shape_bg_fbf3_r3);
        } else {
            if (isCanChoose) {
                helper.setTextColor(R.id.tv_car, helper.itemView.getContext().getResources().getColor(R.color.black_333));
            } else {
                helper.setTextColor(R.id.tv_car, helper.itemView.getContext().getResources().getColor(R.color.chart_6));
            }
            helper.setBackgroundRes(R.id.rl, R.drawable.shape_bg_f5_r3);
        }
        if (isCanChoose) {
            // Multi-choice example: selecting A, then B, reports 1 and then 2; tapping A again
            // removes it and reports 1.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (truckSelectMap.containsKey(item.getTruckId())) {
                        truckSelectMap.remove(item.getTruckId());
                    } else {
                        if (onlyChooseOneTruck) {
                            // Clearing before the put keeps the map at no more than one entry in
                            // single-choice mode.
                            truckSelectMap.clear();
                        }
                        truckSelectMap.put(item.getTruckId(), true);
                    }
                    if (!onlyChooseOneTruck) {
                        if (truckChooseListener != null) {
                            truckChooseListener.updateTruckSize(truckSelectMap.size());
                        }
                    }
                    // Redraws all rows, so in single-choice mode the previously selected truck
                    // loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }else {//不可选
            // Removes any listener left on a recycled row, so tapping a truck that cannot be
            // chosen does nothing.
            helper.itemView.setOnClickListener(null);
        }
    }

    public Map<String, Boolean> getTruckSelectMap() {
        return truckSelectMap;
    }

    public void setTruckSelectMap(Map<String, Boolean> truckSelectMap) {
        // Stores the given map object itself, so later taps change the caller's map directly.
        this.truckSelectMap = truckSelectMap;
    }

    public boolean isOnlyChooseOneTruck() {
        return onlyChooseOneTruck;
    }

    public void setOnlyChooseOneTruck(boolean onlyChooseOneTruck) {
        this.onlyChooseOneTruck = onlyChooseOneTruck;
    }

    public TruckChooseListener getTruckChooseListener() {
        return truckChooseListener;
    }

    public void setTruckChooseListener(TruckChooseListener truckChooseListener) {
        this.truckChooseListener = truckChooseListener;
    }


    /**
     * Receives the number of selected trucks after each tap, in multi-choice mode only.
     */
    public interface TruckChooseListener {
        void updateTruckSize(int num);
    }
}
