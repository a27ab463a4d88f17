package com.normelor.xyg.newtreasurebox.activity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.databinding.ActivityNewTreasureBoxBinding;
import com.normelor.xyg.newtreasurebox.adapter.NewTreasureBoxAdapter;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxEntity;
import com.normelor.xyg.treasurebox.dialog.NewTreasureRewardDialog;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewTreasureBoxActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void theFirstLuckyBagOpensAfterItsVideo() throws Exception {
        server = Backend.start();
        Backend.login("luckybag");
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        NewTreasureBoxActivity activity = Robolectric.buildActivity(NewTreasureBoxActivity.class).setup().get();
        NewTreasureBoxAdapter adapter = (NewTreasureBoxAdapter) ((ActivityNewTreasureBoxBinding) field(activity, "binding")).recyclerView.getAdapter();
        Backend.waitFor(() -> adapter.getDatas().size() == 4);
        NewTreasureBoxAdapter.NewTreasureBoxActionListener rows = (NewTreasureBoxAdapter.NewTreasureBoxActionListener) field(adapter, "actionListener");
        NewTreasureBoxEntity first = adapter.getDatas().get(0);

        rows.onCollectBox(first, 0);
        rows.onWatchVideo(first, 0);
        Backend.waitFor(() -> YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", 0) == 1);
        rows.onCollectBox(first, 0);

        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewTreasureRewardDialog);
        Backend.waitFor(() -> adapter.getDatas().get(0).status == 2);
    }
}
