package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A MyDragView that tells where it was dropped, so a screen can store the place and put the view
 * there the next time.
 */
public class MyDragView1 extends MyDragView {

    public interface OnScreenListener {
        void onScreen(int x, int y);
    }

    private OnScreenListener screenListener;

    public MyDragView1(Context context) {
        super(context);
    }

    public MyDragView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDragView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreen(OnScreenListener listener) {
        this.screenListener = listener;
    }

    @Override
    protected void onDropped(int x, int y) {
        if (screenListener != null) {
            screenListener.onScreen(x, y);
        }
    }
}
