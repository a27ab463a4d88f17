/*
 * Checks that the unfinished-tasks screen lists the tasks the user has claimed. Two tasks are
 * claimed on the server first, then the activity is built and its adapter's data is read once it
 * arrives. Titles are collected, skipping null ones, and sorted so the check does not depend on
 * the order the server sends them in.
 */
package com.normelor.xyg.activity.tasknotdone;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.task.StandInServer;
import com.normelor.xyg.entity.TaskNotDoneEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskNotDoneActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void unfinishedTasksListTheClaimedOnes() {
        Context context = RuntimeEnvironment.getApplication();
        Backend.login("notdone");
        // Both claims come before the activity is built, so its first load already includes them.
        StandInServer.claim(context, 1002);
        StandInServer.claim(context, 1003);

        TaskNotDoneActivity activity = Robolectric.buildActivity(TaskNotDoneActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TaskNotDoneAdapter adapter = (TaskNotDoneAdapter) list.getAdapter();
        Backend.waitFor(() -> adapter.getDatas().size() > 0);

        List<String> titles = new ArrayList<>();
        for (TaskNotDoneEntity task : adapter.getDatas()) {
            // Entries with no title are left out of the comparison.
            if (task.title != null) {
                titles.add(task.title);
            }
        }
        // Sorting makes the expected list independent of the server's order.
        Collections.sort(titles);
        assertEquals(Arrays.asList("关注店铺截图", "注册领福利"), titles);
    }
}
