/*
 * Turns a drag on the layout into positions for its listener. On the down, track records the
 * finger and the view's left and top. On each move past the touch slop, it clamps the new left and
 * top into the parent and reports them. onInterceptTouchEvent and onTouchEvent share the moving
 * flag, so a drag is taken from child views and kept from becoming a click, while a still touch
 * reaches them as usual.
 */
package com.normelor.xyg.widget.circlecoin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A LinearLayout the user can drag: while the finger moves it tells its listener the left and
 * top it should take in its parent (kept inside the parent), and the screen places it there. A
 * touch that does not move stays a click.
 */
public class MoveLinearLayout extends LinearLayout {

    public interface OnMoveListener {
        void onMove(int x, int y);
    }

    private final int touchSlop;
    private OnMoveListener moveListener;
    private float downX;
    private float downY;
    private int startLeft;
    private int startTop;
    private boolean moving;

    public MoveLinearLayout(Context context) {
        this(context, null);
    }

    public MoveLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.moveListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return moving;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasMoving = moving;
        track(event);
        // wasMoving keeps the up that ends a drag, which resets moving, from going on to super as
        // a click.
        return wasMoving || moving || super.onTouchEvent(event);
    }

    private void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay fixed while the view slides under the finger,
                // whereas coordinates local to the view would shift with every move.
                downX = event.getRawX();
                downY = event.getRawY();
                startLeft = getLeft();
                startTop = getTop();
                moving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!moving && Math.hypot(dx, dy) > touchSlop) {
                    moving = true;
                }
                if (moving && moveListener != null) {
                    View parent = (View) getParent();
                    // Clamped to 0 through parent width minus own width; e.g. parent 1080, view
                    // 200, startLeft 900, dx 50 gives min(950, 880) = 880.
                    int x = (int) Math.max(0, Math.min(startLeft + dx, parent.getWidth() - getWidth()));
                    int y = (int) Math.max(0, Math.min(startTop + dy, parent.getHeight() - getHeight()));
                    moveListener.onMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                break;
            default:
                break;
        }
    }
}
