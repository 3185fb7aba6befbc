/*
 * Bottom-sheet dialog that lets the user pick one truck from a three-column grid and reports it
 * through a listener. The constructor inflates the views and sets the window parameters. setData
 * must then supply the list, because submit reads the adapter it creates. Cancel dismisses and
 * notifies. Submit shows a toast until a truck is chosen; after that it dismisses, clears the
 * highlight and passes on the truck id and number.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.model.TruckBean;

import java.util.List;

public class ChooseCarDialog extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerview;
    private TextView submitTv;
    private TextView cancelTv;
    /**
     * Background dim behind the window, from 0 (none) to 1 (fully dark).
     */
    private float dimAmount = 0.5f;

    private ChooseCarAdapter adapter;
    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onSubmit(String trunckid, String truncknumber);

        void onCancel();
    }

    public ChooseCarDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
        initParams();
    }

    public ChooseCarDialog(Context context) {
        // The BottomDialog style serves as the theme here and, in initParams, as the window
        // animation.
        this(context, R.style.BottomDialog);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_choose_car);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        submitTv = (TextView) findViewById(R.id.submit);
        cancelTv = (TextView) findViewById(R.id.cancel);
        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    private void initParams() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.BottomDialog);
            window.setAttributes(lp);
        }
        // An outside tap cancels through Dialog's own path and does not reach onClick, so the
        // listener's onCancel is not called then.
        this.setCanceledOnTouchOutside(true);
    }


    /**
     * Each call builds a new adapter, so any earlier selection is dropped; it returns this so it
     * can be chained before show().
     */
    public ChooseCarDialog setData(List<TruckBean> data) {
        adapter = new ChooseCarAdapter(data);
        recyclerview.setAdapter(adapter);
        return this;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.submit:
                if (adapter.getBean() == null) {
                    ToastUtil.show(getContext(), "您还没有选择车辆");
                    return;
                }
                dismiss();
                // This runs before the listener call, yet getBean still works, because resetData
                // keeps the stored truck and only clears its highlight flag.
                adapter.resetData();
                if (listener != null) {
                    listener.onSubmit(adapter.getBean().getTruckId(),adapter.getBean().getNumber());
                }
                break;
        }
    }
}
