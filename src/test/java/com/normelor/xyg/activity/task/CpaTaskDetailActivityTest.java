/*
 * Runs the try-the-app task of CpaTaskDetailActivity with StandInServer as a JUnit rule, which
 * supplies the server plus helpers for installing apps, recording usage and opening tasks from the
 * hall. The main test starts task 1001 and grants usage access through the permission dialog. It
 * then records three minutes of daily use of the task's app and resumes the screen so that it
 * checks again, and expects the tip saying the reward is paid for today. A second test checks that
 * the title bar's menu opens the service page at /html/kefu.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CpaTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void tryingTheAppForItsMinutesFinishesTheDay() {
        Backend.login("cpa");
        // Stored under account_SIM_OUT before the screen opens, so the screen sees the flag from
        // its first load.
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        // Installed before opening, so the screen finds the task's app already present.
        StandInServer.installApp(1001);

        // The hall helper returns the controller, which lets the test pause and resume the screen
        // later.
        ActivityController<CpaTaskDetailActivity> screen = StandInServer.openFromHall(CpaTaskDetailActivity.class, 1001);
        CpaTaskDetailActivity activity = screen.get();
        TextView action = activity.findViewById(R.id.action_button_0e2f);
        TextView tip = activity.findViewById(R.id.tip_text_0d16);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        Backend.tap(action);
        // asked for usage access: the user opens the settings and grants it, and comes back
        Backend.waitFor(() -> activity.permissionDialog != null && activity.permissionDialog.isShowing());
        Backend.tap(activity.permissionDialog.findViewById(R.id.tv_title));
        // A recorded use of the android package lets the usage-access check pass when the screen
        // resumes.
        StandInServer.used(UsageStatsManager.INTERVAL_BEST, "android", 1);
        // Pausing and then resuming plays the return from settings, which makes the screen check
        // again.
        screen.pause().resume();

        // the app opened, tried for the step's 3 minutes, and back on the task
        StandInServer.used(UsageStatsManager.INTERVAL_DAILY, "com.example.app1001", 3);
        screen.pause().resume();
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("cpamenu");
        // Opened directly with the task id in key_data, without the hall, because only the menu is
        // exercised.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpaTaskDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1001);
        CpaTaskDetailActivity activity = Robolectric.buildActivity(CpaTaskDetailActivity.class, intent).setup().get();
        // The helper taps the title bar's right view and returns the service intent that the tap
        // led to.
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(2131300197)).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        // Only the path is compared, because the host comes from the server address.
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
