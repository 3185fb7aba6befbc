/*
 * LoadSir state page for a failed location lookup. It reuses the shared state layout, and only the
 * lay_menu view, not the whole page, can trigger a reload.
 */
package com.zenraren.wuliudidi.czrestruct.loadcallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.kingja.loadsir.callback.Callback;

/**
 * <p>获取位置失败<p>
 **/
public class LocationCallback extends Callback {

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
        view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.rz_default_position_error_with_operation);
        ((TextView) view.findViewById(R.id.tv_text)).setText("获取位置失败");
        // lay_menu is made visible here so this page shows a tappable operation area.
        View vt = view.findViewById(R.id.lay_menu);
        vt.setVisibility(View.VISIBLE);
        vt.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Skips the reload when setCallback was given no listener.
                if (listener != null) {
                    listener.onReload(view);
                }
            }
        });

    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // True stops LoadSir from reloading on a tap anywhere on the page, so reloads come only
        // from the lay_menu click above.
        return true;
    }

    @Override
    protected int onCreateView() {
        return R.layout.load_state_custom_layout;
    }


}
