package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码输入框，光标(选区)变化时回调，便于调用方把光标固定在末尾
 */
public class PassWordEditText extends EditText {

    /**
     * Null until set, so selection changes before then reach no one.
     */
    private SelectChangeInterface selectChangeInterface;

    public PassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassWordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one callback is held; a new one replaces the old.
     */
    public void setSelectChangeInterface(SelectChangeInterface selectChangeInterface) {
        this.selectChangeInterface = selectChangeInterface;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The super call comes first so the new selection is already in place when the callback
        // runs; a callback that calls setSelection runs this method again.
        super.onSelectionChanged(selStart, selEnd);
        // Called from the super constructor too, before any listener is set.
        if (selectChangeInterface != null) {
            selectChangeInterface.selectionChanged(selStart, selEnd);
        }
    }

    public interface SelectChangeInterface {
        void selectionChanged(int start, int end);
    }
}
