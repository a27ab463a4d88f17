/*
 * Shows one CPL task and lets the user download the game, confirm the bound game account and claim
 * staged rewards; the task is picked by the integer extra read in onCreate. onCreate builds the
 * managers and views, then the permission step calls onRefresh. onRefresh chains the server
 * requests: a score check starts the detail and guide loads, and the detail handler's onFinish
 * starts the extra-reward banner and the reward lists. Rewards are split over four tabs.
 * Experience and welfare tabs can fold away their leading claimed items, using a per-task flag in
 * app storage. The task field stays null until a detail response succeeds, and most update paths
 * check it first.
 */
package com.normelor.xyg.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.core.Controller;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ApkDownloadButton;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.dialog.TaskRepeatDialog;
import com.normelor.xyg.adapter.task.TaskCplRewardNormalAdapter;
import com.normelor.xyg.adapter.task.TaskCplRewardRushAdapter;
import com.normelor.xyg.coordinatorlayout.AppBarStateChangeListener;
import com.normelor.xyg.databinding.ActivityCplTaskDetailBinding;
import com.normelor.xyg.dialog.CplZiZhiDialog;
import com.normelor.xyg.entity.CplExtraRewardBangConfigEntity;
import com.normelor.xyg.entity.CplZiZhiEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskCplCardTicketEntity;
import com.normelor.xyg.entity.task.TaskCplGonglueEntity;
import com.normelor.xyg.entity.task.TaskCplRewardEntity;
import com.normelor.xyg.entity.task.TaskCplRewardTypeEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RCplZiZhiRequest;
import com.normelor.xyg.http.request.RGetCplExtraRewardBangConfigRequest;
import com.normelor.xyg.http.request.RGetTaskCplDetailFenshuRequest;
import com.normelor.xyg.http.request.RGetTaskCplDetailGonglueRequest;
import com.normelor.xyg.http.request.ad.RGetTaskCplAccountRequest;
import com.normelor.xyg.http.request.ad.RGetTaskCplDetailRequest;
import com.normelor.xyg.http.request.ad.RGetTaskCplRewardRequest;
import com.normelor.xyg.http.request.ad.RGetTaskCplTaskRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.CplExtraRewardBangConfigResult;
import com.normelor.xyg.http.result.CplZiZhiResult;
import com.normelor.xyg.http.result.task.TaskCplAccountResult;
import com.normelor.xyg.http.result.task.TaskCplDetailGonglueResult;
import com.normelor.xyg.http.result.task.TaskCplDetailResult;
import com.normelor.xyg.http.result.task.TaskCplRewardResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.PackageInstallWatcher;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.util.RichTextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * CPL 任务详情页
 */
