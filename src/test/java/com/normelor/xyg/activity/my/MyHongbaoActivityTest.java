/*
 * Loads MyHongbaoActivity for a user whose two entries come from a Backend server. It checks that
 * the first entry is unopened (status 0), taps the "一键领取" button, and waits until every entry
 * reports status 1, using opened() as the predicate.
 */
package com.normelor.xyg.activity.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.adapter.HongbaoAdapter;
import com.normelor.xyg.entity.fina.HongbaoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyHongbaoActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheDividendsAndOpensThemAll() throws Exception {
        server = Backend.start();
        Backend.login("hongbao");
        MyHongbaoActivity activity = Robolectric.buildActivity(MyHongbaoActivity.class).setup().get();
        HongbaoAdapter adapter = (HongbaoAdapter) ((RecyclerView) activity.findViewById(2131298615)).getAdapter();
        Backend.waitFor(() -> adapter.getDatas().size() == 2);
        // Confirms there is something left to open, so the later wait cannot pass on entries that
        // were already opened.
        assertEquals(0, adapter.getDatas().get(0).status);

        Backend.tap(Backend.findText(activity.getWindow().getDecorView(), "一键领取"));
        // The size is checked again because opened() alone would pass on a list that a reload had
        // briefly emptied.
        Backend.waitFor(() -> adapter.getDatas().size() == 2 && opened(adapter));
    }

    /**
     * True only when each entry has status 1; an empty list also gives true.
     */
    private static boolean opened(HongbaoAdapter adapter) {
        for (HongbaoEntity entity : adapter.getDatas()) {
            if (entity.status != 1) {
                return false;
            }
        }
        return true;
    }
}
