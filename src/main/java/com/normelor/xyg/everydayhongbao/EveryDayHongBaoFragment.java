/*
 * Runs the daily red-packet screen. It fetches the day's state through TaskManager, binds it into
 * the view binding, and chooses which panel and main button to show from dayEntity.currentStatus
 * and the newUser and badUser flags. Taps, dialog buttons and guide steps that need a rewarded
 * video store a tag in pendingAction and call presenterHolder.showAd(). The ad listener marks
 * pendingRewardVideo on reward, and when the ad closes, handlePendingAction turns the tag into a
 * server request, several of which end in onRefresh or loadDayData and rebind the page. A guide
 * that needs a scroll first sets a pending flag and locks the scroll view, then runs from
 * onScrollStopped. onViewCreated fixes the setup order: lazyLoad, then initListeners, then
 * onRefresh.
 */
package com.normelor.xyg.everydayhongbao;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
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
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.TaskTuiCallback;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.databinding.FragmentEveryDayHongbaoBinding;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.everydayhongbao.adapter.EveryDayHongBaoConfigAdapter;
import com.normelor.xyg.everydayhongbao.adapter.EveryDayHongBaoGunAdapter;
import com.normelor.xyg.everydayhongbao.adapter.EveryDayHongBaoHongBaoAdapter;
import com.normelor.xyg.everydayhongbao.dialog.DetailDialog;
import com.normelor.xyg.everydayhongbao.dialog.ReceiveDialog;
import com.normelor.xyg.everydayhongbao.dialog.ReceiveSuccessDialog;
import com.normelor.xyg.everydayhongbao.dialog.ReceiveWaitDialog;
import com.normelor.xyg.everydayhongbao.dialog.UpgradeDialog;
import com.normelor.xyg.everydayhongbao.dialog.UpgradeSuccessDialog;
import com.normelor.xyg.everydayhongbao.entity.EveryDayDetailEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoConfigEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoHengEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoLinquEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoTopEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayTiShengEntity;
import com.normelor.xyg.everydayhongbao.listener.ItemSelectCallback;
import com.normelor.xyg.everydayhongbao.listener.RedPacketCallback;
import com.normelor.xyg.everydayhongbao.request.REverydayLingquRequest;
import com.normelor.xyg.everydayhongbao.request.REverydayOpenLockRequest;
import com.normelor.xyg.everydayhongbao.request.REverydayOpenTorromRequest;
import com.normelor.xyg.everydayhongbao.request.REverydayTaskTishengRequest;
import com.normelor.xyg.everydayhongbao.request.RGEveryDetailRequest;
import com.normelor.xyg.everydayhongbao.request.RGEveryGunRequest;
import com.normelor.xyg.everydayhongbao.result.EveryDayHongBaoGunResult;
import com.normelor.xyg.everydayhongbao.result.EveryDayHongLingquResult;
import com.normelor.xyg.everydayhongbao.result.EveryDayHongTiShengResult;
import com.normelor.xyg.everydayhongbao.result.EveryDetailResult;
import com.normelor.xyg.guide.GuideHelper;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ScrollNestScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日红包
 */

