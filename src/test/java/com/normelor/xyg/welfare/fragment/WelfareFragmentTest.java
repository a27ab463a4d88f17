package com.normelor.xyg.welfare.fragment;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.AdVideoDialog;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.welfare.adapter.WelfareConfigAdapter;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aWatchedVideoIsRewarded() throws Exception {
        server = Backend.start();
        Backend.login("welfare");
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WelfareFragment fragment = new WelfareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WelfareConfigAdapter entries = (WelfareConfigAdapter) field(WelfareFragment.class, fragment, "configAdapter");
        List<WelfareConfigEntity> items = (List<WelfareConfigEntity>) field(WelfareConfigAdapter.class, entries, "items");
        Backend.waitFor(() -> !items.isEmpty());
        int video = -1;
        for (int i = 0; i < items.size(); i++) {
            if ("watch_video".equals(items.get(i).aim)) {
                video = i;
            }
        }
        assertTrue(video >= 0);

        // A tap on the entry plays the reward video; the reward comes back in a dialog.
        ((IndexedCallback) field(WelfareConfigAdapter.class, entries, "callback")).onItem(items.get(video), video);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdVideoDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
