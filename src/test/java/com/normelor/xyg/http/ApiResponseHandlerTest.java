/*
 * Feeds canned answers straight into ApiResponseHandler's onSuccess and onFailure through a
 * Recorder subclass that notes which hooks ran. Code 8003 gives no result, sends the lose-account
 * broadcast and starts LoginActivity. Code 203 is withheld for TaskCpaDetailResult but delivered
 * for BaseResult. A non-JSON body and a null body still finish. A failed request reaches onFailure
 * and onFinish. Every case expects onFinish.
 */
package com.normelor.xyg.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.normelor.xyg.activity.LoginActivity;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ApiResponseHandlerTest {

    /** Records which hooks the handler reached. */
    static class Recorder extends ApiResponseHandler {
        /**
         * Stays null unless onResult was called.
         */
        BaseResult result;
        boolean finished;
        boolean failed;

        Recorder(Activity activity, Class<?> responseClass) {
            super(activity, responseClass);
            // Each Recorder gets a fixed local URI, since no real request is ever sent here.
            setRequestURI(URI.create("http://127.0.0.1/test"));
        }

        /**
         * Wraps the body as UTF-8 bytes under status 200 with no headers, as a successful HTTP
         * answer.
         */
        void answer(String body) {
            onSuccess(200, null, body.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void onResult(BaseResult result) {
            this.result = result;
        }

        @Override
        public void onFinish() {
            finished = true;
        }

        @Override
        public void onFailure() {
            failed = true;
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        // A started activity lets the handler open LoginActivity from it and the test read that
        // intent back.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void code8003LogsOutAndOpensLogin() {
        Recorder handler = new Recorder(activity, BaseResult.class);
        handler.answer("{\"code\":8003,\"success\":false,\"msg\":\"lost\"}");

        assertNull(handler.result);
        assertTrue(handler.finished);
        boolean lost = false;
        // Other broadcasts may be queued, so all of them are scanned, and |= keeps a match once
        // found.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            lost |= "com.normelor.xyg.action_lose_account".equals(intent.getAction());
        }
        assertTrue(lost);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void code203StopsOnlyItsOwnResultClasses() {
        String body = "{\"code\":203,\"success\":false,\"msg\":\"too fast\"}";
        Recorder cpaDetail = new Recorder(activity, TaskCpaDetailResult.class);
        // The same 203 body goes to two result classes to show the stop depends on the class.
        cpaDetail.answer(body);
        Recorder other = new Recorder(activity, BaseResult.class);
        other.answer(body);

        assertNull(cpaDetail.result);
        assertTrue(cpaDetail.finished);
        // For BaseResult the 203 answer is passed on as a result with its code.
        assertEquals(203, other.result.code);
        assertTrue(other.finished);
    }

    @Test
    public void unreadableAnswerStillFinishes() {
        Recorder handler = new Recorder(activity, BaseResult.class);
        handler.answer("<html>bad gateway</html>");

        assertNull(handler.result);
        assertTrue(handler.finished);
    }

    @Test
    public void answerWithoutBodyStillFinishes() {
        Recorder handler = new Recorder(activity, BaseResult.class);
        // Status 204 with a null body must not throw before onFinish.
        handler.onSuccess(204, null, null);

        assertTrue(handler.finished);
    }

    @Test
    public void failedRequestReachesOnFailureAndFinishes() {
        Recorder handler = new Recorder(activity, BaseResult.class);
        // Status 502 with an IOException as the cause of the failure.
        handler.onFailure(502, null, null, new IOException("unreachable"));

        assertNull(handler.result);
        assertTrue(handler.failed);
        assertTrue(handler.finished);
    }
}
