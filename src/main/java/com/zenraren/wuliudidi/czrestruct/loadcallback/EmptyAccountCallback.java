/*
 * LoadSir state page for an empty bill list that fills the shared load_state_custom_layout with
 * its own picture and text.
 */
package com.zenraren.wuliudidi.czrestruct.loadcallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.kingja.loadsir.callback.Callback;

/**
 * <p>空账单<p>
 **/
public class EmptyAccountCallback extends Callback {

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The picture is applied as the view background, not as its image source.
        view.findViewById(R.id.iv_image).setBackgroundResource(R.drawable.rz_default_no_bill);
        ((TextView) view.findViewById(R.id.tv_text)).setText("当前无账单");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true makes LoadSir consume taps on this page, so tapping triggers no reload.
        return true;
    }

    @Override
    protected int onCreateView() {
        return R.layout.load_state_custom_layout;
    }

}
