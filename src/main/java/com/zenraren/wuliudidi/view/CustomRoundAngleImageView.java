/*
 * Clips an AppCompatImageView's drawing to a rectangle whose four corners each have their own
 * radius in pixels. init reads a shared radius and four corner radii from the CustomRoundImageView
 * attributes, onLayout caches the view size, and onDraw builds a clip path from those values
 * before the image view draws. The setters only store values, so a change shows at the next
 * onDraw; setRadius overwrites all four corners, while each corner setter changes one.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zenraren.wuliudidi.R;

/**
 * 描述：可设置指定的四个角圆角的ImageView
 * <p>
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    // 上半部分左右圆角的半径
    private int leftTopRadius;
    private int rightTopRadius;
    // 下半部分左右圆角的半径
    private int leftBottomRadius;
    private int rightBottomRadius;

    /**
     * Fallback radius in pixels for any corner whose attribute was not given; its own default is
     * defaultRadius converted with dp2px.
     */
    private int radius;

    /**
     * Used as dp for the shared radius, but init also passes the raw value 5 as each corner's
     * default, where it acts as a pixel sentinel.
     */
    private int defaultRadius = 5;//单位dp

    public CustomRoundAngleImageView(Context context, AttributeSet attrs,
                                     int defStyle) {

        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }


    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }


    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {

        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view in software.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);

        radius = a.getDimensionPixelOffset(4,
                dp2px(defaultRadius));
        // A missing corner attribute yields the raw value 5, which the checks below replace with
        // radius; a corner set to exactly 5 pixels is treated the same way. Example: with radius
        // 15 and only the bottom-left corner given as 0, that corner stays 0 and the other three
        // become 15.
        leftTopRadius = a.getDimensionPixelOffset(1, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(3, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(2, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(0, defaultRadius);

        if (defaultRadius == leftTopRadius) leftTopRadius = radius;
        if (defaultRadius == rightTopRadius) rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius) rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius) leftBottomRadius = radius;

        a.recycle();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        this.leftTopRadius = radius;
        this.rightTopRadius = radius;
        this.rightBottomRadius = radius;
        this.leftBottomRadius = radius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    /**
     * view的宽
     */
    float width;
    /**
     * view的高
     */
    float height;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached sizes; before the first layout they are 0, so no clip is
        // applied.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is applied only when the larger left and larger right radius fit across the
        // width, and the larger top plus larger bottom radius is less than the height; otherwise
        // the image draws unclipped. Example: corners 10, 10, 20, 20 (left-top, right-top,
        // right-bottom, left-bottom) on a 100 by 30 view give xWidth 40 and xHeight 30, so the
        // height test fails.
        int xWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int xHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (width >= xWidth && height > xHeight) {
            Path path = new Path();

            // The path runs clockwise from the top edge, and each corner is a quadratic curve
            // whose control point is the rectangle's corner, which approximates a quarter circle.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);

            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);

            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw limits the image drawn by ImageView to the rounded
            // shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    public static int dp2px(float dpValue) {
        // Uses the system display density and adds 0.5 before truncating, which rounds. Example:
        // 5dp at density 2.75 is 13.75 + 0.5 = 14.25, giving 14 pixels.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
