/*
 * Custom view that draws download progress as a grey rounded track with a blue rounded fill whose
 * width follows a 0–100 value.
 */
package com.example.appupdate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条，进度 0-100
 */
public class BubbleSeekBar extends View {
    private long progress;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(long progress) {
        // Clamps the value to 0–100: 130 becomes 100 and -5 becomes 0. The view then redraws.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 8dp, which is 24px at density 3. resolveSize still honours an
        // exact or smaller height from the layout.
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The fill reuses the full-size rect with only its right edge moved. For example, progress
        // 40 on a 500px-wide bar gives right = 200.
        mRect.right = getWidth() * progress / 100f;
        mPaint.setColor(0xFF2D7BE5);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
