/*
 * Screen, window and keyboard helpers: screen width, a status bar coloured to match the page
 * header, view sizes set in dp, and hiding or showing the soft keyboard. Sizes given in dp go
 * through dp2px, which converts them with the display density.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.zenraren.wuliudidi.R;

/**
 * 屏幕、状态栏与软键盘
 */
public class ScreenUtils {

    // setViewdp 未给尺寸时的默认边长(dp)
    private static final int DEFAULT_VIEW_DP = 30;

    public static int getScreenWidth(Context context) {
        // Pixel width from the current display metrics, which follow the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏与页面头部同色
     *
     * @param darkText true 白色头部：白色状态栏、深色文字；false 红色头部：红色状态栏、浅色文字
     */
    public static void fullScreen(Activity activity, boolean darkText) {
        // setStatusBarColor exists only from Lollipop, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The status bar colour takes effect only when translucency is cleared and the window
        // draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(darkText ? R.color.white : R.color.theme_red));
        // The light-status-bar flag exists only from Marshmallow; below that, the white status bar
        // keeps light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit is changed; any other system UI flags already set are
            // kept.
            flags = darkText ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setViewdp(Context context, View view) {
        setViewdp(context, view, DEFAULT_VIEW_DP, DEFAULT_VIEW_DP);
    }

    /**
     * 按 dp 设置控件宽高
     */
    public static void setViewdp(Context context, View view, int widthDp, int heightDp) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = dp2px(context, widthDp);
        int height = dp2px(context, heightDp);
        // A view not yet added to a parent has no layout params, so new ones are created with the
        // requested size.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /**
     * 收起软键盘
     */
    public static void hintKeyBoard(Activity activity) {
        // With nothing focused, the decor view's window token is used so the keyboard can still be
        // hidden.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hintKeyBoard(view);
    }

    public static void hintKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 omits HIDE_IMPLICIT_ONLY, so a keyboard opened explicitly is hidden too.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(View view) {
        // The view is made focusable in touch mode first; otherwise requestFocus fails and the
        // keyboard has no target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates: at density 1.5, 15 dp is 22.5 and becomes 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
