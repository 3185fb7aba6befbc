/*
 * Builds a horizontal row in code: a name label with a fixed style, and a single-line input
 * aligned to the right that takes the remaining width. The public methods pass straight through to
 * those two views. initView has to run before any setter, which the constructor ensures.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 左边名称、右边输入框的一行
 */
public class RzEditView extends LinearLayout {
    private TextView mName;
    private EditText mEdit;

    public RzEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp is converted to pixels for this screen and used as left and right padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        mName = new TextView(context);
        mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mName.setTextColor(0xFF333333);
        // A minimum of five ems keeps the inputs of stacked rows lined up when names are short.
        mName.setMinEms(5);
        addView(mName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEdit = new EditText(context);
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEdit.setTextColor(0xFF333333);
        mEdit.setHintTextColor(0xFF999999);
        mEdit.setSingleLine(true);
        mEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the input all the space the label leaves.
        addView(mEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getmEdit() {
        return mEdit;
    }

    public void setEditName(String name) {
        mName.setText(name);
    }

    public void setEditHint(String hint) {
        mEdit.setHint(hint);
    }

    /**
     * Returns the text trimmed, so input made only of spaces comes back empty.
     */
    public String getEditText() {
        return mEdit.getText().toString().trim();
    }

    public void setEditContent(String content) {
        mEdit.setText(content);
    }
}
