/*
 * Reformats a bank-card number in the bound EditText into groups of four digits separated by
 * spaces as the user types, and moves the cursor past any inserted spaces. beforeTextChanged
 * records the old length and space count and clears the buffer. onTextChanged copies the new text
 * into the buffer and toggles isChanged, and afterTextChanged strips and re-inserts the spaces,
 * writes the text back and restores the cursor. The optional listener is notified at the end of
 * each afterTextChanged.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
* 银行卡号限制输出类
* 外部调用只需调用EditText类型作为构造函数，和 setTextChangedListener()
*
**/
public class BankCardWatcher implements TextWatcher {

    private EditText editText;
   int beforeTextLength = 0;
   int onTextLength = 0;
   boolean isChanged = false;

   int location = 0;
    private char[] tempChar;
    private StringBuffer buffer = new StringBuffer();
    /**
     * Holds the number of spaces in the text before the edit. It is compared with the spaces added
     * later to decide how far the cursor moves.
     */
    int konggeNumberB = 0;

    public BankCardWatcher(EditText editText) {
        this.editText = editText;
    }


//     读取这个变化之后的数据
    public interface AfterTextChangedListener{
        void textChanged();
    }

    public AfterTextChangedListener listener;

    public void setTextChangedListener(AfterTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextLength = s.length();
        buffer.append(s.toString());
        // Text of 3 characters or fewer, or an edit that leaves the length unchanged, is never
        // reformatted.
        if (onTextLength != beforeTextLength && onTextLength > 3) {
            // The toggle stops re-entry. The setText call below fires this watcher again while
            // isChanged is still true, so the nested pass flips it to false and skips
            // reformatting.
            if (!isChanged) {
                isChanged = true;
            } else {
                isChanged = false;
            }
        } else {
            isChanged = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        beforeTextLength = s.length();
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
        konggeNumberB = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ')
                konggeNumberB++;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (isChanged) {
            location = editText.getSelectionEnd();
            int index = 0;
            while (index < buffer.length()) {
                if (buffer.charAt(index) == ' ') {
                    buffer.deleteCharAt(index);
                } else {
                    index++;
                }
            }

            index = 0;
            int konggeNumberC = 0;
            while (index < buffer.length()) {
                // Checking index 4, 9, 14 and 19 after each insert places a space after every four
                // digits, so "12345678" becomes "1234 5678". Digits past the fourth space stay in
                // one unbroken group.
                if (index == 4 || index == 9 || index == 14 || index == 19) {

                    buffer.insert(index, ' ');
                    konggeNumberC++;

                }
                index++;
            }

            // The cursor moves right by the number of added spaces. When spaces are removed it is
            // not moved left, and it is only clamped below.
            if (konggeNumberC > konggeNumberB) {
                location += (konggeNumberC - konggeNumberB);
            }

            tempChar = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), tempChar, 0);
            String str = buffer.toString();
            if (location > str.length()) {
                location = str.length();
            } else if (location < 0) {
                location = 0;
            }

            editText.setText(str);
            Editable etable = editText.getText();
            Selection.setSelection(etable, location);


            isChanged = false;
        }

        // Also fires in the nested pass triggered by setText, so one edit that is reformatted
        // notifies the listener twice.
        if (listener != null)
            listener.textChanged();
    }

}
