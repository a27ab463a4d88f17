package com.normelor.xyg.widget.photodraweeview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The gestures of a PhotoDraweeView: a single tap goes to the tap listener, a double tap zooms
 * in to DOUBLE_TAP_SCALE or back out, a pinch zooms between 1 and MAX_SCALE, and a zoomed photo
 * can be dragged as far as its edges. A photo at its normal size leaves drags to the pager.
 */
public class Attacher {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final View view;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaling;
    private PhotoViewTapListener tapListener;

    Attacher(View view) {
        this.view = view;
        gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(view, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(view.getScaleX() > 1f ? 1f : DOUBLE_TAP_SCALE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (view.getScaleX() <= 1f) {
                    return false;
                }
                moveBy(-dx, -dy);
                return true;
            }
        });
        scaling = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(view.getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setOnViewTapListener(PhotoViewTapListener listener) {
        this.tapListener = listener;
    }

    boolean onTouchEvent(MotionEvent event) {
        scaling.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event);
        // While zoomed the photo keeps the drag from the pager around it.
        view.getParent().requestDisallowInterceptTouchEvent(view.getScaleX() > 1f || event.getPointerCount() > 1);
        return handled || scaling.isInProgress();
    }

    private void setScale(float scale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        moveBy(0, 0);
    }

    /**
     * Moves the zoomed photo, never so far that an edge comes inside the view's frame.
     */
    private void moveBy(float dx, float dy) {
        float maxX = view.getWidth() * (view.getScaleX() - 1) / 2;
        float maxY = view.getHeight() * (view.getScaleY() - 1) / 2;
        view.setTranslationX(Math.max(-maxX, Math.min(maxX, view.getTranslationX() + dx)));
        view.setTranslationY(Math.max(-maxY, Math.min(maxY, view.getTranslationY() + dy)));
    }
}
