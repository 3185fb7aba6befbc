package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框，setTextEx 设置文字后光标移到末尾
 */
public class XEditText extends EditText {

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Used from afterTextChanged to cut the text back; the cursor goes to the end so typing
     * continues where it was.
     */
    public void setTextEx(String text) {
        setText(text);
        setSelection(getText().length());
    }
}
