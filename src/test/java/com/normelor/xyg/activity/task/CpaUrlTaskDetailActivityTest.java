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
public class CpaUrlTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aLinkTaskTriedForItsMinutesPaysTheDay() {
        Backend.login("cpa-url");
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        StandInServer.installApp(1009);
        // usage access granted before
        StandInServer.used(UsageStatsManager.INTERVAL_BEST, "android", 1);

        ActivityController<CpaUrlTaskDetailActivity> screen = StandInServer.openFromHall(CpaUrlTaskDetailActivity.class, 1009);
        TextView action = screen.get().findViewById(R.id.action_button_0e2f);
        TextView tip = screen.get().findViewById(R.id.tip_text_0d16);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        action.performClick();
        Backend.waitFor(() -> "打开去注册".contentEquals(action.getText()));

        StandInServer.used(UsageStatsManager.INTERVAL_DAILY, "com.example.app1009", 2);
        screen.pause().resume();
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }
}
