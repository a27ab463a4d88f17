/*
 * Drives the bottom tab bar of TabsActivity under Robolectric against a Backend server for a
 * logged-in user, tapping children of the bar by index and checking which fragment is showing. The
 * visible page is found by scanning the fragment manager for an unhidden fragment whose tag starts
 * with "tag". Index 2 does not switch pages: it starts CommenSignActivity, which is read from the
 * shadow's queue of started activities.
 */
package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.sign15.activity.CommenSignActivity;
import com.normelor.xyg.welfare.fragment.WelfareFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The bottom tabs: home, earn, sign-in (its own page), welfare and me. */
@RunWith(RobolectricTestRunner.class)
public class TabsActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The page switchFragment shows: added under "tag" + its position, not hidden. */
    private static Fragment shown(TabsActivity tabs) {
        // Returns the first match in the fragment manager's order, so this relies on only one
        // tagged page being unhidden at a time.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().startsWith("tag") && !f.isHidden()) {
                return f;
            }
        }
        // A null result makes the instanceof checks in the test false, so waitFor keeps polling
        // instead of failing at once.
        return null;
    }

    @Test
    public void eachTabShowsItsPageAndSignInOpensTheSignPage() throws Exception {
        server = Backend.start();
        Backend.login("tabs");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ViewGroup bar = tabs.findViewById(R.id.first_linear_layout_06fb);
        // The first page is added asynchronously, so the test polls instead of asserting right
        // after setup.
        Backend.waitFor(() -> shown(tabs) instanceof TabMainFragment);

        // Tabs are addressed by child position in the bar: 0 home, 1 earn, 2 sign-in, 3 welfare, 4
        // me.
        Backend.tap(bar.getChildAt(1));
        Backend.waitFor(() -> shown(tabs) instanceof TabSelectFragment);
        Backend.tap(bar.getChildAt(3));
        Backend.waitFor(() -> shown(tabs) instanceof WelfareFragment);
        Backend.tap(bar.getChildAt(4));
        Backend.waitFor(() -> shown(tabs) instanceof TabMyFragment);
        // Checks that the bar marks the tapped child as selected, not only that the page changed.
        assertTrue(bar.getChildAt(4).isSelected());

        // Sign-in starts an activity instead of switching pages, so the intent is checked at once
        // without a wait.
        Backend.tap(bar.getChildAt(2));
        assertEquals(CommenSignActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
