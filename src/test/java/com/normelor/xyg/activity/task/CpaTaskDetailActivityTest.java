package com.normelor.xyg.activity.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class CpaTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The system's usage record of a package: minutes in the foreground over the last half hour. */
    private static void used(Context context, int interval, String pkg, int minutes) {
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager stats = shadowOf(context.getSystemService(UsageStatsManager.class));
        stats.addUsageStats(interval, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(now - 1800000).setLastTimeStamp(now).setTotalTimeInForeground(minutes * 60000L).build());
    }

    @Test
    public void tryingTheAppForItsMinutesFinishesTheDay() {
        Context context = RuntimeEnvironment.getApplication();
        Backend.login("cpa");
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.app1001";
        shadowOf(context.getPackageManager()).installPackage(app);

        ActivityController<CpaTaskDetailActivity> screen = StandInServer.openFromHall(CpaTaskDetailActivity.class, 1001);
        CpaTaskDetailActivity activity = screen.get();
        TextView action = activity.findViewById(R.id.action_button_0e2f);
        TextView tip = activity.findViewById(R.id.tip_text_0d16);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        action.performClick();
        // asked for usage access: the user opens the settings and grants it, and comes back
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_title).performClick();
        used(context, UsageStatsManager.INTERVAL_BEST, "android", 1);
        screen.pause().resume();

        // the app opened, tried for the step's 3 minutes, and back on the task
        used(context, UsageStatsManager.INTERVAL_DAILY, app.packageName, 3);
        screen.pause().resume();
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }
}
