package com.normelor.xyg.newyearactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.main.TabsActivity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RAddPhoneRequest;
import com.normelor.xyg.http.request.my.RSendCodeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.newyearactivity.dialog.HomeNewYearDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearNoGrabbedDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearNoNumDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearSuccessDialog;
import com.normelor.xyg.newyearactivity.http.NewYearIsSuccessRequest;
import com.normelor.xyg.util.HttpUtil;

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

/**
 * The new-year red envelope rain: offered by the home popup, grabbed in the rain, sent to the balance or to
 * WeChat after videos; or missed, retried while the boxes keep falling, until the session's envelopes are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class NewYearActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("stub.newYearOpen");
        ShadowChoreographer.setPaused(false);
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

    /** A falling box that has been laid out, or null. */
    private static View box(ViewGroup sky) {
        for (int i = 0; i < sky.getChildCount(); i++) {
            if (sky.getChildAt(i).getWidth() > 0) {
                return sky.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the rain as the home float does (the session's state, then the rain). */
    private static NewYearActivity openRain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityApi.loadNewYearNumber(host, (session, code, msg) -> GotoManager.openNewYear(host, session));
        return Robolectric.buildActivity(NewYearActivity.class, started(host)).setup().get();
    }

    /** Taps a box once the countdown lets a tap count (under 27 s) and waits for the prize. */
    private static NewYearSuccessDialog catchABox(NewYearActivity rain) {
        ViewGroup sky = rain.findViewById(R.id.second_relative_layout);
        TextView countdown = rain.findViewById(R.id.tv_time);
        // Animation frames follow the clock only (else each idle would run the whole rain).
        ShadowChoreographer.setPaused(true);
        waitAndTick(() -> "26".contentEquals(countdown.getText()) && box(sky) != null);
        Backend.tap(box(sky));
        waitAndTick(() -> ShadowDialog.getLatestDialog() instanceof NewYearSuccessDialog);
        return (NewYearSuccessDialog) ShadowDialog.getLatestDialog();
    }

    private static NewYearLandingPageActivity landing(Intent landing, String sentTo) {
        assertEquals(NewYearLandingPageActivity.class.getName(), landing.getComponent().getClassName());
        NewYearLandingPageActivity page = Robolectric.buildActivity(NewYearLandingPageActivity.class, landing).setup().get();
        waitAndTick(() -> Backend.findText(page.getWindow().getDecorView(), sentTo) != null);
        return page;
    }

    private static void send(com.normelor.xyg.http.request.AnRequestBase request, String[] msg) {
        HttpUtil.send(request, new ApiResponseHandler(YdApplication.getInstance(), BaseResult.class) {
            @Override
            public void onResult(BaseResult result) {
                msg[0] = result.msg;
            }
        });
        Backend.waitFor(() -> msg[0] != null);
    }

    @Test
    public void thePopupOpensTheRainAndAGrabbedEnvelopeIsSent() throws Exception {
        // A session runs whatever the hour.
        System.setProperty("stub.newYearOpen", "true");
        server = Backend.start();
        Backend.login("newyear");
        YdApplication.getInstance().initAll();
        // a launch starts with the popup not yet shown (SplashActivity); an earlier test may have shown it
        YdApplication.getInstance().saveBoolean("sp_home_new_year_dialog_isshow", false);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeNewYearDialog);
        Backend.tap(((HomeNewYearDialog) ShadowDialog.getLatestDialog()).binding.tvSubmit);
        Intent open = started(tabs);
        assertEquals(NewYearActivity.class.getName(), open.getComponent().getClassName());
        NewYearActivity rain = Robolectric.buildActivity(NewYearActivity.class, open).setup().get();
        NewYearSuccessDialog prize = catchABox(rain);
        String amount = prize.binding.tvTitle.getText().toString();

        // One video sends it to the balance; the landing page shows what was sent.
        Backend.tap(prize.binding.closeText);
        NewYearLandingPageActivity page = landing(started(rain), "奖励已发放至余额账户");
        assertNotNull(Backend.findText(page.getWindow().getDecorView(), amount.replace("元", "")));
    }

    @Test
    public void anEnvelopeSentToWeChatLeavesTheBalanceAsItWas() throws Exception {
        System.setProperty("stub.newYearOpen", "true");
        server = Backend.start();
        Backend.login("newyear-wechat");
        YdApplication.getInstance().initAll();
        // WeChat payouts need a bound phone.
        String[] code = new String[1];
        send(new RSendCodeRequest("13800000019"), code);
        send(new RAddPhoneRequest("13800000019", code[0].replaceAll("\\D", "")), new String[1]);
        float before = Backend.balance();
        NewYearActivity rain = openRain();
        NewYearSuccessDialog prize = catchABox(rain);
        // Three videos send it to WeChat.
        for (int watched = 1; watched < 3; watched++) {
            Backend.tap(prize.binding.confirmText);
            String progress = "观看视频秒到微信（" + watched + "/3）";
            waitAndTick(() -> progress.contentEquals(prize.binding.confirmText.getText()));
        }
        Backend.tap(prize.binding.confirmText);
        Intent sent = started(rain);
        assertEquals(before, Backend.balance(NewYearActivityTest::waitAndTick), 0.001f);
        landing(sent, "奖励已发放至微信账户");
    }

    @Test
    public void aMissedRainOffersAnotherRoundUntilTheEnvelopesAreGone() throws Exception {
        System.setProperty("stub.newYearOpen", "true");
        server = Backend.start();
        Backend.login("missed");
        NewYearActivity rain = openRain();
        ViewGroup sky = rain.findViewById(R.id.second_relative_layout);
        TextView countdown = rain.findViewById(R.id.tv_time);

        // No box tapped: when the countdown ends the server still has envelopes, so another round is offered.
        ShadowChoreographer.setPaused(true);
        waitAndTick(() -> ShadowDialog.getLatestDialog() instanceof NewYearNoGrabbedDialog);
        NewYearNoGrabbedDialog missed = (NewYearNoGrabbedDialog) ShadowDialog.getLatestDialog();
        assertEquals("这次没抢到，再试一次吧", missed.binding.tvConfirm.getText().toString());
        Backend.tap(missed.binding.llContent);
        assertFalse(missed.isShowing());
        assertEquals("30", countdown.getText().toString());
        // The boxes keep falling in the new round.
        waitAndTick(() -> "26".contentEquals(countdown.getText()));
        assertNotNull(box(sky));

        // Meanwhile other users take the session's 50 envelopes: this round ends with none left.
        // (Frames run at once meanwhile, so no pending layout holds their answers back while the clock stands.)
        ShadowChoreographer.setPaused(false);
        for (int i = 0; i < 50; i++) {
            Backend.login("other" + i);
            send(new NewYearIsSuccessRequest(), new String[1]);
        }
        Backend.login("missed");
        ShadowChoreographer.setPaused(true);
        waitAndTick(() -> ShadowDialog.getLatestDialog() instanceof NewYearNoNumDialog);
        NewYearNoNumDialog none = (NewYearNoNumDialog) ShadowDialog.getLatestDialog();
        assertEquals("本场红包已被抢完", none.binding.tvConfirm.getText().toString());
        Backend.tap(none.binding.llContent);
        assertEquals(NewYearLandingPageActivity.class.getName(), started(rain).getComponent().getClassName());
    }
}
