/*
 * Builds a title bar with a left group of back controls, a centre title and a right group of menu
 * controls, all looked up once in init. Each setLeftWithTitle or setLeftAndRightWithTitle overload
 * fills one combination: it sets the back icon, attaches a listener either to a single item or to
 * a whole container, sets the title, and shows the optional items it uses. The overloads only make
 * items visible and never hide any, so calling several on one bar leaves the earlier items
 * showing. The getters hand out the inner views for changes the overloads do not cover.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;

/**
 * 公共的标题栏
 *
 * 左边是返回按钮
 *
 */

public class CommonHeaderView extends RelativeLayout{

    private Context mContext;
    private View mView;
    private LinearLayout lay_back_container, lay_back_one, lay_back_two, lay_back_three,
            lay_menu_container, lay_menu_one, lay_menu_two, lay_menu_three;
    private ImageView iv_back_one, iv_back_two, iv_menu_one, iv_menu_three;
    private TextView tv_back, tv_title, tv_menu_two;

    /**
     * @param backOne 第一个返回键
     * @param listener 公用事件
     * @param title 标题
     */
    public void setLeftWithTitle(int backOne, View.OnClickListener listener, String title){
        // A backOne of 0 falls back to the white left arrow; any other value is used as the
        // drawable id. Example: passing 0 shows back_left_white.
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        // Only the first back item gets the listener; other parts of the back container get none
        // from this call.
        lay_back_one.setOnClickListener(listener);
        tv_title.setText(title);
    }

