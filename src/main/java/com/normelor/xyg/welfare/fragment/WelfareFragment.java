/*
 * Builds the welfare tab: a configured top background image, a server banner carousel, a banner
 * ad, an interstitial ad and three lists of server-configured entries for modules 1, 2 and 3.
 * onViewCreated wires the views and then calls onRefresh, which starts all five loaders back to
 * back without waiting on any of them. Every list click funnels into handleConfigClick, which
 * branches on the entry's aim to play a reward video, show the interstitial, open the mogu task
 * popup or jump via jumpData. When an interstitial closes, the result is reported, the module 2
 * list reloads and a reward dialog can lead to the next interstitial. EventBus events trigger a
 * partial or a full reload.
 */
package com.normelor.xyg.welfare.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.dialog.AdRewardSuccessDialog;
import com.normelor.xyg.activity.dialog.WarningDialog;
import com.normelor.xyg.advideo.AdVideoRewardManager;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.ad.EventHolder;
import com.normelor.xyg.banner.CommonBannerAdapter;
import com.normelor.xyg.databinding.FragmentWelfareBinding;
import com.normelor.xyg.entity.AdVideoEntity;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.event.DataEvent;
import com.normelor.xyg.event.RefreshEvent;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetMainBannerRequest;
import com.normelor.xyg.http.result.AdVideoResult;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.HomeBannerResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.welfare.adapter.WelfareConfigAdapter;
import com.normelor.xyg.welfare.adapter.WelfareHongBaoAdapter;
import com.normelor.xyg.welfare.adapter.WelfareOtherAdapter;
import com.normelor.xyg.welfare.entity.AdFullToastEntity;
import com.normelor.xyg.welfare.entity.ConfigDataEntity;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;
import com.normelor.xyg.welfare.request.RGetAdFullRewardRequest;
import com.normelor.xyg.welfare.request.WelfareModuleRequest;
import com.normelor.xyg.welfare.result.WelfareConfigResult;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 福利页面
 */
