package com.normelor.xyg.cpl.activity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.cpl.adapter.CplGameBangAdapter;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CplGameActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theGameEventListsTheRanking() throws Exception {
        server = Backend.start();
        Backend.login("cplgame");
        CplGameActivity activity = Robolectric.buildActivity(CplGameActivity.class).setup().get();
        Field field = CplGameActivity.class.getDeclaredField("bangAdapter");
        field.setAccessible(true);
        CplGameBangAdapter ranking = (CplGameBangAdapter) field.get(activity);
        // Players of the server's ranking, not just the list's placeholder rows.
        Backend.waitFor(() -> ranking.getData().stream().anyMatch(row -> row.userId > 0 && row.nickName != null));
    }
}
