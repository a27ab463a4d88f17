package com.normelor.xyg.activity.invite;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.normelor.xyg.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheFriendsWhoEarnedAndTheDividends() throws Exception {
        server = Backend.start();
        Backend.login("invite");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView validAll = activity.findViewById(2131300100);
        TextView incomeAll = activity.findViewById(2131299930);
        // A new user has three invited friends who have all earned, and two dividends of 0.1 and 0.15.
        Backend.waitFor(() -> "3".contentEquals(validAll.getText()));
        assertEquals("0.25", incomeAll.getText().toString());
    }
}
