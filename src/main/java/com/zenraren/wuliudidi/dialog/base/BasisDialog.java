/*
 * Provides an abstract base dialog whose window setup comes from a BasisBuilder and whose content
 * comes from the subclass. bindBuilder must run before onCreate, since onCreate and initParams
 * read the builder's fields directly. onCreate takes the layout id from intLayoutId, overlays any
 * saved state onto the builder, and inflates the layout. It then applies dim, gravity, animation
 * and size to the window, and hands the view to convertView and onEvent through ViewHolder.
 * onSaveInstanceState writes the same values under the keys that onCreate reads back.
 */
package com.zenraren.wuliudidi.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.dialog.base.interf.IBasisDialogView;

/**
 * 基础的弹窗
 */
public abstract class BasisDialog extends Dialog implements IBasisDialogView {
    /**
     * Used only when builder.width is 0: a 1080 px wide screen gives a dialog 864 px wide.
     */
    private float SCALE_WIDTH_RATIO=0.8f ;//宽度默认占屏幕宽的0.8...可修改
    /**
     * Bundle keys shared by onSaveInstanceState and the restore branch of onCreate, so each pair
     * must match.
     */
    private static final String MARGIN = "MARGIN";
    private static final String WIDTH = "WIDTH";
    private static final String HEIGHT = "HEIGHT";
    private static final String DIM = "DIM_AMOUNT";
    private static final String BOTTOM = "SHOW_BOTTOM";
    private static final String CANCEL = "OUT_CANCEL";
    private static final String ANIM = "ANIM_STYLE";
    private static final String LAYOUT = "LAYOUT_ID";

    /**
     * Set through bindBuilder. Dereferenced in onCreate, initParams and onSaveInstanceState, so it
     * must be non-null before the dialog is created.
     */
    private BasisBuilder builder;
    /**
     * 0 means no style chosen yet; initParams then picks the bottom or default animation. In the
     * code shown, only a restored bundle sets it.
     */
    private int animStyle;
    protected int layoutId;

    public BasisDialog(@NonNull Context context) {
        // Dialogs built without a theme use R.style.MyDialog.
        this(context, R.style.MyDialog);
    }

    @Override
    public void bindBuilder(BasisBuilder builder) {
        this.builder = builder;
    }

