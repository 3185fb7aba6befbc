/*
 * Compound view that inflates the credentials_view layout into itself and lets callers set a title
 * and two images, or get the two image views to work with directly.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class CredentialsView extends RelativeLayout {
	
	private View mView;
	private TextView mTitle;
	private ImageView mLeftPic;
	private ImageView mRightPic;
	
	private Context mContext;
	
	public CredentialsView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public CredentialsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}
	
	/**
	 * Both constructors call this, so the three child references are set before any setter or
	 * getter can run.
	 */
	private void init(){
		mView = View.inflate(mContext, R.layout.credentials_view, null);
		mTitle = (TextView) mView.findViewById(R.id.title);
		mLeftPic = (ImageView) mView.findViewById(R.id.left_image);
		mRightPic = (ImageView) mView.findViewById(R.id.right_image);
		addView(mView);
	}
	
	public void setTitle(String title){
		mTitle.setText(title);
	}
	
	public void setLeftPic(int id){
		mLeftPic.setImageResource(id);
	}
	
	/**
	 * Returns the view itself, so callers can attach listeners or change it beyond setting an
	 * image.
	 */
	public ImageView getLeftImage(){
		return mLeftPic;
	}
	
	public void setRightPic(int id){
		mRightPic.setImageResource(id);
	}
	
	public ImageView getRightImage(){
		return mRightPic;
	}
}