public class WelfareFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each adapter backs one list: configAdapter holds module 1 in recyclerViewFirst,
     * hongBaoAdapter holds module 2 in recyclerViewSecond, and otherAdapter holds module 3 in
     * recyclerViewThird. All three are created in lazyLoad, which must run before any loader's
     * onResult calls setData.
     */
    private WelfareConfigAdapter configAdapter;
    private WelfareHongBaoAdapter hongBaoAdapter;
    private WelfareOtherAdapter otherAdapter;

    /**
     * Inflated in onCreateView. Every view access in the loaders goes through it, so no loader may
     * run before that.
     */
    private FragmentWelfareBinding binding;

    /**
     * Built in onViewCreated. handleConfigClick checks it for null before playing a reward video.
     */
    private AdVideoRewardManager videoRewardHelper;

    /**
     * Reapplies this tab's bar style each time it becomes visible: light status bar text and a
     * white navigation bar. reset first drops settings left by other screens.
     */
    @Override
    public void markVisible() {
        super.markVisible();
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false);
        immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses the one-argument inflate, so the root is created without a parent and is attached
        // later by the fragment.
        binding = FragmentWelfareBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. lazyLoad creates the adapters and refresh control that the loaders
        // write to, and visibleHint is set to true just before the first refresh.
        videoRewardHelper = new AdVideoRewardManager(activity, "福利页面看视频");
        lazyLoad();
        initBannerAd();
        initInterstitialAd();
        initListener();
        visibleHint = true;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {

    }

    /**
     * Sets up the refresh control and the three lists. It is called directly from onViewCreated,
     * and each call replaces the adapters with new, empty ones. CPL users also lose the top
     * layout.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        //隐藏顶部区域
        if (YdApplication.getInstance().isCplUser()) binding.topLayout.setVisibility(View.GONE);
        // Stores the control in the inherited swipeRefreshLayout field and registers this
        // fragment, so a pull gesture calls onRefresh.
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_primary1, R.color.color_primary2);

        configAdapter = new WelfareConfigAdapter(activity, this::onConfigItemClick);
        binding.recyclerViewFirst.setAdapter(configAdapter);

        hongBaoAdapter = new WelfareHongBaoAdapter(activity, this::onHongBaoItemClick);
        binding.recyclerViewSecond.setAdapter(hongBaoAdapter);

        otherAdapter = new WelfareOtherAdapter(activity, this::onOtherItemClick);
        binding.recyclerViewThird.setAdapter(otherAdapter);
    }

    /**
     * requestCount is set to 4 to match the four loaders whose onFinish calls stopRefreshIfDone:
     * loadWelfareConfigs, loadWelfareTasks, loadTaskConfigs and loadBanner. loadBackgroundImage
     * takes no part in that count.
     */
    @Override
    public void onRefresh() {
        requestCount = 4;
        loadBackgroundImage();
        loadWelfareConfigs();
        loadWelfareTasks();
        loadTaskConfigs();
        loadBanner();
    }


    WarningDialog moguWarnDialog;

    /**
     * 请求后台配置的福利顶部背景图
     */
    private void loadBackgroundImage() {
        // The first value of the welfarePageBGImg319 config is read as a comma-separated image
        // URL, width and height.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"welfarePageBGImg319"}, new StringListCallback() {
            @Override
            public void onList(List<String> configList) {
                if (configList != null && configList.size() > 0 && StringUtils.isNotBlank(configList.get(0))) {
                    String[] params = configList.get(0).split(",");//解析配置的数据
                    // At least three parts are needed. The image is stretched to screen width
                    // while keeping the configured ratio. For example, screenWidth 1080 with a
                    // value ending in ,750,360 gives a height of 1080*360/750 = 518 after integer
                    // division.
                    if (params.length > 2) {
                        ScreenUtil.setLayoutSize(activity, binding.avatarImage, screenWidth, screenWidth * Integer.parseInt(params[2]) / Integer.parseInt(params[1]));
                        ImageLoader.load(binding.avatarImage, Uri.parse(params[0]));
                        return;
                    }
                }
                //加载默认图片
                ScreenUtil.setLayoutSize(activity, binding.avatarImage, screenWidth, screenWidth * 180 / 375);
                ImageLoader.load(binding.avatarImage, Uri.parse("http://static.example/app/img/welfarePage/bg_fuli_319.png"));
            }

            @Override
            public void onError() {//加载默认图片
                ScreenUtil.setLayoutSize(activity, binding.avatarImage, screenWidth, screenWidth * 180 / 375);
                ImageLoader.load(binding.avatarImage, Uri.parse("http://static.example/app/img/welfarePage/bg_fuli_319.png"));
            }
        });
    }


    public void initInterstitialAd() {
        // The holder is built once and reused. Later calls only load it again, with the listener
        // from the first call.
        if (eventHolder == null) {
            eventHolder = new EventHolder(activity, "福利页面插半屏", "YOUR_INTERSTITIAL_AD_ID", new EventHolder.FullScreenCallback() {
                @Override
                public void onAdClosed(boolean finish) {
                    // A finish of true is reported as 1 and false as 0. The server's answer then
                    // decides in reportAdFullReward whether the reward dialog appears.
                    reportAdFullReward(finish ? 1 : 0);
                }

                @Override
                public void onAdShown() {
                }
            });
        }
        eventHolder.requestAd();
    }


    /**
     * 初始化横幅广告
     */
    private void initBannerAd() {
        requestHolder = new AdLoader(activity);
        requestHolder.loadAd(binding.frameContainer, "YOUR_BANNER_AD_ID", screenHeight - 20, 0);
    }

    /**
     * 请求首页banner
     */
    private void loadBanner() {
        // Request argument 7 is passed through unchanged. On success with at least one entry, the
        // carousel shows every entry but is sized from the first one only. A null, failed or empty
        // result hides the banner.
        HttpUtil.send(new RGetMainBannerRequest(7), new ApiResponseHandler(getContext(), HomeBannerResult.class) {
            @Override
            public void onResult(BaseResult result) {
                HomeBannerResult bannerListResult = (HomeBannerResult) result;
                if (bannerListResult != null && bannerListResult.isSuccess() && bannerListResult.data != null && bannerListResult.data.size() > 0) {
                    List<MainBannerEntity> list = bannerListResult.data;
                    MainBannerEntity bannerEntity = list.get(0);
                    if (bannerEntity.height > 0 && bannerEntity.width > 0) {
                        // The banner spans the screen minus 20 dp. With screenWidth 1080 and 20 dp
                        // = 60 px, the width is 1020, and a first entry of 690x260 gives a height
                        // of 1020*260/690 = 384. A zero width or height keeps the current size.
                        int width = screenWidth - ScreenUtil.dpToPx(activity, 20);
                        ScreenUtil.setLayoutSize(activity, binding.banner, width, width * bannerEntity.height / bannerEntity.width);
                    }
                    binding.banner.setVisibility(View.VISIBLE);
                    // Each successful load installs a new adapter and indicator and restarts the
                    // carousel.
                    binding.banner.setAdapter(new CommonBannerAdapter(activity, list)).setOnBannerListener((data, position) -> onBannerClick(list, data, position)).setIndicator(new CircleIndicator(activity)).start();
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // This is one of the four requests counted by requestCount in onRefresh.
                super.onFinish();
                stopRefreshIfDone();
            }

            // Looks the entity up by position in the list captured at load time and ignores data.
            // It reports a click statistic with the entity id, then jumps with a position tag; the
            // third slide, for example, gives banner_2.
            private void onBannerClick(List<MainBannerEntity> list, Object data, int position) {
                MainBannerEntity bannerEntity = list.get(position);
                String positionStr = "banner_" + position;
                ActivityApi.reportStatis(activity, "banner_place1", 2, bannerEntity.id + "");
                GotoManager.jumpByEntity(activity, bannerEntity, positionStr);
            }
        });
    }

    /**
     * 请求福利页面的配置
     */
    private void loadTaskConfigs() {
        // Loads module 3 into otherAdapter and shows rightLayout. Only watch_video and
        // tuia_activity entries get configDataEntity parsed here, so a watch_adfull entry in this
        // list keeps it null and handleConfigClick does nothing for it.
        HttpUtil.send(new WelfareModuleRequest(3), new ApiResponseHandler(activity, WelfareConfigResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareConfigResult result1 = (WelfareConfigResult) result;
                // A null result leaves the list and layout as they were. A failed result also
                // keeps the old list and only shows the server message.
                if (result1 == null) return;
                if (result1.success) {
                    if (result1.data != null && result1.data.size() > 0) {
                        binding.rightLayout.setVisibility(View.VISIBLE);
                        // -1 means no invite_more entry was found. When several exist, the last
                        // index wins and only that one is removed.
                        int hongbaoIndex = -1;
                        for (int i = 0; i < result1.data.size(); i++) {
                            // configDataEntity is only filled when configData is not blank. Click
                            // handling ignores watch_video items without it.
                            if (StringUtils.isNotBlank(result1.data.get(i).configData)) {
                                if ("watch_video".equals(result1.data.get(i).aim)) {//看广告
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    // configData is a JSON object string. For watch_video it
                                    // supplies count, todayCount, time and tipsMsg, which
                                    // handleConfigClick compares later.
                                    JSONObject configData = JSONObject.parseObject(result1.data.get(i).configData);
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.time = configData.getLong("time");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    result1.data.get(i).configDataEntity = configDataEntity;
                                } else if ("tuia_activity".equals(result1.data.get(i).aim)) {//推啊活动
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    JSONObject configData = JSONObject.parseObject(result1.data.get(i).configData);
                                    // tuia_activity entries carry isCanDo instead of time. When
                                    // isCanDo is false, a click shows tipsMsg instead of jumping.
                                    configDataEntity.isCanDo = configData.getBoolean("isCanDo");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    result1.data.get(i).configDataEntity = configDataEntity;
                                }
                            }
                            if ("invite_more".equals(result1.data.get(i).aim)) {
                                hongbaoIndex = i;
                            }
                        }
                        // The removal happens after the loop, so the indices scanned stay valid.
                        // It applies only where isYqOrLuntanChannel is true.
                        if (YdApplication.getInstance().isYqOrLuntanChannel() && hongbaoIndex != -1) {
                            result1.data.remove(hongbaoIndex);
                        }
                        otherAdapter.setData(result1.data);
                    } else {
                        binding.rightLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showFiltered(activity, result1.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
            }
        });
    }

    /**
     * 福利页面入口点击事件
     */
    private void onConfigItemClick(Object data, int position) {
        WelfareConfigEntity entity = (WelfareConfigEntity) data;
        handleConfigClick(entity);
    }

    private void onHongBaoItemClick(Object data, int position) {
        WelfareConfigEntity entity = (WelfareConfigEntity) data;
        handleConfigClick(entity);
    }

    private void onOtherItemClick(Object data, int position) {
        WelfareConfigEntity entity = (WelfareConfigEntity) data;
        handleConfigClick(entity);
    }

    /**
     * The reward dialog held between shows. Its dismiss listener clears it, so the next reward
     * builds a new one.
     */
    private AdRewardSuccessDialog adVideoDialog;

    private void onAdVideoDialogDismiss(DialogInterface dialogInterface) {
        adVideoDialog = null;
    }

    /**
     * A held dialog is reused as it is, so adVideoEntity and fullAdToastTips are read only when a
     * new dialog is built. The dialog's onStop opens another interstitial through
     * showFullScreenAd, so one finished ad can lead to a report, this dialog and then the next ad.
     */
    private void showAdVideoDialog(AdVideoEntity adVideoEntity) {
        if (adVideoDialog == null) {
            adVideoDialog = new AdRewardSuccessDialog(activity, adVideoEntity, fullAdToastTips, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    showFullScreenAd();
                }
            });
        }
        // Show is skipped while the activity is finishing or the dialog is already up, but the
        // dismiss listener is still set.
        if (!activity.isFinishing() && !adVideoDialog.isShowing()) {
            adVideoDialog.show();
        }
        //设置关闭弹窗之后的监听
        adVideoDialog.setOnDismissListener(dialogInterface -> onAdVideoDialogDismiss(dialogInterface));
    }

    /**
     * Tip text passed to the interstitial and to newly built reward dialogs. It stays null until
     * showFullScreenAd's config fetch first returns.
     */
    private String fullAdToastTips;

    /**
     * This does nothing when eventHolder is null. Otherwise it fetches the tip text and shows the
     * ad with it.
     */
    private void showFullScreenAd() {
        if (eventHolder != null) {
            //请求插屏文案
            TaskManager.getInstance().fetchConfigList(activity, new String[]{"welfareChaPingConfig"}, new StringListCallback() {
                @Override
                public void onList(List<String> configList) {
                    // The default is set first, so an empty list, unparsable JSON or blank tips
                    // all fall back to it instead of keeping an older value.
                    fullAdToastTips = "完成观看，即可领取奖励";
                    if (configList != null && configList.size() > 0)
                        try {
                            // The first config value is parsed as JSON into AdFullToastEntity. A
                            // syntax error is logged and the default stays.
                            AdFullToastEntity toastEntity = new Gson().fromJson(configList.get(0), AdFullToastEntity.class);
                            if (toastEntity != null && StringUtils.isNotBlank(toastEntity.tips))
                                fullAdToastTips = toastEntity.tips;
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    // The ad is shown with the chosen tips whichever way parsing went. onError
                    // shows it with the default.
                    eventHolder.show(fullAdToastTips);
                }

                @Override
                public void onError() {
                    fullAdToastTips = "完成观看，即可领取奖励";
                    eventHolder.show(fullAdToastTips);
                }
            });
        }
    }


    /**
     * Opens the task popup with a MoguWarnCallback bound to this fragment and entry. That
     * callback's onDismiss chooses between the once-a-day warning and a direct jump.
     */
    private void showMoguSdkAd(WelfareConfigEntity entity) {
        TaskManager.getInstance().checkAndShowTaskPopup(activity, false, 0, new MoguWarnCallback(this, activity, entity));
    }

    /**
     * 福利页面入口点击事件
     */
    private void handleConfigClick(WelfareConfigEntity entity) {
        if (entity == null) return;
        if ("watch_video".equals(entity.aim)) {
            ConfigDataEntity configDataEntity = entity.configDataEntity;
            if (configDataEntity != null && configDataEntity.todayCount < configDataEntity.count) {
                if (configDataEntity.time > 0) {
                    ToastUtils.showFiltered(activity, "倒计时进行中,请等待");
                } else {
                    if (videoRewardHelper != null) {
                        videoRewardHelper.playRewardAd();
                    }
                }
            }
        } else if ("watch_adfull".equals(entity.aim)) {
            ConfigDataEntity configDataEntity = entity.configDataEntity;
            if (configDataEntity != null && configDataEntity.todayCount < configDataEntity.count) {
                if (configDataEntity.time > 0) {
                    ToastUtils.showFiltered(activity, "倒计时进行中,请等待");
                } else {
                    showFullScreenAd();
                }
            }
        } else if ("mogu_sdk".equals(entity.aim)) {
            showMoguSdkAd(entity);
        } else if ("tuia_activity".equals(entity.aim)) {
            ConfigDataEntity configDataEntity = entity.configDataEntity;
            // tuia_activity is blocked only when the parsed data says isCanDo is false. With no
            // configDataEntity it jumps.
            if (configDataEntity != null && !configDataEntity.isCanDo) {
                ToastUtils.showFiltered(activity, configDataEntity.tipsMsg);
                return;
            }
            GotoManager.jumpByJson(activity, entity.jumpData, "");
        } else {
            GotoManager.jumpByJson(activity, entity.jumpData, "");
        }
    }

    /**
     * 加载福利页面-任务配置
     */
    public void loadWelfareConfigs() {
        HttpUtil.send(new WelfareModuleRequest(1), new ApiResponseHandler(activity, WelfareConfigResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareConfigResult result1 = (WelfareConfigResult) result;
                if (result1 == null) return;
                if (result1.success) {
                    if (result1.data != null && result1.data.size() > 0) {
                        binding.recyclerViewFirst.setVisibility(View.VISIBLE);
                        // Entries are collected separately and removed after the loop, so the
                        // loop's indices over result1.data stay valid while it runs.
                        List<WelfareConfigEntity> moguSdkList = new ArrayList<>();
                        for (int i = 0; i < result1.data.size(); i++) {
                            WelfareConfigEntity entity = result1.data.get(i);
                            if (StringUtils.isNotBlank(entity.configData)) {
                                if ("watch_video".equals(entity.aim)) {//倒计时看广告
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    JSONObject configData = JSONObject.parseObject(entity.configData);
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.time = configData.getLong("time");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    entity.configDataEntity = configDataEntity;
                                } else if ("tuia_activity".equals(entity.aim)) {//推啊活动
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    JSONObject configData = JSONObject.parseObject(entity.configData);
                                    configDataEntity.isCanDo = configData.getBoolean("isCanDo");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    entity.configDataEntity = configDataEntity;
                                }
                            }
                            if (YdApplication.getInstance().isMoguChannel() && "mogu_sdk".equals(entity.aim)) {
                                moguSdkList.add(entity);
                            }
                        }
                        if (moguSdkList != null && !moguSdkList.isEmpty())
                            result1.data.removeAll(moguSdkList);
                        configAdapter.setData(result1.data);
                    } else {
                        binding.recyclerViewFirst.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showFiltered(activity, result1.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
                dismissLoading();
            }
        });
    }

    /**
     * 加载福利页面-红包任务配置
     */
    public void loadWelfareTasks() {
        HttpUtil.send(new WelfareModuleRequest(2), new ApiResponseHandler(activity, WelfareConfigResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareConfigResult result1 = (WelfareConfigResult) result;
                if (result1 == null) return;
                if (result1.success) {
                    if (result1.data != null && result1.data.size() > 0) {
                        binding.leftLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < result1.data.size(); i++) {
                            if (StringUtils.isNotBlank(result1.data.get(i).configData)) {
                                if ("watch_video".equals(result1.data.get(i).aim)) {//倒计时看广告
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    JSONObject configData = JSONObject.parseObject(result1.data.get(i).configData);
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.time = configData.getLong("time");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    result1.data.get(i).configDataEntity = configDataEntity;
                                } else if ("watch_adfull".equals(result1.data.get(i).aim)) {//倒计时看插屏广告
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    JSONObject configData = JSONObject.parseObject(result1.data.get(i).configData);
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.time = configData.getLong("time");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    result1.data.get(i).configDataEntity = configDataEntity;
                                } else if ("tuia_activity".equals(result1.data.get(i).aim)) {//推啊活动
                                    ConfigDataEntity configDataEntity = new ConfigDataEntity();
                                    JSONObject configData = JSONObject.parseObject(result1.data.get(i).configData);
                                    configDataEntity.isCanDo = configData.getBoolean("isCanDo");
                                    configDataEntity.tipsMsg = configData.getString("tipsMsg");
                                    configDataEntity.count = configData.getInteger("count");
                                    configDataEntity.todayCount = configData.getInteger("todayCount");
                                    result1.data.get(i).configDataEntity = configDataEntity;
                                }
                            }
                        }
                        hongBaoAdapter.setData(result1.data);
                    } else {
                        binding.leftLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showFiltered(activity, result1.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
            }
        });
    }

    /**
     * isClose is 1 when the interstitial closed with finish true, and 0 otherwise. onFinish is
     * overridden empty, without super or stopRefreshIfDone, so this request leaves the refresh
     * count untouched.
     */
    private void reportAdFullReward(int isClose) {
        LogUtils.error("插屏看成功了", "提交数据");
        //上报插屏视频看完
        RGetAdFullRewardRequest request = new RGetAdFullRewardRequest(isClose);
        HttpUtil.send(request, new ApiResponseHandler(activity, AdVideoResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResult(BaseResult result) {
                AdVideoResult result1 = (AdVideoResult) result;
                if (result1 == null) return;
                // On success with data, the module 2 list is reloaded and then the reward dialog
                // is shown. Success without data shows nothing.
                if (result1.isSuccess()) {
                    if (result1.data != null) {
                        loadWelfareTasks();
                        showAdVideoDialog(result1.data);
                    }
                } else {
                    ToastUtils.showFiltered(activity, result1.msg);
                }
            }
        });
    }

    /**
     * Any non-null RefreshEvent reloads only the module 1 list. The loading shown here is closed
     * by loadWelfareConfigs' onFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeWatchFinishEvent(RefreshEvent event) {
        if (event == null) return;
        showLoading();
        loadWelfareConfigs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWelfareEvent(DataEvent event) {
        if (event == null) return;
        // Only a DataEvent whose data equals this exact text reruns the full onRefresh. The
        // loadWelfareConfigs call inside it dismisses the loading.
        if ("推啊任务领取成功".equals(event.data)) {
            showLoading();
            onRefresh();
        }
    }
}
