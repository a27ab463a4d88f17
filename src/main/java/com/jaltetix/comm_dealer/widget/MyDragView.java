package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A floating view the user can drag inside its parent. A touch that moves less than the touch
 * slop stays a click; a drag moves the view and ends where the finger is lifted, kept inside the
 * parent.
 */
public class MyDragView extends RelativeLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startLeft;
    private float startTop;
    private boolean dragging;

    public MyDragView(Context context) {
        this(context, null);
    }

    public MyDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep their clicks until the finger really moves.
        return handleTouch(ev) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasDragging = dragging;
        handleTouch(event);
        if (wasDragging || dragging) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startLeft = getLeft();
                startTop = getTop();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(startLeft + dx, startTop + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    onDropped(getLeft(), getTop());
                    dragging = false;
                    setPressed(false);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Places the view at the given left and top, kept inside the parent, as margins of its
     * layout params so the place survives the next layout pass.
     */
    private void moveTo(float left, float top) {
        View parent = (View) getParent();
        int x = (int) Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
        int y = (int) Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) params;
            margins.leftMargin = x;
            margins.topMargin = y;
            setLayoutParams(margins);
        }
        layout(x, y, x + getWidth(), y + getHeight());
    }

    /**
     * Called when a drag ends, with the view's left and top in its parent.
     */
    protected void onDropped(int x, int y) {
    }
}
