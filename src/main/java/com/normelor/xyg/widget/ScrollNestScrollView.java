package com.normelor.xyg.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A scroll view that tells a listener while it scrolls and once it has come to rest, which it
 * has when its position has not changed for STOP_DELAY milliseconds. Disabled, it takes no
 * scrolling from the user.
 */
public class ScrollNestScrollView extends LockableNestedScrollView {

    public interface ScrollStatusListener {
        void onScrolling();

        void onScrollStopped();
    }

    private static final long STOP_DELAY = 100;

    private ScrollStatusListener listener;
    private final Runnable stopCheck = this::checkStopped;
    private int lastScrollY = -1;

    public ScrollNestScrollView(Context context) {
        super(context);
    }

    public ScrollNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(ScrollStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolling();
        }
        removeCallbacks(stopCheck);
        lastScrollY = t;
        postDelayed(stopCheck, STOP_DELAY);
    }

    private void checkStopped() {
        if (getScrollY() != lastScrollY) {
            lastScrollY = getScrollY();
            postDelayed(stopCheck, STOP_DELAY);
        } else if (listener != null) {
            listener.onScrollStopped();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
