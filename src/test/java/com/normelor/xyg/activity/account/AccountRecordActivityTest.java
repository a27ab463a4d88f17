/*
 * Opens the statement page for the records user and waits for its empty-state text. Tapping that
 * text must broadcast the to-main action and finish the page.
 */
package com.normelor.xyg.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRecordActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anEmptyStatementLeadsBackToTheHomeTab() throws Exception {
        server = Backend.start();
        Backend.login("records");
        AccountRecordActivity activity = Robolectric.buildActivity(AccountRecordActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String nothing = "你还没有零钱流水，立即去赚钱";
        // findText alone could match the empty-state view while it is still hidden; requiring
        // isShown waits until the view is actually on screen.
        Backend.waitFor(() -> Backend.findText(root, nothing) != null && Backend.findText(root, nothing).isShown());

        Backend.tap(Backend.findText(root, nothing));
        // Only the last broadcast is checked, so broadcasts sent earlier while the page was
        // loading do not affect the result.
        List<Intent> sent = shadowOf(YdApplication.getInstance()).getBroadcastIntents();
        assertEquals("com.normelor.xyg.action_to_main", sent.get(sent.size() - 1).getAction());
        // The page finishes itself after sending, leaving the switch to the home tab to whoever
        // receives the action.
        assertTrue(activity.isFinishing());
    }
}
