package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normelor.xyg.R;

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
        assertTrue(titles.toString(), titles.contains("关注店铺截图"));
        assertTrue(titles.toString(), titles.contains("常识问答"));
        assertFalse(titles.toString(), titles.contains("勇者传说"));
    }
}
