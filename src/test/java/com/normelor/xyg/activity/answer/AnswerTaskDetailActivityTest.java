package com.normelor.xyg.activity.answer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
public class AnswerTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aRightAnswerOpensTheNextQuestion() {
        Context context = RuntimeEnvironment.getApplication();
        Backend.login("quiz");
        StandInServer.claim(context, 1004);
        // the quiz task's app, installed: answers are taken only then
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.app1004";
        shadowOf(context.getPackageManager()).installPackage(app);

        Intent intent = new Intent(context, AnswerTaskDetailActivity.class).putExtra("com.normelor.xyg.key_data", 1004);
        AnswerTaskDetailActivity activity = Robolectric.buildActivity(AnswerTaskDetailActivity.class, intent).setup().get();
        TextView progress = activity.findViewById(R.id.question_text);
        Backend.waitFor(() -> "第1/3题".contentEquals(progress.getText()));

        activity.onSubmitAnswer("四个", 0, 0);
        Backend.waitFor(() -> "第2/3题".contentEquals(progress.getText()));
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("quizmenu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerTaskDetailActivity.class).putExtra("com.normelor.xyg.key_data", 1004);
        AnswerTaskDetailActivity activity = Robolectric.buildActivity(AnswerTaskDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, activity.<TitleView>findViewById(R.id.title_view).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
