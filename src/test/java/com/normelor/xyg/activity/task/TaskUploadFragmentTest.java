package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskUploadFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTaskHallListsTheServersTasksWithoutTheGames() throws Exception {
        server = StandInServer.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandInServer.login(activity);

        TaskUploadFragment fragment = new TaskUploadFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view_0943);
        BaseRcAdapter<?> adapter = (BaseRcAdapter<?>) list.getAdapter();
        StandInServer.waitFor(() -> adapter.getItemCount() > 0);

        List<String> titles = new ArrayList<>();
        for (Object task : adapter.getDatas()) {
            titles.add(((TaskEntity) task).title);
        }
        assertTrue(titles.toString(), titles.contains("关注店铺截图"));
        assertTrue(titles.toString(), titles.contains("常识问答"));
        assertTrue(titles.toString(), !titles.contains("勇者传说"));
        assertEquals(titles.size(), adapter.getItemCount());
    }
}
