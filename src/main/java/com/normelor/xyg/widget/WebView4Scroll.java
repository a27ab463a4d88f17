/*
 * A WebView that reports on every scroll change whether the page is at its very top. When a touch
 * begins on a page resting at the top, it nudges the page down by one pixel.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebView4Scroll extends WebView {
    private ScrollTopListener topListener;

    public WebView4Scroll(@NonNull Context context) {
        super(context);
    }

    public WebView4Scroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called without a null check, so setTopListener must run before the page can scroll.
        topListener.onScrollTopChanged(t == 0);
    }

    public void setTopListener(ScrollTopListener topListener) {
        this.topListener = topListener;
    }

    public interface ScrollTopListener {
        void onScrollTopChanged(boolean isTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Moving to y = 1 means the page is no longer exactly at the top, so the listener
                // receives false at once and a later return to 0 is reported as a change.
                if (getScrollY() <= 0) {
                    //触发向下滑动
                    scrollTo(0, 1);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
