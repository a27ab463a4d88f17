/*
 * Binds a phone number through AddPhoneActivity against a Backend server. It requests a code, then
 * reads that code back from the user's message list through the app's own RGetMsgRequest. It
 * submits a code that cannot match and expects the error toast, then submits the real one and
 * expects the activity to finish. Toasts are read through ShadowToast, and every asynchronous step
 * is polled with Backend.waitFor.
 */
package com.normelor.xyg.activity.my;

import android.widget.EditText;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.my.MsgEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RGetMsgRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.my.MsgResult;
import com.normelor.xyg.util.HttpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Binding a phone: the code the server sends (here into the user's messages), a wrong code first. */
@RunWith(RobolectricTestRunner.class)
public class AddPhoneActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The newest verification code among the user's messages, read through the app's message request. */
    private static String smsCode() {
        // A one-element array lets the anonymous handler write its result back to this method.
        String[] code = new String[1];
        HttpUtil.send(new RGetMsgRequest(1, 20), new ApiResponseHandler(YdApplication.getInstance(), MsgResult.class) {
            @Override
            public void onResult(BaseResult result) {
                for (MsgEntity msg : ((MsgResult) result).data) {
                    // Captures the digits after the fixed prefix; for example, content containing
                    // "验证码是4821" yields "4821".
                    Matcher m = Pattern.compile("验证码是(\\d+)").matcher(msg.content);
                    // The null check keeps the first match in the order the server returns the
                    // messages; later matches are ignored.
                    if (code[0] == null && m.find()) {
                        code[0] = m.group(1);
                    }
                }
            }
        });
        // Blocks until the handler has found a code, so it depends on a matching message being in
        // the first page of 20.
        Backend.waitFor(() -> code[0] != null);
        return code[0];
    }

    @Test
    public void theCodeFromTheServerBindsThePhone() throws Exception {
        server = Backend.start();
        Backend.login("phone");
        AddPhoneActivity activity = Robolectric.buildActivity(AddPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800001111");
        Backend.tap(activity.findViewById(R.id.tv_send_code));
        Backend.waitFor(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = smsCode();

        EditText codeField = activity.findViewById(R.id.ed_verify_code);
        // Builds a wrong code that can never equal the real one: "0000", or "1111" when the real
        // code is "0000".
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        Backend.tap(activity.findViewById(R.id.bt_bind_alipay));
        // The rejection leaves the activity open, so the second attempt reuses the same field and
        // button.
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        codeField.setText(code);
        Backend.tap(activity.findViewById(R.id.bt_bind_alipay));
        // A successful bind is observed only as the activity finishing.
        Backend.waitFor(activity::isFinishing);
    }
}
