package com.normelor.xyg.everydayhongbao;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.everydayhongbao.dialog.DetailDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EveryDayHongBaoFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theDailyRedPacketDetailComesFromTheServer() throws Exception {
        server = Backend.start();
        Backend.login("everyday");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EveryDayHongBaoFragment fragment = new EveryDayHongBaoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.requestDayDetail();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DetailDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
