package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCplFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGameHallListsTheServersGames() throws Exception {
        server = StandInServer.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandInServer.login(activity);

        TaskCplFragment fragment = new TaskCplFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view_0943);
        BaseRcAdapter<?> adapter = (BaseRcAdapter<?>) list.getAdapter();
        StandInServer.waitFor(() -> adapter.getItemCount() > 0);

        List<String> titles = new ArrayList<>();
        for (Object task : adapter.getDatas()) {
            if (((TaskEntity) task).title != null) { // a header row has none
                titles.add(((TaskEntity) task).title);
            }
        }
        assertEquals(Arrays.asList("勇者传说", "消消乐大师"), titles);
    }
}
