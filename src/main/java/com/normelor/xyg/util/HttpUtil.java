/*
 * Routes HTTP calls through one shared loopj AsyncHttpClient. Each request method first resets the
 * timeout to 30 seconds and disables retries, then issues either a GET or a POST built from an
 * AnRequestBase. When the caller passes a null handler, a handler that ignores the outcome is used
 * instead. Because the client is static, headers and parameters set by one call stay on it for
 * later calls, and cancellation is keyed by Context.
 */
package com.normelor.xyg.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;
import com.normelor.xyg.http.request.AnRequestBase;

import org.apache.http.conn.ssl.SSLSocketFactory;

import cz.msebera.android.httpclient.Header;

public class HttpUtil {
    /**
     * Created once in the static block with the response fix disabled and ports 80 and 443. It is
     * shared by every caller.
     */
    private static final AsyncHttpClient client;

    static {
        client = new AsyncHttpClient(false, 80, 443);
    }

    public static void init(final Context context) {
        // Cancels any requests the client has tracked for this context, interrupting them if they
        // are running.
        client.cancelRequests(context, true);
    }

    public static RequestHandle get(final String url, final ResponseHandlerInterface responseHandler) {
        configureClient();
        // Sets the hostname verifier on the process-wide default Apache socket factory, not just
        // on this request.
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        // The header is added to the shared client, so it also goes out with every later GET or
        // POST.
        client.addHeader("Accept-Encoding", "identity");
        // Limits a redirect chain to three hops, while still allowing a redirect back to a URL
        // already visited.
        client.getHttpClient().getParams().setParameter("http.protocol.max-redirects", 3);
        client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        return client.get(url, responseHandler);
    }

    public static void getQuietly(final String url, final AsyncHttpResponseHandler responseHandler) {
        configureClient();
        AsyncHttpResponseHandler handler = responseHandler;
        if (handler == null) {
            // No-op handler when the caller does not care about the response
            handler = new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(final int n, final Header[] array, final byte[] array2, Throwable t) {
                }

                @Override
                public void onSuccess(final int n, final Header[] array, final byte[] array2) {
                }
            };
        }
        client.get(url, handler);
    }

    public static void send(final AnRequestBase anRequestBase, final AsyncHttpResponseHandler responseHandler) {
        configureClient();
        AsyncHttpResponseHandler handler = responseHandler;
        if (handler == null) {
            // No-op handler when the caller does not care about the response
            handler = new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(final int n, final Header[] array, final byte[] array2, Throwable t) {
                }

                @Override
                public void onSuccess(final int n, final Header[] array, final byte[] array2) {
                }
            };
        }
        // Posts to the request's own URL with its own parameters. No handle is returned, so
        // callers can only cancel through cancel(Context).
        client.post(anRequestBase.getUrl(), anRequestBase.getRequestParams(), handler);
    }

    public static void request(final AnRequestBase anRequestBase, final AsyncHttpResponseHandler responseHandler) {
        send(anRequestBase, responseHandler);
    }

    public static void cancel(final Context context) {
        client.cancelRequests(context, true);
    }

    private static void configureClient() {
        client.setTimeout(30000);
        // With zero retries, a failed or timed-out request goes straight to onFailure.
        client.setMaxRetriesAndTimeout(0, 0);
    }
}
