/*
 * Extends the swipe-to-refresh container with an optional hook that runs before its own touch
 * interception. When a delegate is set and returns true for an event, the layout declines to
 * intercept, so the child view keeps that gesture; otherwise the stock pull-to-refresh
 * interception decides.
 */
package com.normelor.xyg.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AdvanceSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * 在拦截触屏事件的之前需要处理的操作
     */
    public interface PreInterceptTouchEventDelegate {

        /**
         * 返回true, 不拦截此事件； 返回false， 使用系统拦截之后的操作
         */
        boolean onPreInterceptTouchEvent(MotionEvent ev);
    }

    /**
     * Null until set; with no delegate every event goes straight to the stock interception.
     */
    private PreInterceptTouchEventDelegate interceptDelegate;

    public void setOnPreInterceptTouchEventDelegate(PreInterceptTouchEventDelegate interceptDelegate) {
        this.interceptDelegate = interceptDelegate;
    }

    public AdvanceSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AdvanceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration.get(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDelegate != null && interceptDelegate.onPreInterceptTouchEvent(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
