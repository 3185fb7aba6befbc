/*
 * Builds a row in code instead of from layout XML. The row holds a name label, a content label
 * that takes the remaining width with its text aligned to the end, and an arrow icon. The setters
 * write the two labels, and the icon view is exposed so callers can change it.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 一行条目：左边名称，右边内容，最右边箭头图标
 */
public class MyItemView extends LinearLayout {

    private TextView tvItemName;
    private TextView tvContent;
    private ImageView ivItemIcon;

    public MyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp on the sides and 12 dp top and bottom, converted to pixels for the current screen.
        int padding = dp2px(15);
        setPadding(padding, dp2px(12), padding, dp2px(12));

        tvItemName = new TextView(context);
        tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvItemName.setTextColor(Color.parseColor("#333333"));
        addView(tvItemName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 makes the content view fill the space between the name and the
        // arrow. This keeps the arrow at the right edge, with the content text sitting just before
        // it.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = dp2px(10);
        addView(tvContent, contentParams);

        ivItemIcon = new ImageView(context);
        ivItemIcon.setImageResource(R.drawable.my_item_arrow);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.leftMargin = dp2px(5);
        addView(ivItemIcon, iconParams);
    }

    private int dp2px(float dp) {
        // At density 2.0, 15 dp is 30 px. The cast truncates, so 15 dp at density 1.5 (22.5)
        // becomes 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setItemName(String name) {
        tvItemName.setText(name);
    }

    public String getItemName() {
        // Gives "" if no name has been set, since a new TextView starts with empty text.
        return tvItemName.getText().toString();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Callers use this to swap or hide the arrow.
     */
    public ImageView getItemIconImage() {
        return ivItemIcon;
    }
}
