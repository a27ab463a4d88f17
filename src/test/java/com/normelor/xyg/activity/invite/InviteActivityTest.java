package com.normelor.xyg.activity.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The invite page: friends and dividends; a share to WeChat friends, its card's picture fetched first. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheFriendsAndTheDividendsAndSharesToWeChat() throws Exception {
        server = Backend.start();
        Backend.login("invite");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView validAll = activity.findViewById(2131300100);
        TextView incomeAll = activity.findViewById(2131299930);
        // A new user has three invited friends who have all earned, and two dividends of 0.1 and 0.15.
        Backend.waitFor(() -> "3".contentEquals(validAll.getText()));
        assertEquals("0.25", incomeAll.getText().toString());

        // Invite now: the share sheet; WeChat friends: the share card (its picture fetched) goes to WeChat.
        Backend.tap(activity.findViewById(R.id.icon_0302));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        DialogShareActivity sheet = Robolectric.buildActivity(DialogShareActivity.class, asked.intent).setup().get();
        Backend.tap(sheet.findViewById(R.id.wxhy_layout));
        shadowOf(activity).receiveResult(asked.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        Application app = RuntimeEnvironment.getApplication();
        // The sheet itself was started too; WeChat answers by starting the app's callback screen.
        boolean[] wechat = new boolean[1];
        Backend.waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                wechat[0] |= WXEntryActivity.class.getName().equals(next.getComponent().getClassName());
            }
            return wechat[0];
        });
        assertNotEquals("已取消", ShadowToast.getTextOfLatestToast());
    }

    /** More ways to invite (in the share sheet): the poster page, its pager about one poster wide. */
    @Test
    public void moreWaysShowsThePosters() throws Exception {
        server = Backend.start();
        Backend.login("posters");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        Backend.tap(activity.findViewById(R.id.icon_0302));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        DialogShareActivity sheet = Robolectric.buildActivity(DialogShareActivity.class, asked).setup().get();
        Backend.tap(sheet.findViewById(R.id.call_next_button));
        Intent next = shadowOf(sheet).getNextStartedActivity();
        InvitePageActivity page = Robolectric.buildActivity(InvitePageActivity.class, next).setup().get();
        ViewPager pager = page.findViewById(R.id.mViewPager);
        Backend.waitFor(() -> pager.getChildCount() > 0);
        int screen = page.getResources().getDisplayMetrics().widthPixels;
        assertTrue(pager.getWidth() + " px of " + screen, pager.getWidth() > 0 && pager.getWidth() < screen);
    }
}
