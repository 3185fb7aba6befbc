/*
 * Binds a list of per-vehicle deposit records to list rows, showing each vehicle's plate, required
 * and paid amounts, a pay-state label, and pay and return actions. A map keyed by row position
 * holds the checked state; setSelect and setNoneSelect rewrite it, and the checkbox handler
 * toggles entries and reports the amount and vehicle id to the SelectCallBack. The field `all`
 * counts rows still open for payment and is recomputed whenever a list is set. Pay and return taps
 * open a PayEnsureMoneyItemDialog with a one-entry list built from the row, and a successful
 * payment is forwarded to the EnsureResultCallBack, which setmEnsureResultCallBack must have set
 * beforehand.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.dialog.PayEnsureMoneyItemDialog;
import com.zenraren.wuliudidi.impl.EnsureResultCallBack;
import com.zenraren.wuliudidi.impl.PayMoneyCallBack;
import com.zenraren.wuliudidi.impl.SelectCallBack;
import com.zenraren.wuliudidi.model.EnsureMoneyModel;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnsureMoneyAdapter extends BaseAdapter {
    private Context mContext;
    private List<EnsureMoneyModel.BodyBean.CarMarginListBean> data;
    /**
     * Checked state per row position; being static it is one map shared by every instance of this
     * class, and each constructor call replaces it with a new map.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private SelectCallBack mSelectCallBack;
    /**
     * Number of rows that pass the payable test in getAllItems, read by callers through getAll.
     */
    private int all = 0;
    /**
     * The list and map below are reused on every tap, so the dialog receives the same map object
     * each time, refilled with the tapped row's values.
     */
    private final List<Map<String, String>> clickList = new ArrayList<>();
    private final HashMap<String, String> clickMap = new HashMap<>();
    private EnsureResultCallBack mEnsureResultCallBack;

    public void setmEnsureResultCallBack(EnsureResultCallBack mEnsureResultCallBack) {
        this.mEnsureResultCallBack = mEnsureResultCallBack;
    }

    public EnsureMoneyAdapter(Context mContext, List<EnsureMoneyModel.BodyBean.CarMarginListBean> data, SelectCallBack mSelectCallBack
    ) {
        this.mContext = mContext;
        this.data = data;
        this.mSelectCallBack = mSelectCallBack;
        // Every position starts unchecked, so the unboxing in getView always finds an entry.
        isSelected = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            isSelected.put(i, false);
        }

        getAllItems(data);
    }

    public int getAll() {
        return all;
    }


    /**
     * Existing selection entries are kept and only new positions are added as false; for example,
     * going from 5 rows with row 2 checked to 3 rows leaves row 2 checked.
     */
    public void setData(List<EnsureMoneyModel.BodyBean.CarMarginListBean> data) {
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            if (!isSelected.containsKey(i)) {
                isSelected.put(i, false);
            }
        }
        getAllItems(data);
        notifyDataSetChanged();
    }

    // Counts the items that are still open for payment
    private void getAllItems(List<EnsureMoneyModel.BodyBean.CarMarginListBean> list) {
        // A row counts only when its status string is "0", its required amount parses to non-zero,
        // and its paid string differs from its required string; with status "0", required "500"
        // and paid "200" it counts, with paid "500" it does not.
        all = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equals("0") && Util.inputToDoubleValue(list.get(i).getNeedPayCount()) != 0
                    && !list.get(i).getPayCount().equals(list.get(i).getNeedPayCount())) {
                all++;
            }
        }
    }

    /**
     * Checks exactly the rows that getAllItems counts and unchecks the rest; it does not refresh
     * the list itself.
     */
    public void setSelect() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus().equals("0") && Util.inputToDoubleValue(data.get(i).getNeedPayCount()) != 0
                    && !data.get(i).getPayCount().equals(data.get(i).getNeedPayCount())) {
                isSelected.put(i, true);
            } else {
                isSelected.put(i, false);
            }
        }

    }

    /**
     * Unchecks every position currently in the data; it does not refresh the list itself.
     */
    public void setNoneSelect() {
        for (int i = 0; i < data.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row view is inflated only when none is recycled; the holder stored in its tag
        // saves repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ensure_money, null);
            holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
            holder.tv_truck_card = (TextView) convertView.findViewById(R.id.tv_truck_card);
            holder.tv_pay_state = (TextView) convertView.findViewById(R.id.tv_pay_state);
            holder.tv_fee = (TextView) convertView.findViewById(R.id.tv_fee);
            holder.tv_return = (TextView) convertView.findViewById(R.id.tv_return);
            holder.tv_pay = (TextView) convertView.findViewById(R.id.tv_pay);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_truck_card.setText(data.get(position).getCarCode());
        // Labels and state visibility are reset first because a recycled view may still show
        // another row's values.
        holder.tv_return.setText("退还");
        holder.tv_pay.setText("交纳");
        holder.tv_pay_state.setVisibility(View.VISIBLE);
        //全额交纳
        if (data.get(position).getPayCount().equals(data.get(position).getNeedPayCount())
                || Util.inputToDoubleValue(data.get(position).getPayCount()) >= Util.inputToDoubleValue(data.get(position).getNeedPayCount())) {
            if (data.get(position).getStatus().equals("2")) { //已交纳 退还中
                holder.tv_pay.setText("交纳");
                holder.tv_return.setText("退还中");
            } else if (data.get(position).getStatus().equals("1")) { //交纳中
                holder.tv_return.setText("退还");
                holder.tv_pay.setText("交纳中");
            } else {
                holder.tv_return.setText("退还");
                holder.tv_pay.setText("交纳");
            }
            holder.tv_pay_state.setText("交纳成功"); //交纳成功
            holder.tv_return.setVisibility(View.VISIBLE); //显示退还
            holder.tv_pay.setVisibility(View.GONE); //不显示交纳
        } else if (!data.get(position).getPayCount().equals("0") && !data.get(position).getPayCount().equals("0.0") && !data.get(position).getPayCount().equals("0.00")) {
            if (Util.inputToDoubleValue(data.get(position).getPayCount()) < Util.inputToDoubleValue(data.get(position).getNeedPayCount())
                    && Util.inputToDoubleValue(data.get(position).getPayCount()) > 0) {  //部分交纳
                //交纳中
                if (data.get(position).getStatus().equals("1")) {
                    holder.tv_pay.setText("交纳中");
                    holder.tv_return.setText("退还");
                } else if (data.get(position).getStatus().equals("2")) {
                    holder.tv_return.setText("退还中");
                    holder.tv_pay.setText("交纳");
                } else {
                    holder.tv_pay.setText("交纳");
                    holder.tv_return.setText("退还");
                }

                holder.tv_pay_state.setText("部分交纳"); //部分交纳
                holder.tv_return.setVisibility(View.VISIBLE); //显示退还
                holder.tv_pay.setVisibility(View.VISIBLE);  //显示交纳
            }
        } else {  //未交纳
            //交纳中
            if (data.get(position).getStatus().equals("1")) {
                holder.tv_pay.setText("交纳中");
                holder.tv_return.setText("退还");
            } else if (data.get(position).getStatus().equals("2")) {
                holder.tv_return.setText("退还中");
                holder.tv_pay.setText("交纳");
            } else {
                holder.tv_pay.setText("交纳");
                holder.tv_return.setText("退还");
            }
            holder.tv_pay_state.setText("未交纳"); //未交纳
            holder.tv_return.setVisibility(View.GONE); //不显示退还
            holder.tv_pay.setVisibility(View.VISIBLE); //显示交纳
        }
        // A zero required amount hides both actions and the state label with INVISIBLE, keeping
        // their layout space; it runs after the branches above so it overrides them.
        if (data.get(position).getNeedPayCount().equals("0") || data.get(position).getNeedPayCount().equals("0.0") || data.get(position).getNeedPayCount().equals("0.00")) {
            holder.tv_return.setVisibility(View.INVISIBLE);
            holder.tv_pay.setVisibility(View.INVISIBLE);
            holder.tv_pay_state.setVisibility(View.INVISIBLE);


        }

        holder.tv_fee.setText("应交" + data.get(position).getNeedPayCount() + " " + "已交" + data.get(position).getPayCount());
        // Unboxing the stored Boolean needs an entry for this position, which the constructor and
        // setData provide.
        holder.cb.setChecked(isSelected.get(position));
        // Listeners are recreated on each bind so the captured position matches the row this view
        // now shows.
        holder.tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status "0" opens a dialog; any other status removes both action listeners
                // from this holder until the next bind sets them again.
                if (data.get(position).getStatus().equals("0")) {
                    if (clickMap != null) {
                        clickList.clear();
                    }
                    clickMap.put("truckId", data.get(position).getCarId());
                    clickMap.put("truckNo", data.get(position).getCarCode());
                    // The return dialog is given the amount already paid, with the flag false and
                    // an empty last string, unlike the pay call below.
                    clickMap.put("amount", data.get(position).getPayCount() + "");
                    clickMap.put("payDepositPath", data.get(position).getPayDepositPath());
                    clickList.add(clickMap);
                    PayEnsureMoneyItemDialog dialog = new PayEnsureMoneyItemDialog(mContext, R.style.data_filling_dialog, clickList,
                            data.get(position).getPayCount() + "", false, "", new PayMoneyCallBack() {
                        @Override
                        public void onPaySuccess() {

                            mEnsureResultCallBack.onResult();
                        }
                    });
                    // The return dialog may be dismissed by touching outside it, while the pay
                    // dialog below may not.
                    dialog.setCanceledOnTouchOutside(true);
                    UploadUtil.setAnimation(dialog, 0, true);
                    dialog.show();
                } else {

                    holder.tv_return.setOnClickListener(null);
                    holder.tv_pay.setOnClickListener(null);
                }


            }
        });
        holder.tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data.get(position).getStatus().equals("0")) {
                    if (clickList != null || clickMap != null) {
                        clickMap.clear();
                        clickList.clear();
                    }
                    clickMap.put("truckId", data.get(position).getCarId());
                    clickMap.put("truckNo", data.get(position).getCarCode());
                    // The pay dialog gets the outstanding amount from getNoPayCount rather than
                    // the required total.
                    clickMap.put("amount", data.get(position).getNoPayCount() + "");
                    clickMap.put("payDepositPath", data.get(position).getPayDepositPath());
                    clickList.add(clickMap);
                    PayEnsureMoneyItemDialog dialog = new PayEnsureMoneyItemDialog(mContext, R.style.data_filling_dialog, clickList,
                            data.get(position).getNoPayCount() + "", true, "0", new PayMoneyCallBack() {
                        @Override
                        public void onPaySuccess() {
                            mEnsureResultCallBack.onResult();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    UploadUtil.setAnimation(dialog, 0, true);
                    dialog.show();
                } else {
                    holder.tv_return.setOnClickListener(null);
                    holder.tv_pay.setOnClickListener(null);
                }


            }
        });
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This test uses the outstanding amount where getAllItems and setSelect use the
                // required amount; status "0", outstanding "200" and paid "300" against required
                // "500" passes.
                if (data.get(position).getStatus().equals("0") && Util.inputToDoubleValue(data.get(position).getNoPayCount()) != 0
                        && !data.get(position).getPayCount().equals(data.get(position).getNeedPayCount())) {
                    holder.cb.setClickable(true);
                    // Toggling reports the outstanding amount: unchecking sends it with the car
                    // id, checking sends it with the car code and id.
                    if (isSelected.get(position)) {
                        isSelected.put(position, false);
                        mSelectCallBack.minusId(Util.inputToDoubleValue(data.get(position).getNoPayCount()), data.get(position).getCarId());
                    } else {
                        isSelected.put(position, true);
                        mSelectCallBack.addId(Util.inputToDoubleValue(data.get(position).getNoPayCount()), data.get(position).getCarCode(), data.get(position).getCarId());
                    }
                } else {
                    // A row that fails the test gets a non-clickable checkbox.
                    holder.cb.setClickable(false);
                }


                // Refreshing redraws every row so each checkbox matches the map after the toggle.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Holds the six view references of one inflated row, kept in that row view's tag.
     */
    static class ViewHolder {
        TextView tv_truck_card;
        TextView tv_pay_state;
        TextView tv_fee;
        TextView tv_return;
        TextView tv_pay;
        CheckBox cb;
    }

}
