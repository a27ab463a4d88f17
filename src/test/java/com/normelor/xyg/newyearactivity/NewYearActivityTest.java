package com.normelor.xyg.newyearactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.main.TabsActivity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.newyearactivity.dialog.HomeNewYearDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearNoGrabbedDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearSuccessDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The new-year red envelope rain: offered by the home popup, grabbed in the rain, sent after a video; or missed. */
@RunWith(RobolectricTestRunner.class)
public class NewYearActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("stub.newYearOpen");
    }

    /** The next activity started from the given one, waited for. */
    private static Intent started(Activity from) {
        waitAndTick(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** As Backend.waitFor, the clock moving on 100 ms a turn (the rain's frames and timers follow it). */
    private static void waitAndTick(BooleanSupplier condition) {
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void thePopupOpensTheRainAndAGrabbedEnvelopeIsSent() throws Exception {
        // A session runs whatever the hour.
        System.setProperty("stub.newYearOpen", "true");
        server = Backend.start();
        Backend.login("newyear");
        YdApplication.getInstance().initAll();
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeNewYearDialog);
        Backend.tap(((HomeNewYearDialog) ShadowDialog.getLatestDialog()).binding.tvSubmit);
        Intent open = started(tabs);
        assertEquals(NewYearActivity.class.getName(), open.getComponent().getClassName());

        NewYearActivity rain = Robolectric.buildActivity(NewYearActivity.class, open).setup().get();
        ViewGroup sky = rain.findViewById(R.id.second_relative_layout);
        TextView countdown = rain.findViewById(R.id.tv_time);
        // The intro runs, then boxes fall; a tap counts once the 30 s countdown is under 27. Animation frames
        // follow the clock only (else each idle would run the whole rain).
        ShadowChoreographer.setPaused(true);
        waitAndTick(() -> "26".contentEquals(countdown.getText()) && sky.getChildCount() > 0);
        sky.getChildAt(sky.getChildCount() - 1).performClick();
        waitAndTick(() -> ShadowDialog.getLatestDialog() instanceof NewYearSuccessDialog);
        String amount = ((NewYearSuccessDialog) ShadowDialog.getLatestDialog()).binding.tvTitle.getText().toString();

        // One video sends it to the balance; the landing page shows what was sent.
        ((NewYearSuccessDialog) ShadowDialog.getLatestDialog()).binding.closeText.performClick();
        Intent landing = started(rain);
        assertEquals(NewYearLandingPageActivity.class.getName(), landing.getComponent().getClassName());
        NewYearLandingPageActivity page = Robolectric.buildActivity(NewYearLandingPageActivity.class, landing).setup().get();
        waitAndTick(() -> Backend.findText(page.getWindow().getDecorView(), "奖励已发放至余额账户") != null);
        assertNotNull(Backend.findText(page.getWindow().getDecorView(), amount.replace("元", "")));
    }

    @Test
    public void aMissedRainOffersAnotherRound() throws Exception {
        System.setProperty("stub.newYearOpen", "true");
        server = Backend.start();
        Backend.login("missed");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home float does: the session's state, then the rain.
        ActivityApi.loadNewYearNumber(host, (session, code, msg) -> GotoManager.openNewYear(host, session));
        NewYearActivity rain = Robolectric.buildActivity(NewYearActivity.class, started(host)).setup().get();
        TextView countdown = rain.findViewById(R.id.tv_time);

        // No box tapped: when the countdown ends the server still has envelopes, so another round is offered.
        ShadowChoreographer.setPaused(true);
        waitAndTick(() -> ShadowDialog.getLatestDialog() instanceof NewYearNoGrabbedDialog);
        NewYearNoGrabbedDialog missed = (NewYearNoGrabbedDialog) ShadowDialog.getLatestDialog();
        assertEquals("这次没抢到，再试一次吧", missed.binding.tvConfirm.getText().toString());
        missed.binding.llContent.performClick();
        assertFalse(missed.isShowing());
        assertEquals("30", countdown.getText().toString());
        waitAndTick(() -> "29".contentEquals(countdown.getText()));
    }
}
