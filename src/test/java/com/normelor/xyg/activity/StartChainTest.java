/*
 * Walks a whole first start in order. The splash shows the privacy dialog, accepting it saves the
 * terms flag, and the splash then opens login. Ticking the agreement and tapping login leads to
 * the WeChat entry activity, and returning to login ends in the tabs with a stored login. Each
 * step reads the next started intent and builds that activity from it by hand. The two longer
 * waits poll with real sleeps between Backend.waitFor calls rather than relying on one looper
 * idle.
 */
package com.normelor.xyg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.PrivacyDialog;
import com.normelor.xyg.activity.main.TabsActivity;
import com.normelor.xyg.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The start as a user walks it: the privacy terms, WeChat and one-key login against the stand-in backend, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The application's shadow records activities started from any context, so this finds the
     * WeChat intent whichever context started it.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingAndLoggingInWithWeChatReachesTheHomeTab() throws Exception {
        server = Backend.start();
        YdApplication.getInstance().saveUser(null);
        // a first start: the app keeps its preferences across tests in one process
        com.normelor.xyg.YdApplication.getInstance().saveBoolean("sp_key_splash_user_si", false);
        // The SIM is reported ready before anything is started, so every screen that reads the SIM
        // state sees one present.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyDialog terms = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // textOne is the accept control, as the next assertion shows: tapping it stores
        // sp_key_splash_user_si as true.
        Backend.tap(terms.binding.textOne);
        assertTrue(YdApplication.getInstance().getBoolean("sp_key_splash_user_si", false));
        // Advances the clock past the splash's delayed jump, as in the branch tests.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Intent login = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class, login).setup();
        LoginActivity loginActivity = loginController.get();
        // The agreement box is ticked before the login button is tapped.
        Backend.tap(loginActivity.findViewById(R.id.ll_agreement));
        Backend.tap(loginActivity.findViewById(R.id.ll_login));
        Intent wx = null;
        // Up to 250 rounds of 20 ms, roughly five seconds, are spent looking for the WeChat
        // intent; if none arrives, wx stays null and the next line throws a NullPointerException
        // rather than an assertion failure.
        for (int i = 0; i < 250 && wx == null; i++) {
            Backend.waitFor(() -> true);
            Thread.sleep(20);
            wx = nextStarted();
        }
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Building the WeChat entry activity handles its intent; pausing and resuming login
        // afterwards runs login's resume callbacks, which the test relies on to move on to the
        // tabs.
        Robolectric.buildActivity(WXEntryActivity.class, wx).setup();
        loginController.pause().resume();

        Intent tabs = null;
        // Up to 500 rounds of 20 ms, roughly ten seconds, for the tabs intent, read this time from
        // the login activity itself.
        for (int i = 0; i < 500 && tabs == null; i++) {
            Backend.waitFor(() -> true);
            Thread.sleep(20);
            tabs = shadowOf(loginActivity).getNextStartedActivity();
        }
        assertEquals(TabsActivity.class.getName(), tabs.getComponent().getClassName());
        // A stored login shows that the WeChat path saved the user and did not merely navigate.
        assertTrue(YdApplication.getInstance().isLoggedIn());
        Activity home = Robolectric.buildActivity(TabsActivity.class, tabs).setup().get();
        // the home tab shows the server's notice
        Backend.waitFor(() -> Backend.findText(home.getWindow().getDecorView(), "完成任务即可提现，1元起提") != null);
    }
}
