/*
 * Draws a row of dots for a ViewFlow. The dot count comes from MyViewFlow.getmSideBuffer, or is 1
 * for any other ViewFlow. onSwitched maps the flow position to a dot index by modulo, onDraw
 * paints that dot white and the others grey, and scroll callbacks only trigger a redraw.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图下方的圆点，个数为 MyViewFlow 的实际张数
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private ViewFlow mViewFlow;
    private int mCurrent;
    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivePaint.setColor(Color.WHITE);
        mInactivePaint.setColor(Color.GRAY);
    }

    private int count() {
        return mViewFlow instanceof MyViewFlow ? ((MyViewFlow) mViewFlow).getmSideBuffer() : 1;
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        invalidate();
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        // The position can run past the dot count, so it wraps: with 3 dots, position 7 lights dot
        // 1.
        mCurrent = position % count();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        // The radius is a third of the height and dots are three radii apart, leaving one radius
        // of gap between them. The row is centred: width 300 and height 30 give radius 10 and step
        // 30, and 3 dots are centred at x 120, 150 and 180.
        float radius = getHeight() / 3f;
        float step = radius * 3;
        float left = (getWidth() - step * count) / 2 + step / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, getHeight() / 2f, radius, i == mCurrent ? mActivePaint : mInactivePaint);
        }
    }
}
