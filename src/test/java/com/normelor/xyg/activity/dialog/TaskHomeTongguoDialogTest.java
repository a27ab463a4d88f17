/*
 * Builds the passed-tasks dialog twice on a bare AppCompatActivity with one record, tapping a
 * different button each time. Every ActionCallback call is written into one shared list.
 */
package com.normelor.xyg.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.entity.task.TaskRecordEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The passed-screenshot-tasks dialog: its buttons reach the dialog's own click handling. */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeTongguoDialogTest {

    @Test
    public void seeRecordAndCloseReportTheirChoice() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // onStart is logged as close and onStop as record, so the list's order shows which
        // callback each button fired.
        ActionCallback listener = new ActionCallback() {
            @Override
            public void onStart() {
                calls.add("close");
            }

            @Override
            public void onStop() {
                calls.add("record");
            }
        };
        List<TaskRecordEntity> records = new ArrayList<>();
        TaskRecordEntity record = new TaskRecordEntity();
        record.title = "截图任务";
        record.reward = 1f;
        records.add(record);

        TaskHomeTongguoDialog dialog = new TaskHomeTongguoDialog(activity, listener, records);
        dialog.show();
        Backend.tap(dialog.binding.confirmButton);
        assertFalse(dialog.isShowing());

        // A fresh dialog is built because the confirm tap already dismissed the first one.
        dialog = new TaskHomeTongguoDialog(activity, listener, records);
        dialog.show();
        Backend.tap(dialog.binding.closeButton);
        // Confirm must have called onStop and close must have called onStart, in that order; a
        // button firing nothing or both changes the list.
        assertEquals(List.of("record", "close"), calls);
    }
}
