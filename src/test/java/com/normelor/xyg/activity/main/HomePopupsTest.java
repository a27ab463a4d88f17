package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.InviteHomeDialog;
import com.normelor.xyg.activity.invite.InviteActivity;
import com.normelor.xyg.dialog.TaskUploadDialog;
import com.normelor.xyg.treasurebox.dialog.NewTreasureHomeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The home page's popups, one after another as each is closed: new-user bags, today's task, the invite picture. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {
    private StubServer server;
    private final YdApplication app = YdApplication.getInstance();
    private final boolean rainSeen = app.getBoolean("sp_home_new_year_dialog_isshow", false);
    private final long envelopesChecked = app.getLong("account_hongbao_check", 0L);

    /** The app keeps its preferences across the tests of one process: the next test finds them as they were. */
    @After
    public void stop() {
        server.stop();
        app.saveBoolean("sp_home_new_year_dialog_isshow", rainSeen);
        app.saveLong("account_hongbao_check", envelopesChecked);
    }

    @Test
    public void eachPopupClosesOntoTheNextAndTheInvitePictureOpensItsPage() throws Exception {
        server = Backend.start();
        Backend.login("popups");
        // the red-envelope rain popup already seen, red envelopes just checked, no invite popup yet today
        app.saveBoolean("sp_home_new_year_dialog_isshow", true);
        app.saveLong("account_hongbao_check", System.currentTimeMillis());
        app.saveString("sp_key_yaoqing_chai_time", "");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();

        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewTreasureHomeDialog);
        Backend.tap(((NewTreasureHomeDialog) ShadowDialog.getLatestDialog()).binding.img2);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaskUploadDialog);
        Backend.tap(((TaskUploadDialog) ShadowDialog.getLatestDialog()).binding.noDoubleClickImageView);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InviteHomeDialog);
        Backend.tap(((InviteHomeDialog) ShadowDialog.getLatestDialog()).binding.draweeView);
        assertEquals(InviteActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
