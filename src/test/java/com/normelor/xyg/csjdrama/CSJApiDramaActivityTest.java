package com.normelor.xyg.csjdrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.csjdrama.api.CSJApiDramaActivity;
import com.normelor.xyg.csjdrama.detail.CSJApiDramaDetailActivity;
import com.normelor.xyg.csjdrama.detail.DramaCircleDialog;
import com.normelor.xyg.csjdrama.detail.DramaRewardDialog;
import com.normelor.xyg.csjdrama.detail.DramaTimesLimitDialog;
import com.normelor.xyg.csjdrama.detail.DramaUnlockDialog;
import com.normelor.xyg.csjdrama.detail.DramaUnlockSuccessDialog;
import com.normelor.xyg.csjdrama.request.CSJApiDramaGetCoinRequest;
import com.normelor.xyg.csjdrama.result.CSJApiDramaGetCoinResult;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Short dramas: the list reached by the "drama" jump, an episode's watch-time reward and a video unlock. */
@RunWith(RobolectricTestRunner.class)
public class CSJApiDramaActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("stub.playletConfig");
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The row at this position of a list, once it is laid out. */
    private static android.view.View row(RecyclerView list, int position) {
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the drama list by its jump, taps a drama and opens its player. */
    private CSJApiDramaDetailActivity openDrama(int position) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpEntity jump = new JumpEntity();
        jump.aim = "drama";
        GotoManager.jump(host, jump, "");
        CSJApiDramaActivity list = Robolectric.buildActivity(CSJApiDramaActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Backend.tap(row(list.findViewById(R.id.recycler_view_0937), position));
        CSJApiDramaDetailActivity detail = Robolectric.buildActivity(CSJApiDramaDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The player is put in once the config and today's counts have come.
        Backend.waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null);
        return detail;
    }

    /** Opens the episode picker and picks episode 4, the first one past the 3 free ones. */
    private static void pickEpisode4(CSJApiDramaDetailActivity detail) {
        Backend.tap(detail.findViewById(R.id.click_linear_layout));
        Backend.tap(row(dialog().findViewById(R.id.rv_data), 3).findViewById(R.id.layout_item));
    }

    @Test
    public void watchingEarnsCoinsAndAVideoUnlocksTheNextEpisode() throws Exception {
        server = Backend.start();
        Backend.login("drama");
        // The drama SDK starts with the ad SDKs once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        CSJApiDramaDetailActivity detail = openDrama(0);

        // The server's config asks for three 15-second watches before the first red packet.
        for (int i = 0; i < 60 && !(dialog() instanceof DramaCircleDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Backend.tap(dialog().findViewById(R.id.btn_confirm));
        Backend.waitFor(() -> dialog() instanceof DramaRewardDialog);
        assertEquals("0.02", ((TextView) dialog().findViewById(R.id.tv_amount)).getText().toString());
        Backend.waitFor(() -> "0.02元".contentEquals(((TextView) detail.findViewById(R.id.balance_text)).getText()));
        Backend.tap(dialog().findViewById(R.id.btn_confirm));

        pickEpisode4(detail);
        assertTrue(dialog() instanceof DramaUnlockDialog);
        assertEquals("今日还可解锁5次", ((TextView) dialog().findViewById(R.id.tv_tip)).getText().toString());
        Backend.tap(dialog().findViewById(R.id.btn_confirm));
        Backend.waitFor(() -> dialog() instanceof DramaUnlockSuccessDialog);
        assertEquals("0.05", ((TextView) dialog().findViewById(R.id.tv_amount)).getText().toString());
        Backend.tap(dialog().findViewById(R.id.btn_confirm));

        // Episode 4 played: the list's recent row holds the drama, then its "see more" entry.
        CSJApiDramaActivity list = Robolectric.buildActivity(CSJApiDramaActivity.class).setup().get();
        RecyclerView recent = list.findViewById(R.id.recycler_view_093e);
        assertEquals(2, recent.getAdapter().getItemCount());
        assertTrue(Backend.findText(row(recent, 0), "在看第4集") != null);
    }

    @Test
    public void afterTheDaysUnlocksALockedEpisodeShowsTheLimit() throws Exception {
        server = Backend.start();
        Backend.login("drama-limit");
        YdApplication.getInstance().initAll();
        // Today's five unlocks were already claimed.
        claimUnlocks(5);
        pickEpisode4(openDrama(1));
        assertTrue(dialog() instanceof DramaTimesLimitDialog);
    }

    @Test
    public void anUnlockTheServerRefusesLeavesTheEpisodeLocked() throws Exception {
        server = Backend.start();
        Backend.login("drama-refused");
        YdApplication.getInstance().initAll();
        claimUnlocks(4);
        CSJApiDramaDetailActivity detail = openDrama(0);
        pickEpisode4(detail);
        assertTrue(dialog() instanceof DramaUnlockDialog);
        // the day's last unlock is used elsewhere while the dialog is up: the server refuses this one
        claimUnlocks(1);
        Backend.tap(dialog().findViewById(R.id.btn_confirm));
        Backend.waitFor(() -> dialog() instanceof DramaTimesLimitDialog);
        dialog().dismiss();
        // a moment later (the picker's button takes no second tap at once), episode 4 asks for its unlock again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pickEpisode4(detail);
        assertTrue(dialog() instanceof DramaUnlockDialog);
    }

    @Test
    public void aBlankConfigStillPutsThePlayerIn() throws Exception {
        System.setProperty("stub.playletConfig", "");
        server = Backend.start();
        Backend.login("drama-blank");
        YdApplication.getInstance().initAll();
        openDrama(0);
    }

    /** Claims this many of today's episode unlocks straight from the server. */
    private static void claimUnlocks(int count) {
        int[] answered = new int[1];
        for (int i = 0; i < count; i++) {
            HttpUtil.send(new CSJApiDramaGetCoinRequest(2), new ApiResponseHandler(YdApplication.getInstance(), CSJApiDramaGetCoinResult.class) {
                @Override
                public void onResult(BaseResult result) {
                    answered[0]++;
                }
            });
            int sent = i + 1;
            Backend.waitFor(() -> answered[0] == sent);
        }
    }
}
