/*
 * Shows the retention dialog once per button, with an amount of 1.5, and collects the callback
 * each tap fires into one StringBuilder.
 */
package com.normelor.xyg.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskReturnDialogTest {

    /** The today page's retention dialog: close, keep doing the tasks (onStart) or leave (onStop). */
    @Test
    public void eachButtonClosesTheDialogWithItsAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        // Each callback appends its word and a trailing space, so the final string lists the calls
        // in order.
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onStart() {
                answers.append("stay ");
            }

            @Override
            public void onStop() {
                answers.append("leave ");
            }
        };
        // Three buttons are tapped but only two words are expected, so one of them closes the
        // dialog without reaching the callback. The expected string also requires the stay call to
        // come before the leave call.
        int[] buttons = {R.id.second_text_view_0d84, R.id.third_text_view_0dc1, R.id.fourth_text_view};
        for (int button : buttons) {
            // A new dialog is built on each pass because every tap must dismiss the one before.
            TaskReturnDialog dialog = new TaskReturnDialog(activity, new BigDecimal("1.5"), callback);
            dialog.show();
            Backend.tap(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        assertEquals("stay leave ", answers.toString());
    }
}
