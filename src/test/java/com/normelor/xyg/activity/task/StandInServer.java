package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager;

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
        // an answer still on its way is handled in this test, not in the start of the next one
        long settled = System.currentTimeMillis() + 300;
        Backend.waitFor(() -> System.currentTimeMillis() >= settled);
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
        Backend.tap(menuButton);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.tap(menu.findViewById(R.id.text_first));
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The task's app (com.example.app + adId, as the stand-in server names it) installed on the device. */
    public static void installApp(int adId) {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.app" + adId;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The system's usage record of a package: minutes in the foreground over the last half hour. */
    public static void used(int interval, String pkg, int minutes) {
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager stats = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class));
        stats.addUsageStats(interval, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(now - 1800000).setLastTimeStamp(now).setTotalTimeInForeground(minutes * 60000L).build());
    }

    /** Logs in, shows the fragment and waits for its task list: the titles of its task rows (header rows have none). */
    static List<String> listedTitles(Fragment fragment, int listId) {
        Backend.login("hall");
        BaseRcAdapter<?> adapter = shown(fragment, listId);
        List<String> titles = new ArrayList<>();
        for (Object row : adapter.getDatas()) {
            String title = ((TaskEntity) row).title;
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }

    /** The fragment shown in an activity of its own, once its task list has arrived: the list's adapter. */
    private static BaseRcAdapter<?> shown(Fragment fragment, int listId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        BaseRcAdapter<?> adapter = (BaseRcAdapter<?>) list.getAdapter();
        Backend.waitFor(() -> adapter.getItemCount() > 0);
        return adapter;
    }

    /** Shows the fragment once its list has loaded: the list. */
    public static RecyclerView showList(Fragment fragment, int listId) {
        shown(fragment, listId);
        return fragment.getView().findViewById(listId);
    }

    /** Taps the list's row that shows this text (its root_view where it has one). */
    public static void tapRow(RecyclerView list, String text) {
        View row = Backend.row(list, text);
        View root = row.findViewById(R.id.root_view);
        Backend.tap(root != null ? root : row);
    }

    /**
     * Taps the task hall's row of this task (the user is logged in): the detail screen GotoManager.openTaskEntity
     * starts for it, shown (its controller).
     */
    public static <T extends Activity> ActivityController<T> openFromHall(Class<T> screen, int adId) {
        TaskUploadFragment hall = new TaskUploadFragment();
        List<?> rows = shown(hall, R.id.recycler_view_0943).getDatas();
        RecyclerView list = hall.getView().findViewById(R.id.recycler_view_0943);
        for (int i = 0; i < rows.size(); i++) {
            if (((TaskEntity) rows.get(i)).adId == adId) {
                // the user scrolls to the task's row and taps it
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                Backend.tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cl_root_view));
            }
        }
        Intent next = shadowOf(hall.getActivity()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }
}
