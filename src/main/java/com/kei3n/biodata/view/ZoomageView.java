/*
 * Draws its image through a matrix built from two parts: baseMatrix fits the drawable centred in
 * the view, and zoomMatrix adds pinch zoom and drag pan on top. Touches feed a
 * ScaleGestureDetector that calls zoomBy, and one-finger moves call panBy. Both end in apply,
 * which joins the two matrices and pushes a zoomed image back against the view's edges. A new view
 * size redoes the fit, and a new drawable also drops the zoom.
 */
package com.kei3n.biodata.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its image, zooms it with a pinch (from 1x to 5x) and pans it with a drag
 * while zoomed.
 */
public class ZoomageView extends AppCompatImageView {
    private static final float MAX_SCALE = 5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current zoom relative to the fitted image, kept in [1, MAX_SCALE] so the matrix never has to
     * be read back.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what lets setImageMatrix in apply take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public float getCurrentScale() {
        return scale;
    }

    // Zooms by factor around the point (focusX, focusY), kept between 1x and MAX_SCALE.
    public void zoomBy(float factor, float focusX, float focusY) {
        // The wanted scale is clamped first and the factor is recomputed from it, so the matrix
        // moves only by the clamped amount: at scale 4, a factor of 2 asks for 8, clamps to 5 and
        // applies 1.25.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        // Back at 1x, the reset also drops any pan, so the image returns exactly to its fitted
        // place.
        if (scale == 1f) {
            zoomMatrix.reset();
        }
        apply();
    }

    // Pans by (dx, dy), never past the image's edges.
    public void panBy(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        scale = 1f;
        zoomMatrix.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view's size, so it is redone here while the zoom matrix is kept.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger, no pinch under way and some zoom, because at 1x the
                // image already fits.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    panBy(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    // Fits the image inside the view, centred.
    private void fit() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null && scale > 1f) {
            // Keep the zoomed image over the view: no gap opens at an edge it covers.
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(bounds);
            float dx = edgeShift(bounds.left, bounds.right, getWidth());
            float dy = edgeShift(bounds.top, bounds.bottom, getHeight());
            // The shift is added to zoomMatrix as well, so later zooms and pans start from the
            // corrected position.
            zoomMatrix.postTranslate(dx, dy);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    private static float edgeShift(float start, float end, int size) {
        // A span that fits is centred: start 10, end 90 and size 200 give (200 - 90 - 10) / 2 =
        // 50, which moves the span to 60..140.
        if (end - start <= size) {
            return (size - end - start) / 2f;
        }
        // A larger span is only pulled back over a gap: a start of 20 gives -20, and a span
        // covering both edges gets 0.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }
}
