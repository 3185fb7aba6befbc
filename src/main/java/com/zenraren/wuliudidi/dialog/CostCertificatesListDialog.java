/*
 * Shows a bottom sheet built from parallel name and id arrays, with an optional add row and a
 * cancel button. A row tap arrives through the adapter's MyClickListener, which passes the
 * position to callBack.select and closes the sheet. The add row calls callBack.add and closes;
 * cancel only closes. hideAddNewCredit is stored before init because init reads it to show or hide
 * the add row.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.CostCertificatesListAdapter;
import com.zenraren.wuliudidi.impl.CostCertificatesSelectCallBack2;

/**
 * @ Description    费用凭证列表选择器
 */
public class CostCertificatesListDialog extends Dialog implements View.OnClickListener {

    private CostCertificatesListAdapter adapter;
    private CostCertificatesSelectCallBack2 callBack;
    private TextView tv_cancel;
    private LinearLayout lay_add;
    private boolean hideAddNewCredit;

    /**
     * Handed to the adapter, so the adapter decides which row views fire it; the position is
     * forwarded unchanged.
     */
    private CostCertificatesListAdapter.MyClickListener myClickListener = new CostCertificatesListAdapter.MyClickListener() {
        @Override
        public void myOnClick(int position, View v) {
            callBack.select(position);
            dismiss();
        }
    };

    public CostCertificatesListDialog(Context context, String[] arr, String[] ids, CostCertificatesSelectCallBack2 callBack, boolean hideAddNewCredit) {
        super(context, R.style.data_filling_dialog);
        this.callBack = callBack;
        this.hideAddNewCredit = hideAddNewCredit;
        init(context, arr, ids);
    }

    private void init(Context mContext, String[] arr, String[] ids) {
        setContentView(R.layout.cost_certificates_list_dialog);
        ListView lv_cost_list = (ListView) findViewById(R.id.lv_cost_certificates_list);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        lay_add = (LinearLayout) findViewById(R.id.lay_add);
        adapter = new CostCertificatesListAdapter(mContext, arr, ids, myClickListener);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        lv_cost_list.setAdapter(adapter);

        tv_cancel.setOnClickListener(this);
        lay_add.setOnClickListener(this);

        // GONE rather than INVISIBLE, so a hidden add row takes no space in the wrap-content
        // sheet.
        lay_add.setVisibility(hideAddNewCredit ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Only these two views register this listener; any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.lay_add:
                callBack.add();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


}
