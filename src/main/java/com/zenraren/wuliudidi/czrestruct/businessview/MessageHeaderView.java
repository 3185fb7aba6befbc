/*
 * Inflates a message header layout into this RelativeLayout and keeps references to three message
 * rows, their labels, a title and the clear controls. The class has no listeners or logic of its
 * own. Every looked-up child is handed out through a getter so the hosting screen can set text,
 * toggle visibility and attach click handlers. All lookups run once in init, so a getter returns
 * null for any id the layout lacks.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class MessageHeaderView extends RelativeLayout {

    private Context mContext;

    private View mView;

    private RelativeLayout rlay_message_service;

    private RelativeLayout rlay_message_wallet;

    private RelativeLayout rlay_message_business;

    private TextView tv_message_service;

    private TextView tv_message_wallet;

    private TextView tv_message_business;

    private TextView tv_clean;

    private TextView tv_title;

    private ImageView iv_clean;

    private LinearLayout lay_message_menu;

    private LinearLayout lay_clean;

    /**
     * This two-argument constructor is the one the layout inflater calls when the view appears in
     * XML. It stores the context before init runs because init inflates with it.
     */
    public MessageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * The layout is inflated with a null parent and then added as the only child, so its root sits
     * one level below this view. Each cast must match the element type in the layout, or a
     * ClassCastException is thrown here.
     */
    private void init() {
        mView = View.inflate(mContext, R.layout.message_header_view, null);
        rlay_message_service = (RelativeLayout) mView.findViewById(R.id.rlay_message_service);
        rlay_message_wallet = (RelativeLayout) mView.findViewById(R.id.rlay_message_wallet);
        rlay_message_business = (RelativeLayout) mView.findViewById(R.id.rlay_message_business);
        tv_message_service = (TextView) mView.findViewById(R.id.tv_message_service);
        tv_message_wallet = (TextView) mView.findViewById(R.id.tv_message_wallet);
        tv_message_business = (TextView) mView.findViewById(R.id.tv_message_business);
        tv_clean = (TextView) mView.findViewById(R.id.tv_clean);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        iv_clean = (ImageView) mView.findViewById(R.id.iv_clean);
        lay_message_menu = (LinearLayout) mView.findViewById(R.id.lay_message_menu);
        lay_clean = (LinearLayout) mView.findViewById(R.id.lay_clean);
        addView(mView);
    }

    public RelativeLayout getRlay_message_service() {
        return rlay_message_service;
    }

    public RelativeLayout getRlay_message_wallet() {
        return rlay_message_wallet;
    }

    public RelativeLayout getRlay_message_business() {
        return rlay_message_business;
    }

    public TextView getTv_message_service() {
        return tv_message_service;
    }

    public TextView getTv_message_wallet() {
        return tv_message_wallet;
    }

    public TextView getTv_message_business() {
        return tv_message_business;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public ImageView getIv_clean() {
        return iv_clean;
    }

    public LinearLayout getLay_message_menu() {
        return lay_message_menu;
    }

    public TextView getTv_clean() {
        return tv_clean;
    }

    public LinearLayout getLay_clean() {
        return lay_clean;
    }
}
