// Stand-in for com.chuanglan.shanyan_sdk.OneKeyLoginManager (Shanyan one-key phone login). The
// carrier check is not rebuilt: after init, pre-login succeeds (1022) and openLoginAuth reports the
// auth page open (1000) and then the login (1000) with a fresh phone token, which the app's server
// exchanges for the number. Before init both fail with 1023. Answers come on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneKeyLoginManager {

    private static final int AUTH_OK = 1000;
    private static final int PRE_LOGIN_OK = 1022;
    private static final int FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private int preLoginTimeoutSeconds;
    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private boolean authPageOpen;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is stored and never read here, so turning it on adds none of the logging that debug
     * mode turns on in the Shanyan SDK.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * The timeout is stored and never read here: getPhoneInfo answers on the next main-thread turn
     * instead of waiting up to this many seconds for the carrier, as the SDK does.
     */
    public void setTimeOutForPreLogin(int seconds) {
        preLoginTimeoutSeconds = seconds;
    }

    public void init(Context context, String id, InitListener listener) {
        if (TextUtils.isEmpty(id)) {
            handler.post(() -> listener.onResult(FAILED, result(1, "appId is empty")));
            return;
        }
        appId = id;
        handler.post(() -> listener.onResult(PRE_LOGIN_OK, result(0, "init ok")));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        boolean ready = appId != null;
        handler.post(() -> listener.onResult(ready ? PRE_LOGIN_OK : FAILED,
                ready ? result(0, "pre-login ok") : result(1, "not initialized")));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (appId == null) {
            handler.post(() -> openListener.onResult(FAILED, result(1, "not initialized")));
            return;
        }
        authPageOpen = true;
        handler.post(() -> {
            openListener.onResult(AUTH_OK, result(0, "auth page open"));
            JSONObject login = new JSONObject();
            try {
                login.put("token", UUID.randomUUID().toString().replace("-", ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (finishOnLogin) {
                authPageOpen = false;
            }
            loginListener.onResult(AUTH_OK, login.toString());
        });
    }

    /** The stand-in draws no auth page; this marks it closed. */
    public void finishAuthActivity() {
        authPageOpen = false;
    }

    private static String result(int innerCode, String innerDesc) {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", innerCode);
            json.put("innerDesc", innerDesc);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
