/*
 * Exercises the sign-in page against the stub backend. The first test waits for the day list and
 * the card count, taps the first day and accepts the video dialog. It then waits for the result
 * dialog and for a new entity with a changed status in slot 0. Next it opens the make-up flow for
 * that day and checks that the five-task page starts the task dialog for a result. The second test
 * checks that a day with no label and status 1 still gets a row.
 */
package com.normelor.xyg.sign15.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.task.TaskDialogActivity;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.dialog2.WithdrawResultDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommenSignActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstSignInAfterTheVideoCreditsTheDay() throws Exception {
        server = Backend.start();
        Backend.login("sign");
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        CommenSignActivity activity = Robolectric.buildActivity(CommenSignActivity.class).setup().get();
        BaseRcAdapter<?> days = (BaseRcAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        TextView cards = activity.findViewById(R.id.tv_card_num);
        // Waits until the days and the card count text are both loaded, so the page has its data
        // before the tap.
        Backend.waitFor(() -> days.getDatas().size() > 0 && cards.getText().length() > 0);

        // The first sign asks for a video; the reward signs the first day.
        SignHongbaoEntity first = (SignHongbaoEntity) days.getDatas().get(0);
        // The status is captured before the tap, and the wait later compares against it, since the
        // refreshed list holds a new object in slot 0.
        int before = first.signStatus;
        Backend.tap(((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.container));
        // The tap shows the video dialog at once, so the latest dialog is read without waiting.
        Dialog video = ShadowDialog.getLatestDialog();
        Backend.tap(video.findViewById(R.id.action_button));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WithdrawResultDialog);
        // Passes only when day one has been replaced by a new object whose signStatus differs from
        // the one captured before.
        Backend.waitFor(() -> days.getDatas().get(0) != first && ((SignHongbaoEntity) days.getDatas().get(0)).signStatus != before);

        // A missed day made up without a ticket opens the five-task page, which sends the user to tasks first.
        GotoManager.openSignTask(activity, "补签", first);
        // openSignTask, given the make-up label and the day's entity, must start
        // TaskSignFiveActivity.
        Intent makeUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskSignFiveActivity.class.getName(), makeUp.getComponent().getClassName());
        TaskSignFiveActivity five = Robolectric.buildActivity(TaskSignFiveActivity.class, makeUp).setup().get();
        TextView claim = five.findViewById(R.id.bt_to_sign_next);
        // The progress must read 0/5 before the claim tap, meaning no task is done yet.
        Backend.waitFor(() -> "0/5".contentEquals(((TextView) five.findViewById(R.id.text_progress)).getText()));
        Backend.tap(claim);
        // With no tasks done, the claim button starts TaskDialogActivity for a result.
        assertEquals(TaskDialogActivity.class.getName(), shadowOf(five).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSignableDayWithoutItsLabelIsStillShown() throws Exception {
        server = Backend.start();
        Backend.login("sign");
        YdApplication.getInstance().initAll();
        CommenSignActivity activity = Robolectric.buildActivity(CommenSignActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        BaseRcAdapter<SignHongbaoEntity> days = (BaseRcAdapter<SignHongbaoEntity>) list.getAdapter();
        Backend.waitFor(() -> days.getDatas().size() > 0);

        // The server may leave a day's label out; the day shows all the same.
        SignHongbaoEntity unlabelled = days.getDatas().get(0);
        // Nulls the label of a loaded day, marks it status 1 and makes it the only item. The row
        // count reaching 1 shows that binding did not throw on the null label.
        unlabelled.showDay = null;
        unlabelled.signStatus = 1;
        days.replaceItems(Collections.singletonList(unlabelled));
        Backend.waitFor(() -> list.getChildCount() == 1);
    }
}
