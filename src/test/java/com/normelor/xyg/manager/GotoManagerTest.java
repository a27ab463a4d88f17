/*
 * Feeds jump payloads, as JSON or as a bare URL, to GotoManager.jumpByJson from a Robolectric
 * activity. It then reads back the started intent to check which screen the aim picks and which
 * extras it carries. getNextStartedActivity pops the oldest started intent, so each read must
 * follow its jump in order.
 */
package com.normelor.xyg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.normelor.xyg.activity.HelpActivity;
import com.normelor.xyg.activity.answer.AnswerTaskDetailActivity;
import com.normelor.xyg.activity.task.TaskDialogActivity;
import com.normelor.xyg.activity.task.UploadOneStepDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Server-driven jumps: the aim of the jump data picks the screen and the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class GotoManagerTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity
     * and its own queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void webJumpsOpenTheHelpPageWithUrlAndTitle() {
        GotoManager.jumpByJson(activity, "{\"aim\":\"url\",\"url\":\"http://127.0.0.1/a\",\"title\":\"规则\"}", "");
        Intent page = next();
        assertEquals(HelpActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a", page.getStringExtra("com.normelor.xyg.key_url"));
        assertEquals("规则", page.getStringExtra("com.normelor.xyg.key_title"));

        // A plain URL string, not JSON, is accepted too and opens the same page with only the URL
        // extra checked.
        GotoManager.jumpByJson(activity, "https://127.0.0.1/b", "");
        assertEquals("https://127.0.0.1/b", next().getStringExtra("com.normelor.xyg.key_url"));
    }

    @Test
    public void taskJumpsOpenTheDetailOfTheirTypeAndTheDialogForAResult() {
        // dataType 3 picks the answer-task detail and passes adId 1007 as the int extra. The next
        // jump, with dataType 2, picks the one-step upload detail instead.
        GotoManager.jumpByJson(activity, "{\"aim\":\"task\",\"dataType\":3,\"adId\":1007,\"aimType\":7}", "");
        Intent quiz = next();
        assertEquals(AnswerTaskDetailActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1007, quiz.getIntExtra("com.normelor.xyg.key_data", 0));

        GotoManager.jumpByJson(activity, "{\"aim\":\"task\",\"dataType\":2,\"adId\":1001,\"aimType\":3}", "");
        assertEquals(UploadOneStepDetailActivity.class.getName(), next().getComponent().getClassName());

        // task_dialog is started for a result, so its intent goes to the for-result queue rather
        // than through next(). It carries dialogType 2 and request code REQUEST_JUMP.
        GotoManager.jumpByJson(activity, "{\"aim\":\"task_dialog\",\"dialogType\":2}", "");
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TaskDialogActivity.class.getName(), dialog.intent.getComponent().getClassName());
        assertEquals(2, dialog.intent.getIntExtra("key_teak_dialog", 0));
        assertEquals(GotoManager.REQUEST_JUMP, dialog.requestCode);
    }

    @Test
    public void unknownAimsAndBrokenJumpDataOpenNothing() {
        // An unknown aim, malformed JSON and the empty string must each start nothing, and none
        // may throw, or the test fails.
        GotoManager.jumpByJson(activity, "{\"aim\":\"no_such_aim\"}", "");
        GotoManager.jumpByJson(activity, "{not json", "");
        GotoManager.jumpByJson(activity, "", "");
        // next() returns null only if none of the three calls queued an intent.
        assertNull(next());
    }
}
