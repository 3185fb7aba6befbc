/*
 * Shows the given strings as a bottom sheet for picking one. A tap marks the row in the adapter
 * and reports its position to the callback at once. A pooled worker then sleeps about 100 ms and
 * messages the handler, which dismisses the dialog on the handler's thread. The pause leaves the
 * new mark on screen briefly before the sheet closes.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.CostCertificatesAdapter;
import com.zenraren.wuliudidi.impl.CostCertificatesSelectCallBack;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @ Description    费用凭证选择器
 */
public class CostCertificatesDialog extends Dialog {

    private CostCertificatesAdapter adapter;
    private CostCertificatesSelectCallBack callBack;
    /**
     * Up to 4 core and 13 total threads with a 4-slot queue; each tap submits one short task that
     * sleeps and then posts.
     */
    private ThreadPoolExecutor myThreadPool = new ThreadPoolExecutor(4, 13, 200, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(4));
    /**
     * Bound to the looper of the thread that builds the dialog, so dismiss runs there. Any
     * message, whatever its what value, dismisses the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    public CostCertificatesDialog(Context context, String[] arr, int select_index, CostCertificatesSelectCallBack callBack) {
        super(context, R.style.data_filling_dialog);
        this.callBack = callBack;
        // Lets even the core threads end after 200 ms idle, so the pool holds no threads between
        // taps.
        myThreadPool.allowCoreThreadTimeOut(true);
        init(context, arr, select_index);
    }

    private void init(Context mContext, String[] arr, int select_index) {
        setContentView(R.layout.cost_certificates_dialog);
        ListView lv_cost = (ListView) findViewById(R.id.lv_cost_certificates);
        adapter = new CostCertificatesAdapter(mContext, arr, select_index);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // Anchors the sheet to the bottom at full width, with its height wrapping the list.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        lv_cost.setAdapter(adapter);
        lv_cost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                adapter.uploadSelect(position);
                callBack.select(position);
                // 稍作延迟后在主线程关闭对话框
                myThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        handler.sendEmptyMessage(1);
                    }
                });
            }
        });
    }

    /**
     * Lets a caller move the mark from outside. Unlike the item tap, it also refreshes the list
     * right away.
     */
    public void uploadSelect(int select) {
        adapter.uploadSelect(select);
        adapter.notifyDataSetChanged();
    }

}
