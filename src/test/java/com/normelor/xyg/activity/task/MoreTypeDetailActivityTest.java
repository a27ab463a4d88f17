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
public class MoreTypeDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theMixedTasksTryStepPaysTheFirstDay() {
        Backend.login("mixed");
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        StandInServer.installApp(1006);
        StandInServer.used(UsageStatsManager.INTERVAL_BEST, "android", 1);

        ActivityController<MoreTypeDetailActivity> screen = StandInServer.openFromHall(MoreTypeDetailActivity.class, 1006);
        TextView action = screen.get().findViewById(R.id.action_button_0e2f);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        action.performClick();
        // claimed, the app opened
        Backend.waitFor(() -> "打开".contentEquals(action.getText()));
        StandInServer.used(UsageStatsManager.INTERVAL_DAILY, "com.example.app1006", 2);
        screen.pause().resume();
        TextView tip = screen.get().findViewById(R.id.tv_install_tip);
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }
}
