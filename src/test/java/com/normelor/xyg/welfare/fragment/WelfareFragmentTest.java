package com.normelor.xyg.welfare.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.AdRewardSuccessDialog;
import com.normelor.xyg.activity.dialog.AdVideoDialog;
import com.normelor.xyg.ad2.RewardDialog;
import com.normelor.xyg.welfare.activity.TuiaWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The welfare tab: its reward video, its full-screen ad reward and its lottery page. */
@RunWith(RobolectricTestRunner.class)
public class WelfareFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The welfare tab of a new user, its entries loaded. */
    private AppCompatActivity welfareTab(String user) throws Exception {
        server = Backend.start();
        Backend.login(user);
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WelfareFragment()).commitNow();
        // the two lists come from two requests
        Backend.waitFor(() -> Backend.findText(host.findViewById(R.id.recycler_view_second_093f), "看广告领奖励") != null
                && ((ViewGroup) host.findViewById(R.id.recycler_view_first_0936)).getChildCount() > 0);
        return host;
    }

    /** Taps the view, then waits for the dialog of this type to show. */
    private static <T extends Dialog> T tapFor(View view, Class<T> type) {
        Backend.tap(view);
        Backend.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWatchedVideoAndAFullScreenAdAreRewarded() throws Exception {
        AppCompatActivity host = welfareTab("welfare");
        // A tap on the entry plays the reward video; the reward comes back in the dialog's watched view.
        AdVideoDialog video = tapFor(Backend.row(host.findViewById(R.id.recycler_view_first_0936), "看视频赚零钱"), AdVideoDialog.class);
        assertTrue(video.findViewById(R.id.dialog_ad_video_layout_1_id).isShown());
        assertEquals("今日观看1/10次", ((TextView) video.findViewById(R.id.dialog_ad_video_layout_hint_2_id)).getText().toString());
        assertTrue(((TextView) video.findViewById(R.id.dialog_ad_video_layout_amount_id)).getText().toString().matches("0\\.\\d+"));
        Backend.tap(video.findViewById(R.id.id_close_btn_bottom));

        // The red-packet list's full-screen ad: watched to its end, its reward shows.
        AdRewardSuccessDialog full = tapFor(Backend.row(host.findViewById(R.id.recycler_view_second_093f), "看广告领奖励"), AdRewardSuccessDialog.class);
        assertTrue(full.binding.tvCount.getText().toString().matches("0\\.\\d+"));
    }

    @Test
    public void theLotteryPageCountsItsDrawsThenPaysItsReward() throws Exception {
        AppCompatActivity host = welfareTab("tuia");
        Backend.tap(Backend.row(host.findViewById(R.id.recycler_view_first_0936), "幸运转盘"));
        TuiaWebViewActivity page = Robolectric.buildActivity(TuiaWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView count = page.findViewById(R.id.first_text_view);
        Backend.waitFor(() -> "0/5".contentEquals(count.getText()));
        WebView web = page.findViewById(R.id.web_view);
        String turntable = shadowOf(web).getLastLoadedUrl();

        // Each draw on the page loads its key address; the page counts one draw per 2 s (of the wall clock) at most.
        for (int draw = 1; draw <= 5; draw++) {
            if (draw > 1) {
                Thread.sleep(2001);
            }
            shadowOf(web).getWebViewClient().onLoadResource(web, turntable + "_key?draw=" + draw);
            assertEquals(draw + "/5", count.getText().toString());
        }
        TextView button = page.findViewById(R.id.tv_status);
        assertEquals("完成抽奖", button.getText().toString());
        RewardDialog reward = tapFor(button, RewardDialog.class);
        assertTrue(reward.binding.firstTextView.getText().toString().matches("\\+0\\.\\d+元"));
        Backend.tap(reward.binding.secondTextView);
        assertTrue(page.isFinishing());
    }
}
