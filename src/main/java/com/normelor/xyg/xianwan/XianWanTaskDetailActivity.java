/*
 * Shows the detail page of one task, picked by the int adId read from the launch intent. Each
 * refresh sends three requests: a remote config list, the task info and a navigation list. A
 * successful task response is stored in baseResult, and bindTaskData turns it into the header, the
 * reward, recharge and welfare tabs with their fragments, the notice text and the bottom action
 * button. The action button either launches the installed package or asks for a download link.
 * That link either opens in a viewer or starts a FileDownloader task, whose progress rewrites the
 * button text and whose finished file is handed to install. An app-bar offset listener switches
 * the title, the status-bar style and pull-to-refresh as the header collapses, and onResume
 * refreshes again after any pause.
 */
package com.normelor.xyg.xianwan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StoragePaths;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.coordinatorlayout.AppBarStateChangeListener;
import com.normelor.xyg.databinding.XianwanDetailActivityBinding;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ListenerClickSpan;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.xianwan.entity.ActBean;
import com.normelor.xyg.xianwan.entity.XianwanActList;
import com.normelor.xyg.xianwan.entity.XianwanBaseResult;
import com.normelor.xyg.xianwan.entity.XianwanDownUrlResult;
import com.normelor.xyg.xianwan.http.DownUrlCallback;
import com.normelor.xyg.xianwan.http.EntityCallback;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 闲玩游戏详情
 */
