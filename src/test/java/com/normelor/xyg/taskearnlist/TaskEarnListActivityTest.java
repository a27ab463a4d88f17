/*
 * Opens the earn-list screen for a logged-in user, with its data served by the server rule. It
 * checks that the list shows three ways to earn. The first two rows answer a tap with a toast
 * naming their task list, and the third starts WallActivity.
 */
package com.normelor.xyg.taskearnlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.task.StandInServer;
import com.normelor.xyg.activity.task.WallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskEarnListActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void searchToEarnListsItsWaysAndEachOpensItsOwnPage() {
        Backend.login("earn");
        TaskEarnListActivity earn = Robolectric.buildActivity(TaskEarnListActivity.class).setup().get();
        RecyclerView list = earn.findViewById(R.id.recycler_view_0937);
        // The rows arrive from a server request, so the test waits until all three are laid out
        // before any tap.
        Backend.waitFor(() -> list.getChildCount() == 3);

        // Each tap goes to the row's layout_item view, and the row is found by its label. Only the
        // latest toast is read, so each check must directly follow its own tap.
        Backend.tap(Backend.row(list, "游戏任务").findViewById(R.id.layout_item));
        assertEquals("ZB任务列表", ShadowToast.getTextOfLatestToast());
        Backend.tap(Backend.row(list, "高额任务").findViewById(R.id.layout_item));
        assertEquals("蘑菇任务列表", ShadowToast.getTextOfLatestToast());
        Backend.tap(Backend.row(list, "轻松任务").findViewById(R.id.layout_item));
        // The third row opens a screen instead of showing a toast. Robolectric records the started
        // intent, which is read here without launching the activity.
        assertEquals(WallActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
    }

}
