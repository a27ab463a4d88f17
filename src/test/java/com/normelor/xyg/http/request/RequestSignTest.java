/*
 * Checks how a request's form body is built and signed. setUp stores a device id and a logged-in
 * user in the app's preferences and points the server property at a loopback address. The body
 * helper serializes a request's entity and parses it back into a map. Each test then recomputes
 * the MD5 signature from the posted timestamp and compares it with the posted sign.
 */
package com.normelor.xyg.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jaltetix.comm_dealer.util.Md5Utils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.my.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestSignTest {

    @Before
    public void setUp() {
        // The first test expects getUrl to return this base followed by the request's path.
        System.setProperty("xyg.server", "http://127.0.0.1:9");
        YdApplication app = YdApplication.getInstance();
        app.saveString("account_utdid", "utd-1");
        UserEntity user = new UserEntity();
        user.userId = 7;
        user.appKey = "key-7";
        user.sign = "session-7";
        app.saveUser(user);
    }

    @After
    public void tearDown() {
        System.clearProperty("xyg.server");
        // The app's preferences outlive this test: later tests start logged out.
        YdApplication.getInstance().saveUser(null);
    }

    /** The form body as sent: name to first value. */
    private static Map<String, String> body(AnRequestBase request) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        request.getRequestParams().getEntity(null).writeTo(out);
        Map<String, String> params = new HashMap<>();
        // Splits on & and then on the first = only, so a value containing = stays whole. A pair
        // with no = maps to the empty string, and putIfAbsent keeps the first value of a repeated
        // name.
        for (String pair : out.toString("UTF-8").split("&")) {
            String[] kv = pair.split("=", 2);
            params.putIfAbsent(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return params;
    }

    @Test
    public void userRequestIsSignedWithTheUsersKeyAndGoesToTheConfiguredServer() throws IOException {
        RGetInfoRequest request = new RGetInfoRequest();
        Map<String, String> params = body(request);

        assertEquals("http://127.0.0.1:9/user/get", request.getUrl());
        assertEquals("user/get", params.get("req"));
        // The signature is the MD5 of the user's appKey, the timestamp, the req path and the
        // device id, joined in that order. The timestamp is read from the body itself, so the
        // check does not depend on the clock.
        assertEquals(Md5Utils.md5("key-7" + params.get("timeStamp") + "user/get" + "utd-1"), params.get("sign"));
        assertEquals("7", params.get("userId"));
        assertEquals("session-7", params.get("acc_sign"));
    }

    @Test
    public void typeOneRequestIsSignedWithTheFixedSecretAndCarriesNoSession() throws IOException {
        Map<String, String> params = body(new RGetVersionRequest());

        // The parts keep the same order, but the fixed secret string takes the user's key's place.
        // userId is still posted, while acc_sign is left out.
        assertEquals(Md5Utils.md5("YOUR_SIGN_SECRET" + params.get("timeStamp") + "config/update/get" + "utd-1"), params.get("sign"));
        assertEquals("7", params.get("userId"));
        assertFalse(params.containsKey("acc_sign"));
    }
}
