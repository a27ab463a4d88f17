/*
 * Robolectric tests of OneCashActivity, each run against the server that StandInServer starts for
 * the test. Each test logs in a named account and starts the screen with key_data 2. It then polls
 * until a bound label has text, because the server's answers arrive asynchronously. Finally it
 * checks the rendered texts and what the go button starts.
 */
package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneCashActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theOneYuanPageOpensAndAsksForTasksFirst() {
        // The account name selects the server data. For this one the test expects the withdraw
        // label to ask the user to do tasks first.
        Backend.login("onecash");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneCashActivity.class)
                .putExtra("com.normelor.xyg.key_data", 2);
        OneCashActivity activity = Robolectric.buildActivity(OneCashActivity.class, intent).setup().get();
        TextView withdraw = activity.findViewById(R.id.fl_withdraw);
        // Reading the label before the reply is bound would see empty text, so the test polls
        // until the label is non-empty.
        Backend.waitFor(() -> withdraw.getText().length() > 0);
        assertEquals("未满足条件，去做任务", withdraw.getText().toString());
    }

    @Test
    public void theTaskCardsButtonOpensTheShownTask() {
        Backend.login("onecashtask");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneCashActivity.class)
                .putExtra("com.normelor.xyg.key_data", 2);
        OneCashActivity activity = Robolectric.buildActivity(OneCashActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // A non-empty title means the recommended task has been bound, so the reward and card
        // labels read below are already set.
        Backend.waitFor(() -> title.getText().length() > 0);

        // The recommended task's reward with its silver card (tuiList's addition, in yuan).
        assertEquals("+1.20元", ((TextView) activity.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("奖励卡已+0.2", ((TextView) activity.findViewById(R.id.tv_add_card)).getText().toString());
        // The test only checks that some screen was started, not which one.
        Backend.tap(activity.findViewById(R.id.ll_go));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
