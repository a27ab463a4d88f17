package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadManyStepDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @After
    public void auditsWaitAgain() {
        System.clearProperty("stub.auditSeconds");
    }

    @Test
    public void eachDaysScreenshotPassesInTurnAndTheLastEndsTheTask() throws IOException {
        Backend.login("many");
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        StandInServer.installApp(1003);

        UploadManyStepDetailActivity activity = StandInServer.openFromHall(UploadManyStepDetailActivity.class, 1003).get();
        TextView action = activity.findViewById(R.id.action_button_0e2f);
        // (the page is there once the step's row is: its items load apart from the page)
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText())
                && activity.findViewById(R.id.rv_task_upload_items).findViewById(R.id.badge) != null);
        Backend.tap(action);
        TextView submit = activity.findViewById(R.id.btn_submit);
        Backend.waitFor(() -> submit.getText().toString().startsWith("提交"));

        // the first day's screenshot passes: pulled to refresh, the page opens the next step
        passes(activity, submit, "上传登录页截图");

        // the last step's screenshot passes too: pulled to refresh, the page shows the task done
        Backend.waitFor(() -> "提交(0/1)".contentEquals(submit.getText()));
        passes(activity, submit, "奖励已发放");
    }

    /** Sends the step's screenshot, which shows 审核中 until the audit passes; pulled to refresh, the page shows then. */
    private static void passes(UploadManyStepDetailActivity activity, TextView submit, String then) throws IOException {
        chooseScreenshot(activity, 360, 640);
        Backend.waitFor(() -> "提交(1/1)".contentEquals(submit.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button drops a tap within 1 s of the last
        System.clearProperty("stub.auditSeconds");
        Backend.tap(submit);
        Backend.waitFor(() -> {
            TextView status = Backend.findText(activity.getWindow().getDecorView(), "审核中");
            return status != null && status.isShown();
        });
        System.setProperty("stub.auditSeconds", "0");
        activity.onRefresh();
        Backend.waitFor(() -> Backend.findText(activity.getWindow().getDecorView(), then) != null);
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("manymenu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadManyStepDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1003);
        UploadManyStepDetailActivity activity = Robolectric.buildActivity(UploadManyStepDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(R.id.title_view)).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("/html/kefu", service.getData().getPath());
    }

    /** Taps the step's picture slot and chooses a screenshot of this size in the picture picker. */
    static void chooseScreenshot(Activity activity, int width, int height) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // (the step's items reload after the claim; until then a tap only says to claim first. The picker takes taps
        // less than 0.6 s apart for double taps: the user waits a moment between taps)
        Intent[] picker = {null};
        Backend.waitFor(() -> {
            if (picker[0] == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
                Backend.tap(activity.findViewById(R.id.rv_task_upload_items).findViewById(R.id.badge));
                picker[0] = shadowOf(activity).getNextStartedActivity();
            }
            return picker[0] != null;
        });
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker[0].getComponent().getClassName());
        File shot = new File(context.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(context, shot.getPath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
    }
}
