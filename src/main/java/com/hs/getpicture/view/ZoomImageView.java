/*
 * Image view that keeps its picture in a matrix. fitCenter sets a base scale that fits the whole
 * drawable in the view and centres it. zoom scales around a focus point while keeping the scale
 * between the base and 4 times the base. fixBounds then re-centres or clamps the edges after every
 * zoom or drag. Pinch, double tap and drag gestures come through onTouchEvent, and single taps go
 * to a listener held in a static field.
 */
package com.hs.getpicture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片：双指缩放、拖动，双击放大/还原，单击通知 OnClickViewListener
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * The field is static, so setting a listener replaces it for every ZoomImageView at once.
     */
    private static OnClickViewListener onClickViewListener;

    private Matrix mMatrix = new Matrix();
    /**
     * This is the fit-to-view scale from fitCenter. Zoom limits and the "is zoomed" tests are
     * relative to it.
     */
    private float mBaseScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public interface OnClickViewListener {
        void callOnclickListener();
    }

    public static void setOnClickViewListener(OnClickViewListener listener) {
        onClickViewListener = listener;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onClickViewListener != null)
                    onClickViewListener.callOnclickListener();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1% margin absorbs float error. Any real zoom goes back to fit, and an
                // unzoomed image doubles around the tap point.
                if (getScale() > mBaseScale * 1.01f) {
                    fitCenter();
                } else {
                    zoom(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the scroll distances since the last event, so negating them moves
                // the image with the finger.
                mMatrix.postTranslate(-dx, -dy);
                fixBounds();
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Refits on each new bitmap. fitCenter does nothing until the view has a size, and
        // onSizeChanged covers that case later.
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the full gesture stream coming to
        // this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 放大后拖动时不让 ViewPager 翻页
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(getScale() > mBaseScale * 1.01f);
        return true;
    }

    private void fitCenter() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0)
            return;
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        // The smaller ratio fits the whole image. For a 1080x1920 view and a 2000x1000 image, the
        // scale is min(0.54, 1.92) = 0.54, and the y offset is (1920-540)/2 = 690.
        mBaseScale = Math.min(getWidth() / dw, getHeight() / dh);
        mMatrix.reset();
        mMatrix.postScale(mBaseScale, mBaseScale);
        mMatrix.postTranslate((getWidth() - dw * mBaseScale) / 2, (getHeight() - dh * mBaseScale) / 2);
        setImageMatrix(mMatrix);
    }

    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Scaling is always uniform, so the x scale stands for the current zoom.
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float px, float py) {
        if (getDrawable() == null)
            return;
        float target = getScale() * factor;
        // Clamps the factor so the result lands on a limit. With base 0.5, current 1.8 and factor
        // 1.5, the target 2.7 exceeds 2.0, so the factor becomes 2.0/1.8 and the scale ends at
        // 2.0.
        if (target > mBaseScale * MAX_SCALE) {
            factor = mBaseScale * MAX_SCALE / getScale();
        } else if (target < mBaseScale) {
            factor = mBaseScale / getScale();
        }
        mMatrix.postScale(factor, factor, px, py);
        fixBounds();
        setImageMatrix(mMatrix);
    }

    /**
     * 图片比控件小时居中，比控件大时不留空边
     */
    private void fixBounds() {
        Drawable d = getDrawable();
        if (d == null)
            return;
        // Maps the drawable's own bounds through the current matrix to find where it lies on
        // screen.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) {
            // An image narrower than the view is centred. With a view width of 1000, an 800-wide
            // image at left 50 gets dx = 100-50 = 50. A wider image only has a gap at an edge
            // closed.
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // Only translates the matrix. Callers must still call setImageMatrix to apply it.
        mMatrix.postTranslate(dx, dy);
    }
}
