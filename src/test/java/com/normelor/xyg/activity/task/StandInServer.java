package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.normelor.xyg.YdApplication;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetWxRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.UserResult;
import com.normelor.xyg.util.HttpUtil;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The task screens' tests: the stand-in server on a free port, the app pointed at it, a user logged in. */
public final class StandInServer {

    private StandInServer() {
    }

    public static StubServer start() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StubServer server = StubServer.start(port);
        System.setProperty("xyg.server", "http://127.0.0.1:" + port);
        return server;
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
