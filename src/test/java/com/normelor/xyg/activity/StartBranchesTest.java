/*
 * Checks where the splash sends the user once the privacy terms are accepted: to the tabs when a
 * login is stored, and to the login screen otherwise. Both tests use startAfterTerms, which saves
 * the terms flag, starts the splash, advances the main-looper clock and returns the intent the
 * splash started.
 */
package com.normelor.xyg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.main.TabsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The splash's branches once the terms are accepted: a kept login goes straight to the tabs, none to login. */
@RunWith(RobolectricTestRunner.class)
public class StartBranchesTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The terms flag is saved before the splash is built, so no privacy dialog may appear; the
     * assertNull below checks exactly that.
     */
    private Intent startAfterTerms() {
        YdApplication.getInstance().saveBoolean("sp_key_splash_user_si", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Six seconds of looper time lets the splash's delayed jump run; if the delay were longer,
        // no intent would have been started and the result would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aKeptLoginGoesStraightToTheTabs() throws Exception {
        server = Backend.start();
        Backend.login("kept");
        assertEquals(TabsActivity.class.getName(), startAfterTerms().getComponent().getClassName());
    }

    @Test
    public void withoutALoginTheSplashOpensLogin() throws Exception {
        server = Backend.start();
        // Clearing the stored user forces the login branch, whatever user an earlier test in the
        // same process left behind.
        YdApplication.getInstance().saveUser(null);
        Intent login = startAfterTerms();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is told which screen opened it through the key_view extra, which carries the
        // splash's simple class name.
        assertEquals("SplashActivity", login.getStringExtra("com.normelor.xyg.key_view"));
    }
}
