/*
 * Drives the quiz task page. claimed marks the task's app installed, opens the task from the hall
 * and claims it with its action button. Questions are then answered by tapping option rows found
 * through their visible text with shown and tapOption. result finds the answer dialog by its close
 * mark. The tests cover passing step one and reaching step two, failing a step with a second wrong
 * answer, and the menu's service row.
 */
package com.normelor.xyg.activity.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.task.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnswerTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aWrongAnswerIsMarkedAndTheSecondStepAsksItsOwnQuestion() {
        AnswerTaskDetailActivity activity = claimed(AnswerTaskDetailActivity.class, 1004, "quiz");
        TextView progress = activity.findViewById(R.id.question_text);

        tapOption(activity, "A. 两个");
        Backend.waitFor(() -> shown(activity.getWindow().getDecorView(), "回答错误，请重新选择") != null);
        assertEquals("第1/3题", progress.getText().toString());
        // the list still shows today's step alone, not both of the task's steps
        assertEquals(1, activity.<RecyclerView>findViewById(R.id.recycler_view).getAdapter().getItemCount());
        // The second try at the same question is right and moves the counter to 2/3; in
        // aSecondWrongAnswerFailsTheStep a second wrong pick fails the step instead.
        tapOption(activity, "B. 四个");
        Backend.waitFor(() -> "第2/3题".contentEquals(progress.getText()));
        tapOption(activity, "A. H2O");
        Backend.waitFor(() -> "第3/3题".contentEquals(progress.getText()));
        tapOption(activity, "C. 北京");

        // step 1 passed: its result closed, step 2 asks its own first question, and the page shows what the server pays
        Backend.waitFor(() -> "第1/2题".contentEquals(progress.getText()) && result() != null);
        // result() returns the dialog only while it is showing with its close mark, so this taps
        // that dialog's close.
        Backend.tap(result().findViewById(R.id.iv_close));
        Backend.waitFor(() -> shown(activity.findViewById(R.id.recycler_view), "一周有几天？") != null);
        assertEquals("+0.3", activity.<TextView>findViewById(R.id.tv_reward).getText().toString());
    }

    @Test
    public void aSecondWrongAnswerFailsTheStep() {
        AnswerTaskDetailActivity activity = claimed(AnswerTaskDetailActivity.class, 1004, "quizfail");
        tapOption(activity, "A. 两个");
        Backend.waitFor(() -> shown(activity.getWindow().getDecorView(), "回答错误，请重新选择") != null);
        // A second wrong answer to the same question fails the step rather than offering another
        // try.
        tapOption(activity, "C. 六个");

        Backend.waitFor(() -> result() != null);
        // The failure shows twice: first in the result dialog, then as text on the page itself.
        assertTrue(shown(result().getWindow().getDecorView(), "答题失败") != null);
        Backend.waitFor(() -> shown(activity.getWindow().getDecorView(), "答题已失败") != null);
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        // The task is not claimed here; the page is opened directly with the ad id under key_data.
        Backend.login("quizmenu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerTaskDetailActivity.class).putExtra("com.normelor.xyg.key_data", 1004);
        AnswerTaskDetailActivity activity = Robolectric.buildActivity(AnswerTaskDetailActivity.class, intent).setup().get();
        // The title bar's right view is passed as the menu anchor, and the returned intent must
        // view the kefu path.
        Intent service = StandInServer.tapMenuServiceRow(activity, activity.<TitleView>findViewById(R.id.title_view).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("/html/kefu", service.getData().getPath());
    }

    /** A quiz task opened from the task hall and claimed with its button, its app installed (answers count only then). */
    static <T extends Activity> T claimed(Class<T> screen, int adId, String user) {
        Backend.login(user);
        // Preferences outlive a test within one process, so these flags are set explicitly on
        // every call rather than left to their defaults.
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);
        YdApplication.getInstance().saveBoolean("account_guide_answer", true);
        StandInServer.installApp(adId);
        T activity = StandInServer.openFromHall(screen, adId).get();
        TextView action = activity.findViewById(R.id.action_button_0e2f);
        // The button text tracks the claim: the tap is made once it reads 开始答题, and the helper
        // then waits for 打开, so callers get a page that is already claimed.
        Backend.waitFor(() -> "开始答题".contentEquals(action.getText()));
        Backend.tap(action);
        Backend.waitFor(() -> "打开".contentEquals(action.getText()));
        return activity;
    }

    /** The answer's result dialog (the one with a close mark) once it shows, or null. */
    private static Dialog result() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog without iv_close, such as some other prompt, yields null, so callers
        // keep waiting.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.iv_close) != null ? dialog : null;
    }

    /** Taps the row of the option that shows this label. */
    static void tapOption(Activity activity, String label) {
        Backend.waitFor(() -> shown(activity.getWindow().getDecorView(), label) != null);
        // The tap goes to the label's parent, the option row, rather than to the text view itself.
        Backend.tap((View) shown(activity.getWindow().getDecorView(), label).getParent());
    }

    /** The shown view under root with exactly this text, or null (a list keeps rows it is taking away). */
    static TextView shown(View root, String text) {
        // contentEquals compares the whole text, so 北京 alone would not match the label C. 北京;
        // isShown also rejects rows that are hidden or being removed.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Children are searched in order and the first match wins, so of two shown matches the
        // earlier one in the hierarchy is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown view matches, which includes every case where root itself is not
        // shown.
        return null;
    }
}
