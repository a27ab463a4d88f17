/*
 * Runs the launch screen. On first run a privacy dialog must be accepted, and declining closes the
 * app's entry screen; after that, one-time initialisation runs and a splash ad is requested while
 * a 5-second fallback timer (message 101) is armed. Ad callbacks cancel the timer when the ad
 * shows or loading ends. enterNextPage, guarded so it runs once, routes to the tabs when logged in
 * and the sp_is_shanyan flag is false, otherwise to login. After an ad click, returning to the
 * screen schedules message 102 one second later to move on.
 */
package com.normelor.xyg.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.dialog.PrivacyDialog;
import com.normelor.xyg.ad.GroMoreSplashManager;
import com.normelor.xyg.databinding.ActivitySplashBinding;
import com.normelor.xyg.manager.GotoManager;

/**
 * 开屏页面
 */
public class SplashActivity extends BaseActivity implements WeakHandler.MessageCallback {
    //最大加载时间 5秒
    public int splashDelay = 5000;
    /**
     * Set when the ad is tapped; onResume then takes over navigation using message 102.
     */
    public boolean adClicked;
    /**
     * Delivers messages 101 and 102 to onMessage; created in onCreate before anything can send to
     * it.
     */
    private WeakHandler splashHandler;
    private PrivacyDialog privacyDialog;
    private GroMoreSplashManager splashAdLoader;
    /**
     * Timer, ad callback and the post-click message can all call enterNextPage, and this flag
     * makes only the first call navigate.
     */
    private boolean isNavigated;
    private ActivitySplashBinding binding;

    /**
     * The stored acceptance skips the privacy dialog on later launches.
     */
    private void checkSplashAgreement() {
        boolean isSetAgree = YdApplication.getInstance().getBoolean("sp_key_splash_user_si", false);
        if (!isSetAgree) {
            showPrivacyDialog();
        } else {
            initAfterAgree();
        }
    }

    /**
     * 启动定时器
     */
    private void startCountdown() {
        // Resets is_cpl, which LoginActivity reads to decide whether its WeChat layout is shown.
        app.saveInt("is_cpl", 0);
        // Clearing first keeps a repeated call from leaving two 101 timers queued.
        splashHandler.removeMessages(101);
        splashHandler.sendEmptyMessageDelayed(101, splashDelay);
        loadSplashAd();
    }

    /**
     * 跳转到下一个页面
     */
    private void enterNextPage() {
        if (isNavigated) return;
        isNavigated = true;

        // Logged in with sp_is_shanyan false goes to the tabs; logged out, or with the flag still
        // true, goes to login.
        if (ActivityApi.isLoggedIn() && !YdApplication.getInstance().getBoolean("sp_is_shanyan", false)) {
            GotoManager.openTabsWithLogin(SplashActivity.this.activity, false, false);
        } else {
            GotoManager.openLogin(SplashActivity.this.activity, activityName);
        }
        SplashActivity.this.finish();
    }

    private void initAfterAgree() {
        // initAll runs only the first time this flag is found unset; later launches go straight to
        // the countdown.
        boolean hasAgreed = YdApplication.getInstance().getBoolean("com.normelor.xygsp_splash_agree", false);
        if (!hasAgreed) {
            YdApplication.getInstance().saveBoolean("com.normelor.xygsp_splash_agree", true);

            LogUtils.error("splash初始化","splash初始化");

            YdApplication.getInstance().initAll();
        }
        startCountdown();
    }

    private void clearPrivacyDialog(DialogInterface dialog) {
        privacyDialog = null;
    }

    private void loadSplashAd() {
        // The loader is created once and reused by any later call.
        if (splashAdLoader == null) {
            splashAdLoader = new GroMoreSplashManager(activity);
        }

        splashAdLoader.loadAd(
                "YOUR_SPLASH_AD_CODE_ID",
                binding.frameLayout,
                new GroMoreSplashManager.SplashCallback() {
                    // Loading ended without a pending timer being needed: cancel 101 and navigate
                    // at once.
                    @Override
                    public void onFinished() {
                        // 超时，失败，取消倒计时
                        splashHandler.removeMessages(101);
                        LogUtils.error("开屏页面==", "超时，失败，倒计时结束");

                        enterNextPage();
                    }

                    // Only records the tap; navigation resumes through onResume after the user
                    // comes back.
                    @Override
                    public void onAdClicked() {
                        // 广告点击了
                        LogUtils.error("开屏页面==", "广告点击了");
                        adClicked = true;
                    }

                    // Once the ad shows, the 5-second fallback is cancelled so the ad can run past
                    // it; navigation then waits for onFinished or the post-click path.
                    @Override
                    public void onShow() {
                        // 广告展示了
                        LogUtils.error("开屏页面==", "广告已经展示了");
                        splashHandler.removeMessages(101);
                    }
                });
    }

    public void showPrivacyDialog() {
        if (privacyDialog == null) { // 隐私协议
            privacyDialog = new PrivacyDialog(
                    activity,
                    new ActionCallback() {
                        // Declining the privacy terms closes the splash screen without
                        // initialising anything.
                        @Override
                        public void onStart() {
                            SplashActivity.this.finish();
                        }

                        // Accepting stores the choice, so checkSplashAgreement skips the dialog
                        // next time, then starts initialisation and the countdown.
                        @Override
                        public void onStop() {
                            YdApplication.getInstance().saveBoolean("sp_key_splash_user_si", true);
                            initAfterAgree();
                        }
                    });
        }
        if (!activity.isFinishing() && !privacyDialog.isShowing()) {
            privacyDialog.show();
        }
        // The dismiss listener is attached on every call, so dismissal always clears the
        // reference.
        privacyDialog.setOnDismissListener(dialog -> clearPrivacyDialog(dialog));
    }

    @Override //消息处理
    public void onMessage(Message message) {
        switch (message.what) {
            // Message 101 is the fallback timeout and message 102 the post-click return; both lead
            // to enterNextPage.
            case 101:
                LogUtils.error("开屏页面==", "101消息触发");
                enterNextPage();
                break;
            case 102:
                LogUtils.error("开屏页面==", "102消息触发");
                enterNextPage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        splashHandler = new WeakHandler(this);

        //false 不是根任务  true 是根任务
        if (!isTaskRoot()) {
            // Reached when another activity already roots this task, so the splash closes instead
            // of starting a second launch flow.
            LogUtils.error("SplashActivity_isTaskRoot","isTaskRoot");
            finish();
            return;
        }
        // These flags are reset on each root launch, before the config load and the agreement
        // check run.
        YdApplication.getInstance().saveString("account_version_check", "");
        YdApplication.getInstance().saveBoolean("is_majiabao", false);
        YdApplication.getInstance().saveBoolean("new_task_one", true);
        YdApplication.getInstance().saveBoolean("com.normelor.xyg.sp_home_everyday_dialog_show", false);

        YdApplication.getInstance().saveBoolean("sp_home_new_year_dialog_isshow", false);

        loadConfig("", null);

        onInitData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are cleared from the ad container before the loader releases its splash resources.
        if (binding != null) {
            binding.frameLayout.removeAllViews();
        }
        // 释放开屏广告资源
        if (splashAdLoader != null) {
            splashAdLoader.destroySplash();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed by returning true, so the user cannot leave the
        // splash with them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //不执行父类点击事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning after an ad tap cancels both pending messages and moves on 1000 ms later via
        // message 102.
        if (adClicked) {
            splashHandler.removeMessages(101);
            splashHandler.removeMessages(102);
            long delay = 1000L;
            splashHandler.sendEmptyMessageDelayed(102, delay);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        checkSplashAgreement();
    }
}
