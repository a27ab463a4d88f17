/*
 * Places items on a strip of pages laid side by side and shows the part of it at offsetX. itemRect
 * computes each item's cell from its position alone. fill measures and places the cells that
 * overlap the visible width. scrollHorizontallyBy moves offsetX within 0 to maxOffset and refills.
 * The scroll offset, range and extent it reports are what PagingScrollHelper reads to work out the
 * current page.
 */
package com.normelor.xyg.widget.recyclerpager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in pages side by side, each page as wide as the list and holding rows x
 * columns items, filled row by row. PagingScrollHelper snaps it page by page.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * Horizontal scroll in px from the left of the first page, kept between 0 and maxOffset.
     */
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount() {
        int perPage = rows * columns;
        // Rounds up: 13 items at 2 x 4 per page make (13 + 7) / 8 = 2 pages.
        return (getItemCount() + perPage - 1) / perPage;
    }

    /**
     * Where the item sits with no scroll: its page's left plus its column.
     */
    private Rect itemRect(int position) {
        int perPage = rows * columns;
        int page = position / perPage;
        int index = position % perPage;
        int itemWidth = pageWidth() / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        // E.g. 2 rows, 4 columns, 1000 x 400 px with no padding: position 13 is on page 1 at index
        // 5, so left is 1000 + 1 * 250 = 1250 and top is 1 * 200 = 200.
        int left = getPaddingLeft() + page * pageWidth() + index % columns * itemWidth;
        int top = getPaddingTop() + index / columns * itemHeight;
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // A smaller data set can leave the old offset past the last page, so it is pulled back
        // here.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }

    /**
     * Lays out the items that show at the current offset and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            // Skips cells lying wholly left of the view or starting at or beyond its right edge.
            if (rect.right - offsetX <= 0 || rect.left - offsetX >= getWidth()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Every item takes its whole cell.
            Rect insets = new Rect();
            calculateItemDecorationsForChild(view, insets);
            view.measure(View.MeasureSpec.makeMeasureSpec(rect.width() - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rect.height() - insets.top - insets.bottom, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, rect.left - offsetX, rect.top, rect.right - offsetX, rect.bottom);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        // Returning less than dx at either end tells RecyclerView the edge is reached.
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return pageCount() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
