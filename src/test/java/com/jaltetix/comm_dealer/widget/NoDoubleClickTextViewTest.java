/*
 * Checks that NoDoubleClickTextView passes a click on only when at least 1000 ms have gone by
 * since the last click it passed.
 */
package com.jaltetix.comm_dealer.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickTextViewTest {

    @Test
    public void aClickWithinASecondOfTheLastIsDropped() {
        NoDoubleClickTextView view = new NoDoubleClickTextView(RuntimeEnvironment.getApplication());
        int[] clicks = new int[1];
        view.setOnClickListener(v -> clicks[0]++);

        view.performClick();
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        view.performClick();
        assertEquals(1, clicks[0]);

        // At 1000 ms after the first passed click the next click goes through, so the dropped
        // clicks did not restart the wait.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