    /**
     * @param backOne 第一个返回键
     * @param activity 点击返回时关闭的页面
     * @param title 标题
     */
    public void setLeftWithTitle(int backOne, final Activity activity, String title){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        // OnClickEvent reports the tap through singleClick, which finishes the given activity.
        lay_back_one.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                activity.finish();
            }
        });
        tv_title.setText(title);
    }

    /**
     *
     * @param backOne 第一个返回键
     * @param listener 公用事件
     * @param backTwo 第二个返回键
     * @param listener2 第二个返回键事件
     * @param title 标题
     */
    public void setLeftWithTitle(int backOne, View.OnClickListener listener, int backTwo, View.OnClickListener listener2, String title){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        lay_back_one.setOnClickListener(listener);
        iv_back_two.setImageResource(backTwo);
        // The second back listener goes on the icon itself, not on lay_back_two, so only taps on
        // the image count.
        iv_back_two.setOnClickListener(listener2);
        tv_title.setText(title);
        // This is the only overload that shows lay_back_two.
        lay_back_two.setVisibility(VISIBLE);
    }

    /**
     *
     * @param backOne 第一个返回键
     * @param backText 返回键的文字提示
     * @param listener 公用事件
     * @param title 标题
     */
    public void setLeftWithTitle(int backOne, String backText, View.OnClickListener listener, String title){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        tv_back.setText(backText);
        // The listener here covers the whole back container, icon and text together; this is the
        // only overload that shows lay_back_three.
        lay_back_container.setOnClickListener(listener);
        tv_title.setText(title);
        lay_back_three.setVisibility(VISIBLE);
    }

    /**
     *
     * @param backOne 第一个返回键
     * @param listener 返回事件
     * @param title 标题
     * @param menuTwo 第二个按钮
     * @param listener2 第二个按钮的事件
     */
    public void setLeftAndRightWithTitle(int backOne, View.OnClickListener listener, String title, String menuTwo, View.OnClickListener listener2){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        // The back listener covers the whole container, while the text menu gets its own listener
        // on lay_menu_two.
        lay_back_container.setOnClickListener(listener);
        tv_title.setText(title);
        tv_menu_two.setText(menuTwo);
        lay_menu_two.setOnClickListener(listener2);
        lay_menu_two.setVisibility(VISIBLE);
    }

    /**
     *
     * @param backOne 第一个返回键
     * @param listener 返回事件
     * @param title 标题
     * @param menuOne 第一个按钮
     * @param listener2 第一个按钮的事件
     */
    public void setLeftAndRightWithTitle(int backOne, View.OnClickListener listener, String title, int menuOne, View.OnClickListener listener2){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        lay_back_container.setOnClickListener(listener);
        tv_title.setText(title);
        iv_menu_one.setImageResource(menuOne);
        // The image menu gets its own listener on lay_menu_one, separate from the back listener.
        lay_menu_one.setOnClickListener(listener2);
        lay_menu_one.setVisibility(VISIBLE);
    }

    /**
     *
     * @param backOne 第一个返回键
     * @param listener 返回事件
     * @param title 标题
     * @param menuOne 第一个按钮
     * @param menuTwo 第二个按钮
     * @param listener2 事件
     */
    public void setLeftAndRightWithTitle(int backOne, View.OnClickListener listener,
                                         String title, int menuOne, String menuTwo,
                                         View.OnClickListener listener2){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        lay_back_container.setOnClickListener(listener);
        tv_title.setText(title);
        iv_menu_one.setImageResource(menuOne);
        tv_menu_two.setText(menuTwo);
        // One listener on lay_menu_container serves both menu items, so the handler receives the
        // same container view whichever item was tapped.
        lay_menu_container.setOnClickListener(listener2);
        lay_menu_one.setVisibility(VISIBLE);
        lay_menu_two.setVisibility(VISIBLE);
    }

    /**
     *
     * @param backOne 第一个返回键
     * @param listener 返回事件
     * @param title 标题
     * @param menuTwo 第二个按钮
     * @param menuOne 第三个按钮
     * @param listener2 事件
     */
    public void setLeftAndRightWithTitle(int backOne, View.OnClickListener listener,
                                         String title, String menuTwo, int menuOne, View.OnClickListener listener2){
        iv_back_one.setImageResource(backOne == 0 ? R.drawable.back_left_white : backOne);
        // Unlike the other setLeftAndRightWithTitle overloads, this attaches the back listener to
        // lay_back_one only, and menuOne fills the third menu item, not the first.
        lay_back_one.setOnClickListener(listener);
        tv_title.setText(title);
        tv_menu_two.setText(menuTwo);
        iv_menu_three.setImageResource(menuOne);
        lay_menu_container.setOnClickListener(listener2);
        lay_menu_two.setVisibility(VISIBLE);
        lay_menu_three.setVisibility(VISIBLE);
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }

    /**
     * Replaces any listener on lay_back_one with one that finishes the activity; a listener an
     * overload put on lay_back_container stays in place.
     */
    public void back( final Activity activity){
        lay_back_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent and added as this layout's child; every overload and getter
        // relies on these lookups, which the constructor completes before any setter can be
        // called.
        mView = View.inflate(mContext, R.layout.common_header_view, null);

        tv_back = (TextView) mView.findViewById(R.id.tv_back);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_menu_two = (TextView) mView.findViewById(R.id.tv_menu_two);

        iv_back_one = (ImageView) mView.findViewById(R.id.iv_back_one);
        iv_back_two = (ImageView) mView.findViewById(R.id.iv_back_two);
        iv_menu_one = (ImageView) mView.findViewById(R.id.iv_menu_one);
        iv_menu_three = (ImageView) mView.findViewById(R.id.iv_menu_three);
        iv_menu_three = (ImageView) mView.findViewById(R.id.iv_menu_three);

        lay_back_container = (LinearLayout) mView.findViewById(R.id.lay_back_container);
        lay_back_one = (LinearLayout) mView.findViewById(R.id.lay_back_one);
        lay_back_two = (LinearLayout) mView.findViewById(R.id.lay_back_two);
        lay_back_three = (LinearLayout) mView.findViewById(R.id.lay_back_three);

        lay_menu_container = (LinearLayout) mView.findViewById(R.id.lay_menu_container);
        lay_menu_one = (LinearLayout) mView.findViewById(R.id.lay_menu_one);
        lay_menu_two = (LinearLayout) mView.findViewById(R.id.lay_menu_two);
        lay_menu_three = (LinearLayout) mView.findViewById(R.id.lay_menu_three);

        addView(mView);
    }

    /**
     * The getters return the live inner views, so changes made through them act directly on the
     * bar.
     */
    public LinearLayout getLay_back_container() {
        return lay_back_container;
    }

    public LinearLayout getLay_back_one() {
        return lay_back_one;
    }

    public LinearLayout getLay_back_two() {
        return lay_back_two;
    }

    public LinearLayout getLay_back_three() {
        return lay_back_three;
    }

    public ImageView getIv_back_one() {
        return iv_back_one;
    }

    public ImageView getIv_back_two() {
        return iv_back_two;
    }

    public TextView getTv_back() {
        return tv_back;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public LinearLayout getLay_menu_container() {
        return lay_menu_container;
    }

    public LinearLayout getLay_menu_one() {
        return lay_menu_one;
    }

    public LinearLayout getLay_menu_two() {
        return lay_menu_two;
    }

    public LinearLayout getLay_menu_three() {
        return lay_menu_three;
    }

    public ImageView getIv_menu_one() {
        return iv_menu_one;
    }

    public ImageView getIv_menu_three() {
        return iv_menu_three;
    }

    public TextView getTv_menu_two() {
        return tv_menu_two;
    }
}
