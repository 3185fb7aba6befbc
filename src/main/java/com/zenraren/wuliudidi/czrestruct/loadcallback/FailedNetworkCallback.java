/*
 * LoadSir state page for a network failure. It reuses the shared state layout, and only the
 * ll_state view, not the whole page, can trigger a reload.
 */
package com.zenraren.wuliudidi.czrestruct.loadcallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.kingja.loadsir.callback.Callback;

/**
 * <p>网络失败<p>
 **/
public class FailedNetworkCallback extends Callback {

    /**
     * Captured in setCallback because LoadSir's own page-wide tap reload is switched off by
     * onReloadEvent.
     */
    private OnReloadListener listener;

    @Override
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        listener = onReloadListener;
        return super.setCallback(view, context, onReloadListener);
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.rz_default_network_error);
        ((TextView) view.findViewById(R.id.tv_text)).setText("网络差，点击刷新试试~");
        // ll_state is made visible here so this page shows a tappable retry area.
        View vt = view.findViewById(R.id.ll_state);
        vt.setVisibility(View.VISIBLE);
        vt.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Skips the reload when setCallback was given no listener.
                if (listener != null){
                    listener.onReload(view);
                }
            }
        });
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // True stops LoadSir from reloading on a tap anywhere on the page, so reloads come only
        // from the ll_state click above.
        return true;
    }

    @Override
    protected int onCreateView() {
        return R.layout.load_state_custom_layout;
    }


}
