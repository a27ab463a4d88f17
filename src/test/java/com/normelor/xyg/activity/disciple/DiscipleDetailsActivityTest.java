package com.normelor.xyg.activity.disciple;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.adapter.disciple.TotalDiscipleAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiscipleDetailsActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheInvitedFriends() throws Exception {
        server = Backend.start();
        Backend.login("disciple");
        DiscipleDetailsActivity activity = Robolectric.buildActivity(DiscipleDetailsActivity.class).setup().get();
        Backend.waitFor(() -> activity.findViewById(2131298602) != null);
        TotalDiscipleAdapter adapter = (TotalDiscipleAdapter) ((RecyclerView) activity.findViewById(2131298602)).getAdapter();
        // A new user has three invited friends.
        Backend.waitFor(() -> friends(adapter) == 3);
    }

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
