/*
 * Exercises ListInitView, which shows one child view per list state. Loading shows a progress bar.
 * Error, empty and no-login each show a view whose tap reaches the listener set for that state.
 * showContent and the refreshing state hide the whole view, while the init state brings it back.
 * shown() returns the single visible child and fails if a state switch left two visible.
 */
package com.normelor.xyg.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListInitViewTest {

    private ListInitView view;

    @Before
    public void setUp() {
        view = new ListInitView(RuntimeEnvironment.getApplication());
    }

    /** The one child showing, the state's own view. */
    private View shown() {
        View found = null;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A second visible child here would mean the previous state's view was not hidden
                // on the switch.
                assertEquals("one state view at a time", null, found);
                found = view.getChildAt(i);
            }
        }
        return found;
    }

    @Test
    public void eachStateShowsItsViewAndHandsItsTapToTheScreen() {
        // One counter each for the error, empty and no-login listeners. Each must end at exactly
        // 1, so a tap routed to the wrong listener shows in the joined string.
        int[] taps = new int[3];
        view.setErrClick(v -> taps[0]++);
        view.setNothingClick(v -> taps[1]++);
        view.setNoLoginClick(v -> taps[2]++);

        view.setState(ListInitView.STATE_LOADING);
        assertTrue(((ViewGroup) shown()).getChildAt(0) instanceof ProgressBar);

        // The net-error state is entered through showState rather than setState, and its view's
        // tap is still expected to reach the error listener.
        view.showState(ListInitView.STATE_NET_ERROR);
        shown().performClick();
        view.setState(ListInitView.STATE_EMPTY);
        // The text is changed after the state is set, so the empty view must update while it is
        // already showing.
        view.setNothingText("暂无任务～");
        assertEquals("暂无任务～", ((TextView) shown()).getText().toString());
        shown().performClick();
        view.setState(ListInitView.NO_LOGIN);
        shown().performClick();
        assertEquals("1,1,1", taps[0] + "," + taps[1] + "," + taps[2]);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void contentAndRefreshingTakeTheViewAway() {
        view.setState(ListInitView.STATE_ERROR);
        view.showContent();
        assertEquals(View.GONE, view.getVisibility());
        // After showContent hid the view, the init state makes it visible again.
        view.setState(ListInitView.STATE_INIT);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.setState(ListInitView.STATE_REFRESHING);
        assertEquals(View.GONE, view.getVisibility());
    }
}
