/*
 * Shows TaskCplFragment through StandInServer.listedTitles, which logs in the hall account. It
 * checks that the fragment lists exactly the server's three game titles, in order; header rows
 * have no title and are skipped.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import com.normelor.xyg.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCplFragmentTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theGameHallListsTheServersGames() {
        assertEquals(Arrays.asList("勇者传说", "仙境奇缘", "消消乐大师"),
                StandInServer.listedTitles(new TaskCplFragment(), R.id.recycler_view_0943));
    }
}
