/*
 * Shows one recommended task at a time in a bottom-anchored window, walking a queue that
 * TaskDialogPresenter fills. onCreate reads the intent extras, binds views, loads banner ads and
 * asks the presenter for tasks; its onSuccess callback runs loadTaskDialog, which polls the next
 * entry, sets adId and isDoing, and calls requestTaskDialog. The response fills the header, may
 * merge today's finish status, and bindStepRewards builds the reward labels from a card-price
 * request. Tab clicks reload the queue, the submit button skips ahead, and the action button
 * returns parsed jump data through setResult; an empty queue finishes the screen and sends a
 * broadcast.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.TaskDialogPresenter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.callback.CpaFinishCallback;
import com.normelor.xyg.activity.callback.ProgressCallback;
import com.normelor.xyg.activity.dialog.EmptyDialog;
import com.normelor.xyg.activity.dialog.PulseAdDialog;
import com.normelor.xyg.adapter.task.TaskDialogAdapter;
import com.normelor.xyg.adapter.task.TodayTaskDialogAdapter;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskDialogEntity;
import com.normelor.xyg.entity.task.TaskPushEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetTaskDialogRequest;
import com.normelor.xyg.http.request.cardticket.CardPriceResult;
import com.normelor.xyg.http.request.cardticket.RGetCardPriceRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskDialogResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 任务推荐弹框
 */
public class TaskDialogActivity extends FragmentActivity implements View.OnClickListener, ActivityCallback {
    /**
     * Self reference assigned in onCreate before bindViews, since the adapters, layout managers,
     * ad loader and loading dialog created later all take it as their context.
     */
    private Activity activity;
    private TaskDialogPresenter taskDialogPresenter = null;
    private FrameLayout topAdContainer;
    private FrameLayout bottomAdContainer;
    private AdLoader bannerAdLoader;
    /**
     * Checkbox state toggled by ll_check; the tv_submit branch reads it to call ignoreTask for the
     * current adId and then resets it to false.
     */
    private boolean checked;
    /**
     * Id of the task on screen, set by loadTaskDialog from the polled entry and read by
     * requestTaskDialog, ignoreTask and the today-status request.
     */
    private int adId;
    /**
     * Stays null until the first successful requestTaskDialog response, so the action button does
     * nothing before then; each later response replaces it.
     */
    private TaskDialogEntity dialogEntity;
    private View outsideClickView;
    private View slideTargetView;
    private TextView recommendTabText;
    private TextView appTabText;
    private TextView gameTabText;
    private LinearLayout recommendTabLayout;
    private LinearLayout appTabLayout;
    /**
     * Runs from 0 to 2 and stands for the indicator offset: tab 0 sits at 0, tab 1 at 74dp and tab
     * 2 at 148dp, which the animate methods take as their start points.
     */
    private int tabIndex = 0; // 默认为第一个Tab（推荐）
    private TranslateAnimation slideAnimation;
    private TaskDialogAdapter taskAdapter;
    private TodayTaskDialogAdapter todayAdapter;
    private LinearLayout todayEmptyLayout;
    private TextView noticeText;
    private SimpleDraweeView adLogoView;
    private TextView doneCountText;
    private TextView titleText;
    /**
     * True when the polled entry has doing == 1; it picks secondRecycler over firstRecycler and
     * sets jumpData.dialogType to 2 instead of 1.
     */
    private boolean isDoing;
    private LinearLayout actionLayout;
    private SimpleDraweeView iconView;
    private TextView todayTaskText;
    private TextView actionText;
    private TextView refreshText;
    private RecyclerView todayRecycler;
    private LinearLayout topLayout;
    private LinearLayout closeButtonLayout;
    private LinearLayout checkboxLayout;
    private ImageView checkIcon;
    /**
     * Read from the intent and rewritten by tab clicks only while stepType is -1; the value 5
     * switches bindStepRewards to the plain rewardNext label.
     */
    private int dialogType; // 弹框类型
    private String sourcePage; // 来自哪里
    private LinearLayout normalListLayout;
    private RecyclerView firstRecycler;
    private LinearLayout normalRecyclerLayout;
    private RecyclerView secondRecycler;
    private LinearLayout todayRecyclerLayout;
    private TextView rewardText;
    private TextView rewardTipText;
    /**
     * Last price delivered to the card-price callback, 0 while the request is starting or when it
     * fails.
     */
    private float rewardValue;
    /**
     * Set by loadTodayTaskStatus and read in the card-price callback, where it adds 0.3 to the
     * shown total.
     */
    private boolean todayDone; // 今日任务是否完成
    private TextView submitText;
    private PulseAdDialog inviteDialog;
    /**
     * Comes from the intent, -1 when absent; while it is -1 the tabs change dialogType, otherwise
     * the tabs set it to 0, 1 or 2 and dialogType stays fixed.
     */
    private int stepType;
    private View leftDismissView;
    private View rightDismissView;
    /**
     * Nulled after each dismissal, so showLoadingDialog builds a fresh EmptyDialog the next time
     * one is needed.
     */
    public EmptyDialog loadingDialog;
    /**
     * Bridges presenter results into the screen: a finished load starts polling the queue, a
     * failed one only hides the loading dialog and leaves the views as they are.
     */
    private TaskDialogPresenter.LoadCallback presenterCallback = new TaskDialogPresenter.LoadCallback() {
        @Override
        public void onError() {
            dismissLoadingDialog();
        }

        @Override
        public void onSuccess() {
            loadTaskDialog();
        }
    };

