/*
 * Runs a link task in CpaUrlTaskDetailActivity whose app must first be downloaded, under a
 * StandInServer rule. FileDownloader's service lives in its own process on a device, so the test
 * binds that service inside this process and routes its message flow back to the app before
 * opening task 1009. The steps are: start, download until PhoneDialog asks to install, confirm and
 * expect an APK install intent, mark the app installed, open it, record two minutes of daily use,
 * resume, and expect the paid-for-today tip. A second test checks the menu's service row.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.dialog.PhoneDialog;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class CpaUrlTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aLinkTasksAppIsDownloadedInstalledAndTriedForTheDay() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.login("cpa-url");
        // Runs the application's full initialisation before the download service is wired up
        // below.
        YdApplication.getInstance().initAll();
        // the download service (its own process on a device) answers the binding in this process
        ComponentName downloads = new ComponentName(app, SeparateProcessService.class);
        // Registers the binder of a service that Robolectric built, so any bindService call for
        // that component receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(downloads,
                Robolectric.buildService(SeparateProcessService.class).create().get().onBind(new Intent()));
        // one process: the service took the downloads' message flow, the app's gate takes it back
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        // Recorded before the screen opens, whereas the other CPA test records this use only after
        // granting access in the dialog.
        StandInServer.used(UsageStatsManager.INTERVAL_BEST, "android", 1);
        // room on the device for the download
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);

        ActivityController<CpaUrlTaskDetailActivity> screen = StandInServer.openFromHall(CpaUrlTaskDetailActivity.class, 1009);
        TextView action = screen.get().findViewById(R.id.action_button_0e2f);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        Backend.tap(action);
        // downloaded from the server (the downloader reports on the clock): the install prompt, confirmed
        Backend.waitFor(() -> {
            // Each poll moves the main looper's clock forward by 50 ms, so the downloader's timed
            // progress messages get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ShadowDialog.getLatestDialog() instanceof PhoneDialog;
        });
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_second_0e0b));
        // The install intent is started from the application, so it is read from the application's
        // shadow rather than the activity's.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        StandInServer.installApp(1009);
        // Advancing one second lets the screen see the newly installed package before the label is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> "打开去注册".contentEquals(action.getText()));

        // opened, tried for the step's 2 minutes, back on the task
        Backend.tap(action);
        StandInServer.used(UsageStatsManager.INTERVAL_DAILY, "com.example.app1009", 2);
        screen.pause().resume();
        // The tip view is looked up on the same controller's activity that was opened above.
        TextView tip = screen.get().findViewById(R.id.tip_text_0d16);
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("menu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpaUrlTaskDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1009);
        CpaUrlTaskDetailActivity activity = Robolectric.buildActivity(CpaUrlTaskDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(2131300197)).getRightView());
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
