/*
 * A ViewPager that pauses a ControlTask while a finger is down and resumes it when the touch ends
 * or is cancelled. It passes every event on to ViewPager unchanged.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.normelor.xyg.activity.callback.ControlTask;

public class ViewPagerStop extends ViewPager {

    private ControlTask scrollListener;

    public ViewPagerStop(@NonNull Context context) {
        super(context);
    }

    public ViewPagerStop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only down, up and cancel trigger the listener; moves pass straight through, and no call
        // is made while no listener is set.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollListener != null) {
                    scrollListener.stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollListener != null) {
                    scrollListener.start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setListen(ControlTask listener) {
        this.scrollListener = listener;
    }

}
