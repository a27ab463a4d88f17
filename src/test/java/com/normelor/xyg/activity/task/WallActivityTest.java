/*
 * Drives the task-wall screen against the server rule: it logs in, waits until five wall rows are
 * laid out, then taps rows by their label. A partner wall row must answer with a toast and start
 * no activity. The Xianwan row must start the card dialog activity, whose button then leads to a
 * toast naming the task list.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.dialogactivity.XianwanCardDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void partnerWallsOpenTheirOwnOffersAndWallOneItsCardsFirst() {
        Backend.login("wall");
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        RecyclerView list = wall.findViewById(R.id.recycler_view_0937);
        // tapRow finds rows among laid-out children, so the tap waits until all five are on
        // screen.
        Backend.waitFor(() -> list.getChildCount() == 5);

        // a partner's wall opens its own offers, not this page again
        StandInServer.tapRow(list, "蘑菇任务墙");
        assertEquals("蘑菇任务列表", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so a null here means the partner tap
        // started nothing.
        assertNull(shadowOf(wall).getNextStartedActivity());

        // the Xianwan wall shows today's reward cards first; their button goes on to the wall
        StandInServer.tapRow(list, "闲玩游戏墙");
        // peek leaves the intent queued, so the get on the next line still returns it.
        Backend.waitFor(() -> shadowOf(wall).peekNextStartedActivity() != null);
        Intent cards = shadowOf(wall).getNextStartedActivity();
        assertEquals(XianwanCardDialogActivity.class.getName(), cards.getComponent().getClassName());
        XianwanCardDialogActivity dialog = Robolectric.buildActivity(XianwanCardDialogActivity.class, cards).setup().get();
        // The dialog's button is looked up by its numeric resource id as it stands.
        Backend.tap(dialog.findViewById(2131299815));
        // String.valueOf turns a missing toast into "null", so startsWith never meets a null while
        // polling.
        Backend.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("享玩任务列表"));
    }
}
