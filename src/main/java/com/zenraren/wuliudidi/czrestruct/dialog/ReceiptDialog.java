/*
 * Collects a truck selection and, for tonnage-priced goods, a typed quantity, then posts them as
 * an order for one work order. The caller sets the work order id and the confirmation JSON.
 * initView builds a three-column truck grid over mList and ends with refreshUIByData, which fills
 * the list and picks the mode from the settle unit. This class and the adapter share the adapter's
 * selection map, and selection counts come back through updateTruckSize into the quantity field.
 * Commit validates the input, then submitOrderData sends the request and tells the
 * SubmitOrderListener on success.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.ReceiptDialogAdapter;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.czrestruct.model.GoodsOrderConfirmBean;
import com.zenraren.wuliudidi.czrestruct.model.SubmitOrder;
import com.zenraren.wuliudidi.czrestruct.util.DigitlValueFilter;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.databinding.DialogReceiptLayoutBinding;
import com.zenraren.wuliudidi.params.GloableParams;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDialog extends BaseDialogFragment<DialogReceiptLayoutBinding> implements ReceiptDialogAdapter.TruckChooseListener {

    /**
     * Stays null until setOrderConfirmBean parses successfully; while it is null, refreshUIByData
     * returns early and commit skips the quantity checks.
     */
    private GoodsOrderConfirmBean orderConfirmBean;
    /**
     * Handed to the adapter once; refreshUIByData refills this same instance rather than replacing
     * it, so the adapter keeps seeing the current trucks.
     */
    private List<GoodsOrderConfirmBean.OrderConfirmTruck> mList = new ArrayList<>();
    private ReceiptDialogAdapter mAdapter;
    /**
     * Sent as the work order id, and stays empty if setOrderConfirmId is never called.
     */
    private String orderConfirmId = "";
    private Builder builder;
    /**
     * Endpoint for the order post; submitOrderData declares a local with the same name, so it
     * reads this field as this.submitOrder.
     */
    private String submitOrder = GloableParams.RESTRUCT_HOST + "wl/bill/bid/goods/order";

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_receipt_layout;
    }

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; an
     * instance made this way has a null builder.
     */
    public ReceiptDialog() {

    }

    /**
     * Builder.build passes itself here, which is why the cast to Builder holds on that path.
     */
    public ReceiptDialog(BaseBuilder builder) {
        super(builder);
        this.builder = (Builder) builder;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mAdapter = new ReceiptDialogAdapter(mList);
        mAdapter.setTruckChooseListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mAdapter);
        binding.ivClose.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // Quantity is checked only when the settle unit is T; in the other mode the field holds
        // the truck count. Example with a max quantity of 30: empty text becomes 0 and is refused,
        // 35 is refused and the field is cleared, and 12 goes on to the truck check.
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderConfirmBean != null && TextUtils.equals("T", orderConfirmBean.getSettleUnit())) {
                    String s = binding.dialogReceiptNum.getText().toString();
                    double num = 0;
                    if (!TextUtils.isEmpty(s)) {
                        num = Double.valueOf(s);
                    }
                    if (num <= 0) {
                        ToastUtil.show(getContext(), "请输入运量");
                        return;
                    }
                    if (num > Double.valueOf(orderConfirmBean.getMaxQuantity())) {
                        ToastUtil.show(getContext(), "吨单位货源最多只能接" + orderConfirmBean.getMaxQuantity() + "吨");
                        binding.dialogReceiptNum.setText("");
                        return;
                    }
                }
                // Every mode needs at least one selected truck before anything is sent.
                if (mAdapter.getTruckSelectMap().size() <= 0) {
                    ToastUtil.show(getContext(), "请选择车辆");
                    return;
                }
                submitOrderData();
            }
        });
        // Toggles between all choosable trucks and none. Example: 4 trucks, 3 of them choosable;
        // with all 3 selected a tap clears the map, and with 1 selected it clears the map and puts
        // the 3 choosable ids.
        binding.tvAllElection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<GoodsOrderConfirmBean.OrderConfirmTruck> contList = new ArrayList<>();
                for (GoodsOrderConfirmBean.OrderConfirmTruck orderConfirmTruck : mList) {
                    if (orderConfirmTruck.getIsCanChoose()) {
                        contList.add(orderConfirmTruck);
                    }
                }
                if (mAdapter.getTruckSelectMap().size() == contList.size()) {
                    mAdapter.getTruckSelectMap().clear();
                } else {
                    mAdapter.getTruckSelectMap().clear();
                    for (GoodsOrderConfirmBean.OrderConfirmTruck truck : contList) {
                        mAdapter.getTruckSelectMap().put(truck.getTruckId(), true);
                    }
                }
                // Redraws the grid and writes the new count into the quantity field.
                mAdapter.notifyDataSetChanged();
                updateTruckSize(mAdapter.getTruckSelectMap().size());
            }
        });
        // Needs the adapter created above, so a bean set before the view was built is applied
        // here.
        refreshUIByData();

    }

    public void setOrderConfirmId(String orderConfirmId) {
        this.orderConfirmId = orderConfirmId;
    }

    /**
     * On a parse failure the exception is only printed and the previous bean is kept; the views
     * are not refreshed here.
     */
    public void setOrderConfirmBean(String dataBean) {
        try {
            orderConfirmBean = JSON.parseObject(dataBean, GoodsOrderConfirmBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshUIByData() {
        if (orderConfirmBean == null) {
            return;
        }
        // Copies the trucks, then shows the price followed by its unit.
        mList.clear();
        mList.addAll(orderConfirmBean.getTruckList());
        binding.tvJg.setText(StringUtils.getNotNullStr(orderConfirmBean.getPrice()) + StringUtils.getNotNullStr(orderConfirmBean.getPriceUnitText()));
        if (!TextUtils.isEmpty(orderConfirmBean.getBillTemplate())) {
            // Puts the bill template in place of $1; when the template is empty the tip keeps its
            // earlier text.
            String bankHint = "（按$1分配)".replace("$1", orderConfirmBean.getBillTemplate());
            binding.tvJgTips.setText(bankHint);
        }
        binding.dialogReceiptUnit.setText(orderConfirmBean.getSettleUnitText());
        // With unit T the quantity is typed through DigitlValueFilter and only one truck may be
        // chosen, so select-all is hidden. Otherwise the field is read-only, shows the selected
        // truck count, and several trucks may be chosen.
        if (TextUtils.equals("T", orderConfirmBean.getSettleUnit())) {
            binding.dialogReceiptNum.setFilters(new InputFilter[]{new DigitlValueFilter()});
            binding.dialogReceiptNum.setEnabled(true);
            binding.tvAllElection.setVisibility(View.GONE);
            mAdapter.setOnlyChooseOneTruck(true);
        } else {
            binding.dialogReceiptNum.setEnabled(false);
            binding.tvAllElection.setVisibility(View.VISIBLE);
            mAdapter.setOnlyChooseOneTruck(false);
            // A lone truck is selected up front and the count field shows 1, so it can be
            // submitted without a tap.
            if (mList.size() == 1) {
                mAdapter.getTruckSelectMap().put(mList.get(0).getTruckId(), true);
                updateTruckSize(1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Notified only after a successful submit; may stay null.
     */
    private SubmitOrderListener listener;

    /**
     * Receives selection counts as the adapter's TruckChooseListener; outside unit T, the number
     * written here is what gets sent as capacity.
     */
    @Override
    public void updateTruckSize(int num) {
        binding.dialogReceiptNum.setText(String.valueOf(num));
    }

    //提交接口
    private void submitOrderData() {
        // Capacity is the quantity field text as it stands: the typed tonnage for unit T,
        // otherwise the selected truck count. Truck ids are the keys of the adapter's selection
        // map.
        SubmitOrder submitOrder = new SubmitOrder();
        submitOrder.setCapacity(binding.dialogReceiptNum.getText().toString());
        submitOrder.setWorkOrderId(orderConfirmId);
        List<String> truckIds = new ArrayList<>();
        truckIds.addAll(mAdapter.getTruckSelectMap().keySet());
        submitOrder.setTruckIdList(truckIds);

        // The loading dialog is hidden again in both callbacks.
        LoadingDialogManager.getInstance().showDialog(getActivity());
        // Taken before the request so the toasts in the callbacks still have a context after this
        // dialog has been dismissed.
        final Context appContext = getActivity().getApplicationContext();
        DidiApp.getHttpManager().postFormBody(getActivity(), this.submitOrder, JSON.toJSONString(submitOrder), new RequestCallback() {
            @Override
            public void Success(String responseContent) {
                LoadingDialogManager.getInstance().hideDialog();
                dismissDialog();
                ToastUtil.show(appContext, "接单成功");
                if (listener != null) {
                    listener.submitSuccess();
                }

            }

            @Override
            public void onError(String message) {
                // On failure the dialog stays open with its selection and shows the server
                // message.
                super.onError(message);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(appContext, message);
            }
        });
    }

    public void setListener(SubmitOrderListener listener) {
        this.listener = listener;
    }

    public interface SubmitOrderListener {
        void submitSuccess();
    }

    public static class Builder extends BaseBuilder<Builder> {

        @Override
        public ReceiptDialog build() {
            return new ReceiptDialog(this);
        }
    }
}
