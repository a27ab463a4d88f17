package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;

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
}