public class EveryDayHongBaoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView and used for every view access, so lazyLoad and initListeners may
     * only run after inflation, which onViewCreated guarantees.
     */
    private FragmentEveryDayHongbaoBinding binding;

    /**
     * Both adapters are created in lazyLoad, and bindDayData pushes lists into them, so lazyLoad
     * must run before the first day load.
     */
    private EveryDayHongBaoConfigAdapter configAdapter;
    private EveryDayHongBaoHongBaoAdapter hongBaoAdapter;

    //红包列表
    private List<EveryDayHongBaoHengEntity> hongBaoList;

    /**
     * Rebuilt from upTaskMore on each bind; the loop in bindDayData takes its type-3 entry as
     * currentConfig and sets viewType 1 on entries at odd positions.
     */
    private List<EveryDayHongBaoConfigEntity> configList;

    /**
     * Filled from redPackageVOS only when the server sends at least two entries; bindDayData reads
     * positions 0 to 2 from it.
     */
    public List<EveryDayHongBaoTopEntity> topList;

    //当前提升
    public EveryDayHongBaoConfigEntity currentConfig;

    //任务列表
    private List<TaskTuiListEntity> taskList;

    //当前任务
    private TaskTuiListEntity currentTask;

    /**
     * Latest day state, replaced by every non-null load result; it is null until the first load
     * returns, which is why the click handlers and dialogs check it first.
     */
    private EveryDayHongBaoEntity dayEntity;
    /**
     * Position in taskList of the task on screen; it wraps to 0 past the end and is reset to 0 by
     * onRefresh.
     */
    private int taskIndex;
    /**
     * Feeds gunRecycler, filled by requestGunList.
     */
    private EveryDayHongBaoGunAdapter gunAdapter;
    /**
     * Each dialog field below is cleared by its own dismiss listener, so the next show builds a
     * fresh dialog from the data current at that moment.
     */
    private ReceiveDialog taskDetailDialog;
    private ReceiveWaitDialog lingquDialog;
    private UpgradeDialog smallHongBaoDialog;//小红包弹框

    //每日红包详情弹框
    private DetailDialog dayDetailDialog;

    //领取成功弹框
    private ReceiveSuccessDialog rewardResultDialog;

    //提升成功弹框
    private UpgradeSuccessDialog tiShengDialog;


    //延时滑动到任务配置区域
    private boolean pendingNewUserAction;
    /**
     * These scroll flags are read in onScrollStopped in a fixed order (new user, old user, packet,
     * task, boost), and only the first one that is set fires per stop.
     */
    private boolean pendingOldUserAction;
    private boolean pendingHongBaoScroll;
    private boolean pendingTaskScroll;
    private boolean pendingTiShengScroll;

    //---引导相关
    //配置区域在最顶部时Y坐标
    private int configScrollBase = 0;
    /**
     * Screen Y of hongBaoCard and tiShengSection measured once after the first layout in lazyLoad;
     * 0 means not measured yet.
     */
    private int hongBaoScrollBase = 0;
    private int taskScrollBase = 0;

    /**
     * Frame animation currently running on receiveButton; loadDayData stops it before any branch
     * can start another.
     */
    private AnimationDrawable pendingAnimation;
    /**
     * Set by a successful chest opening; bindDayData then jumps the packet list to its first item,
     * and loadTaskList clears it, scrolls the page to the top and shows the task guide.
     */
    private boolean scrollToTopOnLoad;
    /**
     * Set by openTaskJump so that the next bindTaskStatus keeps the current task list and index
     * instead of reloading; it is consumed once.
     */
    private boolean skipTaskReload;
    //---

    private boolean refreshOnResume;

    //看完视频后要执行的操作
    private String pendingAction = "null";
    /**
     * Set only by onRewarded and checked in onAdClosed, so the tagged action in pendingAction runs
     * only for an ad that reported a reward. pendingAction starts as the string "null", which
     * matches no branch of handlePendingAction.
     */
    private boolean pendingRewardVideo = false;

    /**
     * Reuses an open dialog, which keeps the entity it was built with, shows it only while the
     * activity is alive, and clears the field on dismiss so the next detail request builds a
     * dialog with the new data.
     */
    private void showDayDetailDialog(EveryDayDetailEntity entity) {
        // The entity only reaches the dialog here, at construction time.
        if (dayDetailDialog == null) {
            dayDetailDialog = new DetailDialog(activity, entity, null);
        }
        if (!activity.isFinishing()) {
            if (!dayDetailDialog.isShowing()) {
                dayDetailDialog.show();
            }
        }
        dayDetailDialog.setOnDismissListener(dialog -> dayDetailDialog = null);
    }

    /**
     * animate and entity are passed to the constructor, so they only take effect when no boost
     * dialog exists yet; its onStop button queues another type-3 boost video.
     */
    private void showTiShengDialog(EveryDayTiShengEntity entity, boolean animate, boolean showTaskDialog) {
        if (tiShengDialog == null) {
            tiShengDialog = new UpgradeSuccessDialog(activity, dayEntity, animate, entity,
                    new ActionCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            if (presenterHolder != null) {
                                // The tag must be set before showAd so that handlePendingAction
                                // knows, after the ad closes, to call requestTiShengTask(3,
                                // false).
                                pendingAction = "每日红包配置";
                                presenterHolder.showAd();
                            }
                        }
                    });
        }
        if (!activity.isFinishing()) {
            if (!tiShengDialog.isShowing()) {
                tiShengDialog.show();
            }
        }
        // The listener is attached even when show was skipped, so a later dismiss still clears the
        // field.
        tiShengDialog.setOnDismissListener(this::clearTiShengDialog);
    }

    /**
     * Posts the receive request behind a loading indicator that onFinish removes. On success it
     * resets the receive-video counter and opens the result dialog, whose button then opens the
     * chest.
     */
    private void requestReceiveHongBao() {
        showLoading();
        HttpUtil.send(new REverydayLingquRequest(), new ApiResponseHandler(activity, EveryDayHongLingquResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                EveryDayHongLingquResult r = (EveryDayHongLingquResult) result;
                if (r != null) {
                    if (r.success) {
                        // The new-user analytics event is logged only when the current day state
                        // is known and marks a new user.
                        if (dayEntity != null && dayEntity.newUser) {
                            AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_lingqu_newuser");
                        }
                        // Reset to 0 so that onReceiveClick again asks for a video before the next
                        // receive instead of requesting straight away.
                        YdApplication.getInstance().saveInt("sp_key_everyday_hongbao_lingqu_hongbao", 0);
                        EveryDayHongBaoLinquEntity data = r.data;
                        if (data != null) {
                            showLingquResultDialog(data);
                        }
                    } else {
                        // The server message is shown only on failure; a null result does nothing.
                        ToastUtils.showFiltered(activity, r.msg);
                    }
                }
            }
        });
    }

    /**
     * Runs without a loading indicator; on success it reloads the day with the indicator and asks
     * that reload to reset both scroll positions.
     */
    private void requestOpenChest() {
        HttpUtil.send(new REverydayOpenTorromRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (result != null) {
                    if (result.success) {
                        // Set before loadDayData so that both bindDayData and the later
                        // loadTaskList callback see it.
                        scrollToTopOnLoad = true;
                        loadDayData(true);
                    } else {
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }
            }
        });
    }

    /**
     * Maps the tag stored before the last rewarded video to its follow-up. An unknown tag does
     * nothing, and the tag is not cleared, so another rewarded close repeats the same action.
     */
    private void handlePendingAction() {
        if (pendingAction.equals("每日红包新用户")) {
            // Adds one to the persisted unlock-video count; updateOpenLockStatus(true) then
            // requests the unlock once the count reaches watchVideoCount, e.g. with
            // watchVideoCount 3 a count going from 2 to 3 triggers requestOpenLock.
            YdApplication.getInstance().saveInt("sp_key_everyday_hongbao_open_lock_hongbao", YdApplication.getInstance().getInt("sp_key_everyday_hongbao_open_lock_hongbao", 0) + 1);
            updateOpenLockStatus(true);
        } else if (pendingAction.equals("每日红包配置")) {
            // Type 3 is the config entry that bindDayData stores as currentConfig.
            requestTiShengTask(3, false);
        } else if (pendingAction.equals("每日红包领取")) {
            // Raises the persisted receive-video count to at least 1, the value onReceiveClick
            // checks, and then requests the receive right away.
            int hongbao = YdApplication.getInstance().getInt("sp_key_everyday_hongbao_lingqu_hongbao", 0) + 1;
            YdApplication.getInstance().saveInt("sp_key_everyday_hongbao_lingqu_hongbao", hongbao);
            requestReceiveHongBao();
        } else if (pendingAction.equals("每日红包小红包")) {
            // Type 1 boost with generateTask set, used for the small-packet video.
            requestTiShengTask(1, true);
        }
    }

    /**
     * The type-3 video is offered only while currentConfig exists and its doneStatus is not 2, the
     * value the config adapter callback treats as already claimed.
     */
    private void showVideoIfAvailable() {
        if (currentConfig == null || currentConfig.doneStatus == 2) {
            ToastUtils.showFiltered(activity, "暂时没有可观看的视频啦，晚点再看下哦～");
        } else if (presenterHolder != null) {
            pendingAction = "每日红包配置";
            presenterHolder.showAd();
        }
    }

    /**
     * Requests the day state and, for a non-null entity, binds it in the order data, lock status,
     * task status, then sets the panels and buttons by currentStatus. The refresh and loading
     * indicators are stopped whether or not an entity arrived. requestGunList is started alongside
     * the request, not after its result.
     */
    private void loadDayData(boolean withLoading) {
        if (withLoading) {
            showLoading();
        }
        TaskManager.getInstance().requestEverydayHongBao(activity, new RedPacketCallback() {
            @Override
            public void onResult(EveryDayHongBaoEntity entity, Object result) {
                if (entity != null) {
                    // The entity is replaced only when non-null, so a failed load keeps the
                    // previous state on screen.
                    dayEntity = entity;

                    //数据赋值
                    bindDayData();
                    // false here keeps a plain load from unlocking on its own; only the post-video
                    // path in handlePendingAction passes true.
                    updateOpenLockStatus(false);
                    bindTaskStatus();


                    // Stopped and dropped before the status branches, otherwise the animation from
                    // the previous state would keep playing after a state change.
                    if (pendingAnimation != null) {
                        pendingAnimation.stop();
                        pendingAnimation = null;
                    }

                    // Default tip and hidden chest panel; branches below override them, and a
                    // status outside -1 to 4 leaves the rest of the views as they were.
                    binding.tipText.setText("拆下方红包 提升今日红包金额");
                    binding.openChestLayout.setVisibility(View.GONE);
                    // Statuses -1 and 1 show the open button with one unlock panel: the video
                    // panel for new users and for old users without badUser, the task panel for
                    // badUser.
                    if (dayEntity.currentStatus == -1 || dayEntity.currentStatus == 1) {
                        if (dayEntity.newUser) {
                            AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_jiesuo_viedeo_noopen_newuser");
                            binding.unlockVideoLayout.setVisibility(View.VISIBLE);
                            binding.unlockTaskLayout.setVisibility(View.GONE);
                            binding.tiShengLayout.setVisibility(View.GONE);
                        } else {
                            if (!dayEntity.badUser) {
                                AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_jiesuo_viedeo_noopen_olduser");
                                binding.unlockVideoLayout.setVisibility(View.VISIBLE);
                                binding.unlockTaskLayout.setVisibility(View.GONE);
                                binding.tiShengLayout.setVisibility(View.GONE);
                            } else {
                                AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_jiesuo_task");
                                binding.unlockVideoLayout.setVisibility(View.GONE);
                                binding.unlockTaskLayout.setVisibility(View.VISIBLE);
                                binding.tiShengLayout.setVisibility(View.GONE);
                            }
                        }
                        binding.openButton.setEnabled(true);
                        binding.openButton.setImageResource(R.mipmap.everyday_ic_hongbao_open_btn);
                        binding.openButton.setVisibility(View.VISIBLE);
                        binding.receiveButton.setVisibility(View.GONE);

                    } else if (dayEntity.currentStatus == 0) {
                        AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_tishen_tomorrow");
                        binding.openButton.setImageResource(R.mipmap.everyday_ic_hongbao_wait_btn);
                        binding.unlockVideoLayout.setVisibility(View.GONE);
                        binding.unlockTaskLayout.setVisibility(View.GONE);
                        binding.tiShengLayout.setVisibility(View.VISIBLE);
                        binding.openButton.setEnabled(true);
                        binding.openButton.setVisibility(View.VISIBLE);
                        binding.receiveButton.setVisibility(View.GONE);
                        binding.tipText.setText("拆下方红包 提升明日红包金额");
                    } else {
                        // Status 2 shows the finish image. New users keep the video panel, others
                        // see the boost panel.
                        if (dayEntity.currentStatus == 2) {
                            if (dayEntity.newUser) {
                                binding.unlockVideoLayout.setVisibility(View.VISIBLE);
                                binding.unlockTaskLayout.setVisibility(View.GONE);
                                binding.tiShengLayout.setVisibility(View.GONE);
                            } else {
                                binding.unlockVideoLayout.setVisibility(View.GONE);
                                binding.unlockTaskLayout.setVisibility(View.GONE);
                                binding.tiShengLayout.setVisibility(View.VISIBLE);
                            }
                            binding.openButton.setEnabled(true);
                            binding.openButton.setImageResource(R.mipmap.everyday_ic_hongbao_finish_btn);
                            binding.openButton.setVisibility(View.VISIBLE);
                            binding.receiveButton.setVisibility(View.GONE);
                        } else if (dayEntity.currentStatus == 3) {
                            if (dayEntity.newUser) {
                                binding.unlockVideoLayout.setVisibility(View.VISIBLE);
                                binding.unlockTaskLayout.setVisibility(View.GONE);
                                binding.tiShengLayout.setVisibility(View.GONE);
                            } else {
                                binding.unlockVideoLayout.setVisibility(View.GONE);
                                binding.unlockTaskLayout.setVisibility(View.GONE);
                                binding.tiShengLayout.setVisibility(View.VISIBLE);
                            }
                            binding.openButton.setVisibility(View.GONE);
                            binding.receiveButton.setVisibility(View.VISIBLE);
                            binding.receiveButton.setEnabled(true);
                            binding.receiveButton.setImageResource(R.drawable.frame_anim_lingqu);
                            // The cast requires the frame_anim drawable to inflate as an
                            // AnimationDrawable, otherwise it throws ClassCastException.
                            pendingAnimation = (AnimationDrawable) binding.receiveButton.getDrawable();
                            pendingAnimation.start();
                            //领取动画
                        } else if (dayEntity.currentStatus == 4) {
                            binding.unlockVideoLayout.setVisibility(View.GONE);
                            binding.unlockTaskLayout.setVisibility(View.GONE);
                            binding.tiShengLayout.setVisibility(View.GONE);
                            binding.openChestLayout.setVisibility(View.VISIBLE);
                            binding.openButton.setVisibility(View.GONE);
                            binding.receiveButton.setVisibility(View.VISIBLE);
                            //开宝箱！
                            binding.receiveButton.setImageResource(R.drawable.frame_anim_kaibaoxiang);
                            pendingAnimation = (AnimationDrawable) binding.receiveButton.getDrawable();
                            pendingAnimation.start();
                        }
                    }
                }
                // Reached for null entities too, so the indicators never stay on after a failed
                // load.
                stopRefreshIfDone();
                dismissLoading();
            }
        }, true);
        requestGunList();
    }

    /**
     * Fetches the recommended tasks and shows the one at taskIndex, clamping an index past the end
     * to 0, e.g. index 5 with 3 tasks shows task 0. A null or empty reply keeps the previous list.
     * After a chest opening it also scrolls to the top and shows the task guide.
     */
    private void loadTaskList() {
        ActivityApi.loadTaskTuiList(activity, new TaskTuiCallback() {
            @Override
            public void callBack(List<TaskTuiListEntity> entities) {
                if (entities != null && entities.size() > 0) {
                    LogUtils.error("打印task位置", "---" + taskIndex);
                    taskList = entities;
                    if (taskIndex > taskList.size() - 1) {
                        taskIndex = 0;
                    }
                    LogUtils.error("打印task位置111", "---" + taskIndex);
                    bindTask(taskList.get(taskIndex));
                    if (scrollToTopOnLoad) {
                        scrollToTopOnLoad = false;
                        // At scroll 0 no scroll event will fire, so the guide is shown at once
                        // instead of through pendingTaskScroll.
                        if (binding.scrollView.getScrollY() != 0) {
                            binding.scrollView.fling(0);
                            binding.scrollView.smoothScrollTo(0, 0);
                            pendingTaskScroll = true;
                            // Touch scrolling stays off until onScrollStopped enables it again.
                            binding.scrollView.setEnabled(false);
                        } else {
                            showTaskGuide();
                        }
                    }
                }
                stopRefreshIfDone();
            }
        });
    }

    /**
     * Moves forward one task and wraps, e.g. with 3 tasks index 2 becomes 3, which is past the
     * end, so 0 is shown; it does nothing without a loaded list.
     */
    private void showNextTask() {
        if (taskList != null && taskList.size() > 0) {
            taskIndex += 1;
            if (taskIndex > taskList.size() - 1) {
                taskIndex = 0;
            }
            bindTask(taskList.get(taskIndex));
        }
    }

    /**
     * Builds the ad controller once per fragment, wires every button, and turns scroll-stop events
     * into the deferred guides.
     */
    private void initListeners() {
        if (presenterHolder == null) {
            presenterHolder = new AdController(activity, "每日红包", "YOUR_AD_ID_1", "YOUR_AD_ID_2", "YOUR_AD_ID_3", new AdController.AdListener() {
                @Override
                protected void onAdClosed() {
                    super.onAdClosed();
                    // Only a close that follows a reward runs the queued action, and the flag is
                    // cleared first so a second close cannot repeat it.
                    if (pendingRewardVideo) {
                        pendingRewardVideo = false;
                        handlePendingAction();
                    }
                }

                @Override
                protected void onRewarded(String errorMessage, boolean skipVerify, boolean giveRewardDirectly, Object data) {
                    // Only records the reward; the queued action waits for onAdClosed.
                    pendingRewardVideo = true;
                }
            });
        }

        binding.helpButton.setOnClickListener(this::onHelpClick);
        binding.unlockVideoButton.setOnClickListener(this::onNewUserClick);
        binding.openButton.setOnClickListener(this::onOpenHongBaoClick);
        binding.receiveButton.setOnClickListener(this::onReceiveClick);
        binding.detailButton.setOnClickListener(this::onDetailClick);
        // Both task switch buttons go through showNextTask, so each tap moves forward one task.
        binding.switchTaskButton.setOnClickListener(this::onPrevTaskClick);
        binding.switchTaskButton2.setOnClickListener(this::onNextTaskClick);
        binding.taskButton.setOnClickListener(this::onTaskClick);
        binding.taskButton2.setOnClickListener(this::onTaskDetailClick);

        binding.scrollView.setOnScrollStatusListener(new ScrollNestScrollView.ScrollStatusListener() {
            @Override
            public void onScrollStopped() {
                // Re-enables the scroll view that the scroll helpers disabled; the else-if chain
                // lets one pending guide run per stop.
                binding.scrollView.setEnabled(true);
                if (pendingNewUserAction) {
                    pendingNewUserAction = false;
                    showNewUserGuide();
                } else if (pendingOldUserAction) {
                    pendingOldUserAction = false;
                    showOldUserGuide();
                } else if (pendingHongBaoScroll) {
                    pendingHongBaoScroll = false;
                    showHongBaoGuide();
                } else if (pendingTaskScroll) {
                    pendingTaskScroll = false;
                    showTaskGuide();
                } else if (pendingTiShengScroll) {
                    pendingTiShengScroll = false;
                    showTiShengGuide();
                }
            }

            @Override
            public void onScrolling() {

            }
        });

    }

    //公共逻辑
    private void onHelpClick(View view) {
        GotoManager.startAdSdk(activity);
    }

    /**
     * Tags the new-user unlock so a rewarded ad adds one to the unlock count.
     */
    private void onNewUserClick(View view) {
        if (presenterHolder != null) {
            pendingAction = "每日红包新用户";
            presenterHolder.showAd();
        }
    }

    /**
     * Handles the open button by status. For statuses -1 and 1: a new user unlocks once enough
     * videos were watched, otherwise gets the new-user guide; an old user without badUser also
     * gets that guide; a badUser unlocks once the task is done, otherwise gets the old-user guide.
     * Status 0 shows a toast, status 2 scrolls to the packet guide, and other statuses do nothing.
     */
    private void onOpenHongBaoClick(View view) {
        if (dayEntity != null) {
            if (dayEntity.currentStatus == -1 || dayEntity.currentStatus == 1) {
                if (dayEntity.newUser) {
                    //新用户 去拆红包
                    int count = YdApplication.getInstance().getInt("sp_key_everyday_hongbao_open_lock_hongbao", 0);
                    // Persisted count against the required videos, e.g. count 2 with
                    // watchVideoCount 3 shows the guide, count 3 requests the unlock.
                    if (count >= dayEntity.watchVideoCount) {
                        requestOpenLock();
                    } else {
                        int[] out = GuideHelper.getInstance().getLocation(binding.hongBaoCard);
                        // configScrollBase is the card's screen Y measured with the page at the
                        // top, so a different Y means the page has scrolled; it scrolls back first
                        // and leaves the guide to onScrollStopped.
                        if (configScrollBase != out[1]) {
                            binding.scrollView.fling(0);
                            binding.scrollView.smoothScrollTo(0, 0);
                            pendingNewUserAction = true;
                            binding.scrollView.setEnabled(false);
                        } else {
                            showNewUserGuide();
                        }
                    }
                } else {
                    if (!dayEntity.badUser) {
                        //老用户 去拆红包
                        int[] out = GuideHelper.getInstance().getLocation(binding.hongBaoCard);
                        if (configScrollBase != out[1]) {
                            binding.scrollView.fling(0);
                            binding.scrollView.smoothScrollTo(0, 0);
                            // Sets the new-user flag, so onScrollStopped shows the same new-user
                            // guide as the direct branch below.
                            pendingNewUserAction = true;
                            binding.scrollView.setEnabled(false);
                        } else {
                            showNewUserGuide();
                        }
                    } else {
                        // upTaskEx.ex being present is the same test bindTaskStatus uses to show
                        // the unlock task as completed.
                        if (dayEntity.upTaskEx != null && dayEntity.upTaskEx.ex != null) {
                            requestOpenLock();
                        } else {
                            //老用户 去拆红包
                            int[] out = GuideHelper.getInstance().getLocation(binding.hongBaoCard);
                            if (configScrollBase != out[1]) {
                                binding.scrollView.fling(0);
                                binding.scrollView.smoothScrollTo(0, 0);
                                // This branch sets the old-user flag so the old-user guide follows
                                // the scroll.
                                pendingOldUserAction = true;
                                binding.scrollView.setEnabled(false);
                            } else {
                                showOldUserGuide();
                            }
                        }
                    }
                }
            } else {
                if (dayEntity.currentStatus == 0) {
                    ToastUtils.showFiltered(activity, "这红包要明日才能领呢，可以先去提升它的金额哦!!");
                } else if (dayEntity.currentStatus == 2) {
                    int[] out = GuideHelper.getInstance().getLocation(binding.hongBaoCard);
                    if (binding.scrollView.getScrollY() != 0) {
                        // With base 300, scrollY 100 and the card now at Y 200, 300 - 100 == 200
                        // holds and the guide is shown at once; otherwise the page scrolls by the
                        // card's current Y and the guide waits for the stop.
                        if (hongBaoScrollBase - binding.scrollView.getScrollY() == out[1]) {
                            showHongBaoGuide();
                        } else {
                            binding.scrollView.fling(out[1]);
                            binding.scrollView.smoothScrollBy(0, out[1]);
                            pendingHongBaoScroll = true;
                            binding.scrollView.setEnabled(false);
                        }
                    } else {
                        // At scroll 0 the page always scrolls first, by the card's current screen
                        // Y.
                        binding.scrollView.fling(out[1]);
                        binding.scrollView.smoothScrollBy(0, out[1]);
                        pendingHongBaoScroll = true;
                        binding.scrollView.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Status 3 requests the receive directly once at least one receive video has been counted;
     * before that, new users get the wait dialog and others the task dialog. Status 4 opens the
     * chest, and other statuses do nothing.
     */
    private void onReceiveClick(View view) {
        if (dayEntity != null) {
            if (dayEntity.currentStatus == 3) {
                if (dayEntity.newUser) {
                    int count = YdApplication.getInstance().getInt("sp_key_everyday_hongbao_lingqu_hongbao", 0);
                    if (count >= 1) {
                        requestReceiveHongBao();
                    } else {
                        showLingquDialog();
                    }
                } else {
                    int count = YdApplication.getInstance().getInt("sp_key_everyday_hongbao_lingqu_hongbao", 0);
                    if (count >= 1) {
                        requestReceiveHongBao();
                    } else {
                        showTaskDialog();
                    }
                }
            } else if (dayEntity.currentStatus == 4) {
                //开宝箱
                requestOpenChest();
            }
        }
    }

    /**
     * Fetches the daily detail and shows it in a dialog.
     */
    private void onDetailClick(View view) {
        requestDayDetail();
    }

    private void onPrevTaskClick(View view) {
        showNextTask();
    }

    private void onNextTaskClick(View view) {
        showNextTask();
    }

    /**
     * doneStatus 1 claims the boost for upTaskEx.type, doneStatus 2 does nothing, and any other
     * value opens the task on screen.
     */
    private void onTaskClick(View view) {
        if (dayEntity != null && dayEntity.upTaskEx != null) {
            if (dayEntity.upTaskEx.doneStatus == 1) {
                requestTiShengTask(dayEntity.upTaskEx.type, false);
            } else if (dayEntity.upTaskEx.doneStatus != 2) {
                openTaskJump();
            }
        }
    }

    /**
     * Same rule as onTaskClick, for the second task button.
     */
    private void onTaskDetailClick(View view) {
        if (dayEntity != null && dayEntity.upTaskEx != null) {
            if (dayEntity.upTaskEx.doneStatus == 1) {
                requestTiShengTask(dayEntity.upTaskEx.type, false);
            } else if (dayEntity.upTaskEx.doneStatus != 2) {
                openTaskJump();
            }
        }
    }

    //弹框逻辑
    private void clearSmallHongBaoDialog(DialogInterface dialog) {
        // Dismiss listener of the small-packet dialog; clearing the field lets
        // showSmallHongBaoDialog build a fresh one next time.
        smallHongBaoDialog = null;
    }

    private void clearTiShengDialog(DialogInterface dialog) {
        tiShengDialog = null;
    }

    //滚动到目标位置
    private void scrollToOffset(int offset) {
        binding.scrollView.fling(offset - ScreenUtil.dp2px(activity, 50));
        binding.scrollView.smoothScrollBy(0, offset - ScreenUtil.dp2px(activity, 50));
        pendingTiShengScroll = true;
        binding.scrollView.setEnabled(false);
    }


    /**
     * Copies the day state into the lists and header. Each list is replaced only when the server
     * sends a non-empty one, so an empty reply keeps the rows already shown.
     */
    @SuppressLint("SetTextI18n")
    private void bindDayData() {
        if (dayEntity.upTaskVideo != null && dayEntity.upTaskVideo.upTaskVideoList != null && dayEntity.upTaskVideo.upTaskVideoList.size() > 0) {
            //获取红包列表
            hongBaoList.clear();
            hongBaoList.addAll(dayEntity.upTaskVideo.upTaskVideoList);
            hongBaoAdapter.setList(hongBaoList);
            if (dayEntity.upTaskVideo.currentUpTasks != null) {
                // After a chest opening the packet list jumps back to its first item.
                if (scrollToTopOnLoad) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.hongBaoRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                } else {
                    // videoId is used 1-based, e.g. videoId 7 puts position 6 at the left edge,
                    // while ids up to 4 leave the list where it is.
                    if (dayEntity.upTaskVideo.currentUpTasks.videoId > 4) {
                        LogUtils.error("打印当前红包位置", "---" + dayEntity.upTaskVideo.currentUpTasks.videoId);
                        int scrollIndex = dayEntity.upTaskVideo.currentUpTasks.videoId - 1;
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.hongBaoRecycler.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(scrollIndex, 0);
                        }
                    }
                }
            }
        }

        if (dayEntity.upTaskMore != null && dayEntity.upTaskMore.upTaskMoreList != null && dayEntity.upTaskMore.upTaskMoreList.size() > 0) {
            //获取提升配置
            configList.clear();
            configList.addAll(dayEntity.upTaskMore.upTaskMoreList);
            // If more than one entry has type 3, the last one becomes currentConfig. Only odd
            // positions get viewType 1; even positions keep whatever value the entity arrived
            // with.
            for (int i = 0; i < configList.size(); i++) {
                if (configList.get(i).type == 3) {
                    currentConfig = configList.get(i);
                }
                if (i % 2 != 0) {
                    configList.get(i).viewType = 1;
                }
            }
            configAdapter.setList(configList);
        }

        // With 3 or more entries the cards show index 0 as first, 1 as current and 2 as last; with
        // exactly 2 the first card is hidden but keeps its space, and index 0 is current and 1 is
        // last. Entries beyond index 2 are not shown.
        if (dayEntity.redPackageVOS != null && dayEntity.redPackageVOS.size() > 1) {
            topList.clear();
            topList.addAll(dayEntity.redPackageVOS);
            if (topList.size() > 2) {
                binding.firstTopLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(topList.get(0).tips))
                    binding.firstTipsText.setText(topList.get(0).tips);
                binding.firstMoneyText.setText(String.format("¥%s", StringUtils.formatDecimal(topList.get(0).receiveMoney, 2)));
                if (StringUtils.isNotBlank(topList.get(1).tips))
                    binding.currentTipsText.setText(topList.get(1).tips);
                binding.currentMoneyText.setText(String.format("¥%s", StringUtils.formatDecimal(topList.get(1).receiveMoney, 2)));
                // initialMoney is printed as is, without formatDecimal; lazyLoad set a
                // strike-through on this view.
                binding.initialMoneyText.setText(String.format("原%s元", topList.get(1).initialMoney));
                binding.currentUpMoneyText.setText(StringUtils.formatDecimal(topList.get(1).upMoney, 2));
                if (StringUtils.isNotBlank(topList.get(2).tips))
                    binding.lastTipsText.setText(topList.get(2).tips);
            } else {
                binding.firstTopLayout.setVisibility(View.INVISIBLE);
                if (StringUtils.isNotBlank(topList.get(0).tips))
                    binding.currentTipsText.setText(topList.get(0).tips);
                binding.currentMoneyText.setText(String.format("¥%s", StringUtils.formatDecimal(topList.get(0).receiveMoney, 2)));
                binding.initialMoneyText.setText(String.format("原%s元", topList.get(0).initialMoney));
                binding.currentUpMoneyText.setText(StringUtils.formatDecimal(topList.get(0).upMoney, 2) + "");

                if (StringUtils.isNotBlank(topList.get(1).tips))
                    binding.lastTipsText.setText(topList.get(1).tips);
            }
        }

        if (StringUtils.isNotBlank(dayEntity.faceUrl))
            ImageLoader.load(binding.avatarImage, Uri.parse(dayEntity.faceUrl));
        // Header counts are rewritten on every bind, unlike the avatar, which changes only for a
        // non-blank URL.
        binding.redCountText.setText("已领" + dayEntity.redCount + "天红包");
        binding.totalMoneyText.setText("总额" + StringUtils.formatDecimal(dayEntity.redSumMoney, 2) + "元");


        // Shown with one decimal, while the other amounts on the page use two.
        if (dayEntity.upTaskEx != null)
            binding.upMoneyText.setText(StringUtils.formatDecimal(dayEntity.upTaskEx.upMoney, 1));


        // The old-user section is shown only when newUser is false.
        if (dayEntity.newUser) {
            binding.oldUserLayout.setVisibility(View.GONE);
        } else {
            binding.oldUserLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches both task cards between done and to-do. A done task, marked by upTaskEx.ex, shows
     * reward plus newReward and hides the switch buttons. A pending task resets the labels and
     * reloads the task list unless a task jump asked to skip that once.
     */
    @SuppressLint("DefaultLocale")
    private void bindTaskStatus() {
        if (dayEntity != null && dayEntity.upTaskEx != null && dayEntity.upTaskEx.ex != null) {
            // The finish event is logged only once the day is no longer in the locked statuses -1
            // or 1.
            if (dayEntity.currentStatus != -1 && dayEntity.currentStatus != 1) {
                AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_task_finish");
            }
            binding.tiShengLabel.setText("已增加 ");
            binding.taskRewardLayout.setVisibility(View.GONE);
            binding.taskFinishText.setVisibility(View.VISIBLE);
            binding.taskFinishText.setText(String.format("任务奖励%s元已入账", StringUtils.formatDecimal(dayEntity.upTaskEx.ex.reward + dayEntity.upTaskEx.ex.newReward, 2)));
            binding.taskFinishText2.setVisibility(View.VISIBLE);
            binding.taskFinishText2.setText(String.format("任务奖励%s元已入账", StringUtils.formatDecimal(dayEntity.upTaskEx.ex.reward + dayEntity.upTaskEx.ex.newReward, 2)));
            binding.taskRewardText.setVisibility(View.GONE);
            binding.taskRewardText2.setVisibility(View.GONE);
            binding.rewardCardLayout.setVisibility(View.GONE);
            binding.rewardCardLayout2.setVisibility(View.GONE);
            binding.switchTaskButton.setVisibility(View.INVISIBLE);
            binding.switchTaskButton2.setVisibility(View.INVISIBLE);
            binding.taskCountLayout.setVisibility(View.GONE);
            binding.taskCountText.setText("已完成");
            binding.taskStatusText.setSelected(true);
            binding.taskStatusText2.setSelected(true);
            binding.taskStatusText.setText("已完成");
            binding.taskStatusText2.setText("已完成");
            if (StringUtils.isNotBlank(dayEntity.upTaskEx.ex.logo)) {
                ImageLoader.load(binding.taskLogo, Uri.parse(dayEntity.upTaskEx.ex.logo));
                ImageLoader.load(binding.taskLogo2, Uri.parse(dayEntity.upTaskEx.ex.logo));
            }
            if (StringUtils.isNotBlank(dayEntity.upTaskEx.ex.title)) {
                binding.taskTitle.setText(dayEntity.upTaskEx.ex.title);
                binding.taskTitle2.setText(dayEntity.upTaskEx.ex.title);
            }

            if (StringUtils.isNotBlank(dayEntity.upTaskEx.ex.adStepName)) {
                binding.taskStepText.setText(dayEntity.upTaskEx.ex.adStepName);
                binding.taskStepText2.setText(dayEntity.upTaskEx.ex.adStepName);
            }

        } else {
            binding.tiShengLabel.setText("提升 ");
            binding.taskFinishText.setVisibility(View.GONE);
            binding.taskRewardLayout.setVisibility(View.VISIBLE);
            binding.taskFinishText2.setVisibility(View.GONE);
            binding.taskRewardText.setVisibility(View.VISIBLE);
            binding.taskRewardText2.setVisibility(View.VISIBLE);
            binding.switchTaskButton.setVisibility(View.VISIBLE);
            binding.switchTaskButton2.setVisibility(View.VISIBLE);
            binding.taskCountLayout.setVisibility(View.VISIBLE);
            binding.taskCountText.setText("次");
            binding.taskStatusText.setSelected(false);
            binding.taskStatusText2.setSelected(false);
            binding.taskStatusText.setText("去完成");
            binding.taskStatusText2.setText("去完成");
            // skipTaskReload is consumed here, so returning from a task jump keeps the task and
            // index that were shown.
            if (!skipTaskReload) {
                loadTaskList();
            } else {
                skipTaskReload = false;
            }
        }

    }

    /**
     * Writes the unlock progress as count/required, e.g. 1/3. When the persisted count reaches
     * watchVideoCount it shows done and, if autoOpen, requests the unlock. Outside statuses -1 and
     * 1 it always shows done.
     */
    @SuppressLint("DefaultLocale")
    private void updateOpenLockStatus(boolean autoOpen) {
        binding.unlockVideoText.setText(String.format("去看%d个视频 解锁今日红包", dayEntity.watchVideoCount));
        if (dayEntity.currentStatus == -1 || dayEntity.currentStatus == 1) {
            int count = YdApplication.getInstance().getInt("sp_key_everyday_hongbao_open_lock_hongbao", 0);

            if (count >= dayEntity.watchVideoCount) {
                binding.unlockProgressText.setVisibility(View.GONE);
                binding.unlockCountText.setText("已完成");
                //自动解锁
                if (autoOpen) {
                    requestOpenLock();
                }
            } else {
                binding.unlockProgressText.setVisibility(View.VISIBLE);
                // The count is read again here; it is the same stored value as count above.
                binding.unlockProgressText.setText(String.format("%d/%d", YdApplication.getInstance().getInt("sp_key_everyday_hongbao_open_lock_hongbao", 0), dayEntity.watchVideoCount));
                binding.unlockCountText.setText("次");
            }
        } else {
            binding.unlockProgressText.setVisibility(View.GONE);
            binding.unlockCountText.setText("已完成");
        }
    }

    //结果弹框
    private void showLingquResultDialog(EveryDayHongBaoLinquEntity dayEntity) {
        if (rewardResultDialog == null) {
            rewardResultDialog = new ReceiveSuccessDialog(activity, dayEntity,
                    new ActionCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            requestOpenChest();
                        }
                    });
        }
        if (!activity.isFinishing()) {
            if (!rewardResultDialog.isShowing()) {
                rewardResultDialog.show();
            }
        }
        rewardResultDialog.setOnDismissListener(dialog -> rewardResultDialog = null);
    }

    //领取任务弹框
    public void showTaskDialog() {
        // Built from the current day state. Its first button guides toward boosting and its second
        // opens the receive wait dialog. The callbacks read the dayEntity field when tapped, so
        // they see the latest load.
        if (dayEntity != null) {
            if (taskDetailDialog == null) {
                taskDetailDialog = new ReceiveDialog(activity, dayEntity,
                        new ActionCallback() {
                            @Override
                            public void onStart() {
                                // With the unlock task done: an open small packet (status 0) leads
                                // to the small-packet dialog, an unfinished type-3 config leads to
                                // the same dialog, and otherwise a toast points further down the
                                // page.
                                if (dayEntity.upTaskEx != null && dayEntity.upTaskEx.ex != null) {
                                    if (dayEntity.upTaskVideo != null && dayEntity.upTaskVideo.currentUpTasks != null && dayEntity.upTaskVideo.currentUpTasks.status == 0) {
                                        //小红包引导
                                        showSmallHongBaoDialog();
                                    } else {
                                        if (currentConfig != null) {
                                            if (currentConfig.doneStatus != 2) {
                                                showSmallHongBaoDialog();
                                            } else {
                                                ToastUtils.showFiltered(activity, "去底部更多看看还有没有未完成的吧～");
                                            }
                                        } else {
                                            ToastUtils.showFiltered(activity, "去底部更多看看还有没有未完成的吧～");
                                        }
                                    }
                                } else {
                                    //旧用户引导
                                    int[] out = GuideHelper.getInstance().getLocation(binding.tiShengSection);
                                    // At the top the page always scrolls toward the boost section
                                    // first.
                                    if (binding.scrollView.getScrollY() == 0) {
                                        scrollToOffset(out[1]);
                                    } else {
                                        // The section's Y matches its measured base less the
                                        // scroll, so the page is where the last scroll left it;
                                        // the guide is shown at once only when more than 200 px
                                        // have been scrolled, otherwise the page scrolls again.
                                        if (taskScrollBase - binding.scrollView.getScrollY() == out[1]) {
                                            //已经滚动到指定区域了
                                            if (binding.scrollView.getScrollY() > 200) {
                                                showTiShengGuide();
                                            } else {
                                                scrollToOffset(out[1]);
                                            }
                                        } else {
                                            scrollToOffset(out[1]);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onStop() {
                                //领取
                                showLingquDialog();
                            }
                        });
            }
            if (!activity.isFinishing()) {
                if (!taskDetailDialog.isShowing()) {
                    taskDetailDialog.show();
                }
            }
            taskDetailDialog.setOnDismissListener(dialog -> taskDetailDialog = null);
        }
    }

    //领取等待弹框
    public void showLingquDialog() {
        // Reuses an open wait dialog. Its button tags the receive and shows an ad; after a
        // rewarded close, handlePendingAction raises the receive count and calls
        // requestReceiveHongBao.
        if (dayEntity != null && lingquDialog == null) {
            lingquDialog = new ReceiveWaitDialog(activity, dayEntity,
                    new ActionCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            if (presenterHolder != null) {
                                pendingAction = "每日红包领取";
                                presenterHolder.showAd();
                            }
                        }
                    });
        }
        if (!activity.isFinishing()) {
            if (!lingquDialog.isShowing()) {
                lingquDialog.show();
            }
        }
        lingquDialog.setOnDismissListener(dialog -> lingquDialog = null);
    }

    //小红包弹框
    public void showSmallHongBaoDialog() {
        // Its button picks the tag when tapped: an open small packet (status 0) queues the type-1
        // boost, anything else queues the type-3 config boost.
        if (smallHongBaoDialog == null) {
            smallHongBaoDialog = new UpgradeDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (dayEntity != null && dayEntity.upTaskVideo != null && dayEntity.upTaskVideo.currentUpTasks != null && dayEntity.upTaskVideo.currentUpTasks.status == 0) {
                        if (presenterHolder != null) {
                            pendingAction = "每日红包小红包";
                            presenterHolder.showAd();
                        }
                    } else {
                        if (presenterHolder != null) {
                            pendingAction = "每日红包配置";
                            presenterHolder.showAd();
                        }
                    }
                }
            });
        }

        if (!activity.isFinishing()) {
            if (!smallHongBaoDialog.isShowing()) {
                smallHongBaoDialog.show();
            }
        }
        smallHongBaoDialog.setOnDismissListener(this::clearSmallHongBaoDialog);
    }

    /**
     * Posts the boost claim for the given type. On success it shows the boost dialog and
     * refreshes; a failure, or a success without data, shows the server message.
     */
    public void requestTiShengTask(int type, boolean generateTask) {
        showLoading();
        HttpUtil.send(new REverydayTaskTishengRequest(type), new ApiResponseHandler(activity, EveryDayHongTiShengResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                EveryDayHongTiShengResult r = (EveryDayHongTiShengResult) result;
                if (r != null) {
                    if (r.success && r.data != null) {
                        //提升成功
                        showTiShengDialog(r.data, currentConfig != null && (currentConfig.doneStatus == 2 || ((currentConfig.doneNum + 1) >= currentConfig.standardNum)), generateTask);
                        // onRefresh also resets taskIndex to 0; the return skips the toast below.
                        onRefresh();
                        return;
                    }
                    ToastUtils.showFiltered(activity, r.msg);
                }
            }
        });
    }

    /**
     * Shows the detail dialog only for a successful reply with data; a failure shows the server
     * message.
     */
    public void requestDayDetail() {
        showLoading();
        HttpUtil.send(new RGEveryDetailRequest(), new ApiResponseHandler(activity, EveryDetailResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                EveryDetailResult r = (EveryDetailResult) result;
                if (r != null) {
                    if (r.success) {
                        if (r.data != null) {
                            showDayDetailDialog(r.data);
                        }
                    } else {
                        ToastUtils.showFiltered(activity, r.msg);
                    }
                }
            }
        });
    }

    /**
     * stopRefreshIfDone sits in onFinish, so it runs after both success and failure; auto-polling
     * starts only when rows arrived.
     */
    public void requestGunList() {
        HttpUtil.send(new RGEveryGunRequest(), new ApiResponseHandler(activity, EveryDayHongBaoGunResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                EveryDayHongBaoGunResult r = (EveryDayHongBaoGunResult) result;
                if (r != null) {
                    if (r.success) {
                        if (r.data != null && r.data.size() > 0) {
                            gunAdapter.setDatas(r.data);
                            binding.gunRecycler.startAutoPoll();
                        }
                    } else {
                        ToastUtils.showFiltered(activity, r.msg);
                    }
                }
            }
        });
    }

    //处理红包视频任务
    public void handleVideoTask() {
        // An open small packet (status 0) queues the small-packet boost; in every other case,
        // including missing packet data, the type-3 config video is offered if it is still
        // available.
        if (dayEntity != null && dayEntity.upTaskVideo != null && dayEntity.upTaskVideo.currentUpTasks != null) {
            if (dayEntity.upTaskVideo.currentUpTasks.status == 0) {
                //小红包任务
                if (presenterHolder != null) {
                    pendingAction = "每日红包小红包";
                    presenterHolder.showAd();
                }
            } else {
                showVideoIfAvailable();
            }
        } else {
            showVideoIfAvailable();
        }
    }

    /**
     * Marks skipTaskReload before leaving. When the page comes back, onResume reloads the day and
     * bindTaskStatus keeps the current task instead of fetching a new list. Without a current task
     * it does nothing.
     */
    public void openTaskJump() {
        if (currentTask != null) {
            skipTaskReload = true;
            GotoManager.jumpByJson(activity, currentTask.jumpData, "");
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs on every onViewCreated, so the lists, adapters and listeners are rebuilt for each
        // new view.
        super.lazyLoad();
        hongBaoList = new ArrayList<>();
        configList = new ArrayList<>();
        topList = new ArrayList<>();

        // Posted so the position is read after layout. hongBaoCard is measured twice, for
        // configScrollBase and hongBaoScrollBase, so both start with the same value.
        if (configScrollBase == 0) {
            binding.hongBaoCard.post(new Runnable() {
                @Override
                public void run() {
                    configScrollBase = GuideHelper.getInstance().getLocation(binding.hongBaoCard)[1];
                }
            });
        }
        if (hongBaoScrollBase == 0) {
            binding.hongBaoCard.post(new Runnable() {
                @Override
                public void run() {
                    hongBaoScrollBase = GuideHelper.getInstance().getLocation(binding.hongBaoCard)[1];
                }
            });
        }
        if (taskScrollBase == 0) {
            binding.tiShengSection.post(new Runnable() {
                @Override
                public void run() {
                    taskScrollBase = GuideHelper.getInstance().getLocation(binding.tiShengSection)[1];
                }
            });
        }

        // Heights are scaled from a 375-unit-wide design with integer division, e.g. a width of
        // 1080 gives 1080 * 140 / 375 = 403 for the top image and 1080 * 62 / 375 = 178 for each
        // button.
        ScreenUtil.setViewSize(activity, binding.topImage, screenWidth, screenWidth * 140 / 375);
        ScreenUtil.setViewSize(activity, binding.topLayout, screenWidth, screenWidth * 80 / 375);
        ScreenUtil.setViewSize(activity, binding.openButton, screenWidth, screenWidth * 62 / 375);
        ScreenUtil.setViewSize(activity, binding.receiveButton, screenWidth, screenWidth * 62 / 375);

        // Stored in the inherited field before this fragment registers itself as the refresh
        // listener.
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.bg_c27a, R.color.bg_c27b);
        swipeRefreshLayout.setOnRefreshListener(this);

        TaskManager.getInstance().setStrikeThroughText(binding.initialMoneyText);

        gunAdapter = new EveryDayHongBaoGunAdapter(activity);
        binding.gunRecycler.setAdapter(gunAdapter);
        binding.gunRecycler.setNestedScrollingEnabled(false);

        hongBaoAdapter = new EveryDayHongBaoHongBaoAdapter(activity, new ItemSelectCallback() {
            @Override
            public void onSelect(Object item, int position) {
                EveryDayHongBaoHengEntity entity = (EveryDayHongBaoHengEntity) item;
                // Position -1 only marks the current packet open (status 0) locally, with no
                // request, which routes later video taps in handleVideoTask and the small-packet
                // dialog to the small-packet boost.
                if (position == -1) {
                    if (dayEntity != null
                            && dayEntity.upTaskVideo != null
                            && dayEntity.upTaskVideo.currentUpTasks != null) {
                        dayEntity.upTaskVideo.currentUpTasks.status = 0;
                    }
                } else {
                    // Packet status 2 means already received, -2 and -1 not yet open, and 0 open,
                    // which queues the small-packet video; other values do nothing.
                    if (entity.status == 2) {
                        ToastUtils.showFiltered(activity, "该红包已领取啦～");
                    } else if (entity.status == -2 || entity.status == -1) {
                        ToastUtils.showFiltered(activity, "该红包还没到领取时间哦～");
                    } else if (entity.status == 0) {
                        if (presenterHolder != null) {
                            pendingAction = "每日红包小红包";
                            presenterHolder.showAd();
                        }
                    }
                }
            }
        });
        binding.hongBaoRecycler.setAdapter(hongBaoAdapter);
        binding.hongBaoRecycler.setNestedScrollingEnabled(false);

        configAdapter = new EveryDayHongBaoConfigAdapter(activity, new ItemSelectCallback() {
            @Override
            public void onSelect(Object item, int position) {
                EveryDayHongBaoConfigEntity entity = (EveryDayHongBaoConfigEntity) item;
                // doneStatus 0 starts the entry (a video for type 3, otherwise its jump data), 1
                // claims the boost for its type, and 2 shows an already-claimed toast.
                if (entity.doneStatus == 0) {
                    if (entity.type == 3) {
                        //观看视频
                        if (presenterHolder != null) {
                            pendingAction = "每日红包配置";
                            presenterHolder.showAd();
                        }
                    } else {
                        GotoManager.jumpByJson(activity, entity.jumpData, "");
                    }
                } else if (entity.doneStatus == 1) {
                    requestTiShengTask(entity.type, false);
                } else if (entity.doneStatus == 2) {
                    ToastUtils.showShort(activity, "您已经领取过了");
                }
            }
        });
        binding.configRecycler.setAdapter(configAdapter);
        binding.configRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void markVisible() {
        // Resets the immersion bar and applies full screen with white colour resources each time
        // the page becomes visible.
        super.markVisible();
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        immersionBar.fullScreen(true);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
    }

    //公共逻辑
    public void requestOpenLock() {
        // Posts the unlock request behind a loading indicator. On success it resets the persisted
        // unlock-video count to 0 and reloads the day; the badUser event is logged first.
        showLoading();
        HttpUtil.send(new REverydayOpenLockRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (result != null) {
                    if (result.success) {
                        if (dayEntity != null && dayEntity.badUser) {
                            AnalyticsHelper.logDailyEvent(activity, "um_everyday_hongbao_jiesuo_task_finish");
                        }
                        YdApplication.getInstance().saveInt("sp_key_everyday_hongbao_open_lock_hongbao", 0);
                        onRefresh();
                    } else {
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates from the activity's inflater without attaching to the container; the container
        // is left to the fragment manager.
        binding = FragmentEveryDayHongbaoBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Restarts task browsing at the first task and reloads the day without the loading
        // indicator; requestCount is an inherited field set to 1 here.
        taskIndex = 0;
        requestCount = 1;
        loadDayData(false);
    }

    @Override
    public void onResume() {
        // The first resume does not reload because onViewCreated already did; onStop sets the flag
        // and nothing clears it, so every later resume reloads.
        super.onResume();
        if (refreshOnResume) {
            loadDayData(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshOnResume = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The small packets' countdowns end with the page that shows them.
        if (hongBaoAdapter != null) {
            hongBaoAdapter.cancelCountDowns();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: lazyLoad creates the lists and adapters bindDayData needs,
        // initListeners creates the ad controller, and only then does onRefresh start the first
        // load.
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
        initListeners();
        visibleHint = true;
        onRefresh();
    }


    public void bindTask(TaskTuiListEntity task) {
        // Assumes task.step is non-null. With an addition greater than 0, the reward card shows
        // reward plus addition to two places and the addition to one place; otherwise the raw
        // reward is printed through %s.
        currentTask = task;
        if (currentTask.step.addition > 0) {
            binding.rewardCardLayout.setVisibility(View.VISIBLE);
            binding.taskRewardText.setText(String.format("任务奖励%s元", StringUtils.formatDecimal(currentTask.step.reward + currentTask.step.addition, 2)));
            binding.rewardCardText.setText(String.format("奖励卡已加%s", StringUtils.formatDecimal(currentTask.step.addition, 1)));
            binding.rewardCardLayout2.setVisibility(View.VISIBLE);
            binding.taskRewardText2.setText(String.format("任务奖励%s元", StringUtils.formatDecimal(currentTask.step.reward + currentTask.step.addition, 2)));
            binding.rewardCardText2.setText(String.format("奖励卡已加%s", StringUtils.formatDecimal(currentTask.step.addition, 1)));
        } else {
            binding.rewardCardLayout.setVisibility(View.GONE);
            binding.rewardCardLayout2.setVisibility(View.GONE);
            binding.taskRewardText.setText(String.format("任务奖励%s元", currentTask.step.reward));
            binding.taskRewardText2.setText(String.format("任务奖励%s元", currentTask.step.reward));
        }

        // A blank logo, title or step comment leaves what the previous task wrote in those views.
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.load(binding.taskLogo, Uri.parse(currentTask.logo));
            ImageLoader.load(binding.taskLogo2, Uri.parse(currentTask.logo));
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            binding.taskTitle.setText(currentTask.title);
            binding.taskTitle2.setText(currentTask.title);
        }

        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            binding.taskStepText.setText(currentTask.step.comment);
            binding.taskStepText2.setText(currentTask.step.comment);
        }
    }


    //引导相关
    public void showNewUserGuide() {
        // Points the guide at the unlock video button, the packet card and the unlock panel.
        // guideView holds the controller while it is shown, and every step tags the new-user
        // unlock and shows an ad.
        if (dayEntity != null) {
            GuideHelper.getInstance().showNewUserGuide(activity, dayEntity, binding.unlockVideoButton, binding.hongBaoCard, binding.unlockVideoLayout, new GuideCallback() {
                @Override
                public void onSkip() {
                    guideView = null;
                }

                @Override
                public void onShow(Controller controller) {
                    guideView = controller;
                }

                @Override
                public void onStep(int step) {
                    if (presenterHolder != null) {
                        pendingAction = "每日红包新用户";
                        presenterHolder.showAd();
                    }
                }
            });
        }
    }

    public void showOldUserGuide() {
        if (dayEntity != null) {
            // Scrolls to the top itself before showing, unlike the other guides, which rely on
            // their callers.
            binding.scrollView.fling(0);
            binding.scrollView.smoothScrollTo(0, 0);
            GuideHelper.getInstance().showOldUserGuide(activity, dayEntity.currentReceiveMoney, binding.hongBaoCard, binding.unlockTaskLayout, binding.switchTaskButton, binding.taskButton, new GuideCallback() {
                @Override
                public void onSkip() {
                    guideView = null;
                }

                @Override
                public void onShow(Controller controller) {
                    guideView = controller;
                }

                @Override
                public void onStep(int step) {
                    // Step 2 moves to the next task and step 3 opens the current one; other steps
                    // do nothing.
                    if (step == 2) {
                        //切换任务
                        showNextTask();
                    } else if (step == 3) {
                        openTaskJump();
                    }
                }
            });
        }
    }

    public void showHongBaoGuide() {
        // Shown only with a loaded task list, since the guide receives taskIndex, taskList and
        // hongBaoList. Step 4 runs the same video choice as handleVideoTask.
        if (dayEntity != null && taskList != null && taskList.size() > 0) {
            GuideHelper.getInstance().showHongBaoGuide(activity, dayEntity, binding.taskArea, binding.hongBaoCard, taskIndex, taskList, hongBaoList, new GuideCallback() {
                @Override
                public void onSkip() {
                    guideView = null;
                }

                @Override
                public void onShow(Controller controller) {
                    guideView = controller;
                }

                @Override
                public void onStep(int step) {
                    if (step == 2) {
                        showNextTask();
                    } else if (step == 3) {
                        openTaskJump();
                    } else if (step == 4) {
                        handleVideoTask();
                    }
                }
            });
        }
    }

    public void showTaskGuide() {
        // Without tasks it only reloads the list; loadTaskList then shows this guide only while
        // scrollToTopOnLoad is set.
        if (taskList != null && taskList.size() > 0) {
            GuideHelper.getInstance().showTaskGuide(activity, binding.taskArea, binding.hongBaoCard, binding.hongBaoRecycler, binding.switchTaskButton2, binding.taskButton2, new GuideCallback() {
                @Override
                public void onSkip() {
                    guideView = null;
                }

                @Override
                public void onShow(Controller controller) {
                    guideView = controller;
                }

                @Override
                public void onStep(int step) {
                    if (step == 2) {
                        showNextTask();
                    } else if (step == 3) {
                        openTaskJump();
                    } else if (step == 4) {
                        handleVideoTask();
                    }
                }
            });
        } else {
            loadTaskList();
        }
    }

    public void showTiShengGuide() {
        // Needs both the day state and a non-empty task list. Steps 2 and 3 switch and open tasks
        // as in the old-user guide.
        if (dayEntity != null && taskList != null && taskList.size() > 0) {
            GuideHelper.getInstance().showTiShengGuide(activity, dayEntity, binding.tiShengArea, taskIndex, taskList, new GuideCallback() {
                @Override
                public void onSkip() {
                    guideView = null;
                }

                @Override
                public void onShow(Controller controller) {
                    guideView = controller;
                }

                @Override
                public void onStep(int step) {
                    if (step == 2) {
                        showNextTask();
                    } else if (step == 3) {
                        openTaskJump();
                    }
                }
            });
        }
    }
}
