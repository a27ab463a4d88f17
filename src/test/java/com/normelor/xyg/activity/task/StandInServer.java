package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.YdApplication;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetWxRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.UserResult;
import com.normelor.xyg.util.HttpUtil;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import server.StubServer;

/** The task screens' tests: the stand-in server on a free port for each test, the app pointed at it. */
public final class StandInServer extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StubServer.start(port);
        System.setProperty("xyg.server", "http://127.0.0.1:" + port);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Logs in through the app's own WeChat login request and stores the user as the login screen does. */
    public static void login(Context context) {
        boolean[] done = {false};
        HttpUtil.send(new RGetWxRequest("test-wx-code", 0, "test-device"), new ApiResponseHandler(context, UserResult.class) {
            @Override
            public void onResult(BaseResult result) {
                YdApplication.getInstance().saveUser(((UserResult) result).data);
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        assertTrue(YdApplication.getInstance().isLoggedIn());
    }

    /** Logs in, shows the fragment and waits for its task list: the titles of its task rows (header rows have none). */
    static List<String> listedTitles(Fragment fragment, int listId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        login(activity);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        BaseRcAdapter<?> adapter = (BaseRcAdapter<?>) list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object row : adapter.getDatas()) {
            String title = ((TaskEntity) row).title;
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
