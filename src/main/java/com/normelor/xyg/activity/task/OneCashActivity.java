/*
 * Runs a one-yuan withdrawal page: onCreate reads the pay way from the intent, binds the views,
 * renders configured rich text and then calls checkPhonePermission, whose paths lead to onRefresh
 * unless the permission flow ends in onFinish. onRefresh loads the cash progress (getData), the
 * recommended tasks (loadTaskList) and a banner ad; the progress fills a one-row grid of steps and
 * sets the withdraw button text, while the tasks feed a card the user can cycle through. A
 * withdraw tap runs the device check, cash request and cash video request chain, then
 * updateAccountText shows the success or tip panel, either at once or after a rewarded ad closes.
 * The fields cashData, taskList, currentTaskIndex, withdrawing, pendingAdRefresh, resumeRefresh,
 * resultMessage and lastPayWay carry state between these callbacks.
 */
package com.normelor.xyg.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.adapter.OneCashAdapter;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.OneCashItemEntity;
import com.normelor.xyg.entity.task.OneCashV2Entity;
import com.normelor.xyg.http.request.ad.RGetCashVideoRequest;
import com.normelor.xyg.http.request.ad.RGetOneCashCashRequest;
import com.normelor.xyg.http.request.ad.RGetOneCashV2Request;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.CashVideoResult;
import com.normelor.xyg.http.result.task.OneCashV2Result;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.HttpUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class OneCashActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    /**
     * Pay way of the last accepted withdraw tap; updateAccountText shows the success panel when it
     * is 3 and the tip panel for any other value.
     */
    private int lastPayWay;
    private OneCashAdapter adapter;
    private List<TaskTuiListEntity> taskList;
    private TaskTuiListEntity currentTask;
    /**
     * Index into taskList of the card on screen; reset to 0 on each task load and wrapped back to
     * 0 in onClick.
     */
    private int currentTaskIndex;
    private View successPanel;

    private TextView accountText, accountTypeText, rewardText, additionText, withdrawButton, titleText;
    private RelativeLayout taskContainer;
    private String resultMessage;
    private View tipPanel;
    private SimpleDraweeView logoImage;
    private TextView commentText;
    private boolean titleDark;
    private DeviceInfoManager financeManager;
    /**
     * Set by onRewarded and consumed by onAdClosed, so the account text appears only once a
     * rewarded ad has been closed.
     */
    private boolean pendingAdRefresh = false;
    /**
     * Set when the user leaves for a task, so onResume reloads the task list once on return and
     * then clears it.
     */
    private boolean resumeRefresh;

    private TitleView titleView;
    private FrameLayout adContainer;

    /**
     * Below Android 10, READ_PHONE_STATE is requested before the first refresh; onPrepare uploads
     * device info and refreshes, onFinish closes the page. With the permission already held, or on
     * Android 10 and above, the refresh runs directly.
     */
    private void checkPhonePermission() {
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.readPhoneTip), new ControlListener() {
                    @Override
                    public void onPrepare() {
                        if (financeManager != null) {
                            financeManager.checkAndUploadDeviceInfo(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    private void loadTaskList() {
        // The loaded list is delivered to onTaskListLoaded.
        ActivityApi.loadTaskTuiList(activity, this::onTaskListLoaded);
    }

    private void loadBannerAd() {
        // The ad width is the screen width in dp minus 20 and the height is passed as 0; for
        // example a 360 dp screen gives a 340 dp wide ad. A new AdLoader replaces eventHelper on
        // every refresh.
        int contentWidth = ScreenUtil.getScreenWidthDp(activity);
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(adContainer, "YOUR_BANNER_AD_ID", contentWidth - 20, 0);
    }

    /**
     * Receiver and sensor are registered here and released in onDestroy; onCreate runs this before
     * the views and the permission check, so withdraw and checkPhonePermission see a non-null
     * manager.
     */
    private void initFinanceManager() {
        financeManager = new DeviceInfoManager();
        financeManager.registerReceiver(activity);
        financeManager.registerSensor(activity);
    }

    /**
     * A null or empty list leaves the task container hidden, as set at the end of onInitData.
     */
    private void onTaskListLoaded(List<TaskTuiListEntity> data) {
        // Called before the data check, so an empty list still counts as a finished load;
        // getData's onFinish is the other caller, matching pendingRequests = 2 in onRefresh.
        onLoadFinished();
        if (data != null && !data.isEmpty()) {
            taskContainer.setVisibility(View.VISIBLE);
            taskList = data;
            currentTaskIndex = 0;
            showTask(taskList.get(0));
        }
    }

    private void onHelpClick(View view) {
        GotoManager.openMyTaskRecord(activity, "");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Fades the title bar in while the page scrolls past the status bar height.
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: with statusBarHeight 80 and scrollY 40, alpha is 40 * 255 / 80 = 127; at
        // scrollY 0 the bar is fully transparent. titleDark is reset so the dark style is applied
        // again on the next crossing.
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            titleDark = false;
            titleView.setTitle("");
            titleView.setColorAlpha(alpha, true, R.mipmap.ic_taskjulu_white);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(R.color.white);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(R.color.white);
            immersionBar.init();
        } else {
            // The dark style is applied once per crossing, while below the threshold the light
            // style is reapplied on every scroll event.
            if (!titleDark) {
                titleDark = true;
                titleView.setTitle("U先提");
                titleView.setColorAlpha(255, false, R.mipmap.ic_taskjulu_hui);
                ImmersionBar immersionBar = ImmersionBar.with(activity);
                immersionBar.reset();
                immersionBar.statusBarDarkFont(true, 0.5f);
                immersionBar.flymeOSStatusBarFontColor(R.color.black);
                immersionBar.fullScreen(true);
                immersionBar.navigationBarColor(R.color.white);
                immersionBar.init();
            }
        }
    }

    private void getData() {
        HttpUtil.send(new RGetOneCashV2Request(), new ApiResponseHandler(this, OneCashV2Result.class) {
            @Override
            public void onResult(BaseResult response) {
                OneCashV2Result result = (OneCashV2Result) response;
                if (result != null && result.isSuccess() && result.data != null) {
                    cashData = result.data;
                    List<OneCashItemEntity> cashList = new ArrayList<>();
                    // The loop runs over adDOLogo and reads reward with the same index, so reward
                    // needs at least as many entries as adDOLogo.
                    for (int i = 0; i < cashData.adDOLogo.length; i++) {
                        OneCashItemEntity entity = new OneCashItemEntity();
                        entity.url = cashData.adDOLogo[i];
                        // a logo containing "loked" marks a step that is not reached yet
                        entity.status = cashData.adDOLogo[i].contains("loked") ? 0 : 1;
                        // A reward value r gives the label "+r元".
                        entity.money = "+" + cashData.reward[i] + "元";
                        cashList.add(entity);
                    }
                    // The span count equals the number of steps so they all sit in one row;
                    // scrolling is turned off both ways because the grid lives inside the
                    // NestedScrollView.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, cashList.size()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    adapter.replaceItems(cashList);
                    // Only status 1 shows the withdraw label; onClick likewise withdraws only on 1
                    // and opens the task dialog only on -1.
                    if (cashData.status == 1) {
                        withdrawButton.setText("提现1元");
                    } else {
                        withdrawButton.setText("未满足条件，去做任务");
                    }
                } else {
                    // A failed or empty response shows a toast and leaves the previous grid and
                    // button text as they were.
                    ToastUtils.showFiltered(context, getString(R.string.get_fail_warn));
                }
            }

            @Override
            public void onFinish() {
                // Runs on success and failure alike, so the refresh bookkeeping finishes either
                // way.
                onLoadFinished();
            }
        });
    }

    /**
     * Latest cash progress; it stays null until the first successful load, and withdraw taps are
     * ignored while it is null.
     */
    private OneCashV2Entity cashData;

    private boolean handleRichTextJump(String text) {
        // Link text is parsed as JSON into a JumpEntity and opened; returning true marks every
        // click as handled.
        JumpEntity entity = JSON.parseObject(text, JumpEntity.class);
        if (entity != null) {
            GotoManager.jumpByEntity((Activity) context, entity, "");
        }
        return true;
    }

    private boolean withdrawing;

    /**
     * Only one withdrawal runs at a time. The withdrawing flag is cleared only in a terminal
     * callback: onText of the device check, or onFinish of the last request sent. The chain is device
     * check, then the cash request, then the cash video request with payWay and 5.
     */
    private void withdraw(int payWay) {
        if (withdrawing) {
            return;
        }
        withdrawing = true;
        if (financeManager != null) {
            // The false flag with a callback makes the device check decide the outcome: onEmpty
            // continues to the cash request, onText ends the withdrawal.
            financeManager.checkAndUploadDeviceInfo(activity, false, new TextCallback() {
                @Override
                public void onEmpty() {
                    // The dialog shown here is dismissed by whichever onFinish ends the chain.
                    showLoadingDialog();
                    HttpUtil.send(new RGetOneCashCashRequest(payWay), new ApiResponseHandler(activity, BaseResult.class) {
                        // Tells this handler's onFinish that the nested video request now owns
                        // dismissing the dialog and clearing withdrawing; without it the flag
                        // would clear while the video request is still running, letting a second
                        // withdrawal start.
                        private boolean videoRequestSent;
                        @Override
                        public void onResult(BaseResult result) {
                            LogUtils.error("一元提现111", "RGetCashVideoRequest");
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // A successful cash request broadcasts the finance-changed
                                    // action before the video request is sent.
                                    sendBroadcast(new Intent("com.normelor.xyg.action_finance_changed"));
                                    // Kept for updateAccountText, which picks the account label
                                    // from this message.
                                    resultMessage = result.msg;
                                    videoRequestSent = true;
                                    LogUtils.error("一元提现", "RGetCashVideoRequest");
                                    HttpUtil.send(new RGetCashVideoRequest(payWay, 5), new ApiResponseHandler(activity, CashVideoResult.class) {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            LogUtils.error("一元提现", "RGetCashVideoRequest失败");
                                            // The page refreshes and the account text is shown as
                                            // soon as the video request starts, before its result
                                            // arrives.
                                            onRefresh();
                                            updateAccountText();
                                        }

                                        @Override
                                        public void onResult(BaseResult result) {
                                            CashVideoResult response = (CashVideoResult) result;
                                            // Only a successful response with popVideo true shows
                                            // data.context as a toast and plays the rewarded ad;
                                            // the account text is shown again after the ad closes
                                            // if a reward was granted.
                                            if (response != null && response.isSuccess() && response.data != null && response.data.popVideo) {
                                                LogUtils.error("一元提现", "RGetCashVideoRequest成功");
                                                ToastUtils.showLong(activity, response.data.context);
                                                // adHelper is read into a local before the null
                                                // check and the call.
                                                AdController helper = adHelper;
                                                if (helper != null) {
                                                    helper.showAd();
                                                }
                                                onRefresh();

                                            } else {
                                                LogUtils.error("一元提现", "RGetCashVideoRequest没有");
                                                onRefresh();
                                                updateAccountText();
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            dismissLoadingDialog();
                                            withdrawing = false;
                                        }
                                    });
                                } else {
                                    // A refused cash request refreshes the page and shows the
                                    // server message; a null result only shows the generic failure
                                    // toast.
                                    onRefresh();
                                    ToastUtils.showFiltered(context, result.msg);
                                }
                            } else {
                                ToastUtils.showFiltered(context, getString(R.string.get_fail_warn));
                            }
                        }

                        @Override
                        public void onFinish() {
                            LogUtils.error("一元提现222222", "RGetCashVideoRequest");
                            if (!videoRequestSent) {
                                dismissLoadingDialog();
                                withdrawing = false;
                            }
                        }
                    });
                }

                @Override
                public void onText(String value) {
                    withdrawing = false;
                }
            });
        }
    }

    private void updateAccountText() {
        // lastPayWay is assigned in onClick right after withdraw returns, before any network
        // callback runs, so it already holds the current pay way here.
        if (lastPayWay == 3) {
            successPanel.setVisibility(View.VISIBLE);
        } else {
            if (StringUtils.isNotBlank(resultMessage)) {
                tipPanel.setVisibility(View.VISIBLE);
                // A message containing one of the two account phrases is replaced by a fixed label
                // pair; any other non-blank message is shown as is, and a blank one falls back to
                // the first label pair.
                if (resultMessage.contains("微信账户中")) {
                    accountText.setText("已发放至您的");
                    accountTypeText.setText("微信账户");
                } else if (resultMessage.contains("支付宝账户中")) {
                    accountText.setText("已发放至您的");
                    accountTypeText.setText("支付宝账户");
                } else {
                    accountText.setText(resultMessage);
                }
            } else {
                tipPanel.setVisibility(View.VISIBLE);
                accountText.setText("已发放至您的");
                accountTypeText.setText("微信账户");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskTuiListEntity entity) {
        currentTask = entity;
        // With an addition, the reward shows reward plus addition through formatDecimal with 2 and
        // the card shows the addition with 1; for example reward 0.5 and addition 0.2 show a total
        // of 0.7.
        if (entity.step.addition > 0) {
            additionText.setVisibility(View.VISIBLE);
            rewardText.setText("+" + StringUtils.formatDecimal(entity.step.reward + entity.step.addition, 2) + "元");
            additionText.setText("奖励卡已+" + StringUtils.formatDecimal(entity.step.addition, 1));
        } else {
            additionText.setVisibility(View.GONE);
            rewardText.setText("+" + entity.step.reward + "元");
        }
        // A blank logo, title or comment leaves the previous task's value on screen.
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.load(logoImage, Uri.parse(currentTask.logo));
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            titleText.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            commentText.setText(currentTask.step.comment);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cl_next_task:
                if (taskList != null && taskList.size() > 0) {
                    // Cycles the card: with 3 tasks, index 2 moves to 3, which exceeds 2 and wraps
                    // to 0.
                    ++currentTaskIndex;
                    if (currentTaskIndex > taskList.size() - 1) {
                        currentTaskIndex = 0;
                    }
                    showTask(taskList.get(currentTaskIndex));
                }
                break;
            case R.id.ll_go:
            case R.id.task_video:
                if (currentTask != null) {
                    // Set before the jump so the task list reloads when this page resumes.
                    resumeRefresh = true;
                    GotoManager.jumpByJson(activity, currentTask.jumpData, "");
                }
                break;
            case R.id.fl_withdraw:
                if (cashData != null) {
                    if (cashData.status == 1) {
                        // lastPayWay is updated even when withdraw returns early because a
                        // withdrawal is already running.
                        withdraw(payWay);
                        lastPayWay = payWay;
                    } else if (cashData.status == -1) {
                        GotoManager.openTaskDialog(activity);
                    }
                }
                break;
            case R.id.tv_all_task:
                GotoManager.openCash(activity, "");
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.success_close:
                successPanel.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
            case R.id.tip_close:
                tipPanel.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    private int payWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to pay way 2 when the intent carries no value.
        payWay = getIntent().getIntExtra("com.normelor.xyg.key_data", 2);
        LogUtils.error("payWay", payWay + "");
        setContentView(R.layout.activity_task_one_cash_v2);
        // Order matters: the finance manager comes first, onInitView creates the ad controller,
        // onInitData binds the views and adapter, and checkPhonePermission runs last because its
        // refresh fills those views.
        initFinanceManager();
        onInitView();
        onInitData();
        TextView rtTextView = findViewById(R.id.rich_view);
        rtTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Configured text for this page is rendered as rich text, with link clicks routed to
        // handleRichTextJump.
        RichText.from(TaskManager.getInstance().getConfigText("yiYuantixian1220"))
                .urlClick((String text) -> handleRichTextJump(text))
                .into(rtTextView);
        checkPhonePermission();
    }

    @Override
    protected void onDestroy() {
        if (financeManager != null) {
            // Releases the receiver and sensor registered in initFinanceManager.
            financeManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Two loads report completion through onLoadFinished, cash progress and task list; the
        // banner ad is not counted.
        pendingRequests = 2;
        getData();
        loadTaskList();
        loadBannerAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A return from a task reloads only the task list, not the cash progress.
        if (resumeRefresh) {
            resumeRefresh = false;
            loadTaskList();
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Created once per page; withdraw reads it through adHelper to play the rewarded ad.
        adHelper = new AdController(activity, "一元提现页面", "YOUR_AD_APP_ID",
                "YOUR_AD_CODE_ID", "YOUR_GDT_APP_ID", new AdController.AdListener() {
            @Override
            protected void onAdClosed() {
                super.onAdClosed();
                if (pendingAdRefresh) {
                    pendingAdRefresh = false;
                    updateAccountText();
                }
            }


            @Override()
            protected void onRewarded(String id, boolean isGDTOk, boolean isTTOk, Object data) {
                // The reward only sets the flag; the account text waits until onAdClosed.
                pendingAdRefresh = true;
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        adContainer = findViewById(R.id.ll_ad_container);
        accountText = findViewById(R.id.tv_price_to_right_account);
        accountTypeText = findViewById(R.id.tv_account_name);
        findViewById(R.id.img_back).setOnClickListener(this);
        titleView = findViewById(R.id.title_1101);
        // The title starts fully transparent with the white icon, matching scroll position 0 in
        // onScrollChanged.
        titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTransStyle();
        titleView.setImgRightClickListener(this::onHelpClick);
        titleView.setBackListener(this::onBackClick);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        withdrawButton = findViewById(R.id.fl_withdraw);
        withdrawButton.setOnClickListener(this);
        findViewById(R.id.cl_next_task).setOnClickListener(this);

        TextView withdrawDetails = findViewById(R.id.tv_all_task);
        withdrawDetails.setOnClickListener(this);
        TaskManager.getInstance().setUnderlineStyle(withdrawDetails);
        taskContainer = findViewById(R.id.ll_task_container);
        logoImage = findViewById(R.id.img_task_logo);
        titleText = findViewById(R.id.tv_title);
        commentText = findViewById(R.id.tv_content);
        findViewById(R.id.ll_go).setOnClickListener(this);

        rewardText = findViewById(R.id.tv_reward);
        additionText = findViewById(R.id.tv_add_card);
        adapter = new OneCashAdapter(this, 0);
        recyclerView = findViewById(R.id.rv_data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        successPanel = findViewById(R.id.ll_panel_success);
        tipPanel = findViewById(R.id.ll_panel_tip);

        findViewById(R.id.success_close).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tip_close).setOnClickListener(this);
        findViewById(R.id.task_video).setOnClickListener(this);

        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // The header keeps an 875:1125 height-to-width ratio; for example a 1080 px wide screen
        // gives 1080 * 875 / 1125 = 840 px.
        int imageHeight = screenWidth * 875 / 1125;
        ScreenUtil.setViewSize(activity, findViewById(R.id.del_pop_top), screenWidth, imageHeight);

        // On success the first config entry is parsed as a JumpDataEntity and its imgSrc loaded
        // into the header, with parse errors caught and printed; onError loads a fixed header
        // image.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{""}, new StringListCallback() {
            @Override
            public void onList(List<String> result) {
                if (result != null && result.size() > 0 && StringUtils.isNotBlank(result.get(0))) {
                    try {
                        JumpDataEntity data = JSON.parseObject(result.get(0), JumpDataEntity.class);
                        if (data != null && StringUtils.isNotBlank(data.imgSrc)) {
                            ImageLoader.load(findViewById(R.id.del_pop_top), Uri.parse(data.imgSrc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                ImageLoader.load(findViewById(R.id.del_pop_top), Uri.parse("http://static.example/app/img/recom/oneYuanTiXian1110.png"));
            }
        });

        ((NestedScrollView) findViewById(R.id.nest_scroll)).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        // The task card stays hidden until onTaskListLoaded receives a non-empty list.
        taskContainer.setVisibility(View.GONE);
    }
}
