// Stand-in for sdk.net.core.RequestParams (ZB task SDK): the common part of every request and the
// encoding of a request body (Base64 of its UTF-8 text).
package sdk.net.core;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class RequestParams {

    private static final RequestParams INSTANCE = new RequestParams();

    private RequestParams() {
    }

    public static RequestParams getInstance() {
        return INSTANCE;
    }

    public JSONObject createCommonParams() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Timestamp", System.currentTimeMillis() / 1000);
        json.put("Nonce", UUID.randomUUID().toString());
        return json;
    }

    public String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
