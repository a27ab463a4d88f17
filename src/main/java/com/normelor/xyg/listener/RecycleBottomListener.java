/*
 * Scroll listener for a RecyclerView that, on each scroll event, reports bottom, threshold and top
 * states through empty overridable hooks and slides top and bottom views in or out depending on
 * scroll direction. Direction comes from comparing the current vertical offset with
 * lastScrollOffset, which is updated at the end of every onScrolled call. Top-view animations go
 * through a Handler created on first need and are posted with a 100 ms delay, while bottom-view
 * animations run at once through TaskManager. When a SwipeRefreshLayout is given, pull-to-refresh
 * is enabled only while the list sits at offset 0.
 */
package com.normelor.xyg.listener;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelor.xyg.manager.TaskManager;

public class RecycleBottomListener extends RecyclerView.OnScrollListener {

    private Handler handler;

    /**
     * The vertical offset recorded at the end of the previous onScrolled call; it starts at 0.
     */
    private int lastScrollOffset;

    private View topView;

    private View bottomView;

    private View bottomShadow;

    private Interpolator showInterpolator;

    private Interpolator hideInterpolator;

    private SwipeRefreshLayout refreshLayout;

    private void initHandler() {
        // Created only when a top view first needs animating; the only messages sent to it are 0
        // and 1, each delayed by 100 ms.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 1 brings the top view back, anything else slides it out
                if (msg.what == 1) {
                    TaskManager.getInstance().resetViewDown(topView, showInterpolator);
                } else {
                    TaskManager.getInstance().slideDownOut(topView, showInterpolator);
                }
            }
        };
    }

    private boolean isOverThreshold(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // The threshold is 1200 scroll-offset units, so an offset of 1201 reports true and 1200
        // reports false.
        return recyclerView.computeVerticalScrollOffset() > 1200;
    }

    private boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // The list is at the bottom once the visible extent plus the offset reaches the full
        // range: extent 800, offset 1200 and range 2000 counts as at bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    public RecycleBottomListener() {
    }

    public RecycleBottomListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // These hooks fire on every scroll event, not only when a state changes, so overrides
        // receive repeated calls with the same value.
        if (isAtBottom(recyclerView)) {
            onReachBottom();
        } else {
            onLeaveBottom();
        }
        onThresholdChanged(isOverThreshold(recyclerView));
        onTopStateChanged(recyclerView.computeVerticalScrollOffset() == 0);
        if (refreshLayout != null) {
            // Refresh is enabled only at offset 0, so a downward drag in the middle of the list
            // scrolls the list instead of starting a refresh.
            refreshLayout.setEnabled(recyclerView.computeVerticalScrollOffset() == 0);
        }
        // Equal offsets, such as during a purely horizontal scroll, match neither branch and leave
        // the views as they are.
        if (recyclerView.computeVerticalScrollOffset() > lastScrollOffset) {
            // content moved up: hide the top and bottom bars
            if (topView != null) {
                if (handler == null) {
                    initHandler();
                }
                // Removing pending 0 messages before posting a new one debounces the hide, so
                // during a fling only the last hide within 100 ms runs; a pending show message 1
                // is not removed here and can still run first.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 100);
            }

            if (bottomView != null) {
                TaskManager.getInstance().slideUpOut(bottomView, bottomShadow, hideInterpolator);
            }
        } else if (recyclerView.computeVerticalScrollOffset() < lastScrollOffset) {
            // content moved down: show the top and bottom bars again
            if (topView != null) {
                if (handler == null) {
                    initHandler();
                }
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 100);
            }
            if (bottomView != null) {
                TaskManager.getInstance().resetViewUp(bottomView, bottomShadow, hideInterpolator);
            }
        }
        // This must be saved after the comparisons above, because they rely on the previous value.
        lastScrollOffset = recyclerView.computeVerticalScrollOffset();
    }

    /**
     * Empty hooks for subclasses to override; on each scroll, exactly one of onReachBottom and
     * onLeaveBottom is called, chosen by isAtBottom.
     */
    public void onReachBottom() {
    }

    public void onLeaveBottom() {
    }

    public void onThresholdChanged(boolean isOverThreshold) {
    }

    public void onTopStateChanged(boolean isTop) {
    }
}
