package com.normelor.xyg.xianwan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.task.StandInServer;
import com.normelor.xyg.activity.task.TaskCplFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XianWanTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aXianwanGameFromTheHallStartsWithItsDownloadAndReachesItsFirstStage() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.login("xianwan");
        // no download service here (its own process on a device): the game's download waits for it
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, SeparateProcessService.class));

        // the game hall's row of the Xianwan game opens its detail
        TaskCplFragment hall = new TaskCplFragment();
        RecyclerView games = StandInServer.showList(hall, R.id.recycler_view_0943);
        View row = null;
        for (int i = 0; i < games.getChildCount() && row == null; i++)
            if (Backend.findText(games.getChildAt(i), "仙境奇缘1期") != null) row = games.getChildAt(i).findViewById(R.id.item_layout);
        Backend.tap(row);
        Intent next = shadowOf(hall.getActivity()).getNextStartedActivity();
        assertEquals(XianWanTaskDetailActivity.class.getName(), next.getComponent().getClassName());

        // its stages from the Xianwan API, none reached
        XianWanTaskDetailActivity detail = Robolectric.buildActivity(XianWanTaskDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        Backend.waitFor(() -> Backend.findText(screen, "角色达到5级") != null && Backend.findText(screen, "已完成") == null);
        // 立即试玩: the click starts the game and its download
        Backend.tap(detail.findViewById(R.id.action_button_0e2f));
        Backend.waitFor(() -> detail.downUrlResult != null);
        assertEquals("com.example.app2001", detail.downUrlResult.getPackageName());
        // registered and back: refreshed, the first stage is reached
        Backend.tap(detail.findViewById(R.id.refresh_button));
        Backend.waitFor(() -> Backend.findText(screen, "已完成") != null);
    }
}
