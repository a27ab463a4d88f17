package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RPostTaskShenheRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.util.HttpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyTaskRecordActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** Claims the task and sends the step's screenshot for audit through the app's requests. */
    private static void send(int adId, int stepId, int itemId) {
        StandInServer.claim(RuntimeEnvironment.getApplication(), adId);
        boolean[] sent = {false};
        String proof = "{\"adId\":" + adId + ",\"stepId\":" + stepId + ",\"adExDetails\":[{\"stepDetailId\":" + itemId
                + ",\"requrieType\":2,\"fileId\":\"1\"}]}";
        HttpUtil.send(new RPostTaskShenheRequest(proof), new ApiResponseHandler(RuntimeEnvironment.getApplication(), BaseResult.class) {
            @Override
            public void onResult(BaseResult result) {
                sent[0] = result.isSuccess();
            }
        });
        Backend.waitFor(() -> sent[0]);
    }

    /** Two steps sent for audit, a silver and a top one: the page counts one silver; its button offers silver tasks. */
    @Test
    public void theRecordsCountTheirMedalsAndOfferTasksOfOne() {
        Backend.login("records");
        send(1006, 10062, 100621); // a silver step
        send(1002, 10021, 100212); // a top step: no medal

        MyTaskRecordActivity activity = Robolectric.buildActivity(MyTaskRecordActivity.class).setup().get();
        TextView gold = activity.findViewById(R.id.first_din_text);
        TextView silver = activity.findViewById(R.id.third_din_text);
        TextView bronze = activity.findViewById(R.id.second_din_text);
        Backend.waitFor(() -> silver.getText().length() > 0);
        assertEquals("1", silver.getText().toString());
        assertEquals("0", gold.getText().toString());
        assertEquals("0", bronze.getText().toString());

        Backend.tap(activity.findViewById(R.id.first_button));
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDialogActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(1, sheet.getIntExtra("key_task_dialog_step_type", -1));
    }

    /** Fourteen records (a step sent fourteen times, each refused at once and sent again): scrolling to the end loads the last four. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        Backend.login("pages");
        System.setProperty("stub.auditSeconds", "0");
        for (int i = 0; i < 14; i++) {
            send(1006, 10062, 100621);
        }
        System.clearProperty("stub.auditSeconds");

        MyTaskRecordActivity activity = Robolectric.buildActivity(MyTaskRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 11); // ten records and the loading row
        list.scrollBy(0, 100000);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 15); // fourteen records and the no-more row
    }
}
