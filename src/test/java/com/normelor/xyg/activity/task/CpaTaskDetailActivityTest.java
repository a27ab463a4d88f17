package com.normelor.xyg.activity.task;

import android.app.usage.UsageStatsManager;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CpaTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void tryingTheAppForItsMinutesFinishesTheDay() {
        Backend.login("cpa");
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        StandInServer.installApp(1001);

        ActivityController<CpaTaskDetailActivity> screen = StandInServer.openFromHall(CpaTaskDetailActivity.class, 1001);
        CpaTaskDetailActivity activity = screen.get();
        TextView action = activity.findViewById(R.id.action_button_0e2f);
        TextView tip = activity.findViewById(R.id.tip_text_0d16);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        action.performClick();
        // asked for usage access: the user opens the settings and grants it, and comes back
        Backend.waitFor(() -> activity.permissionDialog != null && activity.permissionDialog.isShowing());
        activity.permissionDialog.findViewById(R.id.tv_title).performClick();
        StandInServer.used(UsageStatsManager.INTERVAL_BEST, "android", 1);
        screen.pause().resume();

        // the app opened, tried for the step's 3 minutes, and back on the task
        StandInServer.used(UsageStatsManager.INTERVAL_DAILY, "com.example.app1001", 3);
        screen.pause().resume();
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }
}
