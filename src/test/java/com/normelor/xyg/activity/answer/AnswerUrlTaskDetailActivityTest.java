/*
 * Drives the link-quiz task page under Robolectric with a StandInServer rule, which JUnit applies
 * to each test. The first test claims task 1010 through the helpers of
 * AnswerTaskDetailActivityTest and checks that a right answer moves the question counter on. The
 * second opens task 1004 directly by intent and checks where the title bar's menu service row
 * leads.
 */
package com.normelor.xyg.activity.answer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.task.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnswerUrlTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theQuizByLinkOpensFromTheHallAndARightAnswerMovesOn() {
        AnswerUrlTaskDetailActivity activity = AnswerTaskDetailActivityTest.claimed(AnswerUrlTaskDetailActivity.class, 1010, "urlquiz");
        // (this page shows the question's number where the quiz page shows the step's description)
        TextView progress = activity.findViewById(R.id.day_text);
        // Progress is read as text, and the move from 1/2 to 2/2 is what shows the tapped option
        // was accepted.
        Backend.waitFor(() -> "第1/2题".contentEquals(progress.getText()));
        AnswerTaskDetailActivityTest.tapOption(activity, "A. 春天");
        Backend.waitFor(() -> "第2/2题".contentEquals(progress.getText()));
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("urlmenu");
        // Here the task is passed by id alone, without the hall claim the first test makes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerUrlTaskDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1004);
        AnswerUrlTaskDetailActivity activity = Robolectric.buildActivity(AnswerUrlTaskDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(R.id.title_view)).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        // Only the path is compared, so the scheme and host the server reports do not matter.
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
