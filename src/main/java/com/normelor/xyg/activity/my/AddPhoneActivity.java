/*
 * Binds a phone number to the account with an SMS code. sendVerificationCode validates the number
 * and requests a code. On success it sets countdownSeconds to 60 and starts CountdownThread, which
 * counts down once per second and posts a refresh to CountdownHandler, so updateCountdownUi runs
 * on the main thread and relabels the send button. submitPhone sends the number and code,
 * broadcasts the info-changed action on success and closes the screen. onDestroy zeroes the
 * counter so the thread's loop ends.
 */
package com.normelor.xyg.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RAddPhoneRequest;
import com.normelor.xyg.http.request.my.RSendCodeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.util.HttpUtil;

import java.lang.ref.WeakReference;

/**
 * 绑定手机号
 */
public class AddPhoneActivity extends BaseActivity {
    /**
     * The handler holds the activity only weakly, so pending refresh messages do not keep a closed
     * screen in memory. It reacts only to what == 0, and it casts to AddPhoneActivity, so it must
     * be built with one.
     */
    static class CountdownHandler extends Handler {
        WeakReference<Activity> activityRef;

        public CountdownHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
               Activity act = activityRef.get();
            if (act != null && msg.what == 0)
                ((AddPhoneActivity) act).updateCountdownUi();
        }
    }

    /**
     * Written under the activity's lock by the countdown thread, sendVerificationCode and
     * onDestroy; volatile lets the loop and updateCountdownUi see the latest value without taking
     * the lock.
     */
    private volatile int countdownSeconds;
    public CountdownHandler countdownHandler = new CountdownHandler(this);
    private TitleView titleView;
    private TextView sendCodeButton;

    /**
     * Each pass sleeps one second, decrements the counter and queues a UI refresh. Starting from
     * 60, it makes 60 passes; the last leaves 0, so the button gets its default text back and is
     * enabled again.
     */
    private class CountdownThread extends Thread {
        @Override
        public void run() {
            while (countdownSeconds > 0) {
                try {
                    Thread.sleep(1000);
                    synchronized (AddPhoneActivity.this) {
                        countdownSeconds--;
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    // Removing any queued refresh before posting a new one keeps at most one
                    // pending update, so the button shows the newest count.
                    countdownHandler.removeMessages(0);
                    countdownHandler.sendEmptyMessageDelayed(0, 1);
                } catch (Exception ignored) {

                }
            }
        }
    }


    /**
     * Both fields must be non-empty and the phone must pass the format check; the code is checked
     * only for being non-empty before it goes to the server.
     */
    private void submitPhone() {
        EditText editText = (EditText) findViewById(R.id.ed_phone);
        String phone = editText.getText().toString().trim();
        editText = (EditText) findViewById(R.id.ed_verify_code);
        String verifyCode = editText.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(phone)) {
            ToastUtils.showFiltered(context, "请填写完整");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.showFiltered(context, "手机号码格式不正确");
            return;
        }
        showLoadingDialog();
        HttpUtil.send(new RAddPhoneRequest(phone, verifyCode), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getString(R.string.commit_loading));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        dismissLoadingDialog();
                        // The broadcast lets BindActivity note the change before this screen
                        // closes.
                        sendBroadcast(new Intent("com.normelor.xyg.action_my_info_changed"));
                        finish();
                    } else {
                        ToastUtils.showFiltered(context, data.msg);
                    }
                } else {
                    ToastUtils.showFiltered(context, getString(R.string.load_failed));
                }
            }
        });
    }
    private void goBack(View view) {
        onBackPressed();
    }


    /**
     * The button is disabled before the request goes out and is re-enabled on a failed or empty
     * reply. After a success it stays tied to the countdown.
     */
    private void sendVerificationCode() {
        EditText editText = (EditText) findViewById(R.id.ed_phone);
        String phone = editText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showFiltered(context, "请填写手机号");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.showFiltered(context, "手机号码格式不正确");
            return;
        }
        sendCodeButton.setEnabled(false);
        showLoadingDialog();
        HttpUtil.send(new RSendCodeRequest(phone), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getString(R.string.commit_loading));
                sendCodeButton.setEnabled(true);
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        ToastUtils.showFiltered(context, "短信已发送");
                        synchronized (AddPhoneActivity.this) {
                            countdownSeconds = 60;
                        }
                        (new CountdownThread()).start();
                    } else {
                        ToastUtils.showFiltered(context, data.msg);
                        sendCodeButton.setEnabled(true);
                    }
                } else {
                    ToastUtils.showFiltered(context, getString(R.string.load_failed));
                    sendCodeButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * The label and enabled state both follow countdownSeconds: at 59 the button reads "59秒后重试"
     * and is disabled, and at 0 it reads "发送验证码" and is enabled.
     */
    public void updateCountdownUi() {
        if (countdownSeconds > 0)
            sendCodeButton.setText(countdownSeconds + "秒后重试");
        else
            sendCodeButton.setText("发送验证码");
        sendCodeButton.setEnabled(!(countdownSeconds > 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_add_phone);
        onInitData();
    }

    @Override
    protected void onDestroy() {
        // Zeroing the counter makes CountdownThread leave its loop after its current one-second
        // sleep.
        synchronized (this) {
            countdownSeconds = 0;
        }
        super.onDestroy();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setTitle("手机号绑定");
        titleView.setBackListener(v -> goBack(v));
        // The submit button uses the id bt_bind_alipay, which onClick routes to submitPhone.
        findViewById(R.id.bt_bind_alipay).setOnClickListener(this);
        sendCodeButton = (TextView) findViewById(R.id.tv_send_code);
        sendCodeButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_bind_alipay:
                submitPhone();
                break;
            case R.id.tv_send_code:
                sendVerificationCode();
                break;
        }
    }
}
