/*
 * Base for data-bound dialogs whose size, position and cancel behaviour come from a BaseBuilder.
 * onCreate picks an animation style from the builder's Local, onCreateView inflates the binding
 * from getLayoutRes, and onStart applies width, height, gravity, dim and cancel flags to the
 * dialog window. Width and both cancel flags are saved in onSaveInstanceState and read back in
 * onViewCreated before onStart uses them. onDestroy dismisses the dialog and clears binding, view
 * and baseBuilder.
 */
package com.zenraren.wuliudidi.czrestruct.base;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;

public abstract class BaseDialogFragment<DB extends ViewDataBinding> extends DialogFragment {
    private final String TAG = "BaseDialogFragment";

    /**
     * Stays null when getLayoutRes returns zero or less.
     */
    protected DB binding;
    protected View view = null;

    /**
     * Read by onCreate, onViewCreated, onStart and onSaveInstanceState, and set to null in
     * onDestroy.
     */
    private BaseBuilder baseBuilder;

    private final String CANCELABLE = "CANCELABLE";
    private final String DEFAULT_WIDTH = "DEFAULT_WIDTH";
    private final String MCANCELEDONTOUCHOUTSIDE = "MCANCELEDONTOUCHOUTSIDE";

    /**
     * A builder with default values whose build returns this fragment. With MATCH_PARENT (-1) for
     * width and height, onStart uses 0.75 of the screen width and getHeight's WRAP_CONTENT.
     */
    public BaseDialogFragment() {
        this.baseBuilder = new BaseBuilder() {
            @Override
            public BaseDialogFragment build() {
                return BaseDialogFragment.this;
            }
        };
    }

    /**
     * When the system re-creates a fragment it calls the no-argument constructor, so only the
     * three saved fields come back; height, widthScale and local return to their defaults.
     */
    public BaseDialogFragment(BaseBuilder baseBuilder) {
        this.baseBuilder = baseBuilder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (baseBuilder.local == Local.BOTTOM) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomAnimation);
        } else if (baseBuilder.local == Local.CENTER || baseBuilder.local == Local.TOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DefaultAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of zero or less skips inflation and returns a null view.
        if (getLayoutRes() > 0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false);
            // A null binding finishes the host activity and gives no view at all.
            if (binding == null) {
                getActivity().finish();
                return null;
            }
            view = binding.getRoot();
            initView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
        }

        // Restores the values written in onSaveInstanceState before onStart applies them to the
        // window.
        if (savedInstanceState != null) {
            baseBuilder.width = savedInstanceState.getInt(DEFAULT_WIDTH);
            baseBuilder.mCancelable = savedInstanceState.getBoolean(CANCELABLE);
            baseBuilder.mCanceledOnTouchOutside = savedInstanceState.getBoolean(MCANCELEDONTOUCHOUTSIDE);
        }
    }

    /**
     * 子类布局ID
     *
     * @return
     */
    protected abstract int getLayoutRes();

    /**
     * 获取重力方向
     *
     * @return
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取布局高度
     *
     * @return 布局高度
     */
    protected int getHeight() {

        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            // 点击屏幕之外的地方，弹窗是否可以消失
            setCancelable(baseBuilder.mCancelable);
            dialog.setCanceledOnTouchOutside(baseBuilder.mCanceledOnTouchOutside);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.6f;
            // A width of zero or less means scale the screen width, for example 1080 px times 0.75
            // gives 810. A positive width is used as pixels.
            if (baseBuilder.width <= 0) {
                layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * baseBuilder.widthScale);
            } else {
                layoutParams.width = baseBuilder.width;
            }
            // Only a positive builder height overrides getHeight; the default MATCH_PARENT (-1)
            // falls back to it.
            layoutParams.height = baseBuilder
                    .height > 0 ? baseBuilder.height : getHeight();
            // CENTER and TOP both centre the window; only BOTTOM pins it to the bottom edge.
            layoutParams.gravity = Gravity.CENTER;
            if (baseBuilder.local == Local.BOTTOM) {
                layoutParams.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(layoutParams);
        }
    }

    /**
     * A null manager shows nothing, but this is still returned so calls can chain.
     */
    public BaseDialogFragment show(FragmentManager fragmentManager) {
        if (null != fragmentManager) {
            this.show(fragmentManager, TAG);
        }
        return this;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this,tag);
        // commitAllowingStateLoss lets the dialog be added even after the host saved its state;
        // such a transaction may be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        binding = null;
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
    }


    protected void initView(View view) {
    }

    public enum Local {
        BOTTOM,
        CENTER,
        TOP
    }

    /**
     * T is meant to be the concrete builder subclass; backBuilder casts this to T so setters chain
     * on it, and any other T fails with ClassCastException at the call site.
     */
    public static abstract class BaseBuilder<T> {

        private int height = ViewGroup.LayoutParams.MATCH_PARENT;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private float widthScale = 0.75f;
        private Local local = Local.CENTER;
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;

        public T setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return backBuilder();
        }

        public T setLocal(Local local) {
            this.local = local;
            return backBuilder();
        }

        public T setWidth(int width) {
            this.width = width;
            return backBuilder();
        }

        public T setHeight(int height) {
            this.height = height;
            return backBuilder();
        }

        public T setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return backBuilder();
        }

        public T setCanceledOnTouchOutside(boolean cancelable) {
            this.mCanceledOnTouchOutside = cancelable;
            return backBuilder();
        }

        protected T backBuilder() {
            return (T) this;
        }

        /**
         * Must return the fragment that will read this builder's values.
         */
        public abstract BaseDialogFragment build();
    }
}
