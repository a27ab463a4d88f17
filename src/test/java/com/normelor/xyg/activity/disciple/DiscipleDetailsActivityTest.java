/*
 * Walks the friends list against a StubServer logged in as a fresh user. It first counts the
 * invited friends held in the list's adapter. It then confirms one friend by tapping its status
 * label, and again through the dialog that the confirmed label opens. Finally it switches to the
 * dividends tab. Each server-driven change is polled with Backend.waitFor before the next tap.
 */
package com.normelor.xyg.activity.disciple;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.disciple.TotalDiscipleAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The friends list: a friend confirmed once, then twice through the dialog; the dividends tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscipleDetailsActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsConfirmsTheInvitedFriendsAndCountsThemOnTheDividends() throws Exception {
        server = Backend.start();
        Backend.login("disciple");
        DiscipleDetailsActivity activity = Robolectric.buildActivity(DiscipleDetailsActivity.class).setup().get();
        // The list is looked up by a raw id and may appear only after loading, so the test waits
        // for it before reading its adapter.
        Backend.waitFor(() -> activity.findViewById(2131298602) != null);
        RecyclerView list = activity.findViewById(2131298602);
        TotalDiscipleAdapter adapter = (TotalDiscipleAdapter) list.getAdapter();
        // A new user has three invited friends.
        Backend.waitFor(() -> friends(adapter) == 3 && Backend.findText(list, "未确认") != null);

        Backend.tap(Backend.findText(list, "未确认"));
        Backend.waitFor(() -> Backend.findText(list, "已确认1次") != null);
        assertEquals("已确认1次", ShadowToast.getTextOfLatestToast());
        // A confirmed friend: the dialog offers the second confirmation.
        Backend.tap(Backend.findText(list, "已确认1次"));
        // The cast takes whatever dialog is latest, so no other dialog may open between the label
        // tap and this line.
        TotalDiscipleDialog dialog = (TotalDiscipleDialog) ShadowDialog.getLatestDialog();
        TextView twice = dialog.findViewById(R.id.second_text_view_0f39);
        assertEquals("2次确认", twice.getText().toString());
        Backend.tap(twice);
        Backend.waitFor(() -> Backend.findText(list, "已确认2次") != null);
        assertEquals("已确认2次", ShadowToast.getTextOfLatestToast());

        // The dividends tab: a day's row counts the people invited.
        Backend.tap((View) Backend.findText(activity.getWindow().getDecorView(), "分红明细").getParent());
        Backend.waitFor(() -> Backend.findText(activity.getWindow().getDecorView(), "邀请3人，有效3人") != null);
    }

    /**
     * Counts the adapter rows whose sonUserId is positive and skips rows with zero or negative
     * ids. For example, ids 5, 0, 7, 9 give 3, which is the count the test waits for.
     */
    private static int friends(TotalDiscipleAdapter adapter) {
        int n = 0;
        for (InviteApprenticeEntity entity : adapter.getDatas()) {
            if (entity.sonUserId > 0) {
                n++;
            }
        }
        return n;
    }
}
