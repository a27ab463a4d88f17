package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.normelor.xyg.entity.task.TaskEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TodayTaskActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private static ToDayTaskFragment todayPage(TodayTaskActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ToDayTaskFragment) {
                return (ToDayTaskFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theTodayPageListsTheDaysTasksOfOneKind() {
        StandInServer.login(RuntimeEnvironment.getApplication());
        TodayTaskActivity activity = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();
        StandInServer.waitFor(() -> todayPage(activity) != null && todayPage(activity).taskList != null);

        ToDayTaskFragment page = todayPage(activity);
        int kind = page.taskList.get(0).type;
        for (TaskEntity task : page.taskList) {
            assertEquals(task.title, kind, task.type);
        }
    }
}
