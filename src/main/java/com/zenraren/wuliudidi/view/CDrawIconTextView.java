/*
 * A clickable linear layout that pairs a TextView with an ImageView and places the image left of,
 * right of, above or below the text according to a styled attribute. Every constructor ends in the
 * three-argument one, which reads the attributes in init, builds both children in initView and
 * registers the view as its own click listener. Measuring keeps the content size that super
 * computes unless a spec is exact. setDrawAnimation turns an ImageView child between 0 and -180
 * degrees, and clicks are passed on to an optional listener.
 */
package com.zenraren.wuliudidi.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class CDrawIconTextView extends LinearLayout implements View.OnClickListener {
    private TextView textView;
    private ImageView imageView;

    private int drawablePadding;
    private float textSize;

    private int textColor;
    private String text;
    /**
     * Holds one of the DrawableType values, compared by number in initView.
     */
    private int drawableType;
    private float drawableWidth;
    private float drawableHeight;
    private Drawable drawableIcon;

    /**
     * The numbers match the int stored in drawableType, e.g. an attribute value of 1 selects TOP.
     */
    public enum DrawableType {
        LEFT(0), TOP(1), RIGHT(2), BOTTOM(3);
        private int value;

        DrawableType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**任意View的宽*/
    private int mWidth;
    /**任意View的高*/
    private int mHeight;

    /**
     * Tracks which way the next rotation goes; it flips once for each ImageView child that
     * setDrawAnimation animates.
     */
    boolean isRotation = false;
    Rect bounds = new Rect();


    public CDrawIconTextView(Context context) {
        this(context, null);
    }

    public CDrawIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CDrawIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The styleable array is read by position, so indices 0 to 7 below follow the order of its
        // entries. Defaults apply when an attribute is absent: 14sp text, a 5dp by 5dp image, the
        // black_333 color and LEFT placement.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CDrawIconTextView);

        drawablePadding = typedArray.getDimensionPixelSize(4, 0);
        textSize = typedArray.getDimension(1, sp2px(14));
        drawableWidth = typedArray.getDimension(6, dip2px(5));
        drawableHeight = typedArray.getDimension(2, dip2px(5));

        textColor = typedArray.getColor(0, getResources().getColor(R.color.black_333));
        drawableType = typedArray.getInt(5, DrawableType.LEFT.getValue());
        text = typedArray.getString(7);

        drawableIcon = typedArray.getDrawable(3);
        typedArray.recycle();
        initView();

    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        imageView = new ImageView(getContext());
        // The icon is set as a background, so it stretches to the width and height in params
        // rather than keeping its own size.
        imageView.setBackground(drawableIcon);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = (int) drawableWidth;
        params.height = (int) drawableHeight;
        // The order of addView calls sets the visual order. LEFT and RIGHT keep the horizontal
        // orientation and put the padding as the margin between image and text. TOP and BOTTOM
        // switch to vertical. Any other value adds no child, so textView and imageView are left
        // detached.
        if (drawableType == DrawableType.LEFT.getValue()) {

            params.rightMargin = drawablePadding;

            imageView.setLayoutParams(params);

            addView(imageView);
            addView(textView);
        } else if (drawableType == DrawableType.RIGHT.getValue()) {

            params.leftMargin = drawablePadding;
            imageView.setLayoutParams(params);

            addView(textView);
            addView(imageView);

        } else if (drawableType == DrawableType.TOP.getValue()) {
            setOrientation(LinearLayout.VERTICAL);
            params.bottomMargin = drawablePadding;
            imageView.setLayoutParams(params);
            addView(imageView);
            addView(textView);
            // TOP also pads the image bottom by drawablePadding on top of the equal bottom margin,
            // so the gap there is twice the configured value.
            imageView.setPadding(0,0,0,drawablePadding);
        } else if (drawableType == DrawableType.BOTTOM.getValue()) {
            setOrientation(LinearLayout.VERTICAL);
            params.topMargin = drawablePadding;
            imageView.setLayoutParams(params);
            addView(textView);
            addView(imageView);
        }

    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

    public void setImageResource(int resId) {
        // Like initView, this sets the background, so the picture is scaled to the image's layout
        // size.
        imageView.setBackgroundResource(resId);
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured by super first. The size is then replaced: EXACTLY takes the spec
        // size, and AT_MOST and UNSPECIFIED take the content size that super measured.
        int widthSize = getDefaultSize(getMeasuredWidth(), widthMeasureSpec);

        // Each axis is resolved on its own, so a layout may be exact in width and wrap in height.
        int heightSize = getDefaultSize(getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * This hides View.getDefaultSize with different rules. With AT_MOST or UNSPECIFIED it returns
     * size, and with EXACTLY it returns the spec, e.g. EXACTLY 200px gives 200.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        // An unknown mode keeps the initial value, so size is returned unchanged.
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize =  MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                break;
        }
        return result;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the size inside the padding, e.g. w 200 with 10px padding on each side gives 180.
        mWidth = w - getPaddingLeft() - getPaddingRight();
        mHeight = h - getPaddingTop() - getPaddingBottom();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(double dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 5dp at density 1.5 is 7.5 +
        // 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 将sp值转换为px值，保证文字大小不变
     *             (DisplayMetrics类中属性scaledDensity)
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Same rounding as dip2px, using the font-scaled density, e.g. 14sp at 2.0 gives 28.5,
        // cast to 28.
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * imageView动画
     * @param flag
     */
    public void setDrawAnimation(boolean flag){
        if(!flag){
            return;
        }
        ObjectAnimator objectAnimator;
        // Every ImageView child is animated, and isRotation flips before each one. With the single
        // image built in initView, the first call turns 0 to -180 degrees in 100ms and the next
        // call turns it back.
        for(int i=0;i<getChildCount();i++){
            View view = getChildAt(i);
            if(view instanceof ImageView){
                isRotation =! isRotation;
                objectAnimator = ObjectAnimator.ofFloat(view,"rotation",isRotation?0f:-180f,isRotation?-180f:0f);
                objectAnimator.setDuration(100);
                objectAnimator.start();
            }
        }
    }

    private onCDrawIconTextListener listener;

    @Override
    public void onClick(View v) {
        // With false, setDrawAnimation returns at once, so a click only reaches the listener.
        setDrawAnimation(false);
        if(listener != null){
            listener.onClick();
        }

    }

    public void setCDrawIconTextListener(onCDrawIconTextListener listener){
        this.listener = listener;
    }

    public interface onCDrawIconTextListener{
        void onClick();
    }
}
