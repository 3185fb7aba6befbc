/*
 * Draws a rounded horizontal bar that fills in proportion to currentCount over maxCount, with a
 * centered white label giving both values as hours. setProgress stores the two values and asks for
 * a redraw. onMeasure fixes mWidth and mHeight, which onDraw uses for every rectangle and for the
 * corner radius.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HorizontaProgressView extends View {

    private Paint mPaint;

    /**
     * Set only by setProgress; both stay 0 until it is called.
     */
    private float currentCount, maxCount;
    private int mHeight, mWidth;

    /**
     * Copy of currentCount that onDraw takes when the count exceeds maxCount; the over-limit label
     * reads it.
     */
    private float flag;

    public HorizontaProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HorizontaProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontaProgressView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(255,179,153));

        // Half the height, so a bar at least as wide as it is tall gets fully rounded ends.
        int mRadius = mHeight / 2;

        RectF rectf1 = new RectF(0, 0, mWidth, mHeight);

        canvas.drawRoundRect(rectf1, mRadius, mRadius, mPaint);

        mPaint.setColor(Color.rgb(255,179,153));
        // The inner rectangle is inset by 2 pixels but uses the same color as the outer one, so
        // the two read as one background.
        RectF rectf2 = new RectF(2, 2, mWidth-2, mHeight-2);
        canvas.drawRoundRect(rectf2, mRadius, mRadius, mPaint);

        float percent = 0;
        // Once the count passes the maximum, the fill is capped at the full width.
        if (currentCount > maxCount) {
            percent = 1;
            flag = currentCount;
        } else {
            percent = currentCount / maxCount;
            // A small non-zero ratio is raised to 5% so a sliver stays visible: 1 of 50 gives
            // 0.02, which is drawn as 0.05.
            if (percent > 0 && percent < 0.03f) {
                percent = 0.05f;
            }
        }

        //进度条的矩形区域
        RectF progressF = new RectF(0, 0, (mWidth - 0) * percent, mHeight - 0);
        // Zero progress is painted transparent instead of red.
        if(percent!=0){
            mPaint.setColor(Color.rgb(226,63,66));
        }else {
            mPaint.setColor(Color.TRANSPARENT);
        }

        canvas.drawRoundRect(progressF, mRadius, mRadius, mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(5);
        mPaint.setTextSize(dipToPx(12));
        mPaint.setStyle(Paint.Style.FILL);

        if (currentCount > maxCount) {
            // Centers the label by subtracting its measured width from mWidth and halving the
            // rest; the baseline sits 5 pixels below the vertical middle. Float values print with
            // a decimal, for example 8.0.
            canvas.drawText("共需出车" + maxCount + "小时,已出车" + flag + "小时", (mWidth - mPaint.measureText("共需出车" + maxCount + "小时,已出车" + flag + "小时")) / 2, (float) (mHeight / 2 + 5), mPaint);
        } else {
            canvas.drawText("共需出车" + maxCount + "小时,已出车" + currentCount + "小时", (mWidth - mPaint.measureText("共需出车" + maxCount + "小时,已出车" + currentCount + "小时")) / 2, (float) (mHeight / 2 + 5), mPaint);
        }

    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero, so negative values round the same way as positive ones.
        return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width gives 0, so the bar needs a bounded width from its parent.
        if (wSpecMode == MeasureSpec.EXACTLY || wSpecMode == MeasureSpec.AT_MOST) {
            mWidth = wSpecSize;
        } else {
            mWidth = 0;
        }
        // Only an EXACTLY height is used as given; any other mode makes the bar 20dp tall.
        if (hSpecMode == MeasureSpec.AT_MOST || hSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(20);
        } else {
            mHeight = hSpecSize;
        }

        setMeasuredDimension(mWidth, mHeight);
    }


    public void setProgress(float currentCount, float maxCount) {
        this.currentCount = currentCount;
        this.maxCount = maxCount;
        invalidate();
    }
}
