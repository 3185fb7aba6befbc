/*
 * Presents a titled text field for a recognised result, configured from XML attributes when the
 * view is built. Afterwards it is read or changed through setContent, getContent and setEditable.
 * init looks up the child views first, then applies the styled attributes to them.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

/**
 * ocr 结果view
 * xml属性(按 R.styleable.OcrResultView 下标)说明
 * 0  结果文字 String 类型
 * 1  最大输入长度 integer类型
 * 2  是否可以编辑 boolean
 * 3  是否显示底部的线 boolean
 * 4  标题 String 类型
 */
public class OcrResultView extends RelativeLayout {

    private Context mContext;

    private View mView;

    private TextView tv_title;

    private EditText et_content;

    private View view_bottom;

    public OcrResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OcrResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mView = View.inflate(mContext, R.layout.ocr_result_view, null);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        et_content = (EditText) mView.findViewById(R.id.et_content);
        view_bottom = mView.findViewById(R.id.view_bottom);
        addView(mView);

        // When an attribute is absent, the bottom line shows and the field is editable. A length
        // of 0 or less installs no filter, while 18, for example, limits input to 18 characters
        // and replaces any filters from the inner layout. recycle must come after the last read
        // because the TypedArray is pooled.
        TypedArray array = mContext.obtainStyledAttributes(attrs,
                R.styleable.OcrResultView);
        tv_title.setText(array.getString(4));

        et_content.setText(array.getString(0));
        view_bottom.setVisibility(array.getBoolean(3, true) ? View.VISIBLE : View.GONE);
        boolean editable = array.getBoolean(2, true);
        et_content.setCursorVisible(editable);
        et_content.setFocusable(editable);
        int maxNumber = array.getInteger(1, 0);
        if (maxNumber > 0) {
            et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
        }
        array.recycle();
    }

    public void setContent(String content) {
        et_content.setText(StringUtils.getNotNullStr(content));
    }

    /**
     * Returns the field's live text, including user edits, not the value last passed to
     * setContent.
     */
    public String getContent() {
        return et_content.getText().toString();
    }

    /**
     * Same two toggles as attribute index 2, plus touch-mode focusability. Keep both places in step.
     */
    public void setEditable(boolean editable) {
        et_content.setCursorVisible(editable);
        et_content.setFocusable(editable);
        et_content.setFocusableInTouchMode(editable);
    }


    public EditText getEt_content() {
        return et_content;
    }

    /**
     * The listener goes on the inner EditText, not on this container, so taps on the title do not
     * reach it.
     */
    public void setContentViewClickListener(OnClickListener listener) {
        et_content.setOnClickListener(listener);
    }
}
