/*
 * Shows one CPA task taken from the "com.normelor.xyg.key_data" extra: its header, its step
 * progress list and a recommended-task card. onRefresh increments loadGeneration, resets the step
 * counters, and starts the detail load and the recommendation load side by side. For each step
 * with status 1 or 2, the detail load asks TaskManager for that step's amount. Each answer adds
 * one to finishedStepCount, and once that count reaches stepCount, refreshStepRewards marks the
 * steps done today and fills progressAdapter. Callbacks compare the generation they captured with
 * loadGeneration and ignore results from an older refresh.
 */
package com.normelor.xyg.activity.task;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.CpaFinishCallback;
import com.normelor.xyg.activity.callback.TaskListCallback;
import com.normelor.xyg.activity.callback.TicketListCallback;
import com.normelor.xyg.databinding.ActivityDetailAfterBinding;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskCpaDetailRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;

import java.util.List;

/**
 * CPA任务详情，加载各步骤并展示完成状态和奖励
 */
public class DetailCpaAfterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityDetailAfterBinding binding;
    /**
     * taskEntity holds the loaded task detail; taskListEntity is the first recommended task and is
     * opened by tapping the card.
     */
    private TaskEntity taskEntity,taskListEntity ;
    private TaskProgressAdapter progressAdapter;
    private int scrollThreshold;
    /**
     * True once the opaque title style has been applied, so it is not applied again on every
     * scroll event.
     */
    private boolean titleDark;
    /**
     * Ends as the index of the last step with status 2.
     */
    private int currentStep;
    private String TAG = "DetailCpaAfterActivity";
    private int stepCount = 0;
    private int finishedStepCount = 0;
    /**
     * Each onRefresh increments this value; callbacks capture it when their request starts and
     * drop any result once it has moved on.
     */
    private int loadGeneration = 0;
    public int taskId;

    /**
     * Only called for steps with status 1 or 2. Status 1 reads tomorrow's card amount for the
     * stepId, and any other status reads a card price for the stepType. Both branches count the
     * step as finished.
     */
    private void handleStep(int i) {
        final TaskUploadStepEntity step = taskEntity.adSteps.get(i);
        final int generation = loadGeneration;
        if (step.status == 1) {
            TaskManager.getInstance().loadTomorrowCards(activity, step.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean hasCard, List<TicketEntity> tickets, boolean hasNextCard, CardTomorrowEntity cardTomorrow) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    finishedStepCount++;
                    // A null cardTomorrow leaves cardMoney as it was, but the step still counts
                    // toward completion.
                    if (cardTomorrow != null) {
                        step.cardMoney = cardTomorrow.num;
                    }
                    // When the last pending step answers, the finished-task lookup runs.
                    if (finishedStepCount >= stepCount) {
                        refreshStepRewards();
                    }
                }
            });
        } else {
            TaskManager.getInstance().loadCardPrice(activity, step.stepType, (success, rewardAmount) -> {
                if (generation == loadGeneration) {
                    onStepUploaded(step, success, rewardAmount);
                }
            });
        }
    }

    private void loadTaskList(){
        // onLoading hides the recommendation card and onTaskList shows it again. onTaskError only
        // ends the refresh indicator.
        TaskManager.getInstance().requestCplTasks(activity, new TaskListCallback() {
            @Override
            public void onTaskList(List<TaskEntity> tasks) {

                binding.layoutRecommend.setVisibility(View.VISIBLE);
                taskListEntity = tasks.get(0);

                ImageLoader.load(binding.imgHeader, Uri.parse(taskListEntity.logo));
                binding.tvAfterAllTitle.setText(taskListEntity.title + taskListEntity.issueNO +"期");
                binding.tvAfterAllTitle0.setText(taskListEntity.subTitle);
                binding.tvCpaCount.setText("超级简单");

                String incomeAll = StringUtils.formatDecimal(taskListEntity.incomeAll, 2);
                // 金额较长时去掉小数部分
                if (incomeAll.length() > 6 && incomeAll.contains(".")) {
                    // For example, "1234.50" is 7 characters and becomes "1234", while "12.50" is
                    // 5 characters and stays unchanged.
                    incomeAll = incomeAll.substring(0, incomeAll.lastIndexOf("."));
                }

                TaskManager.getInstance().applyDinTypeface(activity, binding.tvRecommendIncome);
                binding.tvRecommendIncome.setText("+" +incomeAll);
            }

            @Override
            public void onLoading() {
                binding.layoutRecommend.setVisibility(View.GONE);
            }

            @Override
            public void onTaskError() {
                onLoadFinished();
            }
        });
    }

    private void loadTaskDetail() {
        // Captured before sending so that a response arriving after a newer refresh can be
        // detected.
        final int generation = loadGeneration;
        HttpUtil.send(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, "操作失败.");
            }

            @Override
            public void onFinish() {
                // Ends the refresh indicator whatever the generation, so a stale response still
                // stops the spinner.
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult result) {
                if (generation != loadGeneration) {
                    return;
                }
                TaskCpaDetailResult sResult = (TaskCpaDetailResult) result;
                if (sResult == null || !sResult.isSuccess() || sResult.data == null) {
                    ToastUtils.showFiltered(context, "操作失败");
                    return;
                }

                TaskEntity data = sResult.data;
                // Replacing the entity here also gives refreshStepRewards and the scrolled title
                // the new task data.
                taskEntity = data;
                ImageLoader2.loadRounded(activity, taskEntity.logo, binding.ivHeaderBg, 25);

                String incomeAll = StringUtils.formatDecimal(taskEntity.incomeAll, 2);
                // 金额较长时去掉小数部分
                if (incomeAll.length() > 6 && incomeAll.contains(".")) {
                    incomeAll = incomeAll.substring(0, incomeAll.lastIndexOf("."));
                }
                binding.layoutTaskInfo.labelText.setText("+" +incomeAll);

                LogUtils.error("图片地址",taskEntity.logo);
                ImageLoader2.loadCorner(activity, taskEntity.logo, binding.iv05, 10);
                binding.layoutTaskInfo.valueText.setText(taskEntity.title);

                // 状态为1或2的步骤逐个加载奖励，全部加载完后再刷新列表
                if (taskEntity.adSteps != null && taskEntity.adSteps.size() > 0) {
                    // Steps with any other status are not counted. If no step has status 1 or 2,
                    // stepCount stays 0 and refreshStepRewards is never called, so the progress
                    // list is not filled.
                    for (int i = 0; i < taskEntity.adSteps.size(); i++) {

                        if (taskEntity.adSteps.get(i).status ==2){
                            currentStep = i;
                        }

                        if (taskEntity.adSteps.get(i).status == 1 || taskEntity.adSteps.get(i).status == 2) {
                            stepCount++;
                            handleStep(i);
                        }
                    }
                } else {
                    ToastUtils.showFiltered(context, "暂无任务");
                }
            }
        });

    }
    private void onStepUploaded(TaskUploadStepEntity step, boolean success, float rewardAmount) {
        // The amount is stored in cardMoney whether or not success is true; only the completion
        // count decides when refreshStepRewards runs.
        finishedStepCount++;
        step.cardMoney = rewardAmount;
        if (finishedStepCount >= stepCount) {
            refreshStepRewards();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below the threshold, alpha is linear; for example, with a threshold of 72 px and scrollY
        // 36, alpha is 36*255/72 = 127. The title stays blank and the status bar is reset to white
        // text on each event.
        if (scrollY < scrollThreshold) {
            int alpha = scrollY * 255 / scrollThreshold;
            titleDark = false;
            binding.titleView.setColorAlpha(alpha, true);
            binding.titleView.setTitle("");
            ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
        } else {
            if (!titleDark) {
                // Switches once to an opaque bar with dark status-bar text. The task title is
                // shown only if the detail has loaded.
                titleDark = true;
                binding.titleView.setColorAlpha(255, false);
                if (taskEntity != null) {
                    binding.titleView.setTitle(taskEntity.title);
                }
                ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            }
        }
    }

    private void onTaskClick(View v) {
        // Does nothing until the recommendation has loaded.
        if (taskListEntity != null) {
            GotoManager.openTaskEntity(activity, taskListEntity,"");
        }

    }
    /**
     * 所有步骤加载完后，根据已完成的任务更新各步骤的完成状态和奖励
     */
    private void refreshStepRewards() {
        // Queries today's finished tasks for the task's adId and aimType. Each step that
        // getTodayTaskDone reports as 1 is marked done, and 0.3 is added to its reward; for
        // example, 1.2 becomes 1.5. onFailure leaves the list unchanged.
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @Override
            public void onFinishList(boolean success, List<TaskCpaFinishEntity> items) {
                if (items != null) {
                    for (int i = 0; i < taskEntity.adSteps.size(); i++) {
                        int step = getTodayTaskDone(taskEntity.adSteps.get(i).stepId, items);
                        if (step == 1) {
                            taskEntity.adSteps.get(i).todayTaskDone = 1;
                            taskEntity.adSteps.get(i).reward = (float) (taskEntity.adSteps.get(i).reward + 0.3);
                        }
                    }
                } else if (taskEntity.adSteps.size() > 1){
                    for (int i = 0; i < taskEntity.adSteps.size(); i++) {
                        taskEntity.adSteps.get(i).todayTaskDone = 1;
                        taskEntity.adSteps.get(i).reward = (float) (taskEntity.adSteps.get(i).reward + 0.3);
                    }
                }
                // The task is set before the steps so the adapter has it when binding rows.
                progressAdapter.setTask(taskEntity);
                progressAdapter.replaceItems(taskEntity.adSteps);
            }

            @Override
            public void onFailure() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // taskId defaults to 0 when the extra is absent.
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        LogUtils.error(TAG,"CpaAfter广告ID="+taskId);
        binding = ActivityDetailAfterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // onInitData must run first, because the load callbacks use binding, progressAdapter and
        // refreshLayout.
        onInitData();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 2;
        // The new generation makes pending callbacks from an earlier refresh be ignored, and the
        // reset counters make completion counting start again from zero.
        loadGeneration++;
        stepCount = 0;
        finishedStepCount = 0;

        loadTaskDetail();
        loadTaskList();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        binding.titleView.setTitle("");
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();

        refreshLayout = binding.mSwipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.refresh_progress_one, R.color.refresh_progress_two);
        refreshLayout.setOnRefreshListener(this);

        int sWidth = ScreenUtil.screenWidth(activity);
        // Header height is 135/375 of the width; for example, 1080 px gives 1080*135/375 = 388 px
        // after integer division.
        ScreenUtil.setViewSize(activity, binding.ivHeaderBg, sWidth, 135 * sWidth / 375);
        ScreenUtil.setViewSize(activity, binding.viewHeaderCover, sWidth, 135 * sWidth / 375);

        // The title changes style after scrolling by the status bar height, and the header content
        // is padded below the status bar by a further 22dp.
        scrollThreshold = statusBarHeight;
        binding.layoutHeader.setPadding(0, scrollThreshold + ScreenUtil.dp2px(activity, 22), 0, 0);

        binding.viewScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // refreshStepRewards depends on this adapter, so it must be created before any load
        // finishes.
        progressAdapter = new TaskProgressAdapter(this);
        binding.rvProgress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProgress.setAdapter(progressAdapter);

        binding.layoutRecommend.setOnClickListener(v -> onTaskClick(v));
    }

}
