/*
 * Tests for TaskUploadFragment, the task hall, under the hall account. Its list must contain the
 * server's tasks but none of the game titles that TaskCplFragment lists. Switching to the 免审 tab
 * must drop the reviewed 关注店铺截图 task and keep 常识问答.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;


import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskUploadFragmentTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theTaskHallListsTheServersTasksWithoutTheGames() {
        List<String> titles = StandInServer.listedTitles(new TaskUploadFragment(), R.id.recycler_view_0943);
        // The title list is the assertion message, so a failure shows what the hall actually
        // listed.
        assertTrue(titles.toString(), titles.contains("关注店铺截图"));
        assertTrue(titles.toString(), titles.contains("常识问答"));
        assertFalse(titles.toString(), titles.contains("勇者传说"));
    }

    @Test
    public void theExemptTabLeavesOutTheTasksThatAreReviewed() {
        TaskUploadFragment fragment = new TaskUploadFragment();
        // The call is used only for its side effects: it logs in, shows the fragment and waits for
        // the first list, so the tabs exist to be tapped.
        StandInServer.listedTitles(fragment, R.id.recycler_view_0943);
        // The tab is found by its text, and the parent of that text view is tapped.
        Backend.tap((View) Backend.findText(fragment.getView(), "免审").getParent());
        BaseRcAdapter<?> adapter = (BaseRcAdapter<?>) ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view_0943)).getAdapter();
        // The first load has already filled this same adapter, so a row count would pass at once.
        // Instead the test waits until the reviewed task is gone.
        Backend.waitFor(() -> adapter.getDatas().stream().noneMatch(row -> "关注店铺截图".equals(((TaskEntity) row).title)));
        assertTrue(adapter.getDatas().stream().anyMatch(row -> "常识问答".equals(((TaskEntity) row).title)));
    }
}
