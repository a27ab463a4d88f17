package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.task.TaskCplRewardNormalAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CplTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aGameTaskShowsItsLevelRewards() {
        Backend.login("cpl");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CplTaskDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1005);
        CplTaskDetailActivity activity = Robolectric.buildActivity(CplTaskDetailActivity.class, intent).setup().get();
        RecyclerView levels = activity.findViewById(R.id.rv_exp);
        TaskCplRewardNormalAdapter adapter = (TaskCplRewardNormalAdapter) levels.getAdapter();
        Backend.waitFor(() -> adapter.getDatas().size() > 0);
        assertEquals("角色达到5级", adapter.getDatas().get(0).describle);
    }
}
