/*
 * A menu row built from an inflated layout with a left icon, a label and an optional right icon,
 * all set from MenuItemView attributes. The three-argument constructor first reads the attributes
 * into fields, then init inflates the layout and applies them, so init depends on that order.
 * After construction, the public methods can change the label and the left icon, and expose the
 * right icon view.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class RzMenuItemView extends RelativeLayout {

    private RelativeLayout mLayout;
    private ImageView mIcon;
    private ImageView rightIcon;
    private TextView mItemName;
    private View mView;

    private String text;
    private int menuBgColor;
    private int textColor;
    private int menuIcon;
    private int menuRightIcon;

    private Context mContext;

    public RzMenuItemView(Context context) {
        this(context, null);
    }

    public RzMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RzMenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView);
        // Index 4 is the text color (white by default), 3 the label, 0 the background drawable, 1
        // the left icon and 2 the right icon; both icons default to set_icon.
        textColor = ta.getColor(4, Color.WHITE);
        text = ta.getString(3);
        menuBgColor = ta.getResourceId(0, R.drawable.button_white);
        menuIcon = ta.getResourceId(1, R.drawable.set_icon);
        menuRightIcon = ta.getResourceId(2, R.drawable.set_icon);
        ta.recycle();

        init();
    }

    private void init() {
        mView = inflate(mContext, R.layout.rz_menu_item_view, null);
        mLayout = (RelativeLayout) mView.findViewById(R.id.item_layout);
        mIcon = (ImageView) mView.findViewById(R.id.item_image);
        rightIcon = (ImageView) mView.findViewById(R.id.rightIcon);
        mItemName = (TextView) mView.findViewById(R.id.item_name);

        mItemName.setTextColor(textColor);
        // An empty or missing label keeps whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(text)) {
            mItemName.setText(text);
        }
        mLayout.setBackgroundResource(menuBgColor);
        mIcon.setImageResource(menuIcon);
        rightIcon.setImageResource(menuRightIcon);
        // The right icon shows only when its resource differs from set_icon, so leaving the
        // attribute out, or setting it to set_icon, hides it.
        rightIcon.setVisibility(menuRightIcon == R.drawable.set_icon ? GONE : VISIBLE);

        addView(mView);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setItemName(String str) {
        mItemName.setText(str);
    }

    public void setItemIcon(int pre) {
        mIcon.setImageResource(pre);
    }

}
