/*
 * Runs the login screen. The user must first tick the agreement, either directly or through a
 * dialog, then pass a SIM check and, below Android 10, a phone-state permission request, after
 * which a WeChat auth request is sent. The returned code arrives by broadcast, which only records
 * it and sets a pending flag; onResume then exchanges the code with the server, saves the user,
 * broadcasts a login change, uploads device info and checks whether a phone must be bound.
 * Successful paths end in finishLogin, which either opens the main tabs or returns RESULT_OK with
 * the originating view name. Server errors, including an error JSON left under the saved-error
 * preference key, appear in a reusable error dialog.
 */
package com.normelor.xyg.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.callback.BindPhoneCallback;
import com.normelor.xyg.activity.callback.ObjectPairCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.dialog.AgreementDialog;
import com.normelor.xyg.activity.dialog.IdInfoDialog;
import com.normelor.xyg.entity.BindPhoneEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.event.ToastEvent;
import com.normelor.xyg.http.request.RGetWxRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.UserResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.AnimationHelper;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.shanyansms.ShanYanLoginHelper;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PhoneInfoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    private LinearLayout loginButton;
    private AgreementDialog agreementDialog;
    private boolean agreementChecked;
    private ImageView agreementCheckBox;
    private LinearLayout agreementLayout;
    private IdInfoDialog errorDialog;
    /**
     * clickCount and lastClickTime count rapid taps on the hidden SIM-out image in onClick.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;
    private ShanYanLoginHelper shanYanHelper;
    /**
     * Set only when the inviter id is parsed from a channel code, and passed on to
     * openTabsWithLogin in finishLogin.
     */
    private boolean hasCustomId;
    /**
     * Read only in the request's onFinish, where true makes the screen return its result and close
     * as soon as the request ends.
     */
    private boolean returnResultOnFinish = false;//是否向跳转界面返回用户登录结果
    private LinearLayout wxLoginLayout;
    /**
     * wxCode and wxLoginPending are written by wxLoginReceiver and consumed once in onResume.
     */
    private String wxCode = "";
    private boolean isNewUser;
    private boolean wxLoginPending = false;//微信登录等待
    /**
     * Read from the launching intent in onCreate; finishLogin uses it to choose between opening
     * the tabs and returning a result.
     */
    private String targetView;//此登录界面的跳转来源

    /**
     * Created in onCreate, re-created on demand after a login, and released in onDestroy.
     */
    private DeviceInfoManager accountManager;//账户信息管理类对象

    /**
     * Every login attempt goes through checkLoginPrerequisites, which rechecks the agreement even
     * when the caller already did.
     */
    private void doLogin() {
        checkLoginPrerequisites();
    }


    private LinearLayout agreeToggleLayout;

    /**
     * When accountManager is null nothing happens, not even finishLogin; otherwise every callback
     * path below ends in finishLogin.
     */
    private void checkBindPhone() {
        if (accountManager != null) {
            accountManager.submitBindPhone(LoginActivity.this.activity, new BindPhoneCallback() {
                @Override
                public void onFailed() {
                    // A failed bind-phone query does not block login; the screen still closes
                    // normally.
                    finishLogin();
                }

                @Override
                public void onBound(BindPhoneEntity response) {
                    if (response.needBindPhone) {
                        // The result of the phone verification is ignored; login finishes whatever
                        // code it returns.
                        shanYanHelper.startLogin((code, result, vendor) -> {
                            finishLogin();
                        });
                    } else {
                        // Clearing this flag lets SplashActivity send a logged-in user straight to
                        // the tabs on the next launch instead of back to login.
                        YdApplication.getInstance().saveBoolean("sp_is_shanyan", false);
                        finishLogin();
                    }
                }
            });
        }
    }

    /**
     * Exchanges the WeChat code for a user account, sending the code, an inviter id and the device
     * id.
     */
    private void loginWithWxCode(String wxCode) {
        int inviterId = YdApplication.getInstance().getInviterId();
        String appChannelCode = ScreenUtil.getAppCode(activity);
        String ruleChannel = YdApplication.getInstance().resolveChannel();

        LogUtils.error("打印是否？？？？", "" + ScreenUtil.getAppCode(activity));
        // 官方渠道包且渠道码以ttqw-开头时，截取后面的数字当邀请码
        if ("offcialb".equals(ruleChannel) || "official".equals(ruleChannel)) {
            if (StringUtils.isNotBlank(appChannelCode) && appChannelCode.startsWith("ttqw-")) {
                // substring(5) drops the five-character prefix, so a channel code "ttqw-123"
                // yields "123" and an inviter id of 123.
                String rawCode = appChannelCode.substring(5, appChannelCode.length());
                try {
                    inviterId = Integer.valueOf(rawCode);
                    hasCustomId = true;
                    LogUtils.error("打印是否？？？？ID", "" + inviterId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String androidId = PhoneInfoUtils.getDeviceId(activity);
        // The response is parsed as UserResult and passed to onResult before onFinish.
        HttpUtil.send(new RGetWxRequest(wxCode, inviterId, androidId), new ApiResponseHandler(context, UserResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                ToastUtils.showFiltered(context, "登录失败..");
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog that loginWithWeChat opened before sending the auth
                // request.
                LoginActivity.this.dismissLoadingDialog();
                if (returnResultOnFinish) {
                    Intent intent = new Intent();
                    intent.putExtra("com.normelor.xyg.key_view", targetView);
                    setResult(RESULT_OK, intent);
                    LoginActivity.this.finish();
                }
            }

            @Override
            public void onResult(BaseResult result) {
                UserResult response = (UserResult) result;
                if (response != null) {
                    if (response.isSuccess()) {
                        UserEntity user = response.data;
                        // The new-user flag is kept both for finishLogin and in two preference
                        // keys.
                        isNewUser = user.isNew;

                        LogUtils.error("是不是新人loginActivity", "---" + isNewUser);
                        YdApplication.getInstance().saveBoolean("sp_new_user_alipay", isNewUser);
                        YdApplication.getInstance().saveBoolean("sp_new_user_alipay_open", isNewUser);


                        YdApplication.getInstance().saveUser(user);

                        // Tells other components listening for this action that the logged-in user
                        // has changed.
                        Intent intent = new Intent("com.normelor.xyg.action_login_changed");
                        LoginActivity.this.sendBroadcast(intent);

                        // Re-creates the manager in case it was released, because the two calls
                        // below dereference it.
                        if (accountManager == null) {
                            LoginActivity.this.initAccountManager();
                        }
                        accountManager.checkAndUploadDeviceInfo(LoginActivity.this.activity, false, null);

                        // Completion is left to checkBindPhone, which decides whether phone
                        // verification is needed before finishLogin.
                        checkBindPhone();

                    } else {
                        // A non-success response shows the server's code and message instead of
                        // finishing the login.
                        showErrorDialog(response.code, response.msg);
                    }

                } else {
                    ToastUtils.showFiltered(context, "登录失败.");
                }
            }
        });
    }


    /**
     * Registers the manager's receiver and sensor against this activity; onDestroy calls release
     * on it.
     */
    private void initAccountManager() {
        accountManager = new DeviceInfoManager();
        accountManager.registerReceiver(LoginActivity.this.activity);
        accountManager.registerSensor(LoginActivity.this.activity);
    }

    /**
     * Coming from the splash or log-off screen the tabs are opened directly; from anywhere else,
     * including a null view name, the caller gets RESULT_OK with the view name echoed back.
     */
    private void finishLogin() {
        if (StringUtils.isNotBlank(targetView) && (targetView.equals("SplashActivity") || "LogOffActivity".equals(targetView))) {
            GotoManager.openTabsWithLogin(activity, hasCustomId, isNewUser);
        } else {
            Intent intent = new Intent();
            intent.putExtra("com.normelor.xyg.key_view", targetView);
            setResult(RESULT_OK, intent);
        }

        // Runs on both branches, so this screen always closes once login completes.
        finish();
    }

    /**
     * Each tap flips the agreement state and mirrors it on the checkbox image.
     */
    private void toggleAgreement(View view) {
        agreementChecked = !agreementChecked;
        agreementCheckBox.setSelected(agreementChecked);
    }

    private void showPrivacyPolicy(View view) {
        String privacyPolicyUrl = PhoneInfoUtils.getPrivacyPolicyUrl(activity);
        GotoManager.openWebPageWithTitle(activity, privacyPolicyUrl, true, "隐私协议");
    }

    /**
     * Nulling the reference makes the next showAgreementDialog build a fresh dialog.
     */
    private void clearAgreementDialog(DialogInterface di) {
        agreementDialog = null;
    }

    /**
     * Nulling the reference makes the next showErrorDialog build a dialog carrying the new
     * message.
     */
    private void clearErrorDialog(DialogInterface dialog2) {
        errorDialog = null;
    }

    private void checkLoginPrerequisites() {
        if (agreementChecked) {

            // Only blocks when neither single- nor dual-SIM is detected and the SIM-out bypass
            // flag, set by the hidden tap sequence, is still false.
            if (!PhoneInfoUtils.hasSim(activity) && !PhoneInfoUtils.hasDualSim(activity)
                    && !YdApplication.getInstance().getBoolean("account_SIM_OUT", false)) {
                ToastUtils.showFiltered(context, "请插入SIM卡后再登录");
                return;
            }

            checkPermissionsAndLogin();
        } else {
            ToastUtils.showFiltered(activity, "请先查看并勾选《用户服务协议》哦~");
        }
    }

    /**
     * Below Android 10 the READ_PHONE_STATE request comes first; both listener callbacks go on to
     * loginWithWeChat, so login proceeds either way.
     */
    private void checkPermissionsAndLogin() {
        if (SdkVersionChecks.isBelowAndroid10()) {
            PermissionsManager.getInstance().requestPermissions(activity,
                    false,
                    getResources().getString(R.string.permission_phone),
                    new ControlListener() {
                        @Override
                        public void onPrepare() {
                            loginWithWeChat();
                        }

                        @Override
                        public void onFinish() {
                            loginWithWeChat();
                        }
                    },
                    Manifest.permission.READ_PHONE_STATE);
        } else {
            loginWithWeChat();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_account_sim_out:
                // Each tap within 2000 ms of the previous one adds one and a slower tap resets to
                // 0; the first tap scores 0, so the count passes 10 on the twelfth rapid tap.
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime < 2000) {
                    clickCount++;
                } else {
                    clickCount = 0;
                }
                if (clickCount > 10) {
                    // Persists the SIM-out bypass that checkLoginPrerequisites reads, so the check
                    // is skipped on later attempts.
                    app.saveBoolean("account_SIM_OUT", true);
                    ToastUtils.showFiltered(context, "sim_out");
                    return;
                }
                lastClickTime = clickTime;
                break;
            case R.id.tv_agreement:
                // Opens the user agreement page, with request parameters appended to the protocol
                // URL.
                String url = TaskManager.getInstance().appendRequestParams(1, TaskManager.getInstance().getProtocolText());
                GotoManager.openWebPageWithTitle(activity, url, true, "用户协议");
                break;
            case R.id.tv_online_service:
            // Both the online-service text and the WeChat layout open customer service.
            case R.id.ll_wx_login:
                GotoManager.openCustomerService(activity);
                break;
            // Without the agreement ticked the agreement dialog appears; accepting there ticks it
            // and clicks this button again.
            case R.id.ll_login:
                //微信登录
                if (agreementChecked) {
                    doLogin();
                } else {
                    showAgreementDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so the WeChat result broadcast is caught while this
        // activity exists; onDestroy unregisters it.
        registerReceiver(wxLoginReceiver, new IntentFilter("com.normelor.xyg.action_login_wx"));
        targetView = getIntent().getStringExtra("com.normelor.xyg.key_view");
        setContentView(R.layout.activity_login);
        // The manager must exist before any login result arrives, since onResult uploads device
        // info through it.
        initAccountManager();

        onInitData();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wxLoginReceiver);
        if (accountManager != null) {
            accountManager.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so a later resume does not resend the same code.
        if (wxLoginPending) {
            wxLoginPending = false;
            loginWithWxCode(wxCode);
        }

        // An error JSON stored under this key is shown once: the key is cleared before the dialog
        // appears, and also when the JSON fails to parse.
        String response = YdApplication.getInstance().getString("com.normelor.xygsp_save_login_error_code_data");
        if (StringUtils.isNotBlank(response)) {
            try {
                Gson gson = new Gson();
                BaseResult info = gson.fromJson(response, BaseResult.class);
                if (info != null) {
                    YdApplication.getInstance().saveString("com.normelor.xygsp_save_login_error_code_data", "");
                    showErrorDialog(info.code, info.msg);
                }
            } catch (JsonSyntaxException e) {
                YdApplication.getInstance().saveString("com.normelor.xygsp_save_login_error_code_data", "");
                LogUtils.error("登录页面数据解析异常",e.getMessage());
            }
        }

    }

    /**
     * Asks the config service for the WeChat app id; the auth request is sent with the configured
     * id, or with the fixed id when the config comes back empty.
     */
    private void loginWithWeChat() {
        if (TaskManager.getInstance().isWeChatInstalled(context)) {
            ActivityApi.loadConfig(this.activity, "wxLoginAppId_xyg", new TextCallback() {
                @Override
                public void onEmpty() {
                    // The loading dialog stays up until the server exchange's onFinish dismisses
                    // it.
                    LoginActivity.this.showLoadingDialog();
                    SendAuth.Req req = new SendAuth.Req();
                    // The scope and state sent here are fixed values; the code comes back through
                    // the wxLoginReceiver broadcast.
                    req.scope = "snsapi_userinfo";
                    req.state = "xyg";
                    String appId = "YOUR_WECHAT_APP_ID";
                    IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this.getApplicationContext(), appId);
                    api.registerApp(appId);
                    api.sendReq(req);
                }

                @Override
                public void onText(String content) {
                    LogUtils.error("微信配置APPID===", "" + content);
                    LoginActivity.this.showLoadingDialog();
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "xyg";
                    IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this.getApplicationContext(), content);
                    api.registerApp(content);
                    api.sendReq(req);
                }
            });
        } else {
            ToastUtils.showFiltered(context, "请先安装微信");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new helper is built on each start with a tag string, and getShanyanSuccessEvent
        // compares incoming events against that same string.
        shanYanHelper = new ShanYanLoginHelper(activity, "登陆成功页面闪验");

    }

    @Override
    protected void onInitData() {
        // Dark status-bar text with a white navigation bar, applied before the views are bound.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(true, 0.5f);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
        agreeToggleLayout = findViewById(R.id.ll_agreement);
        agreementCheckBox = findViewById(R.id.cb_agreement);
        agreementLayout = findViewById(R.id.ll_other_item);
        agreeToggleLayout.setOnClickListener(this::toggleAgreement);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this::showPrivacyPolicy);

        findViewById(R.id.img_account_sim_out).setOnClickListener(this);

        loginButton = findViewById(R.id.ll_login);
        loginButton.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        wxLoginLayout = findViewById(R.id.ll_wx_login);

        // is_cpl equal to 1 hides the WeChat layout; SplashActivity writes 0 on each countdown
        // start, so it is shown unless another value is stored later.
        int is_cpl = app.getInt("is_cpl", 0);
        if (is_cpl == 1) {//1隐藏微信登录
            wxLoginLayout.setVisibility(View.GONE);
        } else {
            wxLoginLayout.setVisibility(View.VISIBLE);
            wxLoginLayout.setOnClickListener(this);
        }

    }

    /**
     * Only records the code and marks it pending; the network exchange waits for onResume, when
     * this screen is back in front.
     */
    private final BroadcastReceiver wxLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.normelor.xyg.action_login_wx")) {
                wxCode = intent.getStringExtra("com.normelor.xyg.key_data");
                wxLoginPending = true;
            }
        }
    };

    /**
     * Reuses the current dialog while it exists; onFirst opens a page or plays a hint animation
     * depending on the label text passed back.
     */
    private void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(activity, new ObjectPairCallback() {
                @Override
                public void onFirst(Object response) {
                    String text = (String) response;
                    if ("用户协议".equals(text)) {
                        String url = TaskManager.getInstance().appendRequestParams(1, TaskManager.getInstance().getProtocolText());
                        GotoManager.openWebPageWithTitle(activity, url, true, "用户协议");
                    } else if ("隐私协议".equals(text)) {
                        String privacyPolicyUrl = PhoneInfoUtils.getPrivacyPolicyUrl(activity);
                        GotoManager.openWebPageWithTitle(activity, privacyPolicyUrl, true, "隐私协议");
                    } else if ("叉号".equals(text)) {
                        ToastUtils.showFiltered(activity, "请先阅读并同意《用户协议》和《隐私协议》");
                        AnimationHelper.getInstance().playAnimation(activity, agreementLayout);
                    }
                }

                @Override
                public void onSecond(Object item) {
                    // Accepting ticks the agreement, then performClick re-enters onClick, where
                    // the ticked state leads to doLogin.
                    agreementChecked = true;
                    agreementCheckBox.setSelected(agreementChecked);
                    loginButton.performClick();
                }
            }, null);
        }
        if (!activity.isFinishing() && !agreementDialog.isShowing()) {
            agreementDialog.show();
        }
        // The dismiss listener is attached on every call, so dismissal always clears the
        // reference.
        agreementDialog.setOnDismissListener(di -> clearAgreementDialog(di));
    }

    /**
     * Error code 10025 creates the dialog with flag 1 and every other code with 0; while a dialog
     * already exists, it is reused and the new code and message are ignored.
     */
    private void showErrorDialog(int apkType, String message) {
        int isShow = 0;

        if (apkType == 10025) {
            isShow = 1;
        } else {
            isShow = 0;
        }

        if (errorDialog == null) {
            errorDialog = new IdInfoDialog(activity, isShow, message);
        }
        if (!activity.isFinishing() && !errorDialog.isShowing()) {
            errorDialog.show();
        }
        errorDialog.setOnDismissListener(di -> clearErrorDialog(di));
    }


    /**
     * Only events carrying the tag given to shanYanHelper in onStart finish the login; others are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShanyanSuccessEvent(ToastEvent em) {
        if ("登陆成功页面闪验".equals(em.message)) {
            finishLogin();
        }
    }


    /**
     * The override does nothing and skips super, so the back key cannot leave the login screen.
     */
    @Override
    public void onBackPressed() {

    }
}
