/*
 * Exercises MsgActivity's list against a Backend server that holds three messages for the user.
 * Tapping a row marks it read, and for the row at position 1 it starts TaskEarnListActivity
 * exactly once. Long-press dialogs then delete one message and clear the rest. Rows and the list
 * are found by numeric view ids, and dialog options are matched by their displayed text.
 */
package com.normelor.xyg.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.taskearnlist.TaskEarnListActivity;
import com.normelor.xyg.adapter.MsgAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Long-presses the row at the position and picks the choice of the dialog. */
    private static void choose(RecyclerView list, int position, String choice) {
        // The long press goes to a view inside the row's item view. The dialog it opens is taken
        // as the latest one recorded by ShadowDialog.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(2131300191).performLongClick();
        // The option is matched by its exact label, and its parent view receives the tap.
        Backend.tap((View) Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice).getParent());
    }

    @Test
    public void readsDeletesAndClearsTheMessagesOnTheServer() throws Exception {
        server = Backend.start();
        Backend.login("msg");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(2131298615);
        MsgAdapter adapter = (MsgAdapter) list.getAdapter();
        // Waits for all three messages before touching rows, because view holders exist only after
        // the adapter is filled.
        Backend.waitFor(() -> adapter.getDatas().size() == 3);

        // the newcomer message jumps to the task hall, once, when it is marked read
        Backend.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(2131300191));
        // Waits for the row's status to become 1 before checking the started activity.
        Backend.waitFor(() -> adapter.getDatas().get(1).status == 1);
        assertEquals(TaskEarnListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second read of the queue finds nothing, which shows that only one start was queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        choose(list, 0, "删除这条消息");
        // Deleting the first row drops the count from three to two.
        Backend.waitFor(() -> adapter.getDatas().size() == 2);
        choose(list, 0, "清除所有消息");
        Backend.waitFor(() -> adapter.getDatas().isEmpty());
        // Checks that the RecyclerView has no child views left, not just that the adapter is
        // empty.
        assertEquals(0, list.getChildCount());
    }
}
