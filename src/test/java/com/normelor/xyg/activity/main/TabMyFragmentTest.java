/*
 * Checks the Me tab against a StubServer. The first test hosts TabMyFragment alone and waits for
 * the server's balance, the user's nickname and the unread marker. The second opens the tab inside
 * TabsActivity and taps every entry, matching the page each one starts. It then checks the
 * lucky-bag dialog, the service address and the logged-out header. The logged-out part comes last
 * because clearing the saved user changes what every later step would see.
 */
package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.LoginActivity;
import com.normelor.xyg.activity.account.AccountRecordActivity;
import com.normelor.xyg.activity.account.CashActivity;
import com.normelor.xyg.activity.account.CashRecordActivity;
import com.normelor.xyg.activity.account.VipListActivity;
import com.normelor.xyg.activity.invite.InviteActivity;
import com.normelor.xyg.activity.my.AddPhoneActivity;
import com.normelor.xyg.activity.my.MyHongbaoActivity;
import com.normelor.xyg.activity.my.SettingActivity;
import com.normelor.xyg.activity.task.MyTaskRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabMyFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheUserTheBalanceAndTheUnreadMessages() throws Exception {
        server = Backend.start();
        Backend.login("me");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment before the views below are looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabMyFragment()).commitNow();
        // These raw-id views must exist right after commitNow, because no wait comes before the
        // lookups and the lambdas below read them.
        TextView name = host.findViewById(2131300142);
        TextView balance = host.findViewById(2131299742);
        // The balance as the server keeps it (a new user has none), formatted with two decimals.
        Backend.waitFor(() -> "0.00".contentEquals(balance.getText()));
        // The header's name is compared with the nickname the login helper saved locally.
        assertEquals(YdApplication.getInstance().getUserEntity().nickName, name.getText().toString());
        // A new user has unread sample messages.
        Backend.waitFor(() -> host.findViewById(2131297922).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theEntriesOpenTheirPages() throws Exception {
        server = Backend.start();
        Backend.login("entries");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // Child 4 of the tab bar opens the Me tab, whose views appear only then, hence the wait
        // for tv_countt.
        Backend.tap(((ViewGroup) tabs.findViewById(R.id.first_linear_layout_06fb)).getChildAt(4));
        Backend.waitFor(() -> tabs.findViewById(R.id.tv_countt) != null);
        // the phone row opens once the server's user info (no phone yet) is in
        Backend.waitFor(() -> ((TextView) tabs.findViewById(R.id.tv_centerii)).getText().length() > 0);

        // Twelve entries pair by index with twelve pages, and several entries share a page;
        // linear_first and first_text both open CashActivity, for example. Each check consumes the
        // started intent, so a tap that starts nothing fails.
        int[] entries = {R.id.linear_first, R.id.first_text, R.id.linear_fifth, R.id.third_text, R.id.fourth_text,
                R.id.second_text_0d0b, R.id.tv_countt, R.id.linear_fourth, R.id.topyt_layout1t, R.id.five_img,
                R.id.tv_fives, R.id.sixt_img};
        Class<?>[] pages = {CashActivity.class, CashActivity.class, AccountRecordActivity.class, AccountRecordActivity.class,
                MyHongbaoActivity.class, SettingActivity.class, MyTaskRecordActivity.class, VipListActivity.class,
                AddPhoneActivity.class, CashRecordActivity.class, InviteActivity.class, InviteActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Backend.tap(tabs.findViewById(entries[i]));
            assertEquals(pages[i].getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        }
        // one-yuan cash and the lottery: a new user's lucky bags come first
        Backend.tap(tabs.findViewById(R.id.linear_sixth));
        // The sixth row first raises a dialog about unclaimed lucky bags, and dismissing it keeps
        // it from covering the later taps.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还有福袋未领取") != null);
        ShadowDialog.getLatestDialog().dismiss();
        // customer service: the address the server gives
        Backend.tap(tabs.findViewById(R.id.third_image));
        // The service tap starts a page only after the server's address arrives, so the intent is
        // waited for before its path is checked.
        Backend.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals("/html/kefu", shadowOf(tabs).getNextStartedActivity().getData().getPath());

        // logged out, the header gives way to the login prompt
        YdApplication.getInstance().saveUser(null);
        // With the saved user cleared, onRefresh is called by hand on the hosted TabMyFragment so
        // the header redraws without the tab being reopened.
        for (Fragment page : tabs.getSupportFragmentManager().getFragments()) {
            if (page instanceof TabMyFragment) {
                ((TabMyFragment) page).onRefresh();
            }
        }
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.duration).getVisibility());
        // The login prompt that now fills the header must open LoginActivity.
        Backend.tap(tabs.findViewById(R.id.duration));
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
