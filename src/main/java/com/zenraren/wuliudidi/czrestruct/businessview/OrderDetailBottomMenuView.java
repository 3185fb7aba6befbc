/*
 * Hosts three alternative bottom action bars for an order screen, and selectBottomButton keeps at
 * most one of them visible. The string keys ONE, TWO and THREE select those bars, and NONE hides
 * all three. Every child is looked up once in init and exposed through a getter, including the fee
 * labels and the left-hand parts of the bars. The class attaches no listeners and sets no text, so
 * the caller wires actions and fills in values after choosing a bar.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class OrderDetailBottomMenuView extends RelativeLayout {

    /**
     * The case labels in selectBottomButton are literal strings, not these fields. A value here
     * must keep matching its label for that key to select anything.
     */
    public static String ONE = "one";

    public static String TWO = "two";

    public static String THREE = "three";

    public static String NONE = "none";

    private Context mContext;

    private View mView;

    private LinearLayout lay_bottom_menu_one;
    private LinearLayout lay_bottom_menu_two;
    private LinearLayout lay_bottom_menu_three;
    private LinearLayout lay_bottom_menu_left_one;
    private LinearLayout lay_bottom_menu_left_two;
    private TextView tv_bottom_menu_left_three;
    private TextView tv_bottom_menu_three_transport_fee;
    /**
     * This field is declared and cast as a TextView, so the layout element with this id must be a
     * TextView, or init throws ClassCastException.
     */
    private TextView lay_bottom_menu_one_transport_fee;

    private TextView tv_commot_one;
    private TextView tv_commot_two;
    private TextView tv_commot_three;
    private TextView tv_totalFee;
    private TextView tv_fee_detail;

    public OrderDetailBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.order_detail_bottom_menu_view, null);
        lay_bottom_menu_one = (LinearLayout) mView.findViewById(R.id.lay_bottom_menu_one);
        lay_bottom_menu_two = (LinearLayout) mView.findViewById(R.id.lay_bottom_menu_two);
        lay_bottom_menu_three = (LinearLayout) mView.findViewById(R.id.lay_bottom_menu_three);
        lay_bottom_menu_left_one = (LinearLayout) mView.findViewById(R.id.lay_bottom_menu_left_one);
        lay_bottom_menu_left_two = (LinearLayout) mView.findViewById(R.id.lay_bottom_menu_left_two);
        tv_bottom_menu_left_three = (TextView) mView.findViewById(R.id.tv_bottom_menu_left_three);
        tv_bottom_menu_three_transport_fee = (TextView) mView.findViewById(R.id.tv_bottom_menu_three_transport_fee);
        lay_bottom_menu_one_transport_fee = (TextView) mView.findViewById(R.id.lay_bottom_menu_one_transport_fee);
        tv_commot_one = (TextView) mView.findViewById(R.id.tv_commot_one);
        tv_commot_two = (TextView) mView.findViewById(R.id.tv_commot_two);
        tv_commot_three = (TextView) mView.findViewById(R.id.tv_commot_three);
        tv_totalFee = (TextView) mView.findViewById(R.id.tv_totalFee);
        tv_fee_detail = (TextView) mView.findViewById(R.id.tv_fee_detail);
        addView(mView);
    }

    /**
     * All three bars are hidden first, so switching keys never leaves two visible. For example,
     * "two" shows only lay_bottom_menu_two, while NONE or any unmatched string leaves all three
     * hidden. A null argument throws NullPointerException at the switch.
     */
    public void selectBottomButton(String string) {
        lay_bottom_menu_one.setVisibility(View.GONE);
        lay_bottom_menu_two.setVisibility(View.GONE);
        lay_bottom_menu_three.setVisibility(View.GONE);
        switch (string) {
            case "one":
                lay_bottom_menu_one.setVisibility(View.VISIBLE);
                break;
            case "two":
                lay_bottom_menu_two.setVisibility(View.VISIBLE);
                break;
            case "three":
                lay_bottom_menu_three.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The getters hand out the bars and their parts so the caller can attach click handlers and
     * set texts. Showing or hiding the bars themselves goes through selectBottomButton, which
     * keeps only one visible.
     */
    public LinearLayout getLay_bottom_menu_one() {
        return lay_bottom_menu_one;
    }

    public LinearLayout getLay_bottom_menu_two() {
        return lay_bottom_menu_two;
    }

    public LinearLayout getLay_bottom_menu_three() {
        return lay_bottom_menu_three;
    }


    public LinearLayout getLay_bottom_menu_left_one() {
        return lay_bottom_menu_left_one;
    }

    public LinearLayout getLay_bottom_menu_left_two() {
        return lay_bottom_menu_left_two;
    }

    public TextView getTv_bottom_menu_left_three() {
        return tv_bottom_menu_left_three;
    }

    public TextView getTv_commot_one() {
        return tv_commot_one;
    }

    public TextView getTv_commot_two() {
        return tv_commot_two;
    }

    public TextView getTv_commot_three() {
        return tv_commot_three;
    }

    public TextView getTv_totalFee() {
        return tv_totalFee;
    }

    public TextView getTv_fee_detail() {
        return tv_fee_detail;
    }

    public TextView getTv_bottom_menu_three_transport_fee() {
        return tv_bottom_menu_three_transport_fee;
    }

    public TextView getLay_bottom_menu_one_transport_fee() {
        return lay_bottom_menu_one_transport_fee;
    }
}
