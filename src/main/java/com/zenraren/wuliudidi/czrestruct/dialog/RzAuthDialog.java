/*
 * Notice dialog on the rz_auth_dialog layout with a title, a body text and a confirm view that
 * cancels it. Every constructor runs init, so the setters can be used right after construction.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class RzAuthDialog extends Dialog {
	private RelativeLayout mIknow;
	private TextView mContent;
	private TextView mTitle;
	private Context mContext;
	private LinearLayout guaHintLayout;
	private LinearLayout hint_layout;
	
	public RzAuthDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		init();
	}

	protected RzAuthDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mContext = context;
		init();
	}

	public RzAuthDialog(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	/**
	 * Swaps the gua_hint_layout block for the hint_layout block.
	 */
	public void setHintOther(){
		guaHintLayout.setVisibility(View.GONE);
		hint_layout.setVisibility(View.VISIBLE);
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
	 * A String argument picks this overload over Dialog.setTitle, so it fills the layout's title
	 * view rather than the window title.
	 */
	public void setTitle(String s){
		mTitle.setText(s);
	}

	private void init() {
		setContentView(R.layout.rz_auth_dialog);
		TextView hint = (TextView) findViewById(R.id.ok_hint);
		mTitle = (TextView) findViewById(R.id.title);
		mContent = (TextView) findViewById(R.id.hint_content);
		guaHintLayout = (LinearLayout) findViewById(R.id.gua_hint_layout);
		hint_layout = (LinearLayout) findViewById(R.id.hint_layout);
		hint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses cancel rather than dismiss, so an OnCancelListener given to the constructor
				// is also called.
				RzAuthDialog.this.cancel();
			}
		});
	}

}
