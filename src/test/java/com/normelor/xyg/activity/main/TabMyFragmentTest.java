package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.account.VipListActivity;
import com.normelor.xyg.activity.task.MyTaskRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabMyFragment()).commitNow();
        TextView name = host.findViewById(2131300142);
        TextView balance = host.findViewById(2131299742);
        // The balance as the server keeps it (a new user has none), formatted with two decimals.
        Backend.waitFor(() -> "0.00".contentEquals(balance.getText()));
        assertEquals(YdApplication.getInstance().getUserEntity().nickName, name.getText().toString());
        // A new user has unread sample messages.
        Backend.waitFor(() -> host.findViewById(2131297922).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theTaskRecordAndTheVipEntriesOpenTheirPages() throws Exception {
        server = Backend.start();
        // Logged out, as the VIP entry shows only then.
        YdApplication.getInstance().saveUser(null);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.first_linear_layout_06fb)).getChildAt(4).performClick();
        Backend.waitFor(() -> tabs.findViewById(R.id.duration) != null);

        tabs.findViewById(R.id.tv_countt).performClick();
        assertTrue(started(tabs).contains(MyTaskRecordActivity.class.getName()));
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.duration).getVisibility());
        tabs.findViewById(R.id.duration).performClick();
        assertTrue(started(tabs).contains(VipListActivity.class.getName()));
    }

    /** The screens started so far (a logged-out user's requests may also open the login page). */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent().getClassName());
        }
        return names;
    }
}