    public BasisDialog(@NonNull Context context, @StyleRes int resId) {
        super(context, resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = intLayoutId();
        // Restored values overwrite the builder's fields in place, so the builder must already be
        // bound. The saved layoutId replaces the one from intLayoutId.
        if (savedInstanceState != null) {
            builder.margin = savedInstanceState.getInt(MARGIN);
            builder.width = savedInstanceState.getInt(WIDTH);
            builder.height = savedInstanceState.getInt(HEIGHT);
            builder.dimAmount = savedInstanceState.getFloat(DIM);
            builder.showBottom = savedInstanceState.getBoolean(BOTTOM);
            builder.mCanceledOnTouchOutside = savedInstanceState.getBoolean(CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
        View view = View.inflate(getContext(), layoutId, null);
        setContentView(view);
        initParams();
        // convertView and onEvent each receive a separate ViewHolder, so views cached by one are
        // not shared with the other.
        convertView(ViewHolder.create(view), this);
        onEvent(ViewHolder.create(view), this);
    }

    @Override
    public void show() {
        // An already visible dialog is dismissed first and shown again. super.dismiss() skips any
        // dismiss override in a subclass.
        if (isShowing()) {
            super.dismiss();
        }
        super.show();
    }

    protected void initParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setDimAmount(builder.dimAmount);//屏幕变暗的数值 0-1,0.5为变暗
            int gravity;
            if (builder.showBottom) {
                gravity = Gravity.BOTTOM;
            } else {
                gravity = Gravity.CENTER;
            }
            window.setGravity(gravity);

            //动画
            if (builder.showBottom) {
                // Only an unset style (0) is replaced, so a restored animation survives the
                // default choice.
                if (animStyle == 0)
                    animStyle = R.style.BottomAnimation;
            } else {
                if (animStyle == 0)
                    animStyle = R.style.DefaultAnimation;
            }
            window.setWindowAnimations(animStyle);
            //宽高
            params.width = builder.width == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * SCALE_WIDTH_RATIO) : builder.width == -1 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.width;
            // Height 0 gives WRAP_CONTENT; any other value is treated as dp and converted, e.g.
            // 200 becomes dp2px(200). Width, by contrast, is taken as raw pixels.
            params.height = builder.height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : ScreenUtils.dp2px(getContext(), builder.height);
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(builder.mCanceledOnTouchOutside);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putInt(MARGIN, builder.margin);
        bundle.putInt(WIDTH, builder.width);
        bundle.putInt(HEIGHT, builder.height);
        bundle.putFloat(DIM, builder.dimAmount);
        bundle.putBoolean(BOTTOM, builder.showBottom);
        bundle.putBoolean(CANCEL, builder.mCanceledOnTouchOutside);
        bundle.putInt(ANIM, animStyle);
        bundle.putInt(LAYOUT, layoutId);
        return bundle;
    }


    /**
     * 构造
     */
    public static abstract class BasisBuilder<T extends BasisBuilder> {
        protected BasisDialog mDialog;
        protected Drawable mBackground;
        protected float mBackgroundRadius, mElevation;
        protected float mLineSpacingMultiplier = 1.0f;
        protected float mLineSpacingExtra = 0.0f;
        protected int mPadding, mTextSizeUnit = TypedValue.COMPLEX_UNIT_DIP;
        protected int mMinWidth, mMinHeight;
        protected boolean mCancelable = true;
        protected boolean mCanceledOnTouchOutside = true;
        protected Context mContext;


        /**
         * Defaults: half dimming, centred, and 0 for width and height, which initParams turns into
         * 80% width and wrap-content height.
         */
        private float dimAmount = .5f;
        private boolean showBottom = false;
        private int height;
        private int width;
        private int margin;

        public BasisBuilder(Context context) {
            mContext = context;
        }


        public T setBackground(Drawable drawable) {
            mBackground = drawable;
            return backBuilder();
        }

        public T setBackgroundColor(@ColorInt int color) {
            // A color int is wrapped in a ColorDrawable, so all background setters end up in
            // mBackground.
            return setBackground(new ColorDrawable(color));
        }

        public T setBackgroundResource(@DrawableRes int id) {
            return setBackground(ContextCompat.getDrawable(mContext, id));
        }

        /**
         * 背景弧度
         *
         * @param radius 弧度
         * @return builder
         */
        public T setBackgroundRadius(float radius) {
            mBackgroundRadius = radius;
            return backBuilder();
        }

        /**
         * 背景弧度
         *
         * @param radius 弧度资源
         * @return builder
         */
        public T setBackgroundRadiusResource(@DimenRes int radius) {
            // getDimension converts the resource to pixels as a float, matching the float radius
            // field.
            return setBackgroundRadius(mContext.getResources().getDimension(radius));
        }


        /**
         * 屏幕间距
         *
         * @param margin 间距
         * @return builder
         */
        public T setMargin(int margin) {
            this.margin = margin;
            return backBuilder();
        }

        /**
         * @param width 宽
         * @return builder
         */
        public T setWidth(int width) {
            this.width = width;
            return backBuilder();
        }

        /**
         * @param height 高
         * @return builder
         */
        public T setHeight(int height) {
            this.height = height;
            return backBuilder();
        }

        /**
         * @param dimAmount 屏幕变暗的数值 0-1,0.5为变暗
         * @return builder
         */
        public T setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return backBuilder();
        }

        /**
         * 是否显示为底部弹窗
         *
         * @param showBottom 是否
         * @return builder
         */
        public T isShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return backBuilder();
        }

        /**
         * 内部间距
         *
         * @param pixelSize 间距
         * @return builder
         */
        public T setPadding(int pixelSize) {
            mPadding = pixelSize;
            return backBuilder();
        }

        /**
         * 最小宽度
         *
         * @param minWidth 最小宽度
         * @return builder
         */
        public T setMinWidth(int minWidth) {
            mMinWidth = minWidth;
            return backBuilder();
        }

        /**
         * 最小宽度
         *
         * @param id 最小宽度资源
         * @return builder
         */
        public T setMinWidthResource(@DimenRes int id) {
            // getDimensionPixelSize converts to whole pixels, so the stored minimum width is in
            // px.
            return setMinWidth(mContext.getResources().getDimensionPixelSize(id));
        }

        /**
         * 最小高度
         *
         * @param minHeight 最小高度
         * @return builder
         */
        public T setMinHeight(int minHeight) {
            this.mMinHeight = minHeight;
            return backBuilder();
        }

        /**
         * 最小高度
         *
         * @param id 最小高度资源
         * @return builder
         */
        public T setMinHeightResource(@DimenRes int id) {
            return setMinHeight(mContext.getResources().getDimensionPixelSize(id));
        }

        /**
         * 是否可以取消弹窗
         *
         * @param cancelable 是否
         * @return builder
         */
        public T setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return backBuilder();
        }


        /**
         * 点击外部可取消
         *
         * @param canceledOnTouchOutside 默认true
         * @return builder
         */
        public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            // Read back by initParams through setCanceledOnTouchOutside on the dialog, and saved
            // and restored with the instance state.
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return backBuilder();
        }


        /**
         * Unchecked cast; it holds only when a subclass declares itself as its own T.
         */
        protected T backBuilder() {
            return (T) this;
        }


        public abstract BasisDialog create();
    }


}
