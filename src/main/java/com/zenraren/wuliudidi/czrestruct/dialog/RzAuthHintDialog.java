/*
 * Notice dialog on the rz_auth_hint_dialog layout, built like RzAuthDialog: each constructor runs
 * init, which finds the title, body, hint block and image views and makes the confirm view cancel
 * the dialog.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class RzAuthHintDialog extends Dialog {
	private RelativeLayout mIknow;
	private TextView mContent;
	private TextView mTitle;
	private Context mContext;
	private LinearLayout guaHintLayout;
	private ImageView mHintImage;
	
	public RzAuthHintDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		init();
	}

	protected RzAuthHintDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mContext = context;
		init();
	}

	public RzAuthHintDialog(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	/**
	 * Hides the gua_hint_layout block and shows the hint image instead.
	 */
	public void setHintOther(){
		guaHintLayout.setVisibility(View.GONE);
		mHintImage.setVisibility(View.VISIBLE);
	}

	/**
	 * Takes a string resource id, which TextView.setText resolves.
	 */
	public void setHint(int s){
		mContent.setText(s);
	}
	
	public void setHint(String s){
		mContent.setText(s);
	}
	
	/**
	 * A String argument picks this overload over Dialog.setTitle, so the layout's title view
	 * changes, not the window title.
	 */
	public void setTitle(String s){
		mTitle.setText(s);
	}

	private void init() {
		setContentView(R.layout.rz_auth_hint_dialog);
		TextView hint = (TextView) findViewById(R.id.ok_hint);
		mTitle = (TextView) findViewById(R.id.title);
		mContent = (TextView) findViewById(R.id.hint_content);
		guaHintLayout = (LinearLayout) findViewById(R.id.gua_hint_layout);
		mHintImage = (ImageView) findViewById(R.id.hint_image);
		hint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancels, so any OnCancelListener passed in is called too.
				RzAuthHintDialog.this.cancel();
			}
		});
	}

}
