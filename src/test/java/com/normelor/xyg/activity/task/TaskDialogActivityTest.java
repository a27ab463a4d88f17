package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.manager.GotoManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TaskDialogActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theDialogsTaskOpensItsDetailBackOnTheCaller() {
        Backend.login("dialog");
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        GotoManager.openTaskDialog(caller);
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        TaskDialogActivity dialog = Robolectric.buildActivity(TaskDialogActivity.class, asked.intent).setup().get();
        TextView title = dialog.findViewById(R.id.tv_title);
        Backend.waitFor(() -> "快看资讯".contentEquals(title.getText()));

        dialog.findViewById(R.id.tv_action).performClick();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        Intent detail = shadowOf(caller).getNextStartedActivity();
        assertEquals(CpaTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getIntExtra("com.normelor.xyg.key_data", 0));
    }
}
