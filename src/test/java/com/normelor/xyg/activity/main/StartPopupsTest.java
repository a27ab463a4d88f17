/*
 * Exercises three start-up flows of the tabs, each with its own StubServer and logged-in user:
 * binding a master, opening the dividend red packets, and quitting from the home tab. The bind
 * test logs in two users in turn, so the first one's userId can be typed into the second one's
 * invite dialog. The packet test repeats by hand what the tabs' popup chain does. It fetches the
 * packets with HttpUtil, then opens their dialog screen through GotoManager.
 */
package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.InviteDialog;
import com.normelor.xyg.activity.my.DialogHongbaoActivity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RCheckHongbaoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.HongbaoListResult;
import com.normelor.xyg.manager.GotoManager;

import com.normelor.xyg.util.HttpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The start-up popups of the tabs: binding a master, the dividend red packets, and quitting. */
@RunWith(RobolectricTestRunner.class)
public class StartPopupsTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aNewUserBindsAMasterByHisId() throws Exception {
        server = Backend.start();
        Backend.login("master");
        // The master's id is read right after its login, before the second login replaces the
        // saved user.
        int master = YdApplication.getInstance().getUserEntity().userId;
        Backend.login("apprentice");
        // The bind flag is reset before the tabs are built and asserted true after binding, so the
        // test sees the dialog set it.
        YdApplication.getInstance().saveBoolean("sp_tab_bind_dialog", false);
        // Only this test starts the tabs with the new-login extra; the other tests build them with
        // no extra.
        Intent newLogin = new Intent().putExtra("com.normelor.xyg.key_login_is_new", true);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, newLogin).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InviteDialog);
        InviteDialog bind = (InviteDialog) ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.editText1)).setText(String.valueOf(master));
        Backend.tap(bind.findViewById(R.id.reqButton3));
        Backend.waitFor(() -> !bind.isShowing());
        assertTrue(YdApplication.getInstance().getBoolean("sp_tab_bind_dialog", false));

        // the Me tab shows the master's id
        Backend.tap(((ViewGroup) tabs.findViewById(R.id.first_linear_layout_06fb)).getChildAt(4));
        Backend.waitFor(() -> tabs.findViewById(R.id.tv_centerii) != null
                && ("ID: " + master).contentEquals(((TextView) tabs.findViewById(R.id.tv_centerii)).getText()));
    }

    @Test
    public void theDividendPacketsOpenAndShowTheirSenders() throws Exception {
        server = Backend.start();
        Backend.login("dividends");
        // A plain Activity is the host here; it supplies the context and records the screen that
        // GotoManager starts.
        Activity tabs = Robolectric.buildActivity(Activity.class).setup().get();
        // as the tabs' popup chain does: the server's unopened packets, then their dialog
        HongbaoListResult[] list = new HongbaoListResult[1];
        // The result goes into a one-element array because the anonymous handler can only write
        // through an effectively final variable.
        HttpUtil.send(new RCheckHongbaoRequest(), new ApiResponseHandler(tabs, HongbaoListResult.class) {
            @Override
            public void onResult(BaseResult result) {
                list[0] = (HongbaoListResult) result;
            }
        });
        Backend.waitFor(() -> list[0] != null);
        GotoManager.openHongbaoDialog(tabs, list[0], "");
        // GotoManager only starts an intent here; the test builds DialogHongbaoActivity itself
        // from that intent.
        DialogHongbaoActivity dialog = Robolectric.buildActivity(DialogHongbaoActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        Backend.tap(dialog.findViewById(2131300187));

        TextView message = dialog.findViewById(2131300075);
        // The message fills in only after the server answers the open tap, hence the wait for
        // non-empty text.
        Backend.waitFor(() -> message.getText().length() > 0);
        assertEquals("有2人给予你分红奖励！", message.getText().toString());
        ViewGroup faces = dialog.findViewById(2131297901);
        // With two senders the face slot at index 1 is shown and the slot at index 2 is gone, so
        // slots 0 and 1 are the ones in use.
        assertEquals(View.VISIBLE, faces.getChildAt(1).getVisibility());
        assertEquals(View.GONE, faces.getChildAt(2).getVisibility());
        Backend.tap(dialog.findViewById(R.id.iv_close));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void backOnTheHomeTabAsksAndQuits() throws Exception {
        server = Backend.start();
        Backend.login("quit");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // Back is called directly on the tabs, which must start DialogQuitActivity instead of
        // finishing at once.
        tabs.onBackPressed();
        Intent ask = shadowOf(tabs).getNextStartedActivity();
        assertEquals(DialogQuitActivity.class.getName(), ask.getComponent().getClassName());
        DialogQuitActivity quit = Robolectric.buildActivity(DialogQuitActivity.class, ask).setup().get();
        // Confirming must finish both the quit screen and the tabs beneath it.
        Backend.tap(quit.findViewById(R.id.confirm_txt));
        assertTrue(quit.isFinishing());
        assertTrue(tabs.isFinishing());
    }
}
