/*
 * Shows one titled row with a content line and optional top and bottom dividers, filled from XML
 * attributes when inflated. init inflates the layout, adds it as this view's child, then reads the
 * CommonItemView styled attributes for title, content and the bottom-divider flag. The setters and
 * getter for the content text then change or read it at runtime.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 公共的Item项，包含标题和内容
 */

public class CommonItemView extends RelativeLayout {

    private Context mContext;
    private View mView;
    private TextView tv_title, tv_content;
    private View view_top, view_bottom;
    private LinearLayout lay_item;

    public CommonItemView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so every XML inflation runs the same init.
        this(context, attrs, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mView = View.inflate(mContext, R.layout.common_item_view, null);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        view_top = mView.findViewById(R.id.view_top);
        view_bottom = mView.findViewById(R.id.view_bottom);
        lay_item = (LinearLayout) mView.findViewById(R.id.lay_item);
        addView(mView);
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        // 索引：2 标题，0 内容，1 是否显示底部分割线
        tv_title.setText(array.getString(2));
        tv_content.setText(array.getString(0));
        // Defaults to false, so the bottom divider stays hidden unless the attribute asks for it.
        boolean show_bottom = array.getBoolean(1, false);
        view_bottom.setVisibility(show_bottom ? VISIBLE : GONE);
        // Recycled only after all three reads, because the array may be reused once returned.
        array.recycle();
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public View getView_top() {
        return view_top;
    }

    public View getView_bottom() {
        return view_bottom;
    }

    public LinearLayout getLay_item() {
        return lay_item;
    }

    public void setTvContentText(String content){
        tv_content.setText(content);
    }

    /**
     * Takes a string resource id, which TextView.setText(int) resolves to text.
     */
    public void setTvContentText(int resouceID){
        tv_content.setText(resouceID);
    }

    /**
     * Reads what is currently shown, whether it came from the XML attribute or either
     * setTvContentText overload.
     */
    public String getTvContentStr(){
        return tv_content.getText().toString();
    }
}
