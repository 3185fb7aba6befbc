/*
 * Inflates the bill title layout as its child and hands its month and content text views to
 * callers, who set their text directly.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class BillTitleView extends RelativeLayout {
	private Context mContext;
	private View mView;
	private TextView tv_month,tv_content;
	public BillTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext=context;
		init();
	}
	/**
	 * Both getters return null until init has run, which the constructor does.
	 */
	private void init(){
		mView=View.inflate(mContext, R.layout.bill_title_view, null);
		tv_month=(TextView) mView.findViewById(R.id.tv_month);
		tv_content=(TextView) mView.findViewById(R.id.tv_content);
		
		addView(mView);
	}
	
	public TextView getTv_month() {
		return tv_month;
	}
	
	public TextView getTv_content() {
		return tv_content;
	}
}
