/*
 * Shows a two-button confirm prompt with an optional title, filled in once by init at
 * construction. The constructor arguments set which side confirms, whether the confirm label turns
 * red, and whether the content is centred. init reads these fields, so they must be assigned
 * before it runs. A click on the confirm side goes through submit, which calls the listener if one
 * was given and then dismisses the dialog. The other side only dismisses.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.impl.OnClickConfirmListener;

/**
 * * 通用提示
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    /**
     * Read by init, for the labels and the red colour, and by onClick, to decide which side
     * submits, so the labels and the click behaviour always agree.
     */
    private boolean leftConfitm = true; // true确定在左取消在右，false取消在左，确定在右
    private OnClickConfirmListener onClickConfirmListener = null; // 确定事件回调
    private TextView mTitle;
    private String title = null;
    private TextView mContent;
    /**
     * Only the short constructor relies on this default; the long constructor always overwrites
     * it, even with null.
     */
    private String content = "当前位置与收获地位置不一致，要确认吗";
    private boolean setConfirmRed = false; // 是否将确认按钮标为红色
    private boolean contentCenter = false; // true 内容居中，false 内容居左
    private Context context;

    // leftConfirm 是否将左边按钮改为确定，右边按钮改为取消
    public CommonDialog(Context context, int theme, boolean leftConfirm, OnClickConfirmListener onClickConfirmListener) {
        super(context, theme);

        this.context = context;
        this.onClickConfirmListener = onClickConfirmListener;
        leftConfitm = leftConfirm;
        init();
    }

    /**
     * @param context
     * @param theme
     * @param leftConfirm            leftConfirm 是否将左边按钮改为确定，右边按钮改为取消
     * @param setConfirmRed          是否将确认按钮标为红色
     * @param title                  标题
     * @param content                提示内容
     * @param contentCenter          内容是否居中
     * @param onClickConfirmListener
     */
    public CommonDialog(Context context, int theme, boolean leftConfirm, boolean setConfirmRed, String title, String content,
                        boolean contentCenter, OnClickConfirmListener onClickConfirmListener) {
        super(context, theme);

        this.onClickConfirmListener = onClickConfirmListener;
        leftConfitm = leftConfirm;
        this.title = title;
        this.setConfirmRed = setConfirmRed;
        this.context = context;
        this.content = content;
        this.contentCenter = contentCenter;
        init();
    }

    /**
     * Every view is filled from the fields in one pass, so it has to run after the constructor has
     * assigned them.
     */
    private void init() {
        setContentView(R.layout.dialog_common);
        mContent = (TextView) this.findViewById(R.id.hint_content);
        mTitle = (TextView) this.findViewById(R.id.mTitle);

        TextView leftTv = (TextView) this.findViewById(R.id.left);
        TextView rightTv = (TextView) this.findViewById(R.id.right);

        mContent.setText(content);
        mTitle.setText(title);
        // Only a null title hides the view; an empty string still leaves an empty title visible.
        mTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);

        // At most one of these two colour branches can apply, and it tints whichever side carries
        // the confirm label.
        if (leftConfitm && setConfirmRed) {
            leftTv.setTextColor(context.getResources().getColor(R.color.home_text_press));
        }
        if (!leftConfitm && setConfirmRed) {
            rightTv.setTextColor(context.getResources().getColor(R.color.home_text_press));
        }
        if (contentCenter) {
            mContent.setGravity(Gravity.CENTER);
        }

        // Example: leftConfirm true gives left 确定 and right 取消; false swaps them, matching the
        // sides onClick treats as confirm.
        leftTv.setText(leftConfitm ? "确定" : "取消");
        rightTv.setText(leftConfitm ? "取消" : "确定");

        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler. The id picks the side, and leftConfitm decides whether
        // that side confirms or only closes.
        switch (v.getId()) {
            case R.id.left:
                if (leftConfitm) {
                    submit();
                } else {
                    dismiss();
                }
                break;
            case R.id.right:
                if (!leftConfitm) {
                    submit();
                } else {
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Calls the listener first and then closes the dialog; with a null listener, confirm behaves
     * exactly like cancel.
     */
    private void submit() {

        if (onClickConfirmListener != null) {
            onClickConfirmListener.onClickConfirm();
        }
        dismiss();

    }
}
