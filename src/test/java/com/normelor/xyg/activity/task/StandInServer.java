package com.normelor.xyg.activity.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RReceiveUploadTaskRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.ReceiveTaskResult;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The task screens' tests: the stand-in server (Backend) for each test. */
public final class StandInServer extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = Backend.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Claims a task on the server through the app's own claim request. */
    public static void claim(Context context, int adId) {
        boolean[] claimed = {false};
        HttpUtil.send(new RReceiveUploadTaskRequest(adId), new ApiResponseHandler(context, ReceiveTaskResult.class) {
            @Override
            public void onResult(BaseResult result) {
                claimed[0] = result.isSuccess();
            }
        });
        Backend.waitFor(() -> claimed[0]);
    }

    /** Opens a task screen's menu with its button, taps the first row (customer service) and returns the screen it starts. */
    public static Intent tapMenuServiceRow(Activity activity, View menuButton) {
        menuButton.performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.text_first).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in, shows the fragment and waits for its task list: the titles of its task rows (header rows have none). */
    static List<String> listedTitles(Fragment fragment, int listId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Backend.login("hall");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        BaseRcAdapter<?> adapter = (BaseRcAdapter<?>) list.getAdapter();
        Backend.waitFor(() -> adapter.getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object row : adapter.getDatas()) {
            String title = ((TaskEntity) row).title;
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }
}
