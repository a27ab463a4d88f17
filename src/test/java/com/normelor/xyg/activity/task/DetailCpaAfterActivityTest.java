/*
 * Checks the in-progress path of try task 1001. After the claim, the task's row in
 * TaskIngFragment's list opens DetailCpaAfterActivity, which lists three days. The row labelled
 * "可进行 >>" then opens CpaTaskDetailActivity with 1001 in key_data. Each started intent is taken
 * from the shadow of the component that started it and is reused to build the next screen.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailCpaAfterActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aTryTaskInProgressShowsItsDaysAndOpensTodays() {
        Backend.login("after");
        // Claimed through the helper, so that the fragment's list has a row for this task.
        StandInServer.claim(RuntimeEnvironment.getApplication(), 1001);
        TaskIngFragment doing = new TaskIngFragment();
        // showList hosts the fragment and returns its RecyclerView by id, and the row is then
        // chosen by its text.
        StandInServer.tapRow(StandInServer.showList(doing, R.id.recycler_view_0943), "快看资讯");
        Intent opened = shadowOf(doing.getActivity()).getNextStartedActivity();
        assertEquals(DetailCpaAfterActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent, so the screen receives the same extras that the fragment
        // sent.
        DetailCpaAfterActivity after = Robolectric.buildActivity(DetailCpaAfterActivity.class, opened).setup().get();
        RecyclerView days = after.findViewById(R.id.mRecyclerView);
        // Three child views, one per day of the task, once the list has loaded.
        Backend.waitFor(() -> days.getChildCount() == 3);
        StandInServer.tapRow(days, "可进行 >>");
        Intent today = shadowOf(after).getNextStartedActivity();
        assertEquals(CpaTaskDetailActivity.class.getName(), today.getComponent().getClassName());
        assertEquals(1001, today.getIntExtra("com.normelor.xyg.key_data", 0));
    }
}
