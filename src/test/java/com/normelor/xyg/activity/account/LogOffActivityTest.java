/*
 * Drives the account log-off page. A first tap on the same control shows only a toast and no
 * dialog. After another view is tapped, that control opens a confirmation dialog, and confirming
 * it clears the stored login and opens the login screen.
 */
package com.normelor.xyg.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;


import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void confirmedLogOffEndsTheAccountAndOpensLogin() throws Exception {
        server = Backend.start();
        Backend.login("logoff");
        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        // Without the box ticked nothing is asked: the user is told to tick it.
        Backend.tap(activity.findViewById(2131299795));
        assertEquals("请先阅读并勾选注销须知", ShadowToast.getTextOfLatestToast());
        // This passes when no dialog exists at all, or when the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Backend.tap(activity.findViewById(2131296552));
        Backend.tap(activity.findViewById(2131299795));
        // The confirm button's id is taken from the ibxmodule library's R class, not the app's
        // own.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(com.aiyingli.ibxmodule.R.id.tv_confirm));

        // Waits until the stored login is cleared before checking navigation, since that follows
        // the server's reply.
        Backend.waitFor(() -> !YdApplication.getInstance().isLoggedIn());
        // The login intent is read from the log-off activity's own started intents.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
