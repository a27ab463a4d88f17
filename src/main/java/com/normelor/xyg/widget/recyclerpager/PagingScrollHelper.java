package com.normelor.xyg.widget.recyclerpager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal list move a page (its own width) at a time: a drag or fling that ends
 * between pages settles on the nearer page, or on the next one in the fling's direction, and the
 * listener hears of each new page. While the user's finger is on the list, the screen's automatic
 * paging waits (isAutoScrolling is false).
 */
public class PagingScrollHelper {

    public interface OnPageChangeListener {
        void onPageChanged(int index);
    }

    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    private int startOffsetX;
    private int currentPage;
    private boolean userDragging;

    public void setUpRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A fling turns one page from where the drag began, in its direction.
                int page = startOffsetX / pageWidth() + (velocityX > 0 ? 1 : -1);
                scrollToPage(page);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userDragging = true;
                    startOffsetX = offsetX();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int width = pageWidth();
                    int offsetX = offsetX();
                    if (width > 0 && offsetX % width != 0) {
                        // Let go between pages without a fling: settle on the nearer one.
                        scrollToPage((offsetX + width / 2) / width);
                        return;
                    }
                    userDragging = false;
                    onSettled();
                }
            }
        });
    }

    /** The list's own offset, which a layout after the data shrinks may have pulled back. */
    private int offsetX() {
        return recyclerView.computeHorizontalScrollOffset();
    }

    private int pageWidth() {
        return Math.max(1, recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight());
    }

    private void onSettled() {
        int page = offsetX() / pageWidth();
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChanged(page);
            }
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the screen may turn the page by itself: not while the user drags the list.
     */
    public boolean isAutoScrolling() {
        return !userDragging;
    }

    /**
     * Scrolls smoothly to the page; the listener hears of it once the list comes to rest there.
     */
    public void scrollToPage(int index) {
        int dx = Math.max(0, index) * pageWidth() - offsetX();
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            userDragging = false;
            onSettled();
        }
    }
}
