/*
 * Runs a staged reward-box page. One box list is fetched and shown twice: as a four-column grid of
 * tabs and as a vertical list of box cards. A second list feeds a horizontal strip that scrolls by
 * itself. The video views for each box sort (1 to 4) are counted on the device in app-level int
 * storage, while game progress comes from the server's gameNumDone. Each card action records its
 * box in currentEntity, so a later ad reward or claim dialog acts on that box. onCreate runs its
 * init steps in a fixed order because each load callback writes into lists, adapters and
 * refreshLayout created earlier.
 */
package com.normelor.xyg.newtreasurebox.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.common.ui.util.bar.StatusBarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.databinding.ActivityNewTreasureBoxBinding;
import com.normelor.xyg.treasurebox.dialog.NewTreasureRewardDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.newtreasurebox.adapter.NewTreasureBoxAdapter;
import com.normelor.xyg.newtreasurebox.adapter.NewTreasureBoxAutoAdapter;
import com.normelor.xyg.newtreasurebox.adapter.NewTreasureBoxProgressAdapter;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxAutoEntity;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人福袋
 */
public class NewTreasureBoxActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityNewTreasureBoxBinding binding;

    /**
     * The same list instance is handed to both the tab adapter and the card adapter; it is cleared
     * and refilled in place on each successful load.
     */
    private List<NewTreasureBoxEntity> treasureBoxes;

    /**
     * Refilled on each successful load; a new auto adapter is built around it each time.
     */
    private List<NewTreasureBoxAutoEntity> autoTreasureBoxes;

    private NewTreasureBoxAdapter treasureBoxAdapter;

    private NewTreasureBoxProgressAdapter progressAdapter;

    private NewTreasureBoxAutoAdapter autoAdapter;

    // 记录广告奖励
    private boolean pendingRewardRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before anything else, since every later init step and callback reads views
        // through binding.
        binding = ActivityNewTreasureBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // umeng 页面展示事件
        AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_activity_show");

        // initView assigns refreshLayout before initListener registers on it, and initLists and
        // initAdapters must finish before initData starts loads whose callbacks fill those lists
        // and adapters.
        initView();
        initListener();
        initLists();
        initAdapters();
        prepareAd();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the auto-scrolling strip's polling once the page is destroyed.
        binding.pollRecyclerView.stopAutoPoll();
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // onInitView can run more than once (prepareAd calls it again), so the null check keeps a
        // single ad controller.
        if (adHelper == null) {
            adHelper = new AdController(activity, "新人福袋",
                    "YOUR_AD_ID_1",
                    "YOUR_AD_ID_2",
                    "YOUR_AD_ID_3", new AdController.AdListener() {
                @Override
                protected void onAdClosed() {
                    super.onAdClosed();
                    // A view counts only when onRewarded fired before the close; closing without a
                    // reward changes nothing. The flag is cleared first, so one reward is counted
                    // once.
                    if (pendingRewardRefresh) {
                        pendingRewardRefresh = false;
                        onVideoWatched();
                    }
                }

                @Override
                protected void onRewarded(String provider, boolean rewardVerify, boolean success, Object transId) {
                    // Only marks the reward here; counting waits until the ad is closed.
                    pendingRewardRefresh = true;
                }
            });
        }
    }

    private void prepareAd() {
        // Reruns onInitView; with its null check, no second controller is built.
        onInitView();
    }

    /**
     * Built lazily in showRewardDialog and set back to null when it is dismissed.
     */
    private NewTreasureRewardDialog rewardDialog;
    /**
     * Box of the most recent card action; stays null until the user taps a card, and both
     * onVideoWatched and showRewardDialog skip their box-specific work while it is null.
     */
    private NewTreasureBoxEntity currentEntity;

    /**
     * Set just before opening the task dialog so that onResume reloads the boxes and picks up new
     * game progress.
     */
    private boolean needsRefresh;

    private void initAdapters() {

        // 新人福袋列表页
        progressAdapter = new NewTreasureBoxProgressAdapter(activity);
        // Four columns, matching the four sorts that scrollToSort and the video counters handle.
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.secondRecyclerView.setAdapter(progressAdapter);
        // Tapping a tab scrolls the page toward the card of that sort.
        progressAdapter.setListener((entity, position) -> {
            scrollToSort(entity, position);
        });

        treasureBoxAdapter = new NewTreasureBoxAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(treasureBoxAdapter);
        treasureBoxAdapter.setActionListener(new NewTreasureBoxAdapter.NewTreasureBoxActionListener() {
            @Override
            public void onOpenBox(NewTreasureBoxEntity entity, int position) {
                // Only status 0 or 1 can act (onCollectBox treats 2 as collected and -1 as
                // locked). The ad shows only while views are still owed: with videoNum 3 and 2
                // saved views an ad plays, with 3 saved nothing happens.
                if (entity.status == 0 || entity.status == 1) {
                    currentEntity = entity;
                    if (entity.videoNum > getVideoTimes(entity.sort)) {
                        showAdVideo();
                        // 福袋广告点击次数
                        if (entity.sort == 1) {
                            AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_watch");
                        }
                    }
                }
            }

            @Override
            public void onWatchVideo(NewTreasureBoxEntity entity, int position) {
                if (entity.status == 0 || entity.status == 1) {
                    currentEntity = entity;

                    // 观看视频
                    if (entity.videoNum > 0 && entity.gameNum == 0) {
                        // 观看视频
                        if (entity.videoNum > getVideoTimes(entity.sort)) {
                            showAdVideo();
                            // 福袋广告点击次数
                            if (entity.sort == 1) {
                                AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_watch");
                            }
                        }

                    } else if (entity.gameNum > 0 && entity.videoNum == 0) {
                        // 玩游戏
                        if (entity.gameNum > entity.gameNumDone) {
                            // Flag is set before leaving so the return trip through onResume
                            // reloads the list.
                            needsRefresh = true;
                            GotoManager.openTaskDialog(activity);
                        }
                    }
                }
            }

            @Override
            public void onPlayGame(NewTreasureBoxEntity entity, int position) {
                if (entity.status == 0 || entity.status == 1) {
                    currentEntity = entity;

                    // 玩游戏
                    if (entity.gameNum > entity.gameNumDone) {
                        needsRefresh = true;
                        GotoManager.openTaskDialog(activity);
                    }
                }
            }

            @Override
            public void onCollectBox(NewTreasureBoxEntity entity, int position) {
                // Recorded even for collected or locked boxes, before the status checks.
                currentEntity = entity;

                // 领取奖励，+观看次数+完成游戏的任务数目
                if (entity.status == 2) {
                    ToastUtils.showFiltered(activity, "该福袋奖励已领取，可到账户明细查看～");
                } else if (entity.status == -1) {
                    ToastUtils.showFiltered(activity, "领取上一个福袋奖励后才可开启哦～");
                } else {
                    int videoTimes = getVideoTimes(entity.sort);
                    
                    // Local views plus server-done games are compared with the total required.
                    // Example: videoNum 2, gameNum 1, 2 saved views, gameNumDone 0 gives 2 >= 3,
                    // so a toast; after one game, 3 >= 3 and the claim is sent.
                    if (videoTimes + entity.gameNumDone >= entity.gameNum + entity.videoNum) {
                        // 领取奖励
                        receiveBox(entity.sort);
                    } else {
                        // 条件没达成时提示：完成以上要求后即可领取该奖励哦～
                        ToastUtils.showFiltered(activity, "完成以上要求后即可领取该奖励哦～");
                    }
                }
            }
        });
    }

    private void initLists() {
        // Created before any load, so the null checks in the load callbacks always find a list.
        treasureBoxes = new ArrayList<>();
        autoTreasureBoxes = new ArrayList<>();
    }

    private void initData() {
        // 查询
        loadBoxes(true);

        // 查询福袋开启列表
        loadAutoBoxes(true);
    }

    private void initListener() {
        binding.titleView.setBackListener(this::onBackClicked);
        // refreshLayout was assigned in initView, which runs first.
        refreshLayout.setOnRefreshListener(this);
    }

    private void initView() {

        // Resets earlier bar settings, then uses light status-bar text, a full-screen layout and a
        // white navigation bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false);
        immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        immersionBar.fullScreen(true);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(tabIndex, true);

        // Heights scale a 375-wide design with integer division: at screenWidth 1080, 1080 * 561 /
        // 375 = 1615 and 1080 * 464 / 375 = 1336.
        ScreenUtil.setViewSize(activity, binding.firstImage, screenWidth, screenWidth * 561 / 375);
        ScreenUtil.setViewSize(activity, binding.secondImage, screenWidth, screenWidth * 561 / 375);
        ScreenUtil.setViewSize(activity, binding.draweeImage, screenWidth, screenWidth * 464 / 375);
        ImageLoader.load(binding.draweeImage, Uri.parse("https://static.example/img/recom/fudai231020_1.png"));
        
        // The layout is full screen and draws under the status bar, so the top padding equals the
        // status bar height.
        binding.frameLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.main_bottom_checked, R.color.main_color);
    }

    private void loadBoxes(boolean loading) {
        if (loading) {
            showLoadingDialog();
        }

        ActivityApi.loadTreasureBoxList(activity, result -> {
            // A null or empty result keeps the previous list and adapters, but the loading
            // indicator is still stopped below.
            if (result != null && result.size() > 0) {
                if (treasureBoxes != null && treasureBoxes.size() > 0) {
                    treasureBoxes.clear();
                }

                if (treasureBoxes != null) {
                    treasureBoxes.addAll(result);
                }

                // Both adapters receive the same list.
                treasureBoxAdapter.replaceItems(treasureBoxes);
                progressAdapter.replaceItems(treasureBoxes);
            }

            // The flag picks which indicator to stop: the dialog for first and resume loads, the
            // swipe spinner for pull-to-refresh.
            if (loading) {
                dismissLoadingDialog();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Both callbacks stop the spinner, so it stops when the first request returns.
        loadBoxes(false);

        loadAutoBoxes(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the reload starts, so each return from the task dialog
        // triggers one reload.
        if (needsRefresh) {
            loadBoxes(true);
            needsRefresh = false;
        }
    }

    private void loadAutoBoxes(boolean loading) {
        ActivityApi.loadTreasureBoxAuto(activity, result -> {
            if (result != null && result.size() > 0) {
                if (autoTreasureBoxes != null) {
                    if (autoTreasureBoxes.size() > 0) {
                        autoTreasureBoxes.clear();
                    }
                    autoTreasureBoxes.addAll(result);
                }

                if (autoTreasureBoxes != null && autoTreasureBoxes.size() > 0) {
                    // A new adapter is built and startAutoPoll is called again on every load that
                    // returns items.
                    autoAdapter = new NewTreasureBoxAutoAdapter(activity, autoTreasureBoxes);
                    binding.pollRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    binding.pollRecyclerView.setAdapter(autoAdapter);
                    binding.pollRecyclerView.startAutoPoll();
                }
            }

            if (loading) {
                dismissLoadingDialog();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void scrollToSort(NewTreasureBoxEntity entity, int position) {
        // Sort 2 scrolls to one fifth of the content height and sort 3 to one half: with content
        // 5000 px, that is 1000 and 2500. Sorts outside 1 to 4 do nothing.
        switch (entity.sort) {
            case 1:
                binding.scrollView.fullScroll(View.FOCUS_UP);
                break;
            case 2:
                int height = binding.scrollView.getChildAt(0).getMeasuredHeight();
                binding.scrollView.smoothScrollTo(0, height / 5);
                break;
            case 3:
                int height3= binding.scrollView.getChildAt(0).getMeasuredHeight();
                binding.scrollView.smoothScrollTo(0, height3 / 2);
                break;
            case 4:
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }


    /**
     * Returns 0 when nothing is saved yet and for any sort outside 1 to 4; the counts live only in
     * local storage, not on the server.
     */
    private int getVideoTimes(int sort) {
        int videoTimes = 0;
        switch (sort) {
            case 1:
                videoTimes = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", 0);
                break;
            case 2:
                videoTimes = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_two", 0);
                break;
            case 3:
                videoTimes = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_three", 0);
                break;
            case 4:
                videoTimes = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_four", 0);
                break;
        }
        return videoTimes;
    }

    /**
     * Sorts outside 1 to 4 are not saved, so their count stays 0.
     */
    private void saveVideoTimes(int sort, int videoTimes) {
        switch (sort) {
            case 1:
                YdApplication.getInstance().saveInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", videoTimes);
                break;
            case 2:
                YdApplication.getInstance().saveInt("com.normelor.xyg.sp_new_treasure_box_video_times_two", videoTimes);
                break;
            case 3:
                YdApplication.getInstance().saveInt("com.normelor.xyg.sp_new_treasure_box_video_times_three", videoTimes);
                break;
            case 4:
                YdApplication.getInstance().saveInt("com.normelor.xyg.sp_new_treasure_box_video_times_four", videoTimes);
                break;
        }
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void receiveBox(int sort) {
        // 领取奖励
        showLoadingDialog();
        // The result is cast to Boolean. A null or false result shows a failure toast. On success,
        // the list is reloaded and the reward dialog is shown. The loading dialog is dismissed in
        // every case.
        ActivityApi.receiveTreasureBox(activity, sort, result -> {
            if (result != null) {
                if ((Boolean) result) {
                    // 刷新页面
                    loadBoxes(true);

                    // 显示奖励金额
                    showRewardDialog();
                } else {
                    ToastUtils.showFiltered(activity, "领取失败～");
                }
            } else {
                ToastUtils.showFiltered(activity, "领取失败～");
            }

            dismissLoadingDialog();
        });
    }

    private void showAdVideo() {
        // The ad plays only if onInitView has already built the controller.
        if (adHelper != null) {
            adHelper.showAd();
        }
    }

    private void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new NewTreasureRewardDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }
            });
        }

        // Shows only while the activity is alive and the dialog is not already up; the amount is
        // taken from the current box's rewardReal after show.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
            if (currentEntity != null) {
                rewardDialog.setRewardAmount(currentEntity.rewardReal);
            }
        }

        // Dropping the reference makes the next claim build a fresh dialog.
        rewardDialog.setOnDismissListener(dialog -> {
            rewardDialog = null;
        });
    }

    private void onVideoWatched() {
        // 广告看完，刷新任务进度
        if (currentEntity != null) {
            // Increments the saved count for the current box's sort, for example 1 to 2. The box
            // list is not fetched again; the adapters are given the same list once more.
            int videoTimes = getVideoTimes(currentEntity.sort);
            videoTimes++;
            saveVideoTimes(currentEntity.sort, videoTimes);

            // 刷新任务进度
            treasureBoxAdapter.replaceItems(treasureBoxes);
            progressAdapter.replaceItems(treasureBoxes);
        }
    }

}
