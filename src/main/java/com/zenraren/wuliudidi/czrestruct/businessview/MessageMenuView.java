/*
 * Wraps one inflated message-menu row (an icon, an unread count, a title, content, a time and a
 * divider line) and exposes each child through a getter for the caller to fill in. The constructor
 * runs init once, so the references are set before any getter can be called.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class MessageMenuView extends RelativeLayout {

    private Context mContext;

    private View mView;

    private ImageView iv_message;

    private TextView tv_message_number;

    private TextView tv_title;

    private TextView tv_content;

    private TextView tv_time;

    private View view_line;

    public MessageMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * The children are looked up on the inflated root before it is attached. view_line is kept as
     * a plain View, so the layout may use any view type for it.
     */
    private void init() {
        mView = View.inflate(mContext, R.layout.message_menu_view, null);
        iv_message = (ImageView) mView.findViewById(R.id.iv_message);
        tv_message_number = (TextView) mView.findViewById(R.id.tv_message_number);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        tv_time = (TextView) mView.findViewById(R.id.tv_time);
        view_line = mView.findViewById(R.id.view_line);
        addView(mView);
    }

    public ImageView getIv_message() {
        return iv_message;
    }

    public TextView getTv_message_number() {
        return tv_message_number;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public TextView getTv_time() {
        return tv_time;
    }

    public View getView_line() {
        return view_line;
    }
}
