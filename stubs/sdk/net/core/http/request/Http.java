// Stand-in for sdk.net.core.http.request.Http (ZB task SDK HTTP client): a POST with a text body
// and query parameters, performed at once on the calling thread with HttpURLConnection.
package sdk.net.core.http.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import sdk.net.core.http.request.simple.SimpleResponse;

public class Http {

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private StringBody body;
    private Object tag;

    private Http(String url) {
        this.url = url;
    }

    public static Http post(String url) {
        return new Http(url);
    }

    public Http body(StringBody requestBody) {
        body = requestBody;
        return this;
    }

    public Http param(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Http tag(Object requestTag) {
        tag = requestTag;
        return this;
    }

    /** The response body becomes the success value for a 2xx status, else the failure value. */
    public <S, F> SimpleResponse<S, F> perform(Class<S> succeedType, Class<F> failedType) throws IOException {
        StringBuilder address = new StringBuilder(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            address.append(address.indexOf("?") < 0 ? '?' : '&')
                    .append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write((body == null ? "" : body.text).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
            return ok ? SimpleResponse.succeeded(code, cast(text, succeedType)) : SimpleResponse.failed(code, cast(text, failedType));
        } finally {
            connection.disconnect();
        }
    }

    private static <T> T cast(String text, Class<T> type) {
        if (type != String.class) {
            throw new IllegalArgumentException("only String responses are read: " + type);
        }
        return type.cast(text);
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
