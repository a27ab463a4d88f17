/*
 * Base for the app's screens: onCreate registers with EventBus and a not-exported broadcast
 * receiver, caches the context, application, screen metrics and simple class name, reports a visit
 * statistic, then picks a status and navigation bar style from the concrete subclass type.
 * onDestroy undoes both registrations and releases any helper objects a subclass assigned. Shared
 * helpers switch fragments by tag, show and hide a loading dialog tied to a pending-request
 * counter, load server config, and gate an action on usage-stats permission, which onResume checks
 * again after the user returns from settings.
 */
package com.normelor.xyg.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.pipeline.ScreenHelper;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.account.CashActivity;
import com.normelor.xyg.activity.account.VipDetailActivity;
import com.normelor.xyg.activity.account.VipListActivity;
import com.normelor.xyg.activity.answer.AnswerPhotoActivity;
import com.normelor.xyg.activity.answer.AnswerTaskDetailActivity;
import com.normelor.xyg.activity.answer.AnswerUrlTaskDetailActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.OneShotTask;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.daren.DarenWebActivity;
import com.normelor.xyg.activity.dialog.ContactDialog;
import com.normelor.xyg.activity.dialog.EmptyDialog;
import com.normelor.xyg.activity.dialog.PermissionDialog;
import com.normelor.xyg.activity.dialog.HarmonyOsDialog;
import com.normelor.xyg.activity.invite.InviteActivity;
import com.normelor.xyg.activity.main.TabsActivity;
import com.normelor.xyg.activity.task.CpaTaskDetailActivity;
import com.normelor.xyg.activity.task.CpaUrlTaskDetailActivity;
import com.normelor.xyg.activity.task.DetailCpaAfterActivity;
import com.normelor.xyg.activity.task.GonglueAcitivty;
import com.normelor.xyg.activity.task.MoreTypeDetailActivity;
import com.normelor.xyg.activity.task.OneCashActivity;
import com.normelor.xyg.activity.task.TodayTaskActivity;
import com.normelor.xyg.activity.task.UploadManyStepDetailActivity;
import com.normelor.xyg.activity.task.UploadOneStepDetailActivity;
import com.normelor.xyg.activity.tasknotdone.TaskNotDoneActivity;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.ad.EventHolder;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.cpl.activity.CplGameActivity;
import com.normelor.xyg.csjdrama.api.CSJApiDramaActivity;
import com.normelor.xyg.csjdrama.common.CSJDramaActivity;
import com.normelor.xyg.csjdrama.detail.CSJApiDramaDetailActivity;
import com.normelor.xyg.csjlittlevideo.CSJLittleVideoActivity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.event.PlaceholderEvent;
import com.normelor.xyg.greendao.gen.TaskDownApkDao;
import com.normelor.xyg.http.request.my.RGetConfigRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.ConfigResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.newyearactivity.NewYearActivity;
import com.normelor.xyg.newyearactivity.NewYearLandingPageActivity;
import com.normelor.xyg.payredenvelope.PayRedEnvelopeActivity;
import com.normelor.xyg.payredenvelope.PayRedEnvelopeOpenActivity;
import com.normelor.xyg.share.ShareResultListener;
import com.normelor.xyg.shanyansms.ShanYanCenterActivity;
import com.normelor.xyg.sign15.activity.CommenSignActivity;
import com.normelor.xyg.sign15.activity.TaskSignActivity;
import com.normelor.xyg.sign15.activity.TaskSignFiveActivity;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.VisibleFrameHeightAdjuster;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements ActivityCallback, View.OnClickListener {

    protected Context context = null;
    protected Activity activity = null;
    protected YdApplication app = null;
    /**
     * Null until initTaskDao fills it.
     */
    public TaskDownApkDao taskDownApkDao;
    public int statusBarHeight;
    public int tabIndex = 0;
    public int tabType = 0;
    public int tabCount = 1;

    /**
     * Indexed by position in switchFragment; it must hold an entry for any position that the
     * fragment manager does not already have under its tag.
     */
    protected List<Fragment> fragments;
    public int fragmentCount;
    /**
     * The fragment hidden on the next switch; null before the first switch, so the first switch
     * hides nothing.
     */
    protected Fragment currentFragment = null;
    /**
     * Stays -1 until switchFragment first runs.
     */
    protected int currentPosition = -1;

    protected SwipeRefreshLayout refreshLayout;
    protected int pageIndex;
    public int pageSize;
    protected int pageLimit = 10;
    /**
     * Counted down by onLoadFinished; the refresh spinner and loading dialog close only when it
     * reaches zero or below, so a subclass raises it once for each request it starts.
     */
    protected int pendingRequests = 0;
    protected boolean loadingMore = false;
    public String activityName;
    /**
     * Sent with the visit report in onCreate, so a subclass value must be assigned before
     * super.onCreate runs, for example in a field initializer.
     */
    protected String statisParam = "";

    public String userId;
    public String cpaCompanyName;
    public SignHongbaoEntity signHongbao;
    public int screenWidth;
    public int screenHeight;
    /**
     * Read only in onCreate; turning it off after super.onCreate has no effect because the bar
     * style is already applied.
     */
    public boolean statusBarEnabled = true;
    /**
     * Blocks a nested switchFragment call while one is in progress.
     */
    private boolean switchingFragment = false;

    public TitleView titleView;
    /**
     * Set by the receiver on login or account-loss broadcasts; nothing in this class clears it.
     */
    public boolean isLoginChanged;
    public boolean isPageLoaded;
    public boolean needRefresh;
    public boolean isShowingLoading;
    public int loadingCount;

    public PermissionDialog permissionDialog;
    /**
     * Set when the permission dialog sends the user to settings, and consumed once by the next
     * onResume.
     */
    public boolean pendingPermissionResult = false;
    /**
     * Stored by checkPermission and run either at once or from onResume after permission is
     * granted.
     */
    public OneShotTask permissionCallback;
    public AdLoader eventHelper;
    public Controller guideHelper;
    public AdController adHelper;
    public EventHolder dialogHelper;
    /**
     * Built lazily and set back to null when dismissed, so the next show creates a fresh dialog.
     */
    public EmptyDialog loadingDialog;
    public HarmonyOsDialog tipDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // results for the Tencent SDK
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareResultListener());
        }
        // Handled whatever the resultCode is; the jump entity is turned back into JSON for
        // GotoManager, with an empty string as the last argument.
        if (requestCode == 4049 && data != null) {
            JumpDataEntity jump = (JumpDataEntity) data.getSerializableExtra("jump_entity");
            if (jump != null)
                GotoManager.jumpByJson(activity, com.alibaba.fastjson.JSON.toJSONString(jump), "");
        }
    }

    /**
     * Null entries are skipped, so views a layout may lack can be passed as they are.
     */
    public void setViewsVisible(View... views) {
        for (View v : views)
            if (v != null)
                v.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        RichText.initCacheDir(this);
        // Most of these actions either move TabsActivity to a tab or finish the other screens, so
        // one broadcast can unwind the stack back to the tabs screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.normelor.xyg.action_close_app");
        filter.addAction("com.normelor.xyg.action_lose_account");
        filter.addAction("com.normelor.xyg.action_login_changed");
        filter.addAction("com.normelor.xyg.action_to_cpl");
        filter.addAction("com.normelor.xyg.action_to_doing");
        filter.addAction("com.normelor.xyg.action_to_upload");
        filter.addAction("com.normelor.xyg.action_to_star");
        filter.addAction("com.normelor.xyg.action_to_my");
        filter.addAction("com.normelor.xyg.action_to_daren_dialog");
        filter.addAction("com.normelor.xyg.action_close_answer_activity");
        filter.addAction("com.normelor.xyg.action_to_main");
        filter.addAction("com.normelor.xyg.action_to_task_activity");
        filter.addAction("com.normelor.xyg.action_to_everyday_hongbao");
        // Not exported, so other apps cannot deliver these actions; onDestroy unregisters it, and
        // every onCreate must register it for that call to succeed.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The adjuster is attached only when the device reports a navigation bar.
        if (VisibleFrameHeightAdjuster.hasNavigationBar(this)) {
            VisibleFrameHeightAdjuster.attach(findViewById(android.R.id.content));
        }
        context = this;
        activity = this;
        app = YdApplication.getInstance();
        statusBarHeight = ScreenHelper.getStatusBarHeight(activity);
        screenWidth = ScreenUtil.getScreenWidth(activity);
        screenHeight = ScreenUtil.getScreenHeight(activity);
        // Keeps only the simple class name, so "com.normelor.xyg.activity.BaseActivity" becomes
        // "BaseActivity". A name without a dot stays whole, since lastIndexOf returns -1 and
        // adding 1 gives 0.
        activityName = this.getClass().getName();
        activityName = activityName.substring(activityName.lastIndexOf(".") + 1);
        // Each new screen's onCreate overwrites this, so it holds the name of the screen created
        // most recently.
        YdApplication.getInstance().saveString("ACTIVITYNAME", activityName);
        // Reports the visit with the value 1 and the current statisParam.
        ActivityApi.reportStatis(this, activityName, 1, statisParam);

        // The instanceof chain is ordered, and the first match wins, so a screen that extends two
        // listed types gets the earlier branch's style; each branch calls reset before applying
        // its own settings, so earlier settings do not carry over.
        if (statusBarEnabled) {
            // The splash screen hides the status bar entirely.
            if (this instanceof SplashActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof ShanYanCenterActivity) {
                ImmersionBar bar = ImmersionBar.with(activity);
                bar.reset();
                bar.statusBarDarkFont(true, 0.5f);
                bar.barColor(com.kwad.sdk.R.color.white);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof VipListActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarColor(com.normelor.xyg.R.color.color_154F98);
                bar.statusBarDarkFont(false, 0.5f);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                bar.fullScreen(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof AnswerTaskDetailActivity || this instanceof CpaTaskDetailActivity || this instanceof UploadManyStepDetailActivity
                    || this instanceof UploadOneStepDetailActivity || this instanceof DetailCpaAfterActivity || this instanceof TodayTaskActivity
                    || this instanceof AnswerUrlTaskDetailActivity || this instanceof GonglueAcitivty || this instanceof InviteActivity
                    || this instanceof MoreTypeDetailActivity || this instanceof CpaUrlTaskDetailActivity || this instanceof CplGameActivity
                    || this instanceof CommenSignActivity || this instanceof TaskSignActivity || this instanceof TaskSignFiveActivity
                    || this instanceof TaskNotDoneActivity || this instanceof NewYearActivity || this instanceof CashActivity
                    || this instanceof OneCashActivity) {
                // Task and sign screens get light status-bar text and are not drawn under the
                // status bar.
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarDarkFont(false, 0.5f);
                bar.fullScreen(false);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof VipDetailActivity || this instanceof TabsActivity) {
                // no bar setup here
            } else if (this instanceof AnswerPhotoActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                bar.fullScreen(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof CSJLittleVideoActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarDarkFont(false, 0.5f);
                bar.fullScreen(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof CSJDramaActivity || this instanceof CSJApiDramaDetailActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarColor(com.kwad.sdk.R.color.black);
                bar.statusBarDarkFont(false);
                bar.fitsSystemWindows(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof CSJApiDramaActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarDarkFont(true);
                bar.fullScreen(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof HelpActivity) {
                // no bar setup here
            } else if (this instanceof NewYearLandingPageActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarDarkFont(false, 0.5f);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (this instanceof PayRedEnvelopeActivity || this instanceof PayRedEnvelopeOpenActivity) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else {
                // Fallback for every screen not matched above: white status bar, dark text,
                // content kept clear of the system bars.
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarColor(com.kwad.sdk.R.color.white);
                bar.statusBarDarkFont(true, 0.5f);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                bar.fullScreen(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            }
        }

    }

    /**
     * Not called anywhere in this class; a subclass that overrides it must also call it itself.
     */
    protected void onInitView() {
    }


    /**
     * Like onInitView, this hook is never called from here.
     */
    protected void onInitData() {
    }

    @Override
    protected void onDestroy() {
        HttpUtil.init(activity);
        // unregisterReceiver throws if the receiver is not registered; onCreate always registers
        // it, so this call relies on that pairing.
        unregisterReceiver(actionReceiver);
        if (guideHelper != null) guideHelper.remove();
        super.onDestroy();
        RichText.recycle();
        // Pairs with the registration in onCreate so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (eventHelper != null) eventHelper.destroy();
        if (adHelper != null) adHelper.release();
        if (dialogHelper != null) dialogHelper.release();
        // Dismissed so its window is not left attached to a destroyed activity.
        if (permissionDialog != null) permissionDialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics session for this screen is closed.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // 从设置页返回后再次检测权限
        if (pendingPermissionResult) {
            // The flag is cleared before the check, so if the user comes back without granting
            // access, later resumes do not check again; checkPermission must be called again.
            pendingPermissionResult = false;
            if (PermissionsManager.getInstance().hasUsageStatsPermission(activity)) {
                // The dialog is dismissed only when a callback exists and runs.
                if (permissionCallback != null) {
                    permissionCallback.onExecute();
                    if (permissionDialog != null) permissionDialog.dismiss();
                }
            }
        }
    }

    /**
     * Fetches the whole config, stores it in the application, then looks up key through
     * TaskManager; the value also lands in cpaCompanyName whatever the key. Because onStart
     * already calls onEmpty, a successful lookup reaches the callback as onEmpty then onText, and
     * a blank value or an unsuccessful result gives onEmpty twice.
     */
    public void loadConfig(String key, TextCallback callback) {
        RGetConfigRequest request = new RGetConfigRequest();
        HttpUtil.request(request, new ApiResponseHandler(context, ConfigResult.class) {
            @Override
            public void onResult(BaseResult result) {
                ConfigResult r = (ConfigResult) result;
                if (r != null && r.isSuccess() && r.data != null) {
                    app.saveConfig(r);
                    cpaCompanyName = TaskManager.getInstance().getConfigText(key);
                    if (callback != null && StringUtils.isNotBlank(cpaCompanyName))
                        callback.onText(cpaCompanyName);
                    else {
                        if (callback != null) callback.onEmpty();
                    }
                } else {
                    if (callback != null) callback.onEmpty();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) callback.onEmpty();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Adds nothing beyond the base handler's failure handling.
                super.onFailure(statusCode, headers, responseBody, error);
            }
        });
    }

    public void switchFragment(int position) {
        if (switchingFragment)
            return;
        switchingFragment = true;
        // Set before the lookup so that fragments.get uses the new position.
        currentPosition = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null)
            transaction.hide(currentFragment);
        // Fragments are tagged "tag" plus the position, e.g. position 2 gives "tag2", so a
        // fragment the manager restored after recreation is found and reused instead of the list
        // entry.
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("tag" + position);
        boolean hasStored = null != targetFragment;
        if (null == targetFragment) {
            targetFragment = fragments.get(currentPosition);
        }
        currentFragment = targetFragment;
        try {
            // Flushes earlier commits so isAdded reflects them; without it, two quick switches
            // could add the same fragment twice.
            getSupportFragmentManager().executePendingTransactions();
            // Added only when it is neither attached nor found by tag; otherwise it already sits
            // in the container and is just shown.
            if (!currentFragment.isAdded() && !hasStored) {
                LogUtils.log("frag", "fragment_new" + position);
                transaction.add(com.normelor.xyg.R.id.frag_container, currentFragment, "tag" + position);
            } else {
                LogUtils.log("frag", "fragment_show" + position);
                transaction.show(currentFragment);
            }
            // Allowing state loss lets a switch happen after onSaveInstanceState without an
            // IllegalStateException, at the cost that the change may not survive a restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switchingFragment = false;

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * When usage-stats access is missing the action is not run now; the dialog's onStop marks the
     * result pending and opens settings, and onResume runs the action once access is granted. A
     * new dialog replaces the field on each call.
     */
    public void checkPermission(OneShotTask action) {
        permissionCallback = action;
        if (!PermissionsManager.getInstance().hasUsageStatsPermission(activity)) {
            permissionDialog = new PermissionDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    pendingPermissionResult = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }
            });
            // Showing a dialog on a finishing activity would fail, so it is skipped.
            if (!activity.isFinishing() && !permissionDialog.isShowing()) permissionDialog.show();
        } else {
            if (action != null) action.onExecute();
        }
    }

    /**
     * One dialog is reused while it exists; a second call while it shows does nothing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new EmptyDialog(activity, Gravity.CENTER, null);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * refreshLayout must be assigned before this runs. With pendingRequests at 2, the first call
     * leaves 1 and closes nothing, and the second reaches 0 and closes both the spinner and the
     * dialog.
     */
    public void onLoadFinished() {
        pendingRequests--;
        if (pendingRequests <= 0) {
            refreshLayout.setRefreshing(false);
            dismissLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        try {
            // Exceptions from dismiss are caught and logged so closing a dialog never crashes the
            // screen.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            LogUtils.log("弹框关闭异常==", e.toString());
        }
    }

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every live screen gets each broadcast and acts by its own type, so one send can
            // change the tab on TabsActivity and finish the screens above it.
            if (intent.getAction() != null) {
                if (intent.getAction().equals("com.normelor.xyg.action_close_app")) {
                    finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_lose_account")) {
                    // The three root screens clear the saved user and mark the login change
                    // instead of closing; any other screen finishes.
                    if (activity instanceof TabsActivity || activity instanceof LoginActivity || activity instanceof SplashActivity) {
                        app.saveUser(null);
                        isLoginChanged = true;
                    } else
                        activity.finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_login_changed")) {
                    isLoginChanged = true;
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_cpl")) {
                    if (activity instanceof TabsActivity)
                        ((TabsActivity) activity).goToTabSelectFirst();
                    else
                        finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_doing")) {
                    if (activity instanceof TabsActivity)
                        ((TabsActivity) activity).goToTabSelectRefresh();
                    else
                        finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_upload")) {
                    if (activity instanceof TabsActivity)
                        ((TabsActivity) activity).goToTabSelectSecond();
                    else
                        finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_my")) {
                    if (activity instanceof TabsActivity)
                        ((TabsActivity) activity).goToTabFour();
                    else
                        finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_main")) {
                    if (activity instanceof TabsActivity) {
                        // Defaults to 0 when the broadcast carries no such extra.
                        int code = intent.getIntExtra("com.normelor.xyg.key_data", 0);
                        ((TabsActivity) activity).goToTabOneDialog(code);
                    } else
                        finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_everyday_hongbao")) {
                    if (activity instanceof TabsActivity)
                        ((TabsActivity) activity).switchToEverydayHongbao();
                    else
                        finish();
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_daren_dialog")) {
                    // Only DarenWebActivity shows the contact dialog; other screens ignore this
                    // action.
                    if (activity instanceof DarenWebActivity) {
                        DarenWebActivity darenActivity = (DarenWebActivity) activity;
                        ContactDialog dialog = new ContactDialog(activity, darenActivity.getDialogMessage());
                        if (!activity.isFinishing()) {
                            if (!dialog.isShowing())
                                dialog.show();
                        }
                    }
                } else if (intent.getAction().equals("com.normelor.xyg.action_close_answer_activity")) {
                    if (activity instanceof AnswerTaskDetailActivity) {
                        finish();
                    }
                } else if (intent.getAction().equals("com.normelor.xyg.action_to_task_activity")) {
                    // Only the three task detail screens close; every other screen ignores it.
                    if (activity instanceof CpaTaskDetailActivity || activity instanceof AnswerTaskDetailActivity
                            || activity instanceof AnswerUrlTaskDetailActivity) {
                        finish();
                    }
                }
            }
        }
    };


    /**
     * Safe to call repeatedly; the DAO is fetched only the first time.
     */
    public void initTaskDao() {
        if (taskDownApkDao == null)
            taskDownApkDao = YdApplication.getDaoSession().getTaskDownApkDao();
    }


    /**
     * Linear scan, first match wins; tasks must not be null. For stepId 5 and entries with stepIds
     * 3 and 5, the second entry's todayTaskDone is returned; with no match or an empty list the
     * result is 0.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> tasks) {
        for (TaskCpaFinishEntity entity : tasks) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }


    /**
     * Like setViewsVisible, null entries are skipped.
     */
    public void setViewsGone(View... views) {
        for (View v : views)
            if (v != null)
                v.setVisibility(View.GONE);
    }

    /**
     * Null entries are skipped; the views keep their layout space while hidden.
     */
    public void setViewsInvisible(View... views) {
        for (View v : views)
            if (v != null)
                v.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(PlaceholderEvent event) {

    }


}