    /**
     * Takes the next entry from the presenter's queue and starts loading its details. Entries with
     * todayTask == 1 are skipped by recursing into the next poll before the loading dialog is
     * hidden, so a run of them is consumed in one call. An entry with adId above 0 shows the lists
     * and the action button and fires requestTaskDialog, whose onFinish hides the loading dialog.
     * An exhausted queue hides the loading dialog, finishes the screen and sends the
     * action_to_upload broadcast.
     */
    private void loadTaskDialog() {
        TaskPushEntity taskEntity = taskDialogPresenter.pollNextTask();
        if (taskEntity != null) {
            // With a task available the close button gives way to the header that bindViews hid.
            closeButtonLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE); // 正常展示顶部
            if (taskEntity.todayTask == 1) { // 今日任务ID
                loadTaskDialog();
                dismissLoadingDialog();
            } else {
                adId = taskEntity.adId;
                LogUtils.error("广告ID交换==", adId + "");
                if (adId > 0) {
                    if (taskEntity.doing == 1) {
                        isDoing = true;
                    } else {
                        isDoing = false;
                    }
                    // isDoing has to be set before this call, since it decides which of the two
                    // step lists becomes visible.
                    updateListVisibility();
                    actionLayout.setVisibility(View.VISIBLE);
                    requestTaskDialog();
                }
            }
        } else {
            dismissLoadingDialog();
            finish();
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        }
    }

    /**
     * Needs activity to be set, as the AdLoader is built with it; both containers are looked up
     * before showBannerAds fills them.
     */
    private void initAds() {
        topAdContainer = findViewById(R.id.fl_top_ad);
        bottomAdContainer = findViewById(R.id.fl_bottom_ad);
        bannerAdLoader = new AdLoader(activity);
        showBannerAds();
    }

    /**
     * Looks up every view, routes clicks to this activity and sets up the three RecyclerViews. The
     * header starts hidden and the close button visible until loadTaskDialog finds a task, and the
     * action button stays hidden until then as well. It ends by showing the loading dialog, which
     * requestTaskDialog's onFinish or an empty queue later dismisses.
     */
    private void bindViews() {
        topLayout = findViewById(R.id.ll_top);
        closeButtonLayout = findViewById(R.id.ll_close_button);
        closeButtonLayout.setOnClickListener(this);
        // 默认隐藏
        topLayout.setVisibility(View.GONE);
        closeButtonLayout.setVisibility(View.VISIBLE);
        outsideClickView = findViewById(R.id.click_view);
        todayRecycler = findViewById(R.id.recycler_view_today);
        TextView refreshTextT = findViewById(R.id.tv_refresh_tip);
        refreshText = findViewById(R.id.tv_refresh);
        todayTaskText = findViewById(R.id.tv_today_task);
        outsideClickView.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        todayTaskText.setOnClickListener(this);
        todayAdapter = new TodayTaskDialogAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        todayRecycler.setLayoutManager(manager);
        todayRecycler.setAdapter(todayAdapter);

        rewardTipText = findViewById(R.id.tv_reward_tip);
        leftDismissView = findViewById(R.id.click_view_left);
        rightDismissView = findViewById(R.id.click_view_right);
        actionLayout = findViewById(R.id.ll_action_button);
        actionLayout.setVisibility(View.GONE);
        checkboxLayout = findViewById(R.id.ll_check);
        checkIcon = findViewById(R.id.iv_check);
        todayEmptyLayout = findViewById(R.id.ll_today_empty);
        recommendTabLayout = findViewById(R.id.tab_recommend);
        appTabLayout = findViewById(R.id.tab_app);
        adLogoView = findViewById(R.id.iv_ad_logo);
        iconView = findViewById(R.id.iv_icon);
        slideTargetView = findViewById(R.id.slide_target);
        normalListLayout = findViewById(R.id.ll_normal_list);
        firstRecycler = findViewById(R.id.recycler_view_first);
        normalRecyclerLayout = findViewById(R.id.ll_normal_recycler);
        secondRecycler = findViewById(R.id.recycler_view_second);
        todayRecyclerLayout = findViewById(R.id.ll_recycler_view_today);
        recommendTabText = findViewById(R.id.tv_recommend);
        appTabText = findViewById(R.id.tv_app);
        gameTabText = findViewById(R.id.tv_game);
        titleText = findViewById(R.id.tv_title);
        doneCountText = findViewById(R.id.tv_done_count_tip);
        rewardText = findViewById(R.id.tv_reward_gold);
        submitText = findViewById(R.id.tv_submit);
        actionText = findViewById(R.id.tv_action);
        noticeText = findViewById(R.id.tv_notice);

        actionLayout.setOnClickListener(this);
        recommendTabText.setOnClickListener(this);
        appTabText.setOnClickListener(this);
        gameTabText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        actionText.setOnClickListener(this);
        checkboxLayout.setOnClickListener(this);
        leftDismissView.setOnClickListener(this);
        rightDismissView.setOnClickListener(this);
        recommendTabLayout.setOnClickListener(this);
        // 设置RecyclerView的LayoutManager
        LinearLayoutManager manager1 = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        firstRecycler.setLayoutManager(manager1);
        secondRecycler.setLayoutManager(manager2);
        // 调用set Adapter
        taskAdapter = new TaskDialogAdapter(activity);
        firstRecycler.setAdapter(taskAdapter);
        secondRecycler.setAdapter(taskAdapter);
        showLoadingDialog();
    }

    /**
     * Clears the reference once the invite dialog closes, so the activity no longer holds the
     * dismissed dialog.
     */
    private void onInviteDialogDismiss(DialogInterface di) {
        inviteDialog = null;
    }

    /**
     * Requests one banner per container with a width of the screen width minus 20, so a width of
     * 1080 asks for 1060. It runs at creation and again on every tv_submit click, so each skipped
     * task reloads both banners.
     */
    private void showBannerAds() {
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int bannerWidth = screenWidth - 20;
        bannerAdLoader.loadAd(topAdContainer, "YOUR_BANNER_AD_ID", bannerWidth, 0);
        bannerAdLoader.loadAd(bottomAdContainer, "YOUR_BANNER_AD_ID", bannerWidth, 0);
    }

    /**
     * Pushes dialogEntity's steps into the shared adapter, then for each step flagged showThis ==
     * 1 scrolls the visible list to it and fills the reward labels. The adapter receives the list
     * even when it is null, and the method returns right after that. With dialogType 5 the labels
     * show rewardNext alone; otherwise a card-price request for the step's stepType drives the
     * labels through its callback, which fires once at request start with 0 and again with the
     * result.
     */
    private void bindStepRewards() {
        taskAdapter.replaceItems(dialogEntity.stepList);
        if (dialogEntity.stepList == null) {
            return;
        }
        for (int i = 0; i < dialogEntity.stepList.size(); i++) {
            if (dialogEntity.stepList.get(i).showThis == 1) {
                LinearLayoutManager manager = null;
                // The manager has to belong to the visible list, otherwise the scroll moves the
                // hidden one.
                if (isDoing) {
                    manager = (LinearLayoutManager) secondRecycler.getLayoutManager();
                } else {
                    manager = (LinearLayoutManager) firstRecycler.getLayoutManager();
                }
                // Offset 0 puts the flagged step at the top of the list.
                manager.scrollToPositionWithOffset(i, 0);
                if (dialogType == 5) {
                    rewardTipText.setVisibility(View.GONE);
                    // A zero rewardNext hides the amount; any other value is shown with a plus
                    // sign and no card-price lookup.
                    if (dialogEntity.rewardNext == 0) {
                        rewardText.setVisibility(View.GONE);
                    } else {
                        rewardText.setVisibility(View.VISIBLE);
                        rewardText.setText("+" + dialogEntity.rewardNext + "元");
                    }
                } else {
                    requestCardPrice(dialogEntity.stepList.get(i).stepType, new ProgressCallback() {
                        @Override
                        public void onProgressChanged(boolean isMax, float progress) {
                            // The tip lists the VIP bonus and the card price, while the amount
                            // adds only the card price, rewardNext and, when todayDone, 0.3; the
                            // VIP bonus never enters the total. Example: vipAddNext 0.5, price
                            // 1.2, rewardNext 2 and todayDone true give a tip with both parts and
                            // a total of 1.2 + 2 + 0.3 = 3.5, printed through formatScale at scale
                            // 2.
                            rewardValue = progress;
                            BigDecimal vipAdd = DecimalUtil.toBigDecimal(dialogEntity.vipAddNext);
                            BigDecimal reward = DecimalUtil.toBigDecimal(rewardValue);
                            BigDecimal total = new BigDecimal(0);
                            String rewardDesc = "";
                            if (vipAdd.compareTo(new BigDecimal(0)) > 0) {
                                rewardDesc = "VIP" + "已+" + DecimalUtil.formatScale(vipAdd, 2);
                            }
                            if (reward.compareTo(new BigDecimal(0)) > 0) {
                                // The comma joiner is needed only when a VIP part already leads
                                // the tip.
                                if (TextUtils.isEmpty(rewardDesc)) {
                                    rewardDesc = rewardDesc + "奖励卡已+" + DecimalUtil.formatScale(reward, 2);
                                } else {
                                    rewardDesc = rewardDesc + "," + "奖励卡已+" + DecimalUtil.formatScale(reward, 2);
                                }
                                total = total.add(reward);
                            }
                            BigDecimal stepReward = DecimalUtil.toBigDecimal(Float.valueOf(dialogEntity.rewardNext));
                            total = total.add(stepReward);
                            if (!TextUtils.isEmpty(rewardDesc)) {
                                rewardTipText.setVisibility(View.VISIBLE);
                                rewardText.setVisibility(View.VISIBLE);
                                if (todayDone) {
                                    // todayDone adds its 0.3 only in this branch, where the tip is
                                    // not empty.
                                    total = total.add(DecimalUtil.toBigDecimal(Float.valueOf(0.3f)));
                                    rewardText.setText("+" + DecimalUtil.formatScale(total, 2) + "元");
                                } else {
                                    rewardText.setText("+" + DecimalUtil.formatScale(total, 2) + "元");
                                }
                                rewardTipText.setText(rewardDesc);
                            } else {
                                rewardTipText.setVisibility(View.GONE);
                                if (total.compareTo(new BigDecimal(0)) == 0) {
                                    rewardText.setVisibility(View.GONE);
                                } else {
                                    rewardText.setVisibility(View.VISIBLE);
                                    rewardText.setText("+" + DecimalUtil.formatScale(total, 2) + "元");
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Marks steps already done today before binding rewards. onFailure does nothing, because a
     * failed request has already reached onFinishList with a null list.
     */
    private void loadTodayTaskStatus(int adId, int aimType, TaskDialogEntity entity) {
        // Asks TaskManager for the finish list of this ad and aim type; the reply changes the
        // passed entity's steps in place before bindStepRewards reads them through dialogEntity,
        // which is the same object when called from requestTaskDialog.
        LogUtils.error("11today标题", entity.adTitle);
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @Override
            public void onFinishList(boolean isSuccess, List<TaskCpaFinishEntity> list) {
                // With a list, each step whose stepId maps to todayTaskDone 1 is marked done and
                // gets 0.3 added to its reward, so a step reward of 1.0 becomes 1.3. todayDone is
                // reset first so a previous answer does not carry over.
                if (list != null) {
                    todayDone = false;
                    for (int i = 0; i < entity.stepList.size(); i++) {
                        int status = findTodayTaskDone(entity.stepList.get(i).stepId, list);
                        // todayDone becomes true when a done step has showThis == 1.
                        if (status == 1) {
                            if (entity.stepList.get(i).showThis == 1) {
                                todayDone = true;
                            }
                            entity.stepList.get(i).todayTaskDone = 1;
                            LogUtils.error("11todaytodayTaskDone", "1");
                            entity.stepList.get(i).reward += 0.3;
                        }
                        try {
                            // This looks up the finish entry by stepId; a step without one gets
                            // statusTime 0.
                            TaskCpaFinishEntity finishEntity = findFinishEntity(entity.stepList.get(i).stepId, list);
                            entity.stepList.get(i).statusTime = finishEntity != null ? finishEntity.expCreateTime : 0;
                        } catch (Exception e) {
                            LogUtils.error("首页推荐数据数组越界了", e.toString());
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A null list marks every step done, adds 0.3 to each reward, zeroes
                    // statusTime and sets todayDone; with no steps at all todayDone would keep its
                    // earlier value.
                    for (int i = 0; i < entity.stepList.size(); i++) {
                        entity.stepList.get(i).todayTaskDone = 1;
                        entity.stepList.get(i).reward += 0.3;
                        entity.stepList.get(i).statusTime = 0;
                        todayDone = true;
                    }
                }
                // Runs in both branches so the labels are built only after the step flags are
                // final.
                bindStepRewards();
            }

            @Override
            public void onFailure() {

            }
        }, adId, aimType);
    }

    /**
     * isDoing picks the list: a doing task shows secondRecycler and its container, any other task
     * shows firstRecycler. Both tab layouts are hidden in every case here. Only dialogType 0 with
     * a doing task swaps the normal list for todayEmptyLayout.
     */
    private void updateListVisibility() {
        if (isDoing) {
            todayRecyclerLayout.setVisibility(View.VISIBLE);
            secondRecycler.setVisibility(View.VISIBLE);
            normalRecyclerLayout.setVisibility(View.GONE);
            firstRecycler.setVisibility(View.GONE);
        } else {
            normalRecyclerLayout.setVisibility(View.VISIBLE);
            firstRecycler.setVisibility(View.VISIBLE);
            todayRecyclerLayout.setVisibility(View.GONE);
            secondRecycler.setVisibility(View.GONE);
        }
        if (dialogType == 0) {
            if (isDoing) {
                recommendTabLayout.setVisibility(View.GONE);
                appTabLayout.setVisibility(View.GONE);
                normalListLayout.setVisibility(View.GONE);
                todayEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                recommendTabLayout.setVisibility(View.GONE);
                appTabLayout.setVisibility(View.GONE);
                normalListLayout.setVisibility(View.VISIBLE);
                todayEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            recommendTabLayout.setVisibility(View.GONE);
            appTabLayout.setVisibility(View.GONE);
            normalListLayout.setVisibility(View.VISIBLE);
            todayEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the indicator from tab 1 at 74dp back to 0 in 200ms; fillAfter keeps it there, since
     * a TranslateAnimation moves only the drawing and not the view's layout position.
     */
    public void animateToFirstTab() {
        slideAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74),
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
        );
        slideAnimation.setDuration(200); // 设置动画持续时间
        slideAnimation.setFillAfter(true); // 动画结束后停留在最终位置
        slideTargetView.startAnimation(slideAnimation); // 启动动画
    }

    /**
     * Moves the indicator one step, from 74dp to 148dp, so it keeps the 200ms used for single-step
     * moves.
     */
    public void animateToThirdTab() {
        slideAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74),
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74) * 2,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
        );
        slideAnimation.setDuration(200); // 设置动画持续时间
        slideAnimation.setFillAfter(true); // 动画结束后停留在最终位置
        slideTargetView.startAnimation(slideAnimation); // 启动动画
    }

    /**
     * Fetches the details of adId and renders them. Success logs analytics, stores dialogEntity,
     * shows the icon only when its URL is non-empty and fills the done count before routing the
     * steps. Notice, logo and title are set only when non-blank, so a blank value leaves the
     * previous task's text or image in place.
     */
    public void requestTaskDialog() {
        RGetTaskDialogRequest request = new RGetTaskDialogRequest(adId);
        HttpUtil.send(request, new ApiResponseHandler(activity, TaskDialogResult.class) {
            @Override
            public void onFinish() {
                // Hides the loading dialog shown by bindViews once the request completes.
                dismissLoadingDialog();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onResult(BaseResult result) {
                TaskDialogResult dialogResult = (TaskDialogResult) result;
                if (dialogResult != null) {
                    if (dialogResult.isSuccess()) {
                        // 新人包广告添加的点击日志
                        if (StringUtils.isNotBlank(sourcePage) && "新人红包页面".equals(sourcePage)) {
                            AnalyticsHelper.logDailyEvent(activity, "um_new_cash_two_to_task_dialog");
                        }
                        AnalyticsHelper.logEvent(activity, "sp_task_dialog_activity_info");
                        dialogEntity = dialogResult.data;
                        LogUtils.error("广告ID==" + adId, "广告类型==" + dialogEntity.aimType + "====广告名字==" + dialogEntity.adTitle);
                        if (TextUtils.isEmpty(dialogEntity.icon)) {
                            iconView.setVisibility(View.GONE);
                        } else {
                            ImageLoader.load(iconView, Uri.parse(dialogEntity.icon));
                            iconView.setVisibility(View.VISIBLE);
                        }
                        // donePeoNum is formatted with %d, so it has to be an integer type or
                        // String.format throws at runtime.
                        doneCountText.setText(String.format("已有%d人完成", dialogEntity.donePeoNum));
                        if (dialogEntity.stepList != null && dialogEntity.stepList.size() > 0) {
                            // Only these aim types merge today's finish status before binding;
                            // every other type, and any empty or null step list, binds directly.
                            if (dialogEntity.aimType == 5 || dialogEntity.aimType == 6 || dialogEntity.aimType == 7 || dialogEntity.aimType == 9 || dialogEntity.aimType == 10 || dialogEntity.aimType == 11 || dialogEntity.aimType == 12 || dialogEntity.aimType == 13) {
                                loadTodayTaskStatus(adId, dialogEntity.aimType, dialogEntity);
                            } else {
                                bindStepRewards();
                            }
                        } else {
                            bindStepRewards();
                        }
                        // ad公告
                        if (StringUtils.isNotBlank(dialogEntity.notice)) {
                            noticeText.setText(dialogEntity.notice);
                        }
                        if (StringUtils.isNotBlank(dialogEntity.adLogo)) {
                            ImageLoader.load(adLogoView, Uri.parse(dialogEntity.adLogo));
                        }
                        if (StringUtils.isNotBlank(dialogEntity.adTitle)) {
                            titleText.setText(dialogEntity.adTitle);
                        }
                    } else {
                        // Code 80011 advances by clicking tv_submit from code, which also ignores
                        // the task when the box is ticked and reloads the banners; other failure
                        // codes leave the screen unchanged.
                        if (dialogResult.code == 80011) {
                            // 没有数据下一个
                            LogUtils.error("没有数据下一个ID", adId + "");
                            submitText.performClick();
                        }
                    }
                }
            }
        });
    }

    /**
     * Dismisses only a showing dialog and only then drops the reference; a dialog that was created
     * but never shown is kept for reuse. Exceptions from dismiss are logged, not thrown.
     */
    protected void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            LogUtils.error("任务推荐弹框关闭加载弹框出错了", e.toString());
        }
    }

    /**
     * Reports the card price of one step type through callback: (false, 0) at start, (true, price)
     * for a positive price, and (false, 0) for a zero or negative price, a failed result or a null
     * one. bindStepRewards ignores the flag and uses only the number.
     */
    public void requestCardPrice(int stepType, ProgressCallback callback) {
        RGetCardPriceRequest request = new RGetCardPriceRequest(stepType);
        HttpUtil.send(request, new ApiResponseHandler(activity, CardPriceResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onProgressChanged(false, 0);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                CardPriceResult priceResult = (CardPriceResult) result;
                if (priceResult != null && priceResult.isSuccess()) {
                    if (priceResult.data > 0) {
                        if (callback != null) {
                            callback.onProgressChanged(true, priceResult.data);
                        }
                    } else {
                        if (callback != null) {
                            callback.onProgressChanged(false, 0);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onProgressChanged(false, 0);
                    }
                }
            }
        });
    }

    /**
     * Linear scan returning todayTaskDone of the first entry with this stepId, or 0 when none
     * matches; later duplicates are ignored. list must not be null.
     */
    public int findTodayTaskDone(int targetStepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == targetStepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * Same scan as findTodayTaskDone but returns the entry itself, or null when no stepId matches.
     */
    private TaskCpaFinishEntity findFinishEntity(int targetStepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == targetStepId) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Slides the indicator from tab 0 to tab 1, 0 to 74dp, in 200ms.
     */
    public void animateToSecondTab() {
        slideAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74),
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
        );
        slideAnimation.setDuration(200); // 设置动画持续时间
        slideAnimation.setFillAfter(true); // 动画结束后停留在最终位置
        slideTargetView.startAnimation(slideAnimation); // 启动动画
    }

    /**
     * Covers two steps, 0 to 148dp, so the duration doubles to 400ms and the speed matches the
     * single-step moves.
     */
    public void animateToThirdTabSlow() {
        slideAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74) * 2,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
        );
        slideAnimation.setDuration(400); // 设置动画持续时间
        slideAnimation.setFillAfter(true); // 动画结束后停留在最终位置
        slideTargetView.startAnimation(slideAnimation); // 启动动画
    }

    /**
     * One step back, kept at 200ms like the other single-step moves.
     */
    public void animateFromThirdToSecond() {
        slideAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74) * 2, // 开始位置（第三个Tab的位置）
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74),   // 结束位置（第二个Tab的位置）
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                 // Y轴开始位置
                TranslateAnimation.RELATIVE_TO_SELF, 0f                  // Y轴结束位置
        );
        slideAnimation.setDuration(200); // 设置动画持续时间
        slideAnimation.setFillAfter(true); // 动画结束后停留在最终位置
        slideTargetView.startAnimation(slideAnimation); // 启动动画
    }

    /**
     * Uses a local animation rather than slideAnimation, so the field still holds the previous
     * move's animation afterwards.
     */
    public void animateFromThirdToFirst() {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, ScreenUtil.dip2px(activity, 74) * 2,  // 从第三个Tab开始
                TranslateAnimation.ABSOLUTE, 0f,                              // 到第一个Tab的位置
                TranslateAnimation.RELATIVE_TO_SELF, 0f,                      // Y轴起始位置
                TranslateAnimation.RELATIVE_TO_SELF, 0f                       // Y轴结束位置
        );
        animation.setDuration(400); // 缓慢滑动，持续时间400ms
        animation.setFillAfter(true); // 动画结束后停留在终点
        slideTargetView.startAnimation(animation);
    }

    /**
     * Darkens the selected label and greys the other two. default matches 0 and any value other
     * than 1, 2 and 4, so an unexpected index falls back to the first tab's colors; 4 leaves all
     * colors unchanged.
     */
    public void updateTabColors(int index) {
        switch (index) {
            default:
                recommendTabText.setTextColor(getResources().getColor(R.color.black));
                appTabText.setTextColor(getResources().getColor(R.color.color_999999));
                gameTabText.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 1:
                recommendTabText.setTextColor(getResources().getColor(R.color.color_999999));
                appTabText.setTextColor(getResources().getColor(R.color.black));
                gameTabText.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 2:
                recommendTabText.setTextColor(getResources().getColor(R.color.color_999999));
                appTabText.setTextColor(getResources().getColor(R.color.color_999999));
                gameTabText.setTextColor(getResources().getColor(R.color.black));
                break;
            case 4:
                break;
        }
    }

    /**
     * Reuses the existing dialog or creates one, but shows it only while the activity is not
     * finishing and the dialog is not already showing, so repeated calls do not open a second one.
     * Any exception is printed and swallowed.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new EmptyDialog(activity, Gravity.CENTER, null);
            }
            if (activity.isFinishing()) {
                return;
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every exit from this screen passes here, storing taskDialogClose as true through
     * YdApplication before closing; overridePendingTransition(0, 0) after super.finish removes the
     * exit animation.
     */
    @Override
    public void finish() {
        LogUtils.error("aaaaaaaa", "弹框关闭了");
        YdApplication.getInstance().saveBoolean("taskDialogClose", true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles checked and mirrors it in the icon's selected state; nothing is sent until
            // tv_submit.
            case R.id.ll_check:
                if (checked) {
                    checked = false;
                    checkIcon.setSelected(false);
                } else {
                    checked = true;
                    checkIcon.setSelected(true);
                }
                break;
            case R.id.ll_action_button:
            case R.id.tv_action:
                // Parses dialogEntity.jumpData with fastjson; a null parse result ends the click
                // without closing. Otherwise the entity goes back under the jump_entity extra with
                // RESULT_OK to whichever activity started this one for a result.
                if (dialogEntity != null) {
                    AnalyticsHelper.logEvent(activity, "sp_task_dialog_activity_info_click");
                    JumpDataEntity jumpData = com.alibaba.fastjson.JSON.parseObject(dialogEntity.jumpData, JumpDataEntity.class);
                    if (jumpData == null) {
                        break;
                    }
                    if (isDoing) {
                        jumpData.dialogType = 2;
                    } else {
                        jumpData.dialogType = 1;
                    }
                    if (StringUtils.isNotBlank(sourcePage) && "新人红包页面".equals(sourcePage)) {
                        AnalyticsHelper.logDailyEvent(activity, "um_new_cash_two_to_task_dialog_gototask");
                        sourcePage = "";
                    }
                    Intent intent = new Intent();
                    intent.putExtra("jump_entity", jumpData);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            // The three dismiss views close the screen without setting a result.
            case R.id.click_view:
            case R.id.click_view_left:
            case R.id.click_view_right:
                finish();
                break;
            // Each tab branch runs only when switching to another tab: it animates from the
            // current index, recolors, and then either sets stepType to the tab index or, while
            // stepType is -1, maps the tab to dialogType (recommend 0, app 2, game 1) before
            // reloading the queue. The reload answers through presenterCallback, which shows the
            // first task of the new list.
            case R.id.tv_recommend:
                if (tabIndex != 0) {
                    if (tabIndex == 1) {
                        animateToFirstTab();
                    } else if (tabIndex == 2) {
                        animateFromThirdToFirst();
                    }
                    tabIndex = 0;
                    updateTabColors(0);
                    if (stepType != -1) {
                        stepType = 0;
                    } else {
                        dialogType = 0;
                    }
                    taskDialogPresenter.loadTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_app:
                if (tabIndex != 1) {
                    if (tabIndex == 0) {
                        animateToSecondTab();
                    } else if (tabIndex == 2) {
                        animateFromThirdToSecond();
                    }
                    tabIndex = 1;
                    updateTabColors(1);
                    if (stepType != -1) {
                        stepType = 1;
                    } else {
                        dialogType = 2;
                    }
                    taskDialogPresenter.loadTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_game:
                if (tabIndex != 2) {
                    if (tabIndex == 0) {
                        animateToThirdTabSlow();
                    } else if (tabIndex == 1) {
                        animateToThirdTab();
                    }
                    tabIndex = 2;
                    updateTabColors(2);
                    if (stepType != -1) {
                        stepType = 2;
                    } else {
                        dialogType = 1;
                    }
                    taskDialogPresenter.loadTasks(dialogType, stepType);
                }
                break;
            // Skips to the next queued task: with the box ticked the current adId goes to
            // ignoreTask first, then the banners reload and the box resets before the next poll.
            case R.id.tv_submit:
                // 切换到下一个任务
                if (checked) {
                    taskDialogPresenter.ignoreTask(adId, true);
                }
                showBannerAds();
                checked = false;
                checkIcon.setSelected(false);
                loadTaskDialog();
                break;
            // Both the today-task text and the close button open the today task page and close
            // this screen.
            case R.id.tv_today_task:
            case R.id.ll_close_button:
                AnalyticsHelper.logEvent(activity, "sp_task_dialog_activity_today_click");
                GotoManager.openTodayTask(activity, 0);
                finish();
                break;
            // Polls the next entry from the queue already loaded instead of asking the presenter
            // to reload it.
            case R.id.tv_refresh:
                loadTaskDialog();
                break;
            default:
        }
    }

    /**
     * Reads the source page, dialog type and step type extras, anchors the window at the bottom,
     * binds views and starts ads before building the presenter. Tab labels and the starting tab
     * follow stepType: -1 lets dialogType pick the tab, any other value picks it directly. Last, a
     * user whose creation date differs from today may see the invite dialog.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_dialog);
        // Has to precede bindViews and initAds, which pass activity to the adapters, the ad loader
        // and the loading dialog.
        activity = this;
        sourcePage = getIntent().getStringExtra("com.normelor.xyg.key_data");
        dialogType = getIntent().getIntExtra("key_teak_dialog", 0);
        stepType = getIntent().getIntExtra("key_task_dialog_step_type", -1);
        // Bottom gravity with full width and wrapped height makes the window sit as a sheet along
        // the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews();
        initAds();
        // On this channel only the first tab remains, and tabIndex is forced to 0 below.
        if (YdApplication.getInstance().isYqChannel()) {
            appTabText.setVisibility(View.GONE);
            gameTabText.setVisibility(View.GONE);
        } else {
            appTabText.setVisibility(View.VISIBLE);
            gameTabText.setVisibility(View.VISIBLE);
        }
        // Built after the views exist, because its callback leads into loadTaskDialog, which reads
        // them.
        taskDialogPresenter = new TaskDialogPresenter(this, presenterCallback);
        // Type 5 is loaded as type 1, while dialogType itself stays 5 for bindStepRewards and
        // selects tab 2 below.
        if (dialogType == 5) {
            taskDialogPresenter.loadTasks(1, stepType);
        } else {
            taskDialogPresenter.loadTasks(dialogType, stepType);
        }
        if (YdApplication.getInstance().isYqChannel()) {
            tabIndex = 0;
            if (stepType == -1) {
                recommendTabText.setText("推荐");
            } else {
                recommendTabText.setText("金牌");
            }
        } else {
            if (stepType == -1) {
                recommendTabText.setText("推荐");
                appTabText.setText("应用");
                gameTabText.setText("游戏");
                if (dialogType == 0) {
                    tabIndex = 0;
                } else if (dialogType == 1) {
                    tabIndex = 2;
                    animateToThirdTabSlow();
                } else if (dialogType == 2) {
                    tabIndex = 1;
                    animateToSecondTab();
                } else if (dialogType == 5) {
                    tabIndex = 2;
                    animateToThirdTabSlow();
                }
            } else {
                recommendTabText.setText("金牌");
                appTabText.setText("银牌");
                gameTabText.setText("铜牌");
                if (stepType == 0) {
                    tabIndex = 0;
                } else if (stepType == 1) {
                    tabIndex = 1;
                    animateToSecondTab();
                } else if (stepType == 2) {
                    tabIndex = 2;
                    animateToThirdTabSlow();
                }
            }
        }
        // Sets the colors for tabIndex even when no animation ran, as for tab 0.
        updateTabColors(tabIndex);
        UserEntity user = YdApplication.getInstance().getUserEntity();
        // Compares the formatted dates of now and the user's createTime, so only a user created on
        // a different day qualifies.
        if (user != null && !TimeUtil.createSimpleDate(System.currentTimeMillis()).equals(TimeUtil.createSimpleDate(user.createTime))) {
            // The flag is reset to 0 before the dialog shows, so each stored flag of 1 yields a
            // single invite dialog.
            if (YdApplication.getInstance().getInt("sp_key_yaoqing_chai", 0) == 1) {
                YdApplication.getInstance().saveInt("sp_key_yaoqing_chai", 0);
                inviteDialog = new PulseAdDialog(activity, Gravity.CENTER, null);
                inviteDialog.setOnDismissListener(dialog -> onInviteDialogDismiss(dialog));
                if (!inviteDialog.isShowing()) {
                    inviteDialog.show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtil.init(activity);
    }
}