public class CplTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /** 广告Id */
    private int taskId;

    /**
     * Set only from a successful detail response. Methods that read its fields either check it for
     * null first or are reached only after it is set.
     */
    private TaskEntity task;
    private ActivityCplTaskDetailBinding binding;
    /**
     * Raw JSON of the first entry of the aim-icon config. It is passed unchanged to jumpByJson
     * when the icon is tapped, and is empty until that config arrives.
     */
    private String jumpDataJson = "";
    /**
     * Created when the score check fails and reused while it exists. Its dismiss listener clears
     * it and finishes the activity.
     */
    public TaskRepeatDialog resultDialog;
    /** 记录上次点击时间 */
    private long lastClickTime;
    /**
     * Registers a receiver and a sensor in initManagers and is released in onDestroy. The
     * permission callback also uses it to upload device info.
     */
    private DeviceInfoManager receiverManager;
    /**
     * Drives the download button. Across this class, getState 1 means an installed package that is
     * not this issue's (per the tip text), and states 1 and 2 both suppress the step guide.
     */
    public ApkDownloadButton stepHelper;
    /**
     * Second int extra, 0 when missing. Value 1 or 2 picks the broadcast sent in onDestroy and the
     * analytics event name logged after a successful claim.
     */
    private int sourceType;
    /**
     * Calls onPackageInstalled for each install it reports. It is unregistered in onDestroy.
     */
    private PackageInstallWatcher packageWatcher;

    /**
     * Shows the prompt, ticket and step-guide dialogs. All of its dialogs are dismissed after
     * super.onDestroy.
     */
    private DialogManager rewardDialog;

    private CplZiZhiDialog ziZhiDialog;

    /**
     * Per-task storage keys, built in onCreate by appending taskId. A stored true, which is also
     * the default, means the claimed prefix of the list is hidden.
     */
    private String expFoldKey;
    private String fuliFoldKey;

    /**
     * Counts finished account refreshes inside the current day window. refreshAccount's onFinish
     * increments it, checkFrequentClick reads it, and onRefresh and the prompt dialog's onStart
     * reset it.
     */
    private int clickCount;
    /**
     * False until the first refresh click after a reset. Only once it is true does lastClickTime
     * hold the start of the current window.
     */
    private boolean clickWindowStarted;
    /**
     * Set when the user takes a guide step, so onResume shows the step guide after returning.
     * onRefresh clears it.
     */
    private boolean needGuideRefresh;

    /**
     * Guide entries from loadGonglue, assigned only when the server list is non-empty. When it is
     * null or empty, openGonglue receives null.
     */
    private List<TaskCplGonglueEntity> gonglueList;

    /**
     * Experience split built by updateExpSection. The received list holds the claimed items before
     * the first unclaimed one; the pending list holds everything from that item on.
     * receivedExpTotal sums every claimed item, including claimed ones that landed in the pending
     * list.
     */
    private List<TaskCplRewardEntity> pendingExpRewards;
    private List<TaskCplRewardEntity> receivedExpRewards;
    private BigDecimal receivedExpTotal;
    /**
     * Welfare counterparts of the experience split. They are rebuilt in refreshFuliRewards rather
     * than in updateFuliSection.
     */
    private List<TaskCplRewardEntity> pendingFuliRewards;
    private List<TaskCplRewardEntity> receivedFuliRewards;
    private BigDecimal receivedFuliTotal;

    /**
     * The experience, welfare and recharge lists each use this adapter type with claimReward as
     * the item callback. The rush list uses its own adapter, which has no claim callback.
     */
    private TaskCplRewardNormalAdapter expAdapter;
    private TaskCplRewardNormalAdapter fuliAdapter;
    private TaskCplRewardNormalAdapter rechargeAdapter;
    private TaskCplRewardRushAdapter rushAdapter;

    /**
     * Stops showGuideDialog from showing more than once per activity instance. This is on top of
     * the once-per-day timestamp kept in storage.
     */
    private boolean guideShown;

    /**
     * 1 experience, 2 recharge, 3 rush, 4 welfare. It stays 0 until a tab is selected, and
     * updateRewardSummary treats 0 like the experience tab.
     */
    private int currentTab;
    /**
     * Account text from the last account response that had a non-blank message. It is displayed
     * only while accountBound is true.
     */
    private String accountMsg;
    /** 是否已获取到账号信息 */
    private boolean accountBound;

    /**
     * voucherIndex is the cursor into goldVochersList while vouchers are handed out in the two
     * refresh methods. voucherMaxIndex is the last valid index of that list.
     */
    private int voucherIndex, voucherMaxIndex;

    /**
     * Writes voucher amounts into cardMoney of unclaimed experience items (status 0), then fills
     * expAdapter. With both a gold list and a fixed map, the map wins by 1-based position and the
     * other unclaimed items take gold vouchers in order. Example: map {2:a}, gold [x,y], four
     * unclaimed items gives x, a, y and nothing. With only a gold list, item i takes gold entry i.
     * With only the map, matching positions are filled. The flag argument is not read.
     */
    private void refreshExpRewards(TaskCplRewardTypeEntity data, boolean flag, TaskCplCardTicketEntity map) {
        if (map != null && map.goldVochersList != null && map.goldVochersList.size() > 0 && map.fixVochersMap != null) {
            voucherIndex = 0;
            voucherMaxIndex = map.goldVochersList.size() - 1;
            for (int i = 0; i < data.experience.size(); i++) {
                if (data.experience.get(i).status == 0) {
                    // fixVochersMap is keyed by 1-based position, so list index i looks up key i +
                    // 1.
                    if (map.fixVochersMap.get(i + 1) != null) {
                        data.experience.get(i).cardMoney = map.fixVochersMap.get(i + 1);
                    } else {
                        // Each gold voucher is used at most once. After the last one is handed
                        // out, later unclaimed items keep whatever cardMoney they already had.
                        if (voucherIndex <= voucherMaxIndex) {
                            data.experience.get(i).cardMoney = map.goldVochersList.get(voucherIndex).voucherNum;
                            voucherIndex++;
                        }
                    }
                }
            }
        } else if (map != null && map.goldVochersList != null && !map.goldVochersList.isEmpty()) {
            // In this branch the gold list is indexed by the item's own position, so claimed items
            // still take up a slot. Example: gold [x,y] with item 0 claimed gives item 1 the value
            // y, and x is not used.
            voucherMaxIndex = map.goldVochersList.size() - 1;
            //金券
            for (int i = 0; i < data.experience.size(); i++) {
                if (data.experience.get(i).status == 0) {
                    // Once i passes the last gold index no later item can match, so the loop stops
                    // instead of continuing.
                    if (i > voucherMaxIndex) {
                        break;
                    }
                    data.experience.get(i).cardMoney = map.goldVochersList.get(i).voucherNum;
                }
            }
        } else if (map != null && map.fixVochersMap != null) {
            for (int i = 0; i < data.experience.size(); i++) {
                if (data.experience.get(i).status == 0) {
                    if (map.fixVochersMap.get(i + 1) != null) {
                        data.experience.get(i).cardMoney = map.fixVochersMap.get(i + 1);
                    }
                }
            }
        }
        // This runs after cardMoney is written. updateExpSection filled the pending list with the
        // same entity objects from this data, so either branch shows the new amounts.
        boolean fold = YdApplication.getInstance().getBoolean(expFoldKey, true);

        if (fold) {
            expAdapter.replaceItems(pendingExpRewards);
        } else {
            expAdapter.replaceItems(data.experience);
        }
    }


    /**
     * Performs the same three-way voucher assignment as refreshExpRewards, but on the welfare
     * list. It also rebuilds the pending/received split, because updateFuliSection leaves that to
     * this callback.
     */
    private void refreshFuliRewards(TaskCplRewardTypeEntity data, boolean flag, TaskCplCardTicketEntity map) {
        if (map != null && map.goldVochersList != null && map.goldVochersList.size() > 0 && map.fixVochersMap != null) {
            voucherIndex = 0;
            voucherMaxIndex = map.goldVochersList.size() - 1;
            for (int i = 0; i < data.fuliExperience.size(); i++) {
                if (data.fuliExperience.get(i).status == 0) {
                    if (map.fixVochersMap.get(i + 1) != null) {
                        data.fuliExperience.get(i).cardMoney = map.fixVochersMap.get(i + 1);
                    } else {
                        if (voucherIndex <= voucherMaxIndex) {
                            data.fuliExperience.get(i).cardMoney = map.goldVochersList.get(voucherIndex).voucherNum;
                            voucherIndex++;
                        }
                    }
                }
            }
        } else if (map != null && map.goldVochersList != null && !map.goldVochersList.isEmpty()) {
            voucherMaxIndex = map.goldVochersList.size() - 1;
            //金券
            for (int i = 0; i < data.fuliExperience.size(); i++) {
                if (data.fuliExperience.get(i).status == 0) {
                    if (i > voucherMaxIndex) {
                        break;
                    }
                    data.fuliExperience.get(i).cardMoney = map.goldVochersList.get(i).voucherNum;
                }
            }
        } else if (map != null && map.fixVochersMap != null) {
            for (int i = 0; i < data.fuliExperience.size(); i++) {
                if (data.fuliExperience.get(i).status == 0) {
                    if (map.fixVochersMap.get(i + 1) != null) {
                        data.fuliExperience.get(i).cardMoney = map.fixVochersMap.get(i + 1);
                    }
                }
            }
        }
        // Cleared first so that repeated refreshes do not append duplicates. The total restarts
        // from zero for the same reason.
        pendingFuliRewards.clear();
        receivedFuliRewards.clear();
        receivedFuliTotal = new BigDecimal(0);

        boolean unclaimed = false;
        // Claimed items go to the received list only until the first unclaimed item; every item
        // after it goes to pending. Example: statuses [1,1,0,1] give received {0,1} and pending
        // {2,3}, and the total is the sum of the rewards of items 0, 1 and 3.
        for (int i = 0; i < data.fuliExperience.size(); i++) {
            // pos keeps each item's index in the full list. Folding changes which items are shown
            // but not this index.
            data.fuliExperience.get(i).pos = i;
            if (data.fuliExperience.get(i).status == 1) {
                receivedFuliTotal = DecimalUtil.sum(receivedFuliTotal, DecimalUtil.toBigDecimal(data.fuliExperience.get(i).reward));
                if (unclaimed) {
                    pendingFuliRewards.add(data.fuliExperience.get(i));
                } else {
                    receivedFuliRewards.add(data.fuliExperience.get(i));
                }
            } else {
                pendingFuliRewards.add(data.fuliExperience.get(i));
                unclaimed = true;
            }
        }
        // Default true shows only the pending items. toggleFold later inserts or removes the
        // received prefix around them.
        boolean fold = YdApplication.getInstance().getBoolean(fuliFoldKey, true);

        if (fold) {
            fuliAdapter.replaceItems(pendingFuliRewards);
        } else {
            fuliAdapter.replaceItems(data.fuliExperience);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCplTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to 0 when the extra is missing. The fold keys below add taskId so each task
        // keeps its own fold state.
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        LogUtils.error("CplTaskDetailActivity==", "自接cpl广告Id=" + taskId);
        sourceType = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
        expFoldKey = "com.normelor.xyg.sp_cpl_fold_reward_data" + taskId;
        fuliFoldKey = "com.normelor.xyg.sp_cpl_fold_fuli_data" + taskId;
        // Must run before the permission step. That step's callback uses receiverManager, and
        // later responses use rewardDialog.
        initManagers();

        onInitData();
        // Click listeners are bound before the lists and adapters exist. Handlers that touch
        // adapters are reached only after data arrives.
        bindClickListeners();
        // Lists and adapters are created here, before requestPhonePermission sends the first
        // requests, so the response handlers always find them.
        initRecyclerViews();
        // Starts the first onRefresh, either at once or after READ_PHONE_STATE is granted on older
        // Android versions.
        requestPhonePermission();

        loadAd();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        // Only while the stored "new_task_one" flag is true. sourceType 1 and 2 select one of two
        // broadcast actions, and other values send nothing.
        if (YdApplication.getInstance().getBoolean("new_task_one", false)) {
            if (sourceType == 1) {
                sendBroadcast(new Intent("com.normelor.xyg.action_to_cpl"));
            } else if (sourceType == 2) {
                sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
            }
        }
        // Downloads are cancelled before receivers are released and the install watcher is
        // unregistered.
        stepHelper.cancelDownload();

        if (receiverManager != null) {
            receiverManager.release();
        }
        if (packageWatcher != null) {
            packageWatcher.unregister();
        }

        super.onDestroy();

        // The dialogs are dismissed after super.onDestroy; the null checks cover a ZiZhi dialog
        // that was never opened.
        if (rewardDialog != null) {
            rewardDialog.dismissAll();
        }
        if (ziZhiDialog != null) {
            ziZhiDialog.dismiss();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRefresh() {
        // A pull-to-refresh also clears the pending guide flag and the daily refresh-click window,
        // so account refresh is allowed again.
        needGuideRefresh = false;
        // 重置点击计数
        clickWindowStarted = false;
        clickCount = 0;

        // Four loads here end by calling onLoadFinished from onFinish: the score check, the
        // detail, the guide list, and the reward tasks started after the detail.
        pendingRequests = 4;
        loadAimIcon();

        // The detail and guide requests are started through this callback's onEmpty. onText is
        // left empty.
        loadScoreCheck(new TextCallback() {
            @Override
            public void onEmpty() {
                getData();
                loadGonglue();
            }

            @Override
            public void onText(String text) {
            }
        });

        loadHeaderImage();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set when a first-time guide step was taken, so the step guide is shown on the way back
        // to this screen.
        if (needGuideRefresh) {
            needGuideRefresh = false;
            showGuideDialog();
        }
        //  刷新状态信息
        checkAccountOnResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onInitData() {
        super.onInitData();

        // The header image sits behind the status bar, so the layout is full screen with light
        // status-bar text.
        ImmersionBar.with(activity).reset().statusBarDarkFont(false).fullScreen(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setImgRightClickListener(this::onHelpClick);

        // The title bar starts transparent with the white help icon. updateToolbarAlpha changes
        // this as the app bar scrolls.
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
        binding.titleBar.setTransStyle();

        // refreshLayout is an inherited field. Registering this activity sends swipe gestures to
        // onRefresh.
        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(CplTaskDetailActivity.this);

        // 头部背景图
        ScreenUtil.setViewSize(activity, binding.ivHeaderBg, screenWidth, screenWidth * 135 / 375);
        ScreenUtil.setViewSize(activity, binding.headerMask, screenWidth, screenWidth * 135 / 375);

        // Content starts below the status bar plus the 45dp title bar, which overlays it.
        binding.contentLayout.setPadding(0, statusBarHeight
                        + ScreenUtil.dp2px(activity, 45), 0, 0);
        stepHelper = new ApkDownloadButton(this, binding.downloadLayout.actionButton, null);

        // The tab strip is white when the app bar is fully collapsed and uses the other color
        // while expanded or in between.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtils.debug("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.tabLayout.getRoot()
                            .setBackgroundColor(getResources().getColor(2131099905));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.tabLayout.getRoot()
                            .setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));

                } else {
                    //中间状态
                    binding.tabLayout.getRoot()
                            .setBackgroundColor(getResources().getColor(2131099905));

                }
            }
        });

        // A second listener passes the raw vertical offset to updateToolbarAlpha for the title
        // fade.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (layout, verticalOffset) -> {
            updateToolbarAlpha(layout, verticalOffset);
        });
    }

    // 标题栏状态
    public boolean titleVisible;

    /**
     * verticalOffset is 0 when the app bar is fully expanded and goes negative as it collapses. At
     * 0 swipe-refresh is enabled and the title bar is transparent. Any collapse disables
     * swipe-refresh, so pull-to-refresh only works from the top.
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtils.error("滑动距离==", "" + verticalOffset);
        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.setEnabled(true);
            titleVisible = false;
            binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleBar.setTitle("");

            ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white).statusBarDarkFont(false).fullScreen(true).navigationBarColor(com.kwad.sdk.R.color.white).init();

        } else {
            binding.swipeRefreshLayout.setEnabled(false);

            int scrollDistance = 0 - verticalOffset;
            //滑动距离小于状态栏高度时,按距离渐变标题栏
            if (scrollDistance < statusBarHeight) {
                // The title bar fades in over the first statusBarHeight pixels of scroll. Example:
                // statusBarHeight 72 and distance 36 give alpha 36 × 255 / 72 = 127.
                int alpha = scrollDistance * 255 / statusBarHeight;
                titleVisible = false;
                binding.titleBar.setTitle("");
                binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_kefu_white);
                ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white).statusBarDarkFont(false).fullScreen(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
            } else {
                // titleVisible makes the opaque title bar and dark status-bar text apply once per
                // crossing, not on every offset event.
                if (!titleVisible) {
                    titleVisible = true;
                    if (task != null) {
                        // The title is set only when the task has loaded. Otherwise the bar turns
                        // opaque without text.
                        binding.titleBar.setTitle(task.title + task.issueNO + "期");
                    }
                    binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                    ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black).fullScreen(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
                }
            }
        }
    }

    private void loadAimIcon() {
        // Only the first config value is used. It is kept as jump JSON for onRuleClick and parsed
        // for aimIcon.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"page_game_shangjinsai_v2"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                jumpDataJson = list.get(0);

                try {
                    JumpDataEntity _main = JSON.parseObject(jumpDataJson, JumpDataEntity.class);
                    if (_main != null && StringUtils.isNotBlank(_main.aimIcon)) {
                        // aimIcon is comma-separated and only its first part, an image URL, is
                        // loaded. A URL ending in .gif is loaded as an animated GIF.
                        String[] info = _main.aimIcon.split(",");
                        binding.aimIconLayout.setVisibility(View.VISIBLE);
                        if (!info[0].endsWith(".gif")) {
                            Glide.with((Activity) activity).load(info[0]).into(binding.ivAimIcon);
                        } else {
                            Glide.with((Activity) activity).asGif().load(info[0]).into(binding.ivAimIcon);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                binding.aimIconLayout.setVisibility(View.GONE);
            }
        });
    }

    private void loadHeaderImage() {
        // The first config value has the "url,width,height" form read by showHeaderImage. Blank
        // values and errors leave bannerLoaded false.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"headerImage_two"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
                    showHeaderImage(list.get(0));
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindClickListeners() {
        binding.infoLayout.copyButton.setOnClickListener(this::copyInfo);
        binding.infoLayout.refreshButton.setOnClickListener(this::onAccountClick);
        binding.gonglueButton.setOnClickListener(this::onGonglueClick);

        binding.tabLayout.tabExp.setOnClickListener(this::onExpTabClick);
        binding.tabLayout.tabRecharge.setOnClickListener(this::onRechargeTabClick);
        binding.tabLayout.tabRush.setOnClickListener(this::onRushTabClick);
        binding.tabLayout.tabFuli.setOnClickListener(this::onFuliTabClick);

        binding.rewardSummaryLayout.setOnClickListener(this::onMoreClick);
        binding.aimIconLayout.setOnClickListener(this::onRuleClick);
        binding.ivBang.setOnClickListener(this::onBangClick);
    }

    /**
     * The four lists are created before any reward response can reach the update methods that
     * clear and fill them.
     */
    private void initRecyclerViews() {
        pendingExpRewards = new ArrayList<>();
        receivedExpRewards = new ArrayList<>();
        pendingFuliRewards = new ArrayList<>();
        receivedFuliRewards = new ArrayList<>();

        LinearLayoutManager expLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rvExp.setLayoutManager(expLayoutManager);
        binding.rvExp.setHasFixedSize(true);
        // Nested scrolling is off so the lists do not scroll on their own inside the collapsing
        // layout. With fixed size set, content changes do not re-measure the RecyclerView.
        binding.rvExp.setNestedScrollingEnabled(false);
        expAdapter = new TaskCplRewardNormalAdapter(activity, this::claimReward);
        binding.rvExp.setAdapter(expAdapter);

        LinearLayoutManager rechargeLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rvRecharge.setLayoutManager(rechargeLayoutManager);
        binding.rvRecharge.setHasFixedSize(true);
        binding.rvRecharge.setNestedScrollingEnabled(false);
        rechargeAdapter = new TaskCplRewardNormalAdapter(activity, this::claimReward);
        binding.rvRecharge.setAdapter(rechargeAdapter);

        LinearLayoutManager fuliLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rvFuli.setLayoutManager(fuliLayoutManager);
        binding.rvFuli.setHasFixedSize(true);
        binding.rvFuli.setNestedScrollingEnabled(false);
        fuliAdapter = new TaskCplRewardNormalAdapter(activity, this::claimReward);
        binding.rvFuli.setAdapter(fuliAdapter);

        LinearLayoutManager rushLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rvRush.setLayoutManager(rushLayoutManager);
        binding.rvRush.setHasFixedSize(true);
        binding.rvRush.setNestedScrollingEnabled(false);
        rushAdapter = new TaskCplRewardRushAdapter(activity);
        binding.rvRush.setAdapter(rushAdapter);
    }

    private void loadAd() {
        // eventHelper is an inherited field. The ad width is the screen width in dp minus 20, and
        // the height is passed as 0.
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    private void initManagers() {
        // All three managers are created before the permission step, whose callback and later
        // responses use them.
        rewardDialog = new DialogManager(activity);

        receiverManager = new DeviceInfoManager();
        receiverManager.registerReceiver(activity);
        receiverManager.registerSensor(activity);

        packageWatcher = new PackageInstallWatcher(activity, this::onPackageInstalled);
        packageWatcher.register();
    }

    /**
     * READ_PHONE_STATE is requested only below Android 10. onPrepare uploads device info and then
     * refreshes, and onFinish closes the screen. If the permission is already held, or on Android
     * 10 and up, the screen refreshes directly.
     */
    private void requestPhonePermission() {
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance()
                        .requestPermissions(activity, getResources().getString(2131821041), new ControlListener() {
                            @Override
                            public void onPrepare() {
                                if (receiverManager != null) {
                                    receiverManager.checkAndUploadDeviceInfo(activity, true, null);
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

    @SuppressLint("SetTextI18n")
    private void updateToolbarAndHeaderInfo() {
        // Called only after the detail response, but guarded so an early call does nothing.
        if (task == null) return;

        UserEntity user = YdApplication.getInstance().getUserEntity();
        if (user != null) {
            // The user id line is left unchanged when no user is stored.
            binding.infoLayout.tvUserId.setText(getResources().getString(2131820582) + "：" + user.userId);
        }

        // The tip block is shown only for a non-blank tip; otherwise it is removed from layout.
        if (StringUtils.isNotBlank(task.importantTip)) {
            binding.infoLayout.importantTipLayout.setVisibility(View.VISIBLE);
            binding.infoLayout.tvImportantTip.setText(task.importantTip);
        } else {
            binding.infoLayout.importantTipLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateTaskInfo() {
        // Fills the header from the loaded task. The logo is drawn twice, rounded as the
        // background and plain in the header.
        if (task == null) return;

        // Logo
        ImageLoader2.loadWithRadius(activity, task.logo, binding.ivHeaderBg, 25);
        // Logo
        ImageLoader2.load(activity, task.logo, binding.headerLayout.ivLogo);
        binding.headerLayout.tvTitle.setText(task.title + task.issueNO + "期");
        if (StringUtils.isNotBlank(task.typeName)) {
            binding.headerLayout.tvTypeName.setVisibility(View.VISIBLE);
            binding.headerLayout.tvTypeName.setText(task.typeName);
        } else {
            binding.headerLayout.tvTypeName.setVisibility(View.GONE);
        }
        // 到期时间
        binding.headerLayout.tvExpireTime.setText(String.format("到期时间: %s", TimeUtil.formatDate(task.expireTime)));
        // 收益
        String profit = DecimalUtil.sumFloatsPlain(task.incomeAll, 2.0F);
        if (profit.length() > 6 && profit.contains(".")) {
            profit = profit.substring(0, profit.lastIndexOf("."));
        }
        binding.headerLayout.tvIncome.setText("+" + profit);

        // Concatenating with "" passes a String, so setText does not treat the int as a resource
        // id.
        binding.headerLayout.tvRemainDay.setText("" + task.remainDay);
    }

    private void copyInfo(View v) {
        // Copies five lines in this order: title, bound state, account text, device id and user
        // id. Each is read from the text currently on screen, so it reflects the last update.
        StringBuilder info = new StringBuilder();
        info.append(binding.headerLayout.tvTitle.getText().toString() + "\n");
        info.append((accountBound ? "试玩信息" : "还未注册") + "\n");
        info.append(binding.infoLayout.tvAccountMsg.getText().toString() + "\n");
        info.append(binding.infoLayout.tvDeviceId.getText().toString() + "\n");
        info.append(binding.infoLayout.tvUserId.getText().toString() + "\n");

        ScreenUtil.copyToClipboard(info.toString(), activity);
        ToastUtils.showFiltered(context, "已复制到剪贴板");
    }

    /**
     * Returning true means the caller must skip the refresh. The window start is recorded on the
     * first click, and clickCount resets and the window restarts when the day has changed since
     * then. Example: after 4 finished
     * refreshes today, the next click shows the prompt dialog instead.
     */
    private boolean checkFrequentClick() {
        // lastClickTime marks the start of the window, not the latest click. It moves only here
        // and when the day changes. Example: a count of 5 from yesterday resets to 0 on today's
        // first click.
        if (!clickWindowStarted) {
            clickWindowStarted = true;
            lastClickTime = System.currentTimeMillis();
        }
        long now = System.currentTimeMillis();
        if (TimeUtil.isSameDay(now, lastClickTime)) {
            if (clickCount > 3) {
                notifyRewardDialog(accountBound);
                return true;
            }
        } else {
            clickCount = 0;
            lastClickTime = now;
        }
        return false;
    }


    private void loadGonglue() {
        // The guide list is stored for the strategy button and for the first-time guide overlay's
        // first step.
        HttpUtil.send(new RGetTaskCplDetailGonglueRequest(taskId), new ApiResponseHandler(context, TaskCplDetailGonglueResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, "操作失败.");
            }

            /**
             * 隐藏 进度条遮罩
             */
            @Override
            public void onFinish() {
                // Counts toward the loads that onRefresh registered.
                onLoadFinished();
            }

            /**
             * 攻略列表 赋值
             */
            @Override
            public void onResult(BaseResult baseResult) {
                TaskCplDetailGonglueResult result = (TaskCplDetailGonglueResult) baseResult;
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    // An empty server list leaves any earlier gonglueList in place.
                    if (result.data != null && result.data.size() > 0) {
                        gonglueList = result.data;
                    }
                } else {
                    ToastUtils.showFiltered(context, result.msg);
                }
            }
        });
    }

    private void loadExtraRewardBang() {
        // The banner is hidden when the request starts. It is shown again only when the response
        // succeeds, the config exists, and picInfo has at least three comma-separated parts: URL,
        // width and height.
        HttpUtil.send(new RGetCplExtraRewardBangConfigRequest(taskId), new ApiResponseHandler(activity, CplExtraRewardBangConfigResult.class) {

            @Override
            public void onStart() {
                super.onStart();
                binding.bangLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                CplExtraRewardBangConfigResult result = (CplExtraRewardBangConfigResult) baseResult;
                if (result != null) {
                    if (result.success) {
                        CplExtraRewardBangConfigEntity data = result.data;
                        if (data != null && data.exist) {
                            if (StringUtils.isNotBlank(data.picInfo)) {
                                String[] info = result.data.picInfo.split(",");
                                if (info.length > 2) {
                                    AnalyticsHelper.logDailyEvent(activity, "um_event_cpl_bang_show");

                                    binding.bangLayout.setVisibility(View.VISIBLE);

                                    // The image fills the screen width minus 24dp and keeps the
                                    // ratio from picInfo. Example: width 1032 px and parts 750,300
                                    // give height 300 × 1032 / 750 = 412.
                                    int width = screenWidth - ScreenUtil.dp2px(activity, 24);
                                    int height = Integer.valueOf(info[2]) * width / Integer.valueOf(info[1]);
                                    ScreenUtil.setViewSize(activity, binding.ivBang, width, height);

                                    ImageLoader2.load(activity, info[0], binding.ivBang);
                                    // Returning here is the only path that keeps the banner
                                    // visible. Every other path reaches the hide call below.
                                    return;
                                }
                            }
                        }
                    } else {
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }
                binding.bangLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 展开或收起已领取的奖励
     *
     * @param key 折叠状态的缓存 key
     * @param except 已领取的奖励
     */
    private void toggleFold(String key, List<TaskCplRewardEntity> except, TaskCplRewardNormalAdapter adapter, RecyclerView recyclerView) {
        // The received items are exactly the claimed prefix before the first unclaimed item, so
        // inserting them at position 0 restores the full order. The stored flag is flipped and the
        // summary icon updated in both branches.
        boolean fold = app.getBoolean(key, true);
        if (fold) {
            adapter.addHeadItems(0, except);
            recyclerView.scrollToPosition(0);
            app.saveBoolean(key, false);
            updateRewardSummary();
        } else {
            adapter.removeItems(except);
            app.saveBoolean(key, true);
            updateRewardSummary();
        }
    }

    private void updateAccountStatus() {
        // task must be non-null here, because task.packageId is read. Both callers check this.
        // State 1 is checked before the install check, so it takes priority over it.
        stepHelper.refreshButton();

        // 1: 非本期安装包
        if (stepHelper.getState() == 1) {
            binding.downloadLayout.tipText.setText("请卸载重新安装");
            binding.downloadLayout.descText.setText("非本期安装包,请卸载重新安装");
        } else if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            binding.downloadLayout.tipText.setText("请按要求试玩");
            binding.downloadLayout.descText.setText("有角色信息再玩/充值,否则无奖励");
        } else {
            binding.downloadLayout.tipText.setText("请先下载注册");
            binding.downloadLayout.descText.setText("注册后点刷新,有信息再玩,否则无奖励");
        }
    }

    private void loadScoreCheck(final TextCallback callback) {
        // On success, or on a null result, onEmpty starts the detail and guide loads. On a failed
        // check the spinner stops and a dialog blocks the screen.
        HttpUtil.send(new RGetTaskCplDetailFenshuRequest(taskId), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onStart() {
                callback.onEmpty();
            }

            @Override
            public void onFinish() {
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        callback.onEmpty();
                    } else {
                        refreshLayout.setRefreshing(false);
                        // Created once and reused while it exists. It is shown only if the
                        // activity is not finishing and the dialog is not already showing.
                        if (resultDialog == null) {
                            resultDialog = new TaskRepeatDialog(activity, data.msg, null);
                        }

                        if (!activity.isFinishing()) {
                            if (!resultDialog.isShowing()) {
                                resultDialog.show();
                            }
                        }
                        // Dismissing the failure dialog clears the field and closes the screen.
                        resultDialog.setOnDismissListener(dialog -> {
                            resultDialog = null;
                            finish();
                        });
                    }
                } else {
                    callback.onEmpty();
                }
            }
        });
    }

    private void getData() {
        // onResult stores a successful task and fills the header. onFinish then, if a task is
        // present, loads the banner and reward lists and shows either the first-time guide overlay
        // or the step guide.
        HttpUtil.send(new RGetTaskCplDetailRequest(taskId), new ApiResponseHandler(context, TaskCplDetailResult.class) {
            /** 隐藏 进度条遮罩 */
            @Override
            public void onFinish() {
                onLoadFinished();

                if (task != null) {
                    loadExtraRewardBang();

                    loadRewardTasks();
                    // 攻略引导层
                    if (!YdApplication.getInstance().getBoolean("sp_key_task_cpl_gonglue", false)) {
                        GuideManager.getInstance().showTaskGonglueGuide(activity, binding.gonglueButton, new GuideCallback() {
                            @Override
                            public void onSkip() {
                                YdApplication.getInstance().saveBoolean("sp_key_task_cpl_gonglue", true);
                                showGuideDialog();
                            }

                            @Override
                            public void onShow(Controller controller) {
                                guideHelper = controller;
                            }

                            @Override
                            public void onStep(int step) {
                                YdApplication.getInstance().saveBoolean("sp_key_task_cpl_gonglue", true);
                                // The user may leave this screen to open the strategy page, so the
                                // step guide is deferred to onResume.
                                needGuideRefresh = true;
                                if (step == 1) {
                                    GotoManager.openGonglue(activity, gonglueList != null && !gonglueList.isEmpty() ? gonglueList : null);
                                }
                            }
                        });
                    } else {
                        showGuideDialog();
                    }
                }
            }

            /** 赋值 */
            @Override
            public void onResult(BaseResult baseResult) {
                TaskCplDetailResult result = (TaskCplDetailResult) baseResult;
                if (result == null) {
                    return;
                }

                if (result.isSuccess() && result.data != null) {
                    task = result.data;

                    // Started only after task is assigned, because its handler copies the task's
                    // logo and title.
                    loadZiZhi();

                    updateTaskInfo();
                    updateToolbarAndHeaderInfo();
                    // stepHelper needs the task before checkAccountOnResume refreshes its button.
                    stepHelper.setTaskEntity(task);
                    // 状态处理
                    checkAccountOnResume();
                } else {
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }

    private void showHeaderImage(String header) {
        // Uses the same "url,width,height" format as the extra-reward banner. With fewer than
        // three parts nothing changes and bannerLoaded stays false.
        if (!StringUtils.isNotBlank(header)) return;
        String[] info = header.split(",");
        if (info.length > 2) {
            // Marks the banner as available. selectTab shows it only on the rush tab.
            bannerLoaded = true;
            ImageLoader2.load(activity, info[0], binding.tabLayout.ivBanner);
            int width = screenWidth - ScreenUtil.dp2px(activity, 24);
            // Example: width 1032 px with parts 750,200 gives height 200 × 1032 / 750 = 275.
            int height = Integer.parseInt(info[2]) * width / Integer.parseInt(info[1]);
            ScreenUtil.setViewSize(activity, binding.tabLayout.ivBanner, width, height);
        }
    }

    /**
     * Set only by showHeaderImage. selectTab reads it to decide whether the rush tab shows the
     * banner and selected background.
     */
    private boolean bannerLoaded;

    /**
     * Creates the dialog lazily and then returns the same instance, so repeated taps reuse one
     * dialog.
     */
    private CplZiZhiDialog setZiZhiDialog() {
        if (ziZhiDialog == null) {
            ziZhiDialog = new CplZiZhiDialog(activity, null);
        }
        return ziZhiDialog;
    }


    private void loadZiZhi() {
        // The response data is a JSON string parsed with Gson. The qualification icon is made
        // clickable only when there are info items or any of version, authority or privacy URL is
        // non-empty.
        HttpUtil.send(new RCplZiZhiRequest(taskId), new ApiResponseHandler(activity, CplZiZhiResult.class) {

            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                CplZiZhiResult result = (CplZiZhiResult) baseResult;
                String json = result != null && result.isSuccess() ? result.data : null;
                Gson gson = new Gson();
                CplZiZhiEntity ziZhi = parseZiZhi(gson, json);
                if (ziZhi != null &&
                        ((ziZhi.infoList != null && !ziZhi.infoList.isEmpty()) || (!TextUtils.isEmpty(ziZhi.gameVersion) ||
                                !TextUtils.isEmpty(ziZhi.appAuthority) || !TextUtils.isEmpty(ziZhi.privacyAuthorityUrl)))) {
                    // The dialog shows the game's logo and name from the task, which is why this
                    // load starts after task is set.
                    ziZhi.gameLogo = task.logo;
                    ziZhi.gameName = task.title;
                    binding.headerLayout.ivZiZhi.setImageResource(2131624617);
                    binding.headerLayout.ziZhiLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showZiZhiDialog(ziZhi);
                        }
                    });
                } else {
                    // A failed request, missing data or unparsable JSON all reach this branch: the
                    // other icon is set and no click action is attached.
                    binding.headerLayout.ivZiZhi.setImageResource(2131624616);
                    binding.headerLayout.ziZhiLayout.setOnClickListener(null);
                }
            }
        });

    }

    private CplZiZhiEntity parseZiZhi(Gson gson, String json) {
        // Parse errors are printed and turned into null. Gson also returns null for a null string,
        // so callers only need a null check.
        try {
            return gson.fromJson(json, CplZiZhiEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showZiZhiDialog(CplZiZhiEntity ziZhi) {
        // The entity is set before show, so the dialog opens with the tapped data.
        setZiZhiDialog().setEntity(ziZhi);
        setZiZhiDialog().show();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onHelpClick(View v) {
        GotoManager.openFaq(activity);
    }

    private void onAccountClick(View v) {
        // Blocked once the daily limit is reached. In that case checkFrequentClick has already
        // shown the prompt dialog.
        if (checkFrequentClick()) {
            return;
        }
        refreshAccount();
    }

    private void onGonglueClick(View v) {
        // Passes null instead of a missing or empty list.
        GotoManager.openGonglue(activity, gonglueList != null && gonglueList.size() > 0 ? gonglueList : null);
    }

    private void onExpTabClick(View v) {
        // Tab ids 1–4 match the ids that selectTab and updateRewardSummary use.
        selectTab(1);
    }

    private void onRechargeTabClick(View v) {
        selectTab(2);
    }

    private void onRushTabClick(View v) {
        selectTab(3);
    }

    private void onFuliTabClick(View v) {
        selectTab(4);
    }

    private void onMoreClick(View v) {
        // Only the experience and welfare tabs have a fold state. On tabs 2 and 3 the summary row
        // is hidden, so taps do nothing.
        if (currentTab == 1) {
            toggleFold(expFoldKey, receivedExpRewards, expAdapter, binding.rvExp);
        } else if (currentTab == 4) {
            toggleFold(fuliFoldKey, receivedFuliRewards, fuliAdapter, binding.rvFuli);
        }
    }

    private void onRuleClick(View v) {
        // Before the aim-icon config loads, the empty jump JSON is passed.
        GotoManager.jumpByJson(activity, jumpDataJson, "");
    }

    private void onBangClick(View v) {
        // Blocked with the same message as the download tip when the installed package is not this
        // issue's.
        if (stepHelper.getState() == 1) {
            ToastUtils.showFiltered(activity, "非本期安装包,请卸载重新安装");
            return;
        }
        if (task != null) {
            AnalyticsHelper.logDailyEvent(activity, "um_event_cpl_bang_click");
            GotoManager.openCplExtraReward(activity, task);
        }
    }

    private void selectTab(int tabId) {
        // Every tab, list, banner and label style is reset first, then one tab is highlighted. An
        // id outside 1–4 leaves every list hidden.
        currentTab = tabId;

        binding.tabLayout.tabExp.setSelected(false);
        binding.tabLayout.tabRecharge.setSelected(false);
        binding.tabLayout.tabRush.setSelected(false);
        binding.tabLayout.tabFuli.setSelected(false);

        binding.rvExp.setVisibility(View.GONE);
        binding.rvRecharge.setVisibility(View.GONE);
        binding.rvRush.setVisibility(View.GONE);
        binding.tabLayout.bannerLayout.setVisibility(View.GONE);
        binding.tabBackground.setSelected(false);
        binding.rvFuli.setVisibility(View.GONE);

        binding.tabLayout.tvTabExp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.tvTabRecharge.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.tvTabRush.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.tvTabFuli.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (tabId == 1) { // 体验
            binding.tabLayout.tabExp.setSelected(true);
            binding.rvExp.setVisibility(View.VISIBLE);
            binding.tabLayout.tvTabExp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabId == 2) { // 充值
            binding.tabLayout.tabRecharge.setSelected(true);
            binding.rvRecharge.setVisibility(View.VISIBLE);
            binding.tabLayout.tvTabRecharge.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabId == 3) { // 冲榜
            binding.tabLayout.tabRush.setSelected(true);
            // The rush banner and tab background show only when a header image has loaded.
            if (bannerLoaded) {
                binding.tabBackground.setSelected(true);
                binding.tabLayout.bannerLayout.setVisibility(View.VISIBLE);
            }
            binding.rvRush.setVisibility(View.VISIBLE);
            binding.tabLayout.tvTabRush.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabId == 4) { // 福利
            binding.tabLayout.tabFuli.setSelected(true);
            binding.rvFuli.setVisibility(View.VISIBLE);
            binding.tabLayout.tvTabFuli.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The summary depends on currentTab, so it is refreshed after every switch.
        updateRewardSummary();
    }

    private void checkAccountOnResume() {
        // Returns early until both the task and the button helper exist. Resumes before the detail
        // response therefore do nothing.
        if (task == null || stepHelper == null) {
            return;
        }
        stepHelper.refreshButton();
        // For state 1 the account request is skipped and the account views are hidden.
        if (stepHelper.getState() != 1) {
            String imei = PhoneInfoUtils.getDeviceId(activity);
            HttpUtil.send(new RGetTaskCplAccountRequest(imei, task.phone, task.adId), new ApiResponseHandler(activity, TaskCplAccountResult.class) {
                @Override
                public void onFinish() {
                    // onFinish updates the account views and button text whether or not the
                    // request succeeded.
                    super.onFinish();
                    updateAccountInfo();
                    updateAccountStatus();
                }

                @Override
                public void onResult(BaseResult baseResult) {
                    TaskCplAccountResult result = (TaskCplAccountResult) baseResult;
                    if (result != null && result.isSuccess()) {
                        if (result.data != null && StringUtils.isNotBlank(result.data.accountMsg)) {
                            // accountBound is only ever set to true, here and in refreshAccount. A
                            // later failed request keeps the earlier bound state and message.
                            accountBound = true;
                            accountMsg = result.data.accountMsg;
                        }
                    }
                }
            });
        } else {
            setViewsGone(binding.infoLayout.unboundView, binding.infoLayout.boundView, binding.infoLayout.tvAccountMsg, binding.infoLayout.tvDeviceId);
            updateAccountStatus();
        }
    }

    private void refreshAccount() {
        // Does nothing before the task has loaded. The loading dialog is dismissed in onFinish.
        if (task != null) {
            showLoadingDialog();
            String imei = PhoneInfoUtils.getDeviceId(activity);
            HttpUtil.send(new RGetTaskCplAccountRequest(imei, task.phone, task.adId), new ApiResponseHandler(activity, TaskCplAccountResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    // Every completed refresh counts toward the daily limit, success or not.
                    clickCount++;
                    dismissLoadingDialog();
                }

                @Override
                public void onResult(BaseResult baseResult) {
                    TaskCplAccountResult result = (TaskCplAccountResult) baseResult;
                    if (result != null) {
                        if (result.isSuccess() && result.data != null) {
                            // Even when the request succeeds, a blank account message shows the
                            // server message and leaves the bound state unchanged.
                            if (StringUtils.isNotBlank(result.data.accountMsg)) {
                                accountBound = true;
                                accountMsg = result.data.accountMsg;
                                updateAccountInfo();

                                ToastUtils.showFiltered(activity, "已刷新！信息获取有延迟，若仍未同步请稍后再试～");

                            } else {
                                ToastUtils.showFiltered(activity, result.msg);
                            }
                        } else {
                            ToastUtils.showFiltered(activity, result.msg);
                        }
                    }
                }
            });
        }
    }

    private void updateAccountInfo() {
        // Bound shows the account text; unbound shows rich text with registration instructions,
        // whose HTML span colors the warning part.
        if (accountBound) {
            binding.infoLayout.tvAccountMsg.setText(accountMsg);
            setViewsGone(binding.infoLayout.unboundView);
            setViewsVisible(binding.infoLayout.boundView);
        } else {
            RichTextUtil.setRichTextWithDefaultClick(activity, binding.infoLayout.tvAccountMsg, "下载>注册>返回这里刷新<span style=\"color:#FF2015!important;\">有角色信息再玩/充值,否则无奖励 </span>");
            setViewsVisible(binding.infoLayout.unboundView);
            setViewsGone(binding.infoLayout.boundView);
        }
        // Below Android 10 the device id is read directly, which needs the permission requested
        // earlier. Newer versions show the cached value.
        if (SdkVersionChecks.isBelowAndroid10()) {
            binding.infoLayout.tvDeviceId.setText("设备号：" + PhoneInfoUtils.getDeviceId(activity));
        } else {
            binding.infoLayout.tvDeviceId.setText("设备号：" + PhoneInfoUtils.getCachedImei());
        }
        // The summary row appears only while bound, so it is refreshed whenever the bound state is
        // redrawn.
        updateRewardSummary();
    }

    private void notifyRewardDialog(boolean bind) {
        if (rewardDialog != null) {
            // The dialog's onStart clears the click window and count, so refreshing becomes
            // possible again.
            rewardDialog.showPromptDialog(bind, new ActionCallback() {
                @Override
                public void onStart() {
                    clickWindowStarted = false;
                    clickCount = 0;
                }

                @Override
                public void onStop() {
                }
            });
        }
    }

    private void loadRewardTasks() {
        // Counts toward the loads that onRefresh registered. A successful response with data fills
        // all four tabs through bindRewardType.
        HttpUtil.send(new RGetTaskCplTaskRequest(taskId), new ApiResponseHandler(context, TaskCplRewardResult.class) {

            @Override
            public void onFinish() {
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                TaskCplRewardResult result = (TaskCplRewardResult) baseResult;
                if (result == null) return;

                if (result.isSuccess()) {
                    if (result.data != null) {
                        bindRewardType(result.data);
                    }
                } else {
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }

    private void claimReward(TaskCplRewardEntity model) {
        // Needs the loaded task for its phone field. The loading dialog is dismissed in onFinish.
        if (task == null) return;
        String imei = PhoneInfoUtils.getDeviceId(activity);
        showLoadingDialog();
        HttpUtil.send(new RGetTaskCplRewardRequest(model.adId, model.stepId, imei, task.phone), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(activity, "操作失败.");
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                BaseResult result = baseResult;
                if (result == null) {
                    ToastUtils.showFiltered(activity, "操作失败");
                    return;
                }

                if (result.isSuccess()) {
                    // sourceType 1 or 2 logs a different event name from other entries.
                    if (sourceType == 1 || sourceType == 2) {
                        AnalyticsHelper.logEvent(activity, "sp_task_dialog_activity_task_cpl_get");
                    } else {
                        AnalyticsHelper.logEvent(activity, "sp_task_cpl_get");
                    }

                    // When the card info for this step has a positive amount for tomorrow, the
                    // ticket dialog shows that amount and that amount plus the step reward.
                    // Otherwise a plain success toast is shown.
                    TaskManager.getInstance().loadTodayCardsAlt(activity, model.stepId, (created, cards, expiring, tomorrow) -> {
                        if (tomorrow != null && tomorrow.num > 0.0F) {
                            if (rewardDialog != null) {
                                rewardDialog.showTicketDialog(tomorrow.num, tomorrow.num + model.reward, cards, tomorrow.adVouchers, null);
                            }
                        } else {
                            ToastUtils.showFiltered(activity, "领取成功");
                        }
                    });

                    // Reloads the whole screen one second later on the current thread's looper, so
                    // the claimed step is shown with its new status.
                    new Handler().postDelayed(() -> {
                        onRefresh();
                    }, 1000L);
                } else {
                    ToastUtils.showFiltered(activity, result.msg);
                    // For server code 80005 the download button action is triggered after the
                    // message.
                    if (result.code == 80005) {
                        stepHelper.handleClick();
                    }
                }
            }
        });
    }

    private void updateRewardSummary() {
        // Tabs 2 and 3 never show the summary. Tab 4 uses the welfare split, and every other
        // value, including 0, uses the experience split.
        if (currentTab == 2 || currentTab == 3) {
            binding.rewardSummaryLayout.setVisibility(View.GONE);
        } else if (currentTab == 4) {
            if (accountBound) {
                // Hidden when no claimed prefix exists. When the prefix is non-empty the matching
                // total was set in the same pass, so it is not null here.
                if (receivedFuliRewards == null || receivedFuliRewards.size() <= 0) {
                    binding.rewardSummaryLayout.setVisibility(View.GONE);
                } else {
                    binding.rewardSummaryLayout.setVisibility(View.VISIBLE);

                    binding.tvRewardSummary.setText("已获得任务奖励：" + receivedFuliTotal + "元");

                    // The fold icon reflects the stored flag: one image for expanded and another
                    // for folded.
                    boolean folded = app.getBoolean(fuliFoldKey, true);
                    if (!folded) {
                        binding.ivFold.setImageResource(2131624339);
                    } else {
                        binding.ivFold.setImageResource(2131624329);
                    }
                }
            } else {
                binding.rewardSummaryLayout.setVisibility(View.GONE);
            }
        } else {
            if (accountBound) {
                if (receivedExpRewards == null || receivedExpRewards.size() <= 0) {
                    binding.rewardSummaryLayout.setVisibility(View.GONE);
                } else {
                    binding.rewardSummaryLayout.setVisibility(View.VISIBLE);

                    binding.tvRewardSummary.setText("已获得任务奖励：" + receivedExpTotal + "元");

                    boolean folded = app.getBoolean(expFoldKey, true);
                    if (!folded) {
                        binding.ivFold.setImageResource(2131624339);
                    } else {
                        binding.ivFold.setImageResource(2131624329);
                    }
                }
            } else {
                binding.rewardSummaryLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateTopRewards(TaskCplRewardTypeEntity data) {
        // The rush tab is hidden when there are no top rewards. Otherwise its list is replaced and
        // the optional head icon is loaded.
        if (data.topReward == null || data.topReward.isEmpty()) {
            binding.tabLayout.tabRush.setVisibility(View.GONE);
        } else {
            binding.tabLayout.tabRush.setVisibility(View.VISIBLE);
            rushAdapter.replaceItems(data.topReward);

            if (TextUtils.isEmpty(data.headIcon)) {
                binding.tabLayout.ivRushIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.ivRushIcon.setVisibility(View.VISIBLE);
                ImageLoader2.load(activity, data.headIcon, binding.tabLayout.ivRushIcon);
            }
        }
    }

    private void updateExpSection(TaskCplRewardTypeEntity data) {
        // The tab is hidden when the experience list is null or empty. Otherwise the
        // pending/received split is rebuilt before vouchers are loaded.
        if (data.experience == null || data.experience.size() <= 0) {
            binding.tabLayout.tabExp.setVisibility(View.GONE);
        } else {
            binding.tabLayout.tabExp.setVisibility(View.VISIBLE);

            pendingExpRewards.clear();
            receivedExpRewards.clear();
            receivedExpTotal = new BigDecimal(0);

            // Example: statuses [1,0,1] give received {0} and pending {1,2}, and the total is the
            // rewards of items 0 and 2.
            boolean unclaimed = false;
            for (int i = 0; i < data.experience.size(); i++) {
                data.experience.get(i).pos = i;
                if (data.experience.get(i).status == 1) {
                    receivedExpTotal = DecimalUtil.sum(receivedExpTotal, DecimalUtil.toBigDecimal(data.experience.get(i).reward));
                    if (unclaimed) {
                        pendingExpRewards.add(data.experience.get(i));
                    } else {
                        receivedExpRewards.add(data.experience.get(i));
                    }
                } else {
                    pendingExpRewards.add(data.experience.get(i));
                    unclaimed = true;
                }
            }

            // expAdapter is filled only inside this callback, after vouchers are written into the
            // same items split above.
            TaskManager.getInstance().loadCplCards(activity, 0, (isSuccess, cardTicketEntity) -> {
                refreshExpRewards(data, isSuccess, cardTicketEntity);
            });
            if (TextUtils.isEmpty(data.expIcon)) {
                binding.tabLayout.ivExpIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.ivExpIcon.setVisibility(View.VISIBLE);
                ImageLoader2.load(activity, data.expIcon, binding.tabLayout.ivExpIcon);
            }
        }
    }

    private void updateRechargeSection(TaskCplRewardTypeEntity data) {
        // Recharge items only get their index. There is no split, folding or voucher step, so the
        // adapter is filled directly.
        if (data.recharge == null || data.recharge.isEmpty()) {
            binding.tabLayout.tabRecharge.setVisibility(View.GONE);
        } else {
            binding.tabLayout.tabRecharge.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.recharge.size(); i++) {
                data.recharge.get(i).pos = i;
            }
            rechargeAdapter.replaceItems(data.recharge);

            if (TextUtils.isEmpty(data.rechargeIcon)) {
                binding.tabLayout.ivRechargeIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.ivRechargeIcon.setVisibility(View.VISIBLE);
                ImageLoader2.load(activity, data.rechargeIcon, binding.tabLayout.ivRechargeIcon);
            }
        }
    }

    private void updateFuliSection(TaskCplRewardTypeEntity data) {
        // The welfare split, vouchers and adapter fill all happen in refreshFuliRewards once the
        // card callback returns.
        if (data.fuliExperience == null || data.fuliExperience.isEmpty()) {
            binding.tabLayout.tabFuli.setVisibility(View.GONE);
        } else {
            binding.tabLayout.tabFuli.setVisibility(View.VISIBLE);

            TaskManager.getInstance().loadCplCards(activity, 0, (isSuccess, cardTicketEntity) -> {
                refreshFuliRewards(data, isSuccess, cardTicketEntity);
            });

            if (TextUtils.isEmpty(data.fuliIcon)) {
                binding.tabLayout.ivFuliIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.ivFuliIcon.setVisibility(View.VISIBLE);
                ImageLoader2.load(activity, data.fuliIcon, binding.tabLayout.ivFuliIcon);
            }
        }
    }

    private void bindRewardType(TaskCplRewardTypeEntity data) {
        // All four sections update their tab visibility before the default tab is chosen below.
        updateExpSection(data);
        updateRechargeSection(data);
        updateTopRewards(data);
        updateFuliSection(data);

        // 默认显示第一个可见的 tab
        if (binding.tabLayout.tabExp.getVisibility() == View.VISIBLE) {
            selectTab(1);
        } else if (binding.tabLayout.tabRecharge.getVisibility() == View.VISIBLE) {
            selectTab(2);
        } else if (binding.tabLayout.tabRush.getVisibility() == View.VISIBLE) {
            selectTab(3);
        } else if (binding.tabLayout.tabFuli.getVisibility() == View.VISIBLE) {
            selectTab(4);
        }
    }

    private void onPackageInstalled(String packageName) {
        // Only an exact match with the task's package reports the install and updates the tip
        // text. Blank names are ignored.
        if (task != null && StringUtils.isNotBlank(task.packageId) && StringUtils.isNotBlank(packageName)) {
            if (task.packageId.equals(packageName)) {
                AdReportUtil.report(activity, task.adId, true);
                updateAccountStatus();
            }
        }
    }

    private void showGuideDialog() {
        // Skipped if already shown in this instance, while the button state is 1 or 2, or if a
        // timestamp for this task is stored from today.
        if (guideShown) return;
        if (stepHelper.getState() == 1 || stepHelper.getState() == 2) {
            return;
        }

        String tips = "下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励";
        if (!StringUtils.isNotBlank(tips)) return;

        String[] items = tips.split("\\|");
        if (items.length <= 0) return;

        // 每天只弹一次
        long now = System.currentTimeMillis();
        if (TimeUtil.isSameDay(now, YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L))) {
            return;
        }

        // The in-memory flag and the per-task timestamp are saved before the dialog opens, so
        // closing it cannot cause a second showing the same day.
        guideShown = true;
        YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, now);

        if (rewardDialog != null) {
            rewardDialog.showMessageDialog(tips, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    // The state is read again on close. If it is still neither 1 nor 2, the
                    // download button action is triggered.
                    int state = stepHelper.getState();
                    if (state != 1 && state != 2) {
                        stepHelper.handleClick();
                    }
                }
            });
        }
    }
}
