/*
 * Drives PagingScrollHelper on a horizontal RecyclerView laid out by HorizontalPageLayoutManager,
 * with two items per page, and records each page the helper reports. With five items there are
 * three pages: items 0–1, 2–3 and 4. Each test turns pages through scrollToPage. It then advances
 * the main looper's clock so the smooth scroll runs to its end before the layout and the recorded
 * pages are checked.
 */
package com.normelor.xyg.widget.recyclerpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagingScrollHelperTest {

    private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Mutable so a test can shrink the data and call notifyDataSetChanged. At two items a
         * page, 5 items make pages 0, 1 and 2, while 3 items make pages 0 and 1.
         */
        int count = 5;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private final Adapter adapter = new Adapter();
    /**
     * Pages passed to the page-change listener, in the order it was called.
     */
    private final List<Integer> pages = new ArrayList<>();
    private RecyclerView list;

    /** A list 600 px wide, two items a page, with the helper on it. */
    private PagingScrollHelper pagedList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        // One row of two columns, so each page holds two items side by side, each half the list's
        // width.
        list.setLayoutManager(new HorizontalPageLayoutManager(1, 2));
        list.setAdapter(adapter);
        // A fixed 600 px width makes the sizes exact: 600 / 2 = 300 px per item, and one page turn
        // is 600 px.
        activity.setContentView(list, new FrameLayout.LayoutParams(600, 200));
        PagingScrollHelper helper = new PagingScrollHelper();
        helper.setUpRecyclerView(list);
        helper.setOnPageChangeListener(pages::add);
        // Runs the first layout pass so the helper has measured sizes before any page turn.
        shadowOf(Looper.getMainLooper()).idle();
        return helper;
    }

    @Test
    public void pagesTurnTwoItemsAtATimeAndStopAtTheLast() {
        PagingScrollHelper helper = pagedList();

        helper.scrollToPage(1);
        // Advances the looper's clock two seconds so the queued frames of the smooth scroll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Page 1 holds items 2 and 3, side by side across the list.
        View first = list.getChildAt(0);
        assertEquals("item 2", ((TextView) first).getText().toString());
        // Item 2 at the left edge with 300 px width means the scroll moved exactly one page, 600
        // px, and stopped there.
        assertEquals(0, first.getLeft());
        assertEquals(300, first.getWidth());

        // Page 5 lies beyond the last page, which is 2 with five items.
        helper.scrollToPage(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only pages 1 and 2 are reported, so the out-of-range request ends on the last page
        // instead of going past it.
        assertEquals("[1, 2]", pages.toString());
        assertTrue(helper.isAutoScrolling());
    }

    @Test
    public void aShorterListWhileOnTheLastPageStartsAgainFromItsFirst() {
        PagingScrollHelper helper = pagedList();
        helper.scrollToPage(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // new data with two pages, and the home screen's turn back to the first
        adapter.count = 3;
        adapter.notifyDataSetChanged();
        helper.scrollToPage(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        helper.scrollToPage(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The turn back to 0 and the next turn to 1 are both reported. Item 2 leads page 1 again,
        // so the shrink did not leave the page offsets pointing past the data.
        assertEquals("[2, 0, 1]", pages.toString());
        assertEquals("item 2", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
