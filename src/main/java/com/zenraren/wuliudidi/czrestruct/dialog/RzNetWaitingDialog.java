/*
 * Waiting dialog with a tip line and a progress image that animates while shown; it cannot be
 * closed by touching outside it.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class RzNetWaitingDialog extends Dialog {
	private Context context;
	private ImageView ivProgress;
	protected TextView tipTv;

	public RzNetWaitingDialog(Context c) {
		super(c, R.style.rz_net_dialog);
		context = c;
		initView();
	}

	/**
	 * Empty or null text leaves the current tip unchanged.
	 */
	public void setTipStr(String fuck) {
		if (TextUtils.isEmpty(fuck))
            return;
		if (tipTv != null)
            tipTv.setText(fuck);
	}

	private void initView() {
		setContentView(R.layout.rz_dialog_netwaiting);
		setCanceledOnTouchOutside(false);
		ivProgress = (ImageView) findViewById(R.id.id_iv_progress);
		tipTv = (TextView) findViewById(R.id.id_tv_tip);
	}

	public RzNetWaitingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Starting here means the animation begins once the dialog is on screen, and it restarts
		// each time focus returns.
		if (hasFocus) {
			Animation anim1 = AnimationUtils.loadAnimation(context,
					R.anim.rz_dialog_progress);
			ivProgress.startAnimation(anim1);
		}
	}
}
