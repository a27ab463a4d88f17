/*
 * Checks, on a bare layout, that a pre-intercept delegate is handed the touch event first. When
 * the delegate returns true, the layout's own onInterceptTouchEvent answers false.
 */
package com.normelor.xyg.swiperefreshlayout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvanceSwipeRefreshLayoutTest {

    @Test
    public void delegateThatClaimsTheEventKeepsItFromTheRefreshLayout() {
        AdvanceSwipeRefreshLayout layout = new AdvanceSwipeRefreshLayout(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent[] seen = new MotionEvent[1];
        layout.setOnPreInterceptTouchEventDelegate(ev -> {
            seen[0] = ev;
            return true;
        });
        // False means the layout does not intercept, so the gesture stays with its children. The
        // same event object must have reached the delegate.
        assertFalse(layout.onInterceptTouchEvent(down));
        assertSame(down, seen[0]);
    }
}
