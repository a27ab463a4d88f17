/*
 * Covers MoreTypeDetailActivity for mixed task 1006 under a StandInServer rule. The first test has
 * the try step paid after two minutes of daily use. The second has the step's demo image open in
 * GalleryActivity, whose progress bar ends GONE. The third checks the title menu's service row.
 * Each test opens the task either through the hall helper or through a direct intent carrying the
 * id in key_data.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.view.View;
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
public class MoreTypeDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theMixedTasksTryStepPaysTheFirstDay() {
        Backend.login("mixed");
        // The account flag, the installed app and a recorded use are all set before opening, so
        // tapping start leads straight to opening the app.
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        StandInServer.installApp(1006);
        StandInServer.used(UsageStatsManager.INTERVAL_BEST, "android", 1);

        ActivityController<MoreTypeDetailActivity> screen = StandInServer.openFromHall(MoreTypeDetailActivity.class, 1006);
        TextView action = screen.get().findViewById(R.id.action_button_0e2f);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        Backend.tap(action);
        // claimed, the app opened
        Backend.waitFor(() -> "打开".contentEquals(action.getText()));
        // Two minutes of daily use of com.example.app1006, the length of this task's step.
        StandInServer.used(UsageStatsManager.INTERVAL_DAILY, "com.example.app1006", 2);
        // Pausing and then resuming makes the screen read usage again, as when the user comes
        // back.
        screen.pause().resume();
        // This screen shows its tip in tv_install_tip, unlike the CPA screens, which use
        // tip_text_0d16.
        TextView tip = screen.get().findViewById(R.id.tv_install_tip);
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }

    @Test
    public void theTryStepsDemoOpensFullSizeAndItsSpinnerStopsOnceItArrives() {
        Backend.login("mixed-demo");
        MoreTypeDetailActivity screen = StandInServer.openFromHall(MoreTypeDetailActivity.class, 1006).get();
        // The demo icon appears only after the task detail loads, so the test waits for it.
        Backend.waitFor(() -> screen.findViewById(R.id.icon_02f5) != null);
        Backend.tap(screen.findViewById(R.id.icon_02f5));
        // The gallery is built from the intent that the icon tap started.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The null check comes first because the progress view may not exist yet when polling
        // begins.
        Backend.waitFor(() -> gallery.findViewById(R.id.pb_image) != null && gallery.findViewById(R.id.pb_image).getVisibility() == View.GONE);
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("menu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreTypeDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1006);
        MoreTypeDetailActivity activity = Robolectric.buildActivity(MoreTypeDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(2131300197)).getRightView());
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
