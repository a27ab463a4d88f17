/*
 * Tests for UploadOneStepDetailActivity, the one-screenshot task screen. submitted walks the whole
 * path for an account: it sets the SIM flag, installs the task's app and opens 1002 from the hall.
 * It then claims the task, types a nickname, chooses a screenshot of the given size, submits,
 * waits for 审核中, sets stub.auditSeconds to 0 and refreshes. The passed and refused tests differ
 * only in account and screenshot size.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

import java.io.IOException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadOneStepDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @After
    public void auditsWaitAgain() {
        // System properties outlive a test, so the property is cleared after every test, failed
        // ones included, and the next test's audits wait again.
        System.clearProperty("stub.auditSeconds");
    }

    @Test
    public void aPassedScreenshotShowsItsRewardAfterARefresh() throws IOException {
        // The passed account with a 360×640 screenshot.
        UploadOneStepDetailActivity activity = submitted("passed", 360, 640);
        View page = activity.getWindow().getDecorView();
        Backend.waitFor(() -> Backend.findText(page, "奖励已发放") != null);
        // The already-done message must not appear alongside the reward.
        assertNull(Backend.findText(page, "你已完成过该任务，不能重复参与"));
    }

    @Test
    public void aRefusedScreenshotShowsTheReasonAfterARefresh() throws IOException {
        // The refused account with a 40×40 screenshot; the refusal and its reason are each
        // awaited.
        UploadOneStepDetailActivity activity = submitted("refused", 40, 40);
        View page = activity.getWindow().getDecorView();
        Backend.waitFor(() -> Backend.findText(page, "审核不通过") != null);
        Backend.waitFor(() -> Backend.findText(page, "截图不清晰，请上传完整的手机截图") != null);
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("menu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadOneStepDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1002);
        UploadOneStepDetailActivity activity = Robolectric.buildActivity(UploadOneStepDetailActivity.class, intent).setup().get();
        // The title bar's right view opens the menu, and the first row's intent must be a VIEW of
        // the kefu path.
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(2131300197)).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("/html/kefu", service.getData().getPath());
    }

    /**
     * The screenshot task claimed from the task hall, its nickname and a screenshot of this size submitted, the audit
     * decided and the page pulled to refresh.
     */
    private static UploadOneStepDetailActivity submitted(String user, int width, int height) throws IOException {
        Backend.login(user);
        // The flag and the installed app are set before openFromHall builds the screen.
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        // Installs com.example.app1002, the package name built from the adId.
        StandInServer.installApp(1002);
        UploadOneStepDetailActivity activity = StandInServer.openFromHall(UploadOneStepDetailActivity.class, 1002).get();
        TextView action = activity.findViewById(R.id.tv_install_tip);
        // The same button first reads 开始任务. After the claim it reads 提交(0/1), then 提交(1/1) once
        // the screenshot is chosen.
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));
        Backend.tap(action);
        Backend.waitFor(() -> "提交(0/1)".contentEquals(action.getText()));
        // The claim's toast confirms that the server accepted it.
        assertEquals("领取成功啦，赶紧去赚钱吧～", ShadowToast.getTextOfLatestToast());

        // The step's items load separately after the claim, so the input row is awaited before it
        // is looked up.
        Backend.waitFor(() -> activity.findViewById(R.id.rv_task_upload_items).findViewById(R.id.input) != null);
        EditText nickname = activity.findViewById(R.id.rv_task_upload_items).findViewById(R.id.input);
        nickname.setText("小鹿");
        // Taps the picture slot until the picker starts, then hands the picker a PNG of this size.
        UploadManyStepDetailActivityTest.chooseScreenshot(activity, width, height);
        Backend.waitFor(() -> "提交(1/1)".contentEquals(action.getText()));
        Backend.tap(action);
        Backend.waitFor(() -> "审核中".contentEquals(action.getText()));

        // The property is set only after 审核中 shows, so the submission itself still enters review.
        // With 0 seconds, the audit is decided by the time of the refresh.
        System.setProperty("stub.auditSeconds", "0");
        // the pull to refresh
        activity.onRefresh();
        // Returned without waiting, so callers wait for the result texts of the refresh.
        return activity;
    }
}
