/*
 * Tests for TaskDialogActivity, the sheet that GotoManager.openTaskDialog starts for result from a
 * caller. goFromTheSheet builds the sheet from the recorded intent, taps its go button and passes
 * the sheet's result back to the caller. opened then checks which detail screen and adId the
 * caller started. shown waits for a dialog of a given type. The second test also walks through the
 * in-progress and give-up dialogs, then asks the server whether the claimed task is still in
 * progress.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.dialog.TaskDoingDialog;
import com.normelor.xyg.activity.dialog.TaskDoingForgetDialog;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetAdIsPlayedRequest;
import com.normelor.xyg.http.result.AdIsPlayedResult;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskDialogActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** Opens the sheet from the caller and taps its task's go button: the caller gets the sheet's answer. */
    private static void goFromTheSheet(BaseActivity caller) {
        GotoManager.openTaskDialog(caller);
        // The for-result start is read first. The next line takes the same start off the plain
        // started-activity queue, so that opened later peeks only at the detail screen.
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).getNextStartedActivity(); // the sheet itself
        TaskDialogActivity dialog = Robolectric.buildActivity(TaskDialogActivity.class, asked.intent).setup().get();
        TextView title = dialog.findViewById(R.id.tv_title);
        // Waiting for the task's title means the sheet's task has loaded before its go button is
        // tapped.
        Backend.waitFor(() -> "快看资讯".contentEquals(title.getText()));

        Backend.tap(dialog.findViewById(R.id.tv_action));
        // The sheet was built on its own, so its result code and data are handed to the caller
        // explicitly. The caller's handling of that result decides which screen opens next.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    private static Intent opened(BaseActivity caller, Class<?> screen, int adId) {
        // The caller starts the detail screen only after its own server round trip, so the start
        // is peeked until present and then taken.
        Backend.waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent detail = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), detail.getComponent().getClassName());
        // A missing extra falls back to 0, which never equals a real adId, so the assertion fails.
        assertEquals(adId, detail.getIntExtra("com.normelor.xyg.key_data", 0));
        return detail;
    }

    /** The dialog of this kind once it shows. */
    private static <T extends Dialog> T shown(Class<T> kind) {
        // Both checks are needed: the latest dialog may still be an earlier one, or of the right
        // type but not yet showing.
        Backend.waitFor(() -> kind.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return kind.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDialogsTaskOpensItsDetailBackOnTheCaller() {
        Backend.login("dialog");
        // A plain BaseActivity is the caller, because only its result handling and the screens it
        // starts are checked.
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        goFromTheSheet(caller);
        opened(caller, CpaTaskDetailActivity.class, 1001);
    }

    /** Another task in progress: its dialog first; gone on with, it opens; given up with a reason, the chosen task opens. */
    @Test
    public void aTaskInProgressGivenUpWithAReasonLetsTheChosenOneOpen() {
        Backend.login("doing");
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Claiming 1002 makes it the task in progress. From then on, each go from the sheet meets
        // the in-progress dialog before anything opens.
        StandInServer.claim(caller, 1002);
        // 继续任务, and 暂不放弃 in the reasons dialog, open the task in progress
        goFromTheSheet(caller);
        Backend.tap(shown(TaskDoingDialog.class).binding.doneButton);
        opened(caller, UploadOneStepDetailActivity.class, 1002);
        goFromTheSheet(caller);
        // Closing the in-progress dialog leads to the reasons dialog. Closing that one as well
        // keeps the task, so 1002 opens again.
        Backend.tap(shown(TaskDoingDialog.class).binding.closeButton);
        Backend.tap(shown(TaskDoingForgetDialog.class).binding.closeButton);
        opened(caller, UploadOneStepDetailActivity.class, 1002);

        goFromTheSheet(caller);
        TaskDoingDialog doing = shown(TaskDoingDialog.class);
        assertEquals("关注店铺截图", doing.binding.titleText.getText().toString());
        assertEquals("+0.8元", doing.binding.totalRewardText.getText().toString()); // its one step, as jump data's stepNum counts
        Backend.tap(doing.binding.closeButton);
        TaskDoingForgetDialog reasons = shown(TaskDoingForgetDialog.class);
        Backend.tap(reasons.binding.submitButton); // no reason picked yet: nothing is sent
        RecyclerView list = reasons.binding.recyclerView;
        // Picks the first reason row. Since the list has not been scrolled, child 0 is the first
        // reason.
        Backend.tap(list.getChildAt(0).findViewById(R.id.row_view));
        Backend.tap(reasons.binding.submitButton);
        // With a reason submitted, the task in progress is given up and the sheet's own task,
        // 1001, opens instead.
        opened(caller, CpaTaskDetailActivity.class, 1001);

        // Index 1 records that the answer arrived, so the wait can tell "no answer yet" from a
        // doing flag of false, which is the expected value.
        boolean[] doingStill = {true, false};
        HttpUtil.send(new RGetAdIsPlayedRequest(1002), new ApiResponseHandler(caller, AdIsPlayedResult.class) {
            @Override
            public void onResult(BaseResult result) {
                doingStill[0] = ((AdIsPlayedResult) result).data.doing;
                doingStill[1] = true;
            }
        });
        Backend.waitFor(() -> doingStill[1]);
        // After the give-up, the server must no longer report 1002 as in progress.
        assertFalse(doingStill[0]);
    }
}
