package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.normelor.xyg.Backend;
import com.normelor.xyg.entity.task.TaskEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Backend.login("today");
        TodayTaskActivity activity = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();
        Backend.waitFor(() -> todayPage(activity) != null && todayPage(activity).taskList != null);

        ToDayTaskFragment page = todayPage(activity);
        int kind = page.taskList.get(0).type;
        for (TaskEntity task : page.taskList) {
            assertEquals(task.title, kind, task.type);
        }
    }
}