public class XianWanTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private XianwanDetailActivityBinding binding;
    /**
     * Read once in onCreate from the key_data extra, and 0 when the extra is absent. Every URL
     * builder and the start report use it.
     */
    public int adId;
    /**
     * Set only when the welfare config returns non-blank text. selectTab(3) shows the welfare tip
     * row only while this is true.
     */
    private boolean hasRewardTip;
    /**
     * Latest task info from getData. It stays null until the first successful response and is
     * replaced on each later one. bindTaskData, updateActionButton, onStartTaskClick and the
     * download listener all read it.
     */
    private XianwanBaseResult baseResult;
    private String adName;
    /**
     * Mirrors whether detailLayout is shown. toggleDetails flips it and copies it to the arrow's
     * selected state.
     */
    private boolean detailsVisible;
    /**
     * Latch that applies the collapsed title style once when the scroll passes the status-bar
     * threshold, not on every offset callback. It is cleared whenever the offset falls back below
     * the threshold.
     */
    public boolean titleShown;
    /**
     * Set by loadNavigation only when the ranking entry is found. Otherwise it keeps its earlier
     * value, which is null before any match.
     */
    private String rankingLink;
    /**
     * JSON from the first config key. It is empty until loadBannerConfig succeeds, and
     * openJumpPage passes it on as it stands.
     */
    private String jumpConfig = "";
    /**
     * The three tab fragments are created once, on the first bind that has data for them, and
     * appended to fragments in reward, recharge, welfare order. showFragment depends on that
     * order.
     */
    private XianwanTaskRewardFragment rewardFragment;
    private XianwanTaskChongzhiFragment rechargeFragment;
    private XianwanTaskFuliFragment welfareFragment;
    /**
     * Registered in onCreate and released in onDestroy. The permission-granted callback also uses
     * it to upload device info.
     */
    private DeviceInfoManager downloadReceiver;
    /**
     * Set by onPause and consumed by onResume to trigger exactly one refresh per return to the
     * page.
     */
    public boolean wasPaused;
    public String apkPath;
    /**
     * Must be assigned before startDownload runs, because startDownload reads its URL and package
     * name.
     */
    public XianwanDownUrlResult downUrlResult;
    BaseDownloadTask downloadTask;
    /**
     * Id returned by downloadTask.start(). It stays 0 until a download starts, and
     * pauseDownloadTask passes it to FileDownloader.
     */
    public int downloadTaskId = 0;

    /**
     * Order matters: the binding must exist before onInitData reads its views, and the download
     * receiver is registered before checkPermissionsAndRefresh so the permission callback can use
     * it. The first refresh, which fills baseResult, is started from checkPermissionsAndRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = XianwanDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        LogUtils.error("闲玩广告Id==", String.valueOf(adId));
        // 沉浸式配置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // reset clears any earlier bar settings before this page's style is applied. The scroll
        // handler later resets and re-applies the bar in the same way.
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false, 0.5F);
        immersionBar.fullScreen(false);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();

        registerDownloadReceiver();
        // 初始化
        onInitData();

        //权限处理
        checkPermissionsAndRefresh();
        // 绑定点击事件
        bindClickListeners();
        //加载福利提示
        loadWelfareNotice();
        //广告加载
        loadBannerAd();
    }

    /**
     * Each view is wired to a method reference. backImage opens task info page 1 and does not
     * navigate back; back navigation comes from the title view set up in onInitData.
     */
    private void bindClickListeners() {
        binding.bottomLayout.actionButton.setOnClickListener(this::onStartTaskClick);
        binding.cplInfo.refreshButton.setOnClickListener(this::onRetryClick);
        binding.cplTab.rewardTab.setOnClickListener(this::onRewardTabClick);
        binding.cplTab.rechargeTab.setOnClickListener(this::onRechargeTabClick);
        binding.cplTab.welfareTab.setOnClickListener(this::onWelfareTabClick);
        binding.backImage.setOnClickListener(this::openTaskInfo);
        binding.cplInfo.expandButton.setOnClickListener(this::toggleDetails);
        binding.cplInfo.copyButton.setOnClickListener(this::copyInfoToClipboard);
        binding.dragView.setOnClickListener(this::openJumpPage);
        binding.contentLayout.setOnClickListener(this::openRankingPage);
        binding.cplInfo.helpText.setOnClickListener(this::openHelpPage);
    }

    private void openHelpPage(View view) {
        String url = XianwanUrls.buildSubmitGameUrl(activity, adId);
        GotoManager.openWebPageWithTitle(activity, url, true,getResources().getString(2131821031));
    }

    /**
     * rankingLink is only guaranteed set when loadNavigation made contentLayout visible, which is
     * the view this handler is attached to.
     */
    private void openRankingPage(View view) {
        String url= XianwanUrls.buildDetailUrl(activity,adId,rankingLink);
        GotoManager.openWebPageWithTitle(activity, url, true,getResources().getString(2131820624));
    }

    private void openJumpPage(View view) {
        GotoManager.jumpByJson(activity, jumpConfig, "");
    }

    /**
     * Loads a banner into contentFrame whose width is the screen width in dp minus 20. The loader
     * is kept in the inherited eventHelper field.
     */
    private void loadBannerAd() {
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.contentFrame, "YOUR_AD_POSITION_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    /**
     * Fetches a single config key. When the list is null, empty or its first item is blank,
     * nothing is shown and hasRewardTip stays false.
     */
    private void loadWelfareNotice() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"xianwan_welfareActivity_comment"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                if (null != list && list.size() > 0) {
                    if (StringUtils.isNotBlank(list.get(0))) {
                        hasRewardTip = true;
                        // The appended suffix 去查看> is four characters, so the span from length-4
                        // to length covers exactly that suffix. For example, a 10-character config
                        // text gives a 14-character string with the span over positions 10 to 14.
                        String text = list.get(0) + "去查看>";
                        final SpannableString spannableString = new SpannableString(text);
                        // 末尾“去查看>”可点击
                        spannableString.setSpan(new ListenerClickSpan(activity, (view) -> {
                                    onCommentClick(view);
                                }),
                                spannableString.toString().length() - 4, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.cplTab.welfareTipText.setText(spannableString);
                        // Without a movement method the text view does not route taps to clickable
                        // spans, so the suffix would not react.
                        binding.cplTab.welfareTipText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }

            // A failed fetch leaves hasRewardTip false, so the welfare tip never appears.
            @Override
            public void onError() {

            }

            // The callback only holds the base activity field, so it casts back to this class to
            // reach openCommentPage.
            private void onCommentClick(View view) {
                ((XianWanTaskDetailActivity) activity).openCommentPage();
            }
        });
    }

    /**
     * Creates the manager and registers both its receiver and its sensor against this activity.
     * onDestroy calls release on the same instance.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new DeviceInfoManager();
        downloadReceiver.registerReceiver(activity);
        downloadReceiver.registerSensor(activity);
    }

    /**
     * Rebuilds the page from baseResult after each successful getData and does nothing when
     * baseResult is null. Tab labels come from awardName by position among the visible tabs.
     * Reward uses index 0. Recharge uses 0 when reward is hidden, otherwise 1. Welfare uses 0, 1
     * or 2 depending on how many of the first two tabs are shown.
     */
    @SuppressLint("SetTextI18n")
    private void bindTaskData() {
        //先隐藏快速绑定
        binding.cplInfo.quickBindLayout.setVisibility(View.GONE);
        if (null != baseResult) {
            if (baseResult.supportAndroidQ) {
                binding.topLayout.androidQText.setText("支持安卓10");
            } else {
                binding.topLayout.androidQText.setText("暂不支持安卓10");
            }
            UserEntity user = YdApplication.getInstance().getUserEntity();
            if (user != null) {
                binding.cplInfo.userIdText.setText(getResources().getString(2131820582) + "：" + user.userId);
            }
            binding.cplInfo.vipIdText.setText("VIP号：" + baseResult.userId);
            if (null != baseResult.ADInfo) {
                if (null != baseResult.ADInfo.awardName && !baseResult.ADInfo.awardName.isEmpty()) {
                    //隐藏掉所有tab
                    setViewsGone(binding.cplTab.rewardTab, binding.cplTab.rechargeTab, binding.cplTab.welfareTab);
                    if (null != baseResult.ADInfo.awardList) {
                        if (null != baseResult.ADInfo.awardList.award0 && !baseResult.ADInfo.awardList.award0.isEmpty()) {
                            // On the first bind the fragment gets its awards as Gson JSON in its
                            // arguments and is appended to fragments. On later binds the same
                            // instance is reused, and new awards are pushed only while
                            // isVisibleHint is true.
                            if (null == rewardFragment) {
                                rewardFragment = new XianwanTaskRewardFragment();
                                fragments.add(rewardFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.normelor.xyg.key_data",
                                        new Gson().toJson(baseResult.ADInfo.awardList.award0));
                                rewardFragment.setArguments(bundle);
                            } else {
                                if (rewardFragment.isVisibleHint()) {
                                    rewardFragment.bindAwards(baseResult.ADInfo.awardList.award0);
                                }
                            }
                            //显示奖励
                            setViewsVisible(binding.cplTab.rewardTab);
                            binding.cplTab.rewardTabText.setText(baseResult.ADInfo.awardName.get(0));
                        }
                        if (null != baseResult.ADInfo.awardList.award1 && !baseResult.ADInfo.awardList.award1.isEmpty()) {
                            if (null == rechargeFragment) {
                                rechargeFragment = new XianwanTaskChongzhiFragment();
                                fragments.add(rechargeFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.normelor.xyg.key_data",
                                        new Gson().toJson(baseResult.ADInfo.awardList.award1));
                                rechargeFragment.setArguments(bundle);
                            } else {
                                if (rechargeFragment.isVisibleHint()) {
                                    rechargeFragment.bindAwards(baseResult.ADInfo.awardList.award1);
                                }
                            }
                            //显示充值
                            if (binding.cplTab.rewardTab.getVisibility() == View.GONE) {
                                binding.cplTab.rechargeTabText.setText(baseResult.ADInfo.awardName.get(0));
                            } else {
                                binding.cplTab.rechargeTabText.setText(baseResult.ADInfo.awardName.get(1));
                            }
                            setViewsVisible(binding.cplTab.rechargeTab);
                        }
                    }
                    if (null != baseResult.activityList && !baseResult.activityList.isEmpty()) {
                        if (null == welfareFragment) {
                            welfareFragment = new XianwanTaskFuliFragment();
                            fragments.add(welfareFragment);
                            Bundle bundle = new Bundle();
                            bundle.putString("com.normelor.xyg.key_data", new Gson().toJson(baseResult.activityList));
                            welfareFragment.setArguments(bundle);
                        } else {
                            if (welfareFragment.isVisibleHint()) {
                                welfareFragment.bindAwards(baseResult.activityList);
                            }
                        }
                        //显示福利
                        if (binding.cplTab.rewardTab.getVisibility() == View.GONE && binding.cplTab.rechargeTab.getVisibility() == View.GONE) {
                            binding.cplTab.welfareTabText.setText(baseResult.ADInfo.awardName.get(0));
                        } else if (binding.cplTab.rechargeTab.getVisibility() == View.GONE || binding.cplTab.rewardTab.getVisibility() == View.GONE) {
                            binding.cplTab.welfareTabText.setText(baseResult.ADInfo.awardName.get(1));
                        } else {
                            binding.cplTab.welfareTabText.setText(baseResult.ADInfo.awardName.get(2));
                        }
                        setViewsVisible(binding.cplTab.welfareTab);
                    }
                    //选中显示第一个
                    if (binding.cplTab.rewardTab.getVisibility() == View.VISIBLE) {
                        selectTab(1);
                    } else if (binding.cplTab.rechargeTab.getVisibility() == View.VISIBLE) {
                        selectTab(2);
                    } else {
                        selectTab(3);
                    }
                }
                if (null != baseResult.ADInfo.baseInfo) {
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.stopTime) && StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.nowDate)) {
                        // Converts both timestamps to milliseconds and divides the difference by
                        // 86,400,000, truncating toward zero. For example, 36 hours left shows 1,
                        // and anything under one day or already past shows 0.
                        long daysDiff = TimeUtil.parseMillis(baseResult.ADInfo.baseInfo.stopTime) - TimeUtil.parseMillis(baseResult.ADInfo.baseInfo.nowDate);
                        int days = (int) (daysDiff / (1000 * 60 * 60 * 24));
                        if (days > 0) {
                            binding.topLayout.daysLeftText.setText("" + days);
                        } else {
                            binding.topLayout.daysLeftText.setText("0");
                        }
                    }
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.adName)) {
                        adName = baseResult.ADInfo.baseInfo.adName;
                        binding.topLayout.adNameText.setText(adName);
                    }
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.imgUrl)) {
                        ImageLoader2.loadRounded(activity, baseResult.ADInfo.baseInfo.imgUrl, binding.closeImage, 25);
                        ImageLoader2.load(activity, baseResult.ADInfo.baseInfo.imgUrl, binding.topLayout.iconImage);
                    }
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.appAMoney)) {
                        // Removes the 元 unit and prefixes a plus sign, so 2.5元 is shown as +2.5.
                        binding.topLayout.rewardMoneyText.setText("+" + baseResult.ADInfo.baseInfo.appAMoney.replace("元", ""));
                    }
                    if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.appSize)) {
                        binding.topLayout.appSizeText.setText(baseResult.ADInfo.baseInfo.appSize);
                    }
                    //游戏须知
                    RichText.from(baseResult.ADInfo.baseInfo.appShowMsg).urlClick(url -> handleUrlClick(url)).into(binding.cplInfo.noticeText);
                    // A limit of 1 shows the blocked message instead of the button. A limit of 0
                    // checks install state and the button info. Any other value leaves the bottom
                    // area as it was.
                    int status = baseResult.ADInfo.baseInfo.limit;
                    if (status == 1) {
                        binding.headerLayout.setVisibility(View.VISIBLE);
                        updateActionButton("您无法体验这个任务", false);
                    } else if (status == 0) {
                        boolean installed = TaskManager.getInstance().isPackageInstalled(activity, baseResult.ADInfo.baseInfo.pageName);
                        // Quick bind is offered only when the package is installed, the server
                        // says the user has not registered in the app, and showQuickBind is true.
                        if (installed && !baseResult.ADInfo.baseInfo.appReg) {
                            if (baseResult.ADInfo.baseInfo.showQuickBind) {
                                binding.cplInfo.quickBindLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        if (null != baseResult.ADInfo.butInfo) {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                            // When isLocalAPP is 0 the button is enabled only if a package name is
                            // known, because onStartTaskClick needs it. Other values enable the
                            // button unconditionally.
                            if (baseResult.ADInfo.butInfo.isLocalAPP == 0) {
                                if (StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.pageName)) {
                                    updateActionButton("立即试玩", true);
                                }
                            } else {
                                updateActionButton("立即试玩", true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the fragments list that bindTaskData appends to, and starts the title view fully
     * transparent with the white service icon to match the expanded header.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        fragments = new ArrayList<>();
        titleView = binding.titleView;
        titleView.setBackListener(this::goBack);
        titleView.setImgRightClickListener(this::openRules);
        titleView.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
        titleView.setTransStyle();
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        // Top padding equals the status bar plus 45dp, which keeps the header content below the
        // transparent title bar.
        int topHeight = statusBarHeight + ScreenUtil.dip2px(activity, 45);
        binding.topContainer.setPadding(0, topHeight, 0, 0);
        // Close image and divider are sized screenWidth by screenWidth times 135/375 in integer
        // math. For example, 1080 px wide gives 145800/375 = 388 px high.
        ScreenUtil.setViewSize(activity, binding.closeImage, screenWidth, screenWidth * 135 / 375);
        ScreenUtil.setViewSize(activity, binding.divider, screenWidth, screenWidth * 135 / 375);
        //appBar状态改变
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                LogUtils.debug("STATE", state.name());
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    binding.cplTab.getRoot().setBackgroundColor(getResources().getColor(2131099905));
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    binding.cplTab.getRoot().setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
                } else {
                    binding.cplTab.getRoot().setBackgroundColor(getResources().getColor(2131099905));
                }
            }
        });
        //appBar状态滑动偏移量监听
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>)
                (appBarLayout, i) -> updateToolbarForOffset(appBarLayout, i));
        // Builds the tip text with an image span over characters 0 to 2 of the string resource.
        SpannableString sp = StringUtils.buildImageSpan(activity, getResources().getString(2131820648), 0, 2, 2131624334, 0, 0);
        binding.cplInfo.tipText.setText(sp);
        SpannableString text = StringUtils.underline(getResources().getString(2131821032));
        binding.cplInfo.helpText.setText(text);
    }

    /**
     * Handles three bands of the offset. An offset of 0 or more means fully expanded, which allows
     * refresh and uses the transparent style. A scroll distance below statusBarHeight fades the
     * title bar. Anything beyond that shows the solid title once, guarded by titleShown.
     */
    private void updateToolbarForOffset(AppBarLayout appBarLayout, int offset) {
        LogUtils.error("滑动距离==", offset + "");
        // 完全展开时offset为0，向上折叠时offset为负值
        if (offset >= 0) {
            // 列表已到顶部，可以刷新
            binding.refreshLayout.setEnabled(true);
            titleShown = false;
            binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleView.setTitle("");
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.statusBarDarkFont(false);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        } else {
            //列表划走不让刷新
            binding.refreshLayout.setEnabled(false);
            int distance = 0 - offset;
            if (distance < statusBarHeight) {
                //还是在top区域
                int alpha = distance * 255 / statusBarHeight;
                //首先隐藏title
                titleShown = false;
                binding.titleView.setTitle("");
                binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_kefu_white);
                // The bar settings are re-applied on every callback in this band, since the fade
                // band can be entered from either direction.
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.reset();
                immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                immersionBar.statusBarDarkFont(false);
                immersionBar.fullScreen(true);
                immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                immersionBar.init();
            } else {
                //顶部吸附
                if (!titleShown) {
                    //显示标题
                    titleShown = true;
                    if (StringUtils.isNotBlank(adName)) {
                        binding.titleView.setTitle(adName);
                    }
                    binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                    ImmersionBar immersionBar = ImmersionBar.with(activity);
                    immersionBar.reset();
                    immersionBar.statusBarDarkFont(true, 0.5F);
                    immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                    immersionBar.fullScreen(true);
                    immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                    immersionBar.init();
                }
            }
        }
    }

    /**
     * Links in the notice text are not opened themselves. The reload script link triggers a full
     * refresh, and any other link opens service page 2. Returning true tells RichText the click is
     * consumed.
     */
    private boolean handleUrlClick(String url) {
        if ("javascript:window.location.reload();".equals(url)) {
            //刷新当前页
            showLoadingDialog();
            onRefresh();
        } else {
            openWebPage(2);
        }
        return true;
    }

    /**
     * A non-blank butName from the server replaces the passed name as the button text. When
     * visible is false the action row is hidden and the passed name, not butName, is shown in
     * tipText.
     */
    private void updateActionButton(String name, boolean visible) {
        if (baseResult.ADInfo.butInfo != null && StringUtils.isNotBlank(baseResult.ADInfo.butInfo.butName)) {
            binding.bottomLayout.actionButton.setText(baseResult.ADInfo.butInfo.butName);
        } else {
            binding.bottomLayout.actionButton.setText(name);
        }
        if (visible) {
            binding.bottomLayout.actionButton.setEnabled(true);
            binding.bottomLayout.actionLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.tipText.setVisibility(View.GONE);
            binding.bottomLayout.tvInstallTip.setText("请按要求试玩");
            binding.bottomLayout.descText.setText("有角色信息再玩/充值,否则无奖励");
        } else {
            binding.bottomLayout.actionLayout.setVisibility(View.GONE);
            binding.bottomLayout.tipText.setVisibility(View.VISIBLE);
            binding.bottomLayout.tipText.setText(name);
        }
    }

    //获取游戏信息
    private void getData() {
        // Logged-out users get the loading dialog dismissed and the login page opened instead of a
        // request.
        if (ActivityApi.isLoggedIn()) {
            String url = XianwanUrls.buildAdInfoUrl(activity, adId);
            HttpUtil.getQuietly(url, new EntityCallback(activity, XianwanBaseResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onComplete() {
                    // Both the refresh indicator and the loading dialog are ended here, in the
                    // completion hook rather than in onSuccess.
                    super.onComplete();
                    onLoadFinished();
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(BaseEntity entity) {
                    super.onSuccess(entity);
                    // A null entity leaves the previous baseResult and the bound views untouched.
                    if (null != entity) {
                        baseResult = (XianwanBaseResult) entity;
                        //开始解析数据
                        bindTaskData();
                    }
                }
            });
        } else {
            dismissLoadingDialog();
            GotoManager.openLogin(activity, "");
        }
    }

    //获取导航广告
    private void loadNavigation() {
        // contentLayout is hidden when the request starts and shown only if an entry with code
        // adRankingImmediatelyPlugin is found. The first match wins, and its return skips the
        // final hide.
        if (ActivityApi.isLoggedIn()) {
            String url = XianwanUrls.buildNavigationUrl(activity, adId);
            HttpUtil.getQuietly(url, new EntityCallback(activity, XianwanActList.class) {
                @Override
                public void onStart() {
                    super.onStart();
                    binding.contentLayout.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    onLoadFinished();
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(BaseEntity entity) {
                    super.onSuccess(entity);
                    if (null != entity) {
                        XianwanActList navis = (XianwanActList) entity;
                        if (null != navis.navigation && !navis.navigation.isEmpty()) {
                            for (int i = 0; i < navis.navigation.size(); i++) {
                                ActBean bean = navis.navigation.get(i);
                                if (null != bean && "adRankingImmediatelyPlugin".equals(bean.code)) {
                                    AnalyticsHelper.logDailyEvent(activity, "um_event_cpl_bang_show");
                                    binding.contentLayout.setVisibility(View.VISIBLE);
                                    rankingLink = bean.navigationLink;
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when the list is null, empty or has no matching entry.
                    binding.contentLayout.setVisibility(View.GONE);
                }
            });
        } else {
            dismissLoadingDialog();
            GotoManager.openLogin(activity, "");
        }
    }

    //获取闲玩广告链接
    private void requestDownloadUrl() {
        // Status 0 means success. A downType of "0" downloads the APK in the app, and any other
        // downType opens APPUrl with ACTION_VIEW. A nonzero status only shows the server message
        // as a toast.
        if (ActivityApi.isLoggedIn()) {
            String url = XianwanUrls.buildClickUrl(activity, adId);
            HttpUtil.getQuietly(url, new DownUrlCallback(activity, XianwanDownUrlResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(XianwanDownUrlResult result) {
                    super.onSuccess(result);
                    if (null != result) {
                        if (result.getStatus() == 0) {
                            //请求下载链接成功
                            if ("0".equals(result.getDownType())) {
                                //直接下载APP
                                downUrlResult = result;
                                // downUrlResult is stored first because startDownload reads the
                                // URL and package name from the field, not from a parameter.
                                startDownload();
                            } else {
                                //跳转Url
                                Uri uri = Uri.parse(result.getAPPUrl());
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            }
                        } else {
                            ToastUtils.showFiltered(activity, result.getMsg());
                        }
                    }
                }
            });
        } else {
            GotoManager.openLogin(activity, "");
        }
    }

    /**
     * Below Android 10 the phone-state permission is asked for first. On grant, device info is
     * uploaded and the refresh runs. The onFinish callback closes the page. When the permission is
     * already held, or on newer versions, the refresh starts directly.
     */
    private void checkPermissionsAndRefresh() {
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(2131821041),
                        new ControlListener() {
                            @Override
                            public void onPrepare() {
                                if (null != downloadReceiver) {
                                    downloadReceiver.checkAndUploadDeviceInfo(activity, true, null);
                                }
                                showLoadingDialog();
                                onRefresh();
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        }, Manifest.permission.READ_PHONE_STATE);
            } else {
                showLoadingDialog();
                onRefresh();
            }
        } else {
            showLoadingDialog();
            onRefresh();
        }
    }

    /**
     * Requests two keys: index 0 is jump JSON whose aimIcon feeds the floating dragView, and index
     * 1 is a comma list of url, width and height for the ranking image.
     */
    private void loadBannerConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"xianwan_game_acitivty", "daily_rank_pic_gif"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                jumpConfig = list.get(0);
                String topImg = list.get(1);
                try {
                    JumpDataEntity entity = JSON.parseObject(jumpConfig, JumpDataEntity.class);
                    if (null != entity) {
                        if (StringUtils.isNotBlank(entity.aimIcon)) {
                            // aimIcon may hold several comma-separated URLs, but only the first is
                            // loaded. A .gif suffix switches Glide to asGif so the animation
                            // plays.
                            String[] imgs = entity.aimIcon.split(",");
                            binding.dragView.setVisibility(View.VISIBLE);
                            if (!imgs[0].endsWith(".gif")) {
                                Glide.with(activity).load(imgs[0]).
                                        into(binding.actionImage);
                            } else {
                                //作为gif动图加载
                                Glide.with(activity).asGif().load(imgs[0]).
                                        into(binding.actionImage);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //今日上榜
                if (!TextUtils.isEmpty(topImg)) {
                    String[] tops = topImg.split(",");
                    // At least three parts are needed. Height keeps the source aspect ratio at the
                    // new width. For example, "u,750,200" with a width of 1032 gives 200*1032/750
                    // = 275.
                    if (tops.length > 2) {
                        int width = screenWidth - ScreenUtil.dip2px(activity, 24);
                        ScreenUtil.setViewSize(activity, binding.shareImage, width,
                                (Integer.valueOf(tops[2]) * width / (Integer.valueOf(tops[1]))));
                        ImageLoader2.load(activity, tops[0], binding.shareImage);
                    }
                }
            }

            @Override
            public void onError() {
                // On failure the floating entry is hidden, so openJumpPage cannot be reached with
                // stale config.
                binding.dragView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Copies name, notice, VIP id and user id, each followed by a newline, in that order. The
     * values are read back from the views, so they reflect the last bind.
     */
    private void copyInfoToClipboard(View view) {
        String name = binding.topLayout.adNameText.getText().toString() + "\n";
        String info = binding.cplInfo.noticeText.getText().toString() + "\n";
        String vip = binding.cplInfo.vipIdText.getText().toString() + "\n";
        String userId = binding.cplInfo.userIdText.getText().toString() + "\n";
        String copy = name + info + vip + userId ;
        ScreenUtil.copyToClipboard(copy, activity);
        ToastUtils.showFiltered(context, "已复制到剪贴板");
    }

    private void toggleDetails(View v) {
        if (!detailsVisible) {
            detailsVisible = true;
            binding.cplInfo.detailLayout.setVisibility(View.VISIBLE);
        } else {
            detailsVisible = false;
            binding.cplInfo.detailLayout.setVisibility(View.GONE);
        }
        binding.cplInfo.expandArrow.setSelected(detailsVisible);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Opens the same service page 2 that non-reload notice links open.
     */
    private void openRules(View v) {
        openWebPage(2);
    }

    /**
     * The start report is sent before any check. Nothing else happens unless baseResult, ADInfo,
     * baseInfo and a non-blank package name are all present. An installed package is launched
     * directly, otherwise a download link is requested with the loading dialog shown.
     */
    private void onStartTaskClick(View view) {
        ActivityApi.reportDownloadStart(adId);
        if (baseResult != null) {
            if(null!=baseResult.ADInfo){
                if(null!=baseResult.ADInfo.baseInfo&&StringUtils.isNotBlank(baseResult.ADInfo.baseInfo.pageName)){
                    boolean installed = TaskManager.getInstance().isPackageInstalled(activity, baseResult.ADInfo.baseInfo.pageName);
                    if(installed){
                        TaskManager.getInstance().launchApp(activity, baseResult.ADInfo.baseInfo.pageName);
                    }else {
                        showLoadingDialog();
                        requestDownloadUrl();
                    }
                }
            }
        }
    }

    private void onRetryClick(View view) {
        showLoadingDialog();
        onRefresh();
    }

    /**
     * Called from the permission flow, retry, the reload link and onResume. It resets the
     * inherited pendingRequests field to 1 and fires the three requests without waiting for each
     * other, so they can complete in any order.
     */
    @Override
    public void onRefresh() {
        this.pendingRequests = 1;
        loadBannerConfig();
        getData();
        loadNavigation();
    }

    private void onRewardTabClick(View view) {
        selectTab(1);
    }

    private void onRechargeTabClick(View view) {
        selectTab(2);
    }

    private void onWelfareTabClick(View view) {
        selectTab(3);
    }

    /**
     * All three tabs are first cleared to unselected and normal weight, with the welfare tip
     * hidden. Then only the chosen one is set. The welfare tip shows only when hasRewardTip is
     * true.
     */
    private void selectTab(int index) {
        binding.cplTab.rewardTab.setSelected(false);
        binding.cplTab.rechargeTab.setSelected(false);
        binding.cplTab.welfareTab.setSelected(false);
        binding.cplTab.welfareTipLayout.setVisibility(View.GONE);
        binding.cplTab.rewardTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTab.rechargeTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTab.welfareTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (index == 1) {
            binding.cplTab.rewardTab.setSelected(true);
            binding.cplTab.rewardTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (index == 2) {
            binding.cplTab.rechargeTab.setSelected(true);
            binding.cplTab.rechargeTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (index == 3) {
            binding.cplTab.welfareTab.setSelected(true);
            binding.cplTab.welfareTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (hasRewardTip) {
                binding.cplTab.welfareTipLayout.setVisibility(View.VISIBLE);
            }
        }
        showFragment(index);
    }

    /**
     * Maps a tab number to a fragment position. fragments holds only the fragments that were
     * created, in reward, recharge, welfare order, so recharge is at 1 only when the reward tab is
     * visible, and welfare is always last. For example, with [recharge, welfare], tab 2 maps to 0
     * and tab 3 maps to 1.
     */
    public void showFragment(int index) {
        if (null != fragments && !fragments.isEmpty()) {
            if (index == 1) {
                switchFragment(0);
            } else if (index == 2) {
                if (binding.cplTab.rewardTab.getVisibility() == View.VISIBLE) {
                    switchFragment(1);
                } else {
                    switchFragment(0);
                }
            } else if (index == 3) {
                int lastIndex = fragments.size() - 1;
                switchFragment(lastIndex);
            }
        }
    }

    /**
     * Public so the welfare tip span callback can reach it through the cast in loadWelfareNotice.
     */
    public void openCommentPage() {
        if (ActivityApi.isLoggedIn()) {
            String url = XianwanUrls.buildAwardUrl(activity, adId);
            GotoManager.openWebPage(activity, url, true);
        } else {
            GotoManager.openLogin(activity, "");
        }
    }

    /**
     * navigation picks the service page: 1 comes from the back image, and 2 comes from the rules
     * icon and from notice links.
     */
    public void openWebPage(int navigation) {
        if (ActivityApi.isLoggedIn()) {
            String url = XianwanUrls.buildServiceUrl(activity, adId, navigation);
            GotoManager.openWebPage(activity, url, true);
        } else {
            GotoManager.openLogin(activity, "");
        }
    }

    private void openTaskInfo(View v) {
        openWebPage(1);
    }

    public void startDownload() {
        // Path is the APK directory plus the package name plus the last URL segment, with no
        // separator between them. For example, package com.a.b and a URL ending /game.apk give the
        // directory path followed by com.a.bgame.apk.
        apkPath = StoragePaths.getApkDir(context) + downUrlResult.getPackageName() +
                downUrlResult.getAPPUrl().substring(downUrlResult.getAPPUrl().lastIndexOf("/") + 1);
        downloadTask = FileDownloader.getImpl().create(downUrlResult.getAPPUrl());
        // The true flag makes FileDownloader treat apkPath as a directory, which is why the
        // install step uses getTargetFilePath rather than apkPath.
        downloadTask.setPath(apkPath, true);
        downloadTask.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));
        // Caps progress callbacks at 300 per download and refreshes the speed figure at least 400
        // ms apart, which limits how often the button text is rewritten.
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadSampleListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.d("闲玩下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);

            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // An unknown or zero total gives 0% instead of dividing by zero. For example, 25
                // MB of 100 MB shows 25%.
                double percent = totalBytes > 0 ? soFarBytes * 1.0 / totalBytes : 0;
                int process = (int) (percent*100);
                binding.bottomLayout.actionButton.setText(process+"%");
                Log.d("闲玩下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + percent + ",speed:" + task.getSpeed());
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                Log.d("闲玩下载blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());
                // The install step is skipped when the target path is empty.
                if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                    TaskManager.getInstance().installApk(activity, task.getTargetFilePath());
                }
                //恢复之前的文案 (on the main thread: this callback runs on the download's own thread)
                runOnUiThread(() -> {
                    if(StringUtils.isNotBlank(baseResult.ADInfo.butInfo.butName)){
                        binding.bottomLayout.actionButton.setText(baseResult.ADInfo.butInfo.butName);
                    }else{
                        binding.bottomLayout.actionButton.setText("立即试玩");
                    }
                });
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.d("闲玩下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.d("闲玩下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.d("闲玩下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());

            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.d("闲玩下载warn", "warn taskId:" + task.getId());
            }
        });
        // The returned id is kept so pauseDownloadTask can stop this transfer later.
        downloadTaskId = downloadTask.start();
    }

    public void pauseDownloadTask() {
        Log.d("xw_download", "pause_single task:" + downloadTaskId);
        // With no download started the id is still 0.
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver and sensor registered in onCreate, then pauses any running
        // download so it does not continue after the page closes.
        if(null!=downloadReceiver){
            downloadReceiver.release();
        }
        super.onDestroy();
        pauseDownloadTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including a launched game, an opened web page or an install prompt, marks the
        // page for a refresh on return.
        wasPaused=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //此处再次进入任务列表强制刷新
        if(wasPaused){
            wasPaused=false;
            //重新请求一遍
            showLoadingDialog();
            onRefresh();
        }
    }
}
