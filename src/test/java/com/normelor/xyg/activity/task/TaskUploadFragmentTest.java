package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @Test
    public void theFilterTabsMarkTheChosenFilter() {
        Backend.login("filters");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskUploadFragment()).commitNow();
        View all = activity.findViewById(R.id.all_first);
        int[] tabs = {R.id.tab4, R.id.tab3, R.id.tab2};
        int[] marks = {R.id.new_first, R.id.exempt_first, R.id.high_price_first};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            assertTrue(activity.findViewById(marks[i]).isSelected());
            assertFalse(all.isSelected());
        }
        activity.findViewById(R.id.tab1).performClick();
        assertTrue(all.isSelected());
    }
}
