/*
 * Tests for TodayTaskActivity's pages. page returns the first attached fragment of a type, or
 * null, so callers wait on it instead of asserting. The first test checks that every task on the
 * default page has the first task's type. The second reports 1001's first three minutes to the
 * server, opens the daily page and takes the first row's reward through a dialog.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.dialog.RewardDialog;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskCpaDetailTimeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailTimeResult;
import com.normelor.xyg.util.HttpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TodayTaskActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private static <T extends Fragment> T page(TodayTaskActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Returning null before the activity adds the fragment lets waitFor keep polling instead
        // of failing.
        return null;
    }

    @Test
    public void theTodayPageListsTheDaysTasksOfOneKind() {
        Backend.login("today");
        TodayTaskActivity activity = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();
        // The wait needs taskList to be set as well, not only the fragment added.
        Backend.waitFor(() -> page(activity, ToDayTaskFragment.class) != null && page(activity, ToDayTaskFragment.class).taskList != null);

        ToDayTaskFragment page = page(activity, ToDayTaskFragment.class);
        // The first task's type is the reference; an empty list would throw here. The task's title
        // is the assertion message, so it names any task of another kind.
        int kind = page.taskList.get(0).type;
        for (TaskEntity task : page.taskList) {
            assertEquals(task.title, kind, task.type);
        }
    }

    /** A task finished today (1001's first 3 minutes): the daily task of one task pays, in a dialog, once. */
    @Test
    public void aReachedDailyTaskPaysItsRewardInADialog() {
        Backend.login("daily");
        // The task is claimed first, so the time report below applies to a claimed task.
        StandInServer.claim(RuntimeEnvironment.getApplication(), 1001);
        boolean[] done = {false};
        // Reports 180 seconds, that is 180 / 60 = 3 minutes, on 1001; 10011 is passed as it
        // stands. The page is opened only after this is accepted, so its first row can already
        // offer its reward.
        HttpUtil.send(new RGetTaskCpaDetailTimeRequest(1001, 180, 10011), new ApiResponseHandler(RuntimeEnvironment.getApplication(), TaskCpaDetailTimeResult.class) {
            @Override
            public void onResult(BaseResult result) {
                // Only data equal to 1 counts as accepted; any other value leaves done false and
                // the wait keeps polling.
                done[0] = ((TaskCpaDetailTimeResult) result).data == 1;
            }
        });
        Backend.waitFor(() -> done[0]);

        // The test afterwards waits for DailyFragment, so key_index 1 is expected to open that
        // page.
        Intent daily = new Intent(RuntimeEnvironment.getApplication(), TodayTaskActivity.class).putExtra("com.normelor.xyg.key_index", 1);
        TodayTaskActivity activity = Robolectric.buildActivity(TodayTaskActivity.class, daily).setup().get();
        Backend.waitFor(() -> page(activity, DailyFragment.class) != null && page(activity, DailyFragment.class).getView() != null);
        RecyclerView list = page(activity, DailyFragment.class).getView().findViewById(R.id.card_ticket_rv_list);
        // The row count alone could pass before the first row shows 领取, so both are awaited.
        Backend.waitFor(() -> list.getChildCount() == 4 && Backend.findText(list.getChildAt(0), "领取") != null);

        TextView take = Backend.findText(list.getChildAt(0), "领取");
        // The parent of the 领取 text is tapped.
        Backend.tap((View) take.getParent());
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog must show the reward as 0.10.
        assertEquals("0.10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.amountText)).getText().toString());
        // The first row turning to 已领取 confirms that the reward was recorded as taken, not only
        // shown.
        Backend.waitFor(() -> Backend.findText(list.getChildAt(0), "已领取") != null);
    }
}
