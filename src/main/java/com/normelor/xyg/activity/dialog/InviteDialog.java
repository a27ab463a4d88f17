/*
 * A dialog that the user cannot dismiss, which prefills an invite code, shows an ad and sends the
 * code together with device identifiers to the server. initViews fills the input from the text
 * that ScreenUtil.readInviteText returns, and the submit button calls submitInvite. That method
 * parses the input, sends an RGetInviteDialogRequest through HttpUtil, and uses the requesting
 * flag to block repeat submits until the response handler's onFinish runs. When the server reports
 * success, the listener's onStop runs and the dialog closes; when it reports failure, the message
 * is toasted, the dialog closes and onStop follows a second later.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialog;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetInviteDialogRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.util.HttpUtil;

public class InviteDialog extends BaseDialog {

    private LinearLayout helpButton;
    private LinearLayout submitButton;
    private EditText inviteCodeInput;
    private FrameLayout adContainer;

    /**
     * Code shown in the input: either the saved text with its prefix stripped or the default
     * "10000".
     */
    private String savedCode = "";
    /**
     * Value sent with the request, parsed from the input when the user submits; it falls back to
     * 10000.
     */
    private int inviteAmount = 10000;

    /**
     * Used only to delay the failure-path onStop; if it is null, that path never calls onStop.
     */
    private Handler handler;
    private DeviceInfoManager inviteInfo;

    /**
     * True from the start of submitInvite until the response handler's onFinish clears it.
     */
    private boolean requesting;

    public InviteDialog(Activity activity, DeviceInfoManager info, Handler handler, int style, ActionCallback listener) {
        super(activity, style, listener);
        this.handler = handler;
        this.inviteInfo = info;
    }

    @Override
    public void initViews() {
        // Logs the analytics event each time the views are set up.
        AnalyticsHelper.logDailyEvent(activity, "um_invite_dialog");
        // Back and outside touches cannot close the dialog, so only a server result closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        helpButton = findViewById(R.id.reqButton2);
        helpButton.setOnClickListener(this);
        inviteCodeInput = findViewById(R.id.editText1);

        savedCode = ScreenUtil.readInviteText(activity);
        // Only non-blank text that begins with the five-character prefix is used; substring(5)
        // drops exactly that prefix, so "ttqw-123" fills the input with "123".
        if (StringUtils.isNotBlank(savedCode) && savedCode.startsWith("ttqw-")) {
            savedCode = savedCode.substring(5, savedCode.length());
            inviteCodeInput.setText(String.format("%s", savedCode));
        } else {
            // Any other saved text, blank included, is replaced by the default "10000".
            savedCode = "10000";
            inviteCodeInput.setText("10000");
        }

        submitButton = findViewById(R.id.reqButton3);
        submitButton.setOnClickListener(this);
        adContainer = findViewById(R.id.adContainer);

        adLoader = new AdLoader(activity);
        adLoader.loadAd(adContainer, "YOUR_AD_SLOT_ID", 300, 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reqButton2:
                // The help button opens customer service and leaves the dialog open.
                GotoManager.openCustomerService(activity);
                break;
            case R.id.reqButton3:
                submitInvite();
                break;

        }
    }


    public void submitInvite() {

        /**
         * 避免活动快速频繁点击,触发请求过快
         */
        if (requesting) {
            return;
        }

        requesting = true;

        try {
            // Input that is empty, not a number or outside int range throws and falls back to
            // 10000; " 42 " is trimmed and parsed to 42.
            inviteAmount = Integer.parseInt(inviteCodeInput.getText().toString().trim());
        } catch (Exception e) {
            inviteAmount = 10000;
        }
        DeviceInfoManager info = inviteInfo;
        String deviceInfo = "";
        String deviceId = "";
        String serialNo = "";
        String subId = "";
        String androidId = "";
        String deviceModel = "";
        String simState = "";
        // With no DeviceInfoManager, every identifier is sent as an empty string.
        if (info != null) {
            deviceInfo = info.getDeviceInfo(activity);
            deviceId = info.deviceId;
            serialNo = info.serialNo;
            subId = info.subId;
            androidId = info.androidId;
            deviceModel = info.deviceModel;
            simState = info.simState;
        }

        HttpUtil.send(new RGetInviteDialogRequest(inviteAmount,
                        deviceId, serialNo, subId, androidId, deviceModel, simState, deviceInfo),
                new ApiResponseHandler<BaseResult>(activity, BaseResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clearing the flag here lets the user submit again once the response
                        // handler finishes.
                        requesting = false;
                    }

                    @Override
                    public void onResult(BaseResult data) {
                        super.onResult(data);
                        // A null result does nothing, so the dialog stays open and the user can
                        // submit again.
                        if (data != null) {
                            if (data.success) {
                                AnalyticsHelper.logDailyEvent(InviteDialog.this.activity, "um_bind_invite_dialog_click");
                                if (listener != null) {
                                    listener.onStop();
                                }

                                // On success, onStop runs before the dialog is dismissed.
                                InviteDialog.this.dismiss();
                            } else {
                                ToastUtils.showFiltered(InviteDialog.this.activity, data.msg);
                                InviteDialog.this.dismiss();

                                if (handler != null) {
                                    // On failure, the dialog closes at once, and onStop is posted
                                    // to run 1000 ms later.
                                    handler.postDelayed(() -> {
                                        if (listener != null) {
                                            listener.onStop();
                                        }

                                    }, 1000);
                                }
                            }
                        }
                    }
                });
    }

}
