/*
 * Opens the landing page through GotoManager.jump with a new_year JumpEntity and builds the
 * started intent into the activity. It then waits for the stub backend's data to show the three
 * session hours and the rule text. After five seconds of looper time, the page must not be
 * finishing.
 */
package com.normelor.xyg.newyearactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.normelor.xyg.Backend;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.manager.GotoManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The new-year landing page, reached by a banner's new_year jump. */
@RunWith(RobolectricTestRunner.class)
public class NewYearLandingPageActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theBannerOpensTheLandingPageWithTheDaysSessions() throws Exception {
        server = Backend.start();
        Backend.login("landing");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpEntity banner = new JumpEntity();
        banner.aim = "new_year";
        // The JumpEntity needs only its aim set for GotoManager to pick the landing page.
        GotoManager.jump(host, banner, "");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NewYearLandingPageActivity.class.getName(), open.getComponent().getClassName());

        NewYearLandingPageActivity page = Robolectric.buildActivity(NewYearLandingPageActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        // The day's three sessions by their hours, and the rule.
        Backend.waitFor(() -> Backend.findText(root, "20点") != null);
        assertNotNull(Backend.findText(root, "10点"));
        assertNotNull(Backend.findText(root, "15点"));
        Backend.waitFor(() -> Backend.findText(root, "每天3场红包雨，每场可抢一次，奖励直接计入零钱") != null);
        // It counts down to the next session and stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(page.isFinishing());
    }
}
