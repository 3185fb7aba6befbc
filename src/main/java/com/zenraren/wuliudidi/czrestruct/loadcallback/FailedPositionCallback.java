/*
 * LoadSir state page for a failed location lookup that fills the shared load_state_custom_layout
 * with its own picture and a pull-to-refresh hint.
 */
package com.zenraren.wuliudidi.czrestruct.loadcallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.kingja.loadsir.callback.Callback;

/**
 * <p>位置获取失败<p>
 **/
public class FailedPositionCallback extends Callback {

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The picture is set as the background of iv_image, not as its image source.
        view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.rz_default_position_error);
        ((TextView) view.findViewById(R.id.tv_text)).setText("获取位置失败，下拉刷新试试~");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true makes LoadSir consume taps on this page, so refreshing is left to the
        // pull gesture the text mentions.
        return true;
    }

    @Override
    protected int onCreateView() {
        return R.layout.load_state_custom_layout;
    }


}
