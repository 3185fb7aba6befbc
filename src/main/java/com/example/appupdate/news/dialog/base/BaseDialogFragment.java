/*
 * Base for dialog fragments configured by a BaseBuilder that supplies position, size, layout and
 * cancel behaviour, while subclasses supply a default layout and the initView, initData and
 * initEvent hooks. onCreate picks a style from the position, onCreateView inflates the layout and
 * runs the three hooks in that order, and onStart applies size, dim, gravity and the cancel flags
 * to the window. Width, layout id and both cancel flags go into saved state and come back in
 * onViewCreated. Showing and dismissing both allow state loss, so neither throws after the host
 * has saved its state.
 */
package com.example.appupdate.news.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.appupdate.R;
import com.example.appupdate.news.interf.IBaseDialogView;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseDialogView {
    protected View view = null;
    /**
     * Set through the builder constructor; onCreate, onCreateView, onStart and onSaveInstanceState
     * all read it, and onDestroy clears it.
     */
    private BaseBuilder baseBuilder;
    private final String TAG = "BaseDialogFragment";
    /**
     * Bundle keys shared by onSaveInstanceState and onViewCreated; only these four builder values
     * are saved.
     */
    private final String CANCELABLE = "CANCELABLE";
    private final String DEFAULT_WIDTH = "DEFAULT_WIDTH";
    private final String MCANCELEDONTOUCHOUTSIDE = "MCANCELEDONTOUCHOUTSIDE";
    private final String LAYOUTID = "LAYOUTID";


    public BaseDialogFragment() {

    }

    public BaseDialogFragment(BaseBuilder baseBuilder) {
        this.baseBuilder = baseBuilder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom gets the bottom animation style, while center and top share the center style; a
        // null position sets no style at all.
        if (baseBuilder.local == Local.BOTTOM) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomAnimation);
        } else if (baseBuilder.local == Local.CENTER || baseBuilder.local == Local.TOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Update_CenterDialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layoutId of zero or less, the default -1, falls back to the subclass layout; the hooks
        // run in this order before the view is returned.
        View inflate = inflater.inflate(baseBuilder.layoutId <= 0 ? getLayout() : baseBuilder.layoutId, container, false);
        initView(inflate, savedInstanceState);
        initData();
        initEvent();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // This false holds only until onStart replaces it with the builder's value.
            dialog.setCanceledOnTouchOutside(false);
        }

        // onStart runs after this, so restored width and cancel flags reach the window there.
        if (savedInstanceState != null) {
            baseBuilder.width = savedInstanceState.getInt(DEFAULT_WIDTH);
            baseBuilder.layoutId = savedInstanceState.getInt(LAYOUTID);
            baseBuilder.mCancelable = savedInstanceState.getBoolean(CANCELABLE);
            baseBuilder.mCanceledOnTouchOutside = savedInstanceState.getBoolean(MCANCELEDONTOUCHOUTSIDE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Without a window nothing is applied, including the cancel flags.
            if (window == null) return;
            setCancelable(baseBuilder.mCancelable);
            dialog.setCanceledOnTouchOutside(baseBuilder.mCanceledOnTouchOutside);//用户触摸外部，则取消对话框
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.6f;
            // A positive explicit width wins; otherwise the screen width is scaled, e.g. 1080 px
            // at the default 0.8 gives 864 px.
            if (baseBuilder.width <= 0) {
                lp.width = (int) (getScreenWidth() * baseBuilder.widthScale);
            } else {
                lp.width = baseBuilder.width;
            }

            // A height of zero or less falls back to getHeight(), which is wrap content unless
            // overridden.
            lp.height = baseBuilder.height <= 0 ? getHeight() : baseBuilder.height;
            // Center and top both end up centered; only bottom moves the window to the bottom
            // edge.
            lp.gravity = Gravity.CENTER;

            if (baseBuilder.local == Local.BOTTOM) {
                lp.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(lp);
        }

    }

    public BaseDialogFragment show(FragmentManager manager) {
        // With a null manager nothing is shown, but this is still returned for chaining.
        if (manager != null) {
            this.show(manager, TAG);
        }
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed means the add does not throw after the activity has
        // saved its state, but it may not be restored afterwards.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses in case the dialog is still showing, then drops the view and builder
        // references.
        dismissDialog();
        view = null;
        baseBuilder = null;
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(CANCELABLE, baseBuilder.mCancelable);
        outState.putBoolean(MCANCELEDONTOUCHOUTSIDE, baseBuilder.mCanceledOnTouchOutside);
        outState.putInt(DEFAULT_WIDTH, baseBuilder.width);
        outState.putInt(LAYOUTID, baseBuilder.layoutId);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public int getScreenWidth() {
        // Needs an attached fragment, since getContext() supplies the window service; the result
        // is the default display's width in pixels.
        WindowManager systemService = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    protected int getHeight() {
        // Protected so a subclass can give another default height for when the builder's height is
        // not positive.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public enum Local {
        BOTTOM, CENTER, TOP,
    }

    /**
     * T is the concrete builder type, so the shared setters return it and chaining can continue
     * into subclass setters. Defaults of -1 for width, height and layout mean "derive", with a
     * width scale of 0.8, centered, and not cancelable by either back key or outside touch.
     */
    public static abstract class BaseBuilder<T> {
        private int height = -1;
        private int width = -1;
        private float widthScale = 0.8f;
        private Local local = Local.CENTER;
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;
        private int layoutId = -1;

        /**
         * @param widthScale 宽度占比 （默认0.8）
         */
        public T setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return backBuilder();
        }

        /**
         * 设置显示位置（上、中，下）
         */
        public T setLocal(Local local) {
            this.local = local;
            return backBuilder();
        }

        /**
         * 宽度  默认-1，
         */
        public T setWidth(int width) {
            this.width = width;
            return backBuilder();
        }

        /**
         * 高度  默认-1
         */
        public T setHeight(int height) {
            this.height = height;
            return backBuilder();
        }

        /**
         * 设置布局
         */
        public T setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return backBuilder();
        }

        /**
         * 设置是否可以取消加载框 默认false
         *
         * @param mCancelable mCancelable  能否返回键取消
         */
        public T setCancelable(boolean mCancelable) {
            this.mCancelable = mCancelable;
            return backBuilder();
        }

        /**
         * 触摸屏幕其他区域是否可以取消加载框 默认false
         *
         * @param mCanceledOnTouchOutside 触摸屏幕其他区域是否可以取消加载框
         */
        public T setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
            return backBuilder();
        }

        protected T backBuilder() {
            // The unchecked cast holds because each subclass passes itself as T, as Builder
            // extends BaseBuilder<Builder> does.
            return (T) this;
        }

        public abstract BaseDialogFragment build();
    }
}
