/*
 * A RecyclerView that scrolls itself in fixed pixel steps by reposting a Runnable on the view's
 * handler. The constructor reads the layout style, divider style, grid span count and a scrollable
 * flag from XML attributes, then builds the layout manager and divider. startAutoPoll posts the
 * task. Each run scrolls by the x and y offsets and reposts itself after moveTime, as long as both
 * polling and pendingResume are true. A touch down pauses the chain, a lift or cancel restarts it,
 * and detaching from the window removes the pending task.
 */
package com.normelor.xyg.manager.autopoll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;

import java.lang.ref.WeakReference;

/**
 * @Description : 滚动recycleView
 */

public class AutoPollRecyclerView extends RecyclerView {
    //滚动时间
    private long moveTime = 16;
    //x方向滚动的偏移量
    private int offsetWidth = 2;
    //y方向滚动的偏移量，自行调整
    private int offsetHeight = 2;
    //布局样式、分割线样式、网格列数
    private int layoutStyle, divideLineStyle, spanCount;
    //是否正在滚动、是否使用横向可滑动布局
    private boolean polling, scrollable;
    //手指抬起后是否恢复滚动
    private boolean pendingResume;
    //滚动的任务
    AutoPollRunnable scrollTask;

    /**
     * Attributes are read by index into CustomRecyclerView, so the indexes must match that
     * styleable's order. The defaults are style 0, divider 0, span count 2 and scrollable true.
     * scrollable must be read before setLayoutStyle, because createLayoutManager uses it.
     */
    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        layoutStyle = typedArray.getInt(4, 0);
        divideLineStyle = typedArray.getInt(0, 0);
        spanCount = typedArray.getInteger(5, 2);
        scrollable = typedArray.getBoolean(2, true);
        typedArray.recycle();
        setLayoutStyle(layoutStyle);
        setDivideLineStyle(divideLineStyle);
        scrollTask = new AutoPollRunnable(this);
    }

    /**
     * With scrollable false, the given orientation is kept but both axes report no scrolling. With
     * scrollable true, the result is always horizontal, so layout style 1 yields a horizontal
     * list.
     */
    private LayoutManager createLayoutManager(int type) {
        LayoutManager linearLayoutManager = !scrollable ?
                new LinearLayoutManager(getContext(), type, false) {
                    //判断x轴上是否可以滚动
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }

                    //判断y轴上是否可以滚动
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                } :
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        return linearLayoutManager;
    }

    /**
     * Divider style 0 adds nothing. Style 1 uses orientation 1, which is vertical for
     * DividerItemDecoration. Any other value, such as 2, adds a divider with orientation 0, which
     * is horizontal.
     */
    private void setDivideLineStyle(int divideLineStyle) {
        int orientation = 0;
        switch (divideLineStyle) {
            case 0:
                break;
            case 1:
                orientation = 1;
                break;
        }
        if (divideLineStyle != 0) {
            addItemDecoration(new DividerItemDecoration(getContext(), orientation));
        }
    }

    public void startAutoPoll() {
        // Removing the pending task first keeps only one self-reposting chain alive. Two chains
        // would double the scroll speed.
        if (polling) {
            stopAutoPoll();
        }
        pendingResume = true;
        polling = true;
        // The first step happens after moveTime, which is 16 ms by default.
        postDelayed(scrollTask, moveTime);
    }

    public void stopAutoPoll() {
        polling = false;
        pendingResume = false;
        removeCallbacks(scrollTask);
    }

    class AutoPollRunnable implements Runnable {

        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollRunnable(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // If either flag is false or the view is gone, the task returns without reposting,
            // which ends the chain.
            if (view != null && view.polling && view.pendingResume) {
                view.scrollBy(offsetWidth, offsetHeight);
                // With the defaults, 2 px every 16 ms is about 125 px per second on each axis.
                // moveTime and the offsets are read on every run, so the setters take effect on
                // the next step.
                view.postDelayed(view.scrollTask, view.moveTime);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // pendingResume is left as it was, so after reattaching, the next touch lift calls
        // startAutoPoll again.
        polling = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // pendingResume is set by startAutoPoll and never cleared here. After the first
                // start, every lift or cancel restarts scrolling until stopAutoPoll is called.
                if (pendingResume) {
                    startAutoPoll();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // stopAutoPoll clears pendingResume, so it is set again here. Without that, the
                // following lift would not resume scrolling.
                if (polling) {
                    stopAutoPoll();
                    pendingResume = true;
                }
                break;
            default:
                break;
        }
        // Always delegates to RecyclerView, so normal touch handling still runs and its result is
        // returned.
        return super.onTouchEvent(e);
    }

    /**
     * Style 0 gives a horizontal list, 1 a vertical list, 2 a vertical grid and 3 a horizontal
     * grid. Any other value falls back to a vertical list. The list cases go through
     * createLayoutManager's scrollable rule, and the grids use spanCount from the XML attributes.
     */
    public void setLayoutStyle(int layoutStyle) {
        RecyclerView.LayoutManager layoutManager;
        switch (layoutStyle) {
            case 0:
                layoutManager = createLayoutManager(LinearLayoutManager.HORIZONTAL);
                break;
            case 1:
                layoutManager = createLayoutManager(LinearLayoutManager.VERTICAL);
                break;
            case 2:
                layoutManager = new GridLayoutManager(getContext(), spanCount, LinearLayoutManager.VERTICAL, false);
                break;
            case 3:
                layoutManager = new GridLayoutManager(getContext(), spanCount, LinearLayoutManager.HORIZONTAL, false);
                break;
            default:
                layoutManager = createLayoutManager(LinearLayoutManager.VERTICAL);
                break;
        }
        setLayoutManager(layoutManager);
    }

    public void setMoveTime(long moveTime) {
        this.moveTime = moveTime;
    }

    /**
     * Positive values scroll down and negative values scroll up, one step per run.
     */
    public void setOffectHeight(int height) {
        this.offsetHeight = height;
    }

    /**
     * Positive values scroll right and negative values scroll left, one step per run.
     */
    public void setOffectwidth(int width) {
        this.offsetWidth = width;
    }

}
