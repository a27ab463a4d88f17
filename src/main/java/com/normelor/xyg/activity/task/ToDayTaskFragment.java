/*
 * Runs the daily task page: a refresh first asks the server for the day's status, then reads two
 * config values, then loads the task list, so each step sees the flags the one before has set. The
 * list result builds a header row, the tasks and, for long lists, a footer row used to expand or
 * collapse them, while the status result decides whether the extra reward can be claimed. A second
 * goal, watching reward videos or drawing a lottery, is counted in saved app-wide integers that
 * updateProgress and onRewardClick both read. Tapping a task row asks for usage-access permission
 * before a download and its timing start, and the ad callbacks feed the video counters.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.callback.ActionAdapter;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.GenericCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskProgressCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.dialog.PermissionDialog;
import com.normelor.xyg.activity.dialog.RewardDialog;
import com.normelor.xyg.activity.popup.TodayTaskPopupWindow;
import com.normelor.xyg.adapter.task.ToadayTaskAdapter;
import com.normelor.xyg.databinding.FragmentTodayTaskBinding;
import com.normelor.xyg.dialog.AbandonTaskReasonDialog;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TodayTaskConfigEntity;
import com.normelor.xyg.http.request.RGetToadayReceiveStatusRequest;
import com.normelor.xyg.http.request.RGetToadayTaskRequest;
import com.normelor.xyg.http.request.star.RGetToadayTaskStatusRequest;
import com.normelor.xyg.http.request.task.RGetToadayTaskFankuiRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskUploadListResult;
import com.normelor.xyg.http.result.task.TodayStatusResult;
import com.normelor.xyg.listener.DialogActionListener;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.CpaDownloadManager;
import com.normelor.xyg.manager.CpaTimeManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.widget.ListInitView;
import com.normelor.xyg.widget.MyProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ToDayTaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TaskProgressCallback {
    private FragmentTodayTaskBinding binding;
    /**
     * Latest non-empty list from a successful load; it is replaced only by a later successful,
     * non-empty result, and its first element's type becomes taskType.
     */
    public List<TaskEntity> taskList;
    /**
     * True once the extra reward is claimed, either as reported by the status request or after
     * claimReward succeeds; loadTaskStatus sets it back to false when it starts.
     */
    public boolean rewarded;
    /**
     * Whether the server reports the day's task as done; onRewardClick refuses to claim while it
     * is false, and addHeaderItem copies it into the header row.
     */
    private boolean allDone;
    public boolean listLoaded;
    private boolean needRefresh;
    /**
     * Read from the "today_data" argument in onCreateView; when true lazyLoad shows the tab layout
     * and uses the two-tab list background.
     */
    private boolean fromHome;
    private ToadayTaskAdapter taskAdapter;
    /**
     * Full adapter list: header row, every task and, for more than three tasks of a type other
     * than 1, a footer row; onToggle shows it when expanded.
     */
    private final List<TaskEntity> unfinishedTasks = new ArrayList<>();
    /**
     * Collapsed adapter list: header, the first three tasks and a footer row, rebuilt only when a
     * non-1 type list has more than three tasks.
     */
    private final List<TaskEntity> topTasks = new ArrayList<>();
    /**
     * Lottery draws needed for the lottery goal; 5 until refreshTaskUi reads a number from the
     * todayTask_lotteryTime config.
     */
    private int lotteryCount = 5;
    /**
     * Videos needed for the video goal; 3 unless loadConfig reads another number from
     * toDayDailyTask_videoTimes.
     */
    private int videoCountRequired = 3;
    /**
     * Reward amount text from the per-type config; shown on the reward button and parsed into
     * rewardValue after a successful claim.
     */
    private String rewardText;
    private RewardDialog rewardDialog;
    /**
     * Type of the first task in the latest list, 0 before any list loads; it picks the header
     * text, analytics names, the reward config key and which video counter applies.
     */
    private int taskType;
    /**
     * Number of tasks with status 1 in the latest list; counted before the header row is built so
     * the header carries the final value.
     */
    private int finishedCount;
    /**
     * Chooses the goal: true means watch videos, false means draw the lottery; set by loadConfig
     * and read by refreshTaskUi, updateProgress and onRewardClick.
     */
    private boolean useVideo;
    /**
     * For type 1 selects the click counter over the open counter; onRefresh and refreshTaskUi set
     * it to false.
     */
    private boolean videoClicked;
    private float rewardValue;
    /**
     * For type 1 the sum of incomeAll over all tasks; for other types the incomeAll of the first
     * finished task, or 0 when none is finished; handed to RewardDialog.
     */
    private float totalIncome;
    /**
     * Set only when the list request sent after a type 1 claim returns a non-empty list, which
     * means a new round has started.
     */
    private boolean shouldShowReward;
    /**
     * Set after a successful claim; later empty-list results then show the finished text instead
     * of the no-task text.
     */
    private boolean finishedAll;
    /**
     * pendingReward records that the ad reported a reward and videoFlag whether the video played;
     * both wait for the ad to close before the counter changes.
     */
    private boolean pendingReward;
    private boolean videoFlag;
    private PermissionDialog permissionDialog;
    /**
     * True between opening the usage-access settings from the dialog and the next
     * onPermissionResult call.
     */
    private boolean permissionPending = false;
    private CpaDownloadManager downloadHelper;
    private CpaTimeManager taskHelper;
    /**
     * Task and progress view from the last onProgressBar call; the download helper,
     * startPendingDownload and retryDownload all act on this pair.
     */
    private TaskEntity currentTask;
    private MyProgressView progressView;
    private TodayTaskPopupWindow popupMenu;
    private AbandonTaskReasonDialog abandonDialog;
    /**
     * Sum of incomeAll over tasks with status 0, rebuilt from zero on every list load.
     */
    public BigDecimal pendingMoney = new BigDecimal(0);
    /**
     * Parsed from the reward config text each time the list request finishes with tasks.
     */
    public BigDecimal  rewardMoney = new BigDecimal(0);

    /**
     * Loads the task list and rebuilds both adapter lists; it is reached only through loadConfig,
     * after loadTaskStatus, so useVideo, videoCountRequired and allDone are already set for the
     * header row and labels.
     */
    private void loadTodayTasks()
    {
        HttpUtil.send(new RGetToadayTaskRequest(), new ApiResponseHandler(activity, TaskUploadListResult.class)
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // While the request runs the reward area is hidden and the placeholder shows its
                // error state; onResult then either hides the placeholder or switches it to the
                // empty state.
                binding.extraRewardLayout.setVisibility(View.GONE);
                binding.btnReward.setVisibility(View.GONE);
                binding.listInitView.setVisibility(View.VISIBLE);
                binding.listInitView.showState(ListInitView.STATE_ERROR);
            }


            @Override
            public void onFinish()
            {
                // Both this request and loadTaskStatus call stopRefreshIfDone when they finish,
                // matching the requestCount of 2 set in onRefresh.
                ToDayTaskFragment.this.stopRefreshIfDone();
                // Redraws the goal labels and progress with the useVideo and count values
                // loadConfig has just read.
                refreshTaskUi();
                // taskList is only assigned on a successful non-empty result, so this tests the
                // latest such list; the amount comes from a key per type, e.g. todayTask_reward_2
                // for type 2.
                if (taskList != null && taskList.size() > 0)
                {
                    TaskManager.getInstance().fetchConfigValue(activity, "todayTask_reward_" + taskType, new TextCallback()
                    {
                        @Override
                        @SuppressLint("SetTextI18n") public void onText(String text)
                        {
                            rewardText = text;
                            rewardMoney = DecimalUtil.parseDecimal(text);
                            // Already claimed: the button shows the claimed text and is disabled;
                            // otherwise it is enabled and its label carries the amount from
                            // rewardText.
                            if (rewarded)
                            {
                                binding.tvReward.setText("已领取");
                                binding.btnReward.setEnabled(false);
                            } else
                            {
                                binding.btnReward.setEnabled(true);
                                binding.tvReward.setText("再领取额外奖励" + rewardText + "元");
                            }
                        }

                        // With no amount found the label and button keep their previous state.
                        @Override
                        public void onEmpty()
                        {

                        }
                    });
                } else
                {
                    // No list has ever loaded, so the empty placeholder replaces the list.
                    binding.extraRewardLayout.setVisibility(View.GONE);
                    binding.btnReward.setVisibility(View.GONE);
                    binding.listInitView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.listInitView.showState(ListInitView.STATE_EMPTY);
                    binding.listInitView.setNothingText("暂无任务～");
                }

            }

            @Override
            public void onResult(BaseResult result)
            {
                // Totals start from zero so a refresh does not add to the previous load's sums.
                totalIncome = 0;
                pendingMoney = new BigDecimal(0);
                TaskUploadListResult listResult = (TaskUploadListResult) result;
                if (listResult != null)
                {
                    if (listResult.isSuccess())
                    {
                        if (listResult.data != null && listResult.data.size() > 0)
                        {
                            // finishedCount is reset only on a usable list, so a failed load keeps
                            // the old count.
                            finishedCount = 0;
                            taskList = listResult.data;
                            // The first task's type stands for the whole list.
                            taskType = taskList.get(0).type;
                            // listLoaded lets onPause mark the list stale and the activity's onResume
                            // resume a download or timing, for every kind of list.
                            listLoaded = true;
                            // Type 1 shows every task at once: totalIncome sums incomeAll over all
                            // tasks, e.g. 1.5, 2.0 and 0.5 give 4.0, pendingMoney sums status 0
                            // tasks only and finishedCount counts status 1 tasks.
                            if (taskType == 1)
                            {
                                unfinishedTasks.clear();
                                for (int i = 0; i < taskList.size(); i++)
                                {
                                    totalIncome += taskList.get(i).incomeAll;
                                    if (taskList.get(i).status == 0)
                                    {
                                        BigDecimal bigDecimal = DecimalUtil.toBigDecimal(taskList.get(i).incomeAll);
                                        pendingMoney = pendingMoney.add(bigDecimal);
                                    }
                                    if (taskList.get(i).status == 1) finishedCount++;
                                }
                                // The header is added after the loop so it carries the final
                                // finishedCount, and before the tasks so it sits at index 0.
                                addHeaderItem(unfinishedTasks);
                                unfinishedTasks.addAll(taskList);
                                taskAdapter.setTaskData(unfinishedTasks);
                                binding.extraRewardLayout.setVisibility(View.VISIBLE);
                                binding.btnReward.setVisibility(View.VISIBLE);

                            } else
                            {
                                // Lists of types other than 1 turn trial mode off in the adapter
                                // before their rows are set.
                                taskAdapter.setTrialMode(false);
                                if (taskList.size() > 3)
                                {
                                    // collapsed list shows only the first three tasks
                                    topTasks.clear();
                                    // hasFinished makes totalIncome take the incomeAll of the
                                    // first finished task only, not a sum; with no finished task
                                    // it stays at the 0 set above.
                                    boolean hasFinished = false;
                                    for (int i = 0; i < taskList.size(); i++)
                                    {
                                        // Copies the first three tasks into the collapsed list,
                                        // e.g. tasks A to E give A, B and C, while every task
                                        // still goes through the counting below.
                                        if (i < 3) topTasks.add(taskList.get(i));
                                        if (taskList.get(i).status == 1)
                                        {
                                            finishedCount++;
                                            if (!hasFinished)
                                            {
                                                totalIncome = taskList.get(i).incomeAll;
                                                hasFinished = true;
                                            }
                                        }
                                        if (taskList.get(i).status == 0)
                                        {
                                            BigDecimal bigDecimal = DecimalUtil.toBigDecimal(taskList.get(i).incomeAll);
                                            pendingMoney = pendingMoney.add(bigDecimal);
                                        }
                                    }
                                    // The header goes in front of the three tasks and a type 17
                                    // row after them; the adapter starts on this collapsed list.
                                    addHeaderItem(topTasks);
                                    topTasks.add(new TaskEntity(17));  //添加到底部尾巴
                                    taskAdapter.setTaskData(topTasks);

                                    // The expanded list holds a header, every task and the same
                                    // kind of footer; onToggle swaps the adapter between it and
                                    // topTasks.
                                    unfinishedTasks.clear();
                                    addHeaderItem(unfinishedTasks);
                                    unfinishedTasks.addAll(taskList);
                                    unfinishedTasks.add(new TaskEntity(17));  //添加到底部尾巴
                                    binding.extraRewardLayout.setVisibility(View.VISIBLE);
                                    binding.btnReward.setVisibility(View.VISIBLE);
                                } else
                                {
                                    // Three or fewer tasks: one list with header and tasks and no
                                    // footer row, counted the same way as above.
                                    unfinishedTasks.clear();
                                    boolean hasFinished = false;
                                    for (int i = 0; i < taskList.size(); i++)
                                    {
                                        if (taskList.get(i).status == 1)
                                        {
                                            finishedCount++;
                                            if (!hasFinished)
                                            {
                                                totalIncome = taskList.get(i).incomeAll;
                                                hasFinished = true;
                                            }
                                        }
                                        if (taskList.get(i).status == 0)
                                        {
                                            BigDecimal bigDecimal = DecimalUtil.toBigDecimal(taskList.get(i).incomeAll);
                                            pendingMoney = pendingMoney.add(bigDecimal);

                                        }
                                    }
                                    addHeaderItem(unfinishedTasks);
                                    unfinishedTasks.addAll(taskList);
                                    taskAdapter.setTaskData(unfinishedTasks);
                                    binding.extraRewardLayout.setVisibility(View.VISIBLE);
                                    binding.btnReward.setVisibility(View.VISIBLE);
                                }
                            }
                            // A usable list hides the placeholder and returns before the failure
                            // handling below.
                            binding.listInitView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }

                // Reached on a null, failed or empty result: the reward area is hidden and the
                // empty placeholder shows.
                binding.extraRewardLayout.setVisibility(View.GONE);
                binding.btnReward.setVisibility(View.GONE);
                binding.listInitView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.listInitView.showState(ListInitView.STATE_EMPTY);
                // finishedAll is only set by a successful claim, so after claiming an empty list
                // says the task is finished and to come back tomorrow rather than that there are
                // no tasks.
                if (finishedAll)
                {
                    binding.listInitView.setNothingText("已完成，明天再来领奖哦～");
                } else
                {
                    binding.listInitView.setNothingText("暂无任务～");
                }

            }
        });
    }


    /**
     * First request of a refresh: it fills allDone and rewarded, and onFinish always moves on to
     * loadConfig, so the chain continues whether or not the status call succeeded.
     */
    private void loadTaskStatus()
    {
        HttpUtil.send(new RGetToadayTaskStatusRequest(), new ApiResponseHandler(activity, TodayStatusResult.class)
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Both flags are cleared up front so a failed or empty reply leaves them false.
                allDone = false;
                rewarded = false;
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                ToDayTaskFragment.this.stopRefreshIfDone();
                loadConfig();
            }

            @Override
            public void onResult(BaseResult result)
            {
                super.onResult(result);
                TodayStatusResult listResult = (TodayStatusResult) result;
                if (listResult != null)
                {
                    if (listResult.isSuccess())
                    {
                        if (listResult.data != null){
                            if (listResult.data.done)
                            {
                                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_task");
                                // taskType still holds the previous list's type here because the
                                // list loads later in the chain; on the first refresh it is 0 and
                                // no type event is logged.
                                switch (taskType)
                                {
                                    case 1:
                                        AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_shiwan");
                                        break;
                                    case 2:
                                        AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_gametwo");
                                        break;
                                    case 3:
                                        AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_chongzhi");
                                        break;
                                    case 4:
                                        AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_gameone");
                                        break;
                                }
                                allDone = true;
                            } else
                            {
                                allDone = false;
                            }
                            // The server's getReward flag says whether the extra reward was
                            // already claimed today.
                            rewarded = listResult.data.getReward;
                            return;
                        }
                    }
                }

                allDone = false;
                rewarded = false;
            }
        });
    }




    /**
     * Asks the server to grant the extra reward; onRewardClick calls it only after all of its
     * checks pass.
     */
    private void claimReward()
    {
        HttpUtil.send(new RGetToadayReceiveStatusRequest(), new ApiResponseHandler(activity, BaseResult.class)
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
            }

            @Override
            public void onResult(BaseResult result)
            {
                super.onResult(result);
                if (result != null)
                {
                    if (result.isSuccess())
                    {
                        // Marks the day finished so later empty lists show the finished text.
                        finishedAll = true;
                        AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_reward");
                        switch (taskType)
                        {
                            case 1:
                                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_shiwan_reward");
                                break;
                            case 2:
                                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_gametwo_reward");
                                break;
                            case 3:
                                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_chongzhi_reward");
                                break;
                            case 4:
                                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_gameone_reward");
                                break;
                        }
                        rewarded = true;
                        binding.tvReward.setText("已领取");
                        binding.btnReward.setEnabled(false);
                        // rewardText comes from config in loadTodayTasks; a blank or non-numeric
                        // text leaves rewardValue at its previous value, which is 0 if never set.
                        try
                        {
                            if (StringUtils.isNotBlank(rewardText))
                                rewardValue = Float.parseFloat(rewardText);
                        } catch (NumberFormatException e)
                        {
                            e.printStackTrace();
                        }
                        // Cleared before the follow-up request so only that request's non-empty
                        // result can turn it back on.
                        shouldShowReward = false;
                        if (taskType == 1)
                        {
                            // For type 1 both saved video counters start again from 0, so a new
                            // round needs new views.
                            YdApplication.getInstance().saveInt("sp_key_today_task_video_open_click", 0);
                            YdApplication.getInstance().saveInt("sp_key_today_task_video_open_num", 0);
                            // check whether a new round of tasks is already available
                            HttpUtil.send(new RGetToadayTaskRequest(), new ApiResponseHandler(activity, TaskUploadListResult.class)
                            {
                                @Override
                                public void onFinish()
                                {
                                    // onFinish runs after onResult, so shouldShowReward is final
                                    // here: a new round opens the reward dialog in mode 1,
                                    // otherwise the sign-in check picks the mode.
                                    if (shouldShowReward)
                                    {
                                        // A dialog is built only when none exists, so an open one
                                        // is reused with its earlier values; the dismiss listener
                                        // clears the field so the next claim builds a new one.
                                        if (rewardDialog == null)
                                        {
                                            rewardDialog = new RewardDialog(activity, 17, new ActionCallback()
                                            {
                                                @Override
                                                public void onStart()
                                                {
                                                }

                                                @Override
                                                public void onStop()
                                                {
                                                    // Closing the dialog announces the new round and
                                                    // refreshes the page to load it.
                                                    ToastUtils.showFiltered(activity, "哇哦～开启了新的今日任务，又可以领钱啦！");
                                                    onRefresh();
                                                }
                                            }, rewardValue, totalIncome, 1);
                                            rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                                            {
                                                @Override
                                                public void onDismiss(DialogInterface dialog)
                                                {
                                                    rewardDialog = null;
                                                }
                                            });
                                        }
                                        // The dialog is not shown while the activity is finishing
                                        // or when it is already up.
                                        if (!activity.isFinishing() && !rewardDialog.isShowing()) rewardDialog.show();
                                    } else
                                    {
                                        checkSignStatus();
                                    }
                                }

                                @Override
                                public void onResult(BaseResult result)
                                {
                                    TaskUploadListResult listResult = (TaskUploadListResult) result;
                                    if (listResult != null)
                                    {
                                        if (listResult.isSuccess())
                                        {
                                            if (listResult.data != null && listResult.data.size() > 0)
                                            {
                                                shouldShowReward = true;
                                            }
                                        }
                                    }
                                }
                            });
                        } else
                        {
                            checkSignStatus();
                        }
                    } else
                    {
                        // A failed claim shows the server's message and leaves rewarded and the
                        // button unchanged.
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }

            }

            // Asks TaskManager for the sign-in status; handleSignStatus opens the reward dialog in
            // mode 3 when signed and mode 2 when not.
            private void checkSignStatus()
            {
                TaskManager.getInstance().requestSignStatus(activity, signed -> handleSignStatus(signed));
            }

            private void handleSignStatus(boolean signed)
            {
                if (signed)
                {
                    showRewardDialog(3);
                } else
                {
                    showRewardDialog(2);
                }
            }
        });
    }



    /**
     * Inserts a type 18 header row at index 0 with a title, subtitle, finishedCount, allDone and
     * the task type, logging a show event per type; an unknown type gets the type 1 title, no
     * subtitle and no event.
     */
    private void addHeaderItem(List<TaskEntity> listt)
    {
        switch (taskType)
        {
            case 1:
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_shiwan_show");
                listt.add(0, new TaskEntity(18, "打开试玩", "任务奖励自动发放", finishedCount, allDone, 1));
                break;
            case 2:
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_game_two_show");
                listt.add(0, new TaskEntity(18, "下列选一个游戏完成第2步任务", "", finishedCount, allDone, 2));
                break;
            case 3:
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_chongzhi_one_show");
                listt.add(0, new TaskEntity(18, "下列选一个游戏完成第1步充值", "", finishedCount, allDone, 3));
                break;
            case 4:
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_game_one_show");
                listt.add(0, new TaskEntity(18, "下列选一个完成第1步任务奖励", "", finishedCount, allDone, 4));
                break;
            default:
                listt.add(0, new TaskEntity(18, "打开试玩", "", finishedCount, allDone, 1));
                break;
        }
    }

    /**
     * Reads the two config values in the order asked for: index 0 picks the goal and index 1 the
     * video count; success and error both load the task list next.
     */
    private void loadConfig()
    {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"toDayDailyTask_switch", "toDayDailyTask_videoTimes"}, new StringListCallback()
        {
            @Override
            public void onList(List<String> values)
            {
                // For values "1" and "5" useVideo becomes true and five videos are needed; for "0"
                // and a blank the lottery goal is used and the count keeps its last value.
                useVideo = StringUtils.isNotBlank(values.get(0)) && values.get(0).equals("1");
                if (StringUtils.isNotBlank(values.get(1)))
                    videoCountRequired = Integer.parseInt(values.get(1));
                loadTodayTasks();
            }

            @Override
            public void onError()
            {
                // A failed config read keeps the previous useVideo and count and still loads the
                // list.
                loadTodayTasks();
            }
        });
    }

    /**
     * onRewarded only records that a reward arrived and whether the video played, and onAdClosed
     * counts it once, so an ad closed without a reward adds nothing.
     */
    private void initAd()
    {
        presenterHolder = new AdController(activity, "今日任务", "YOUR_AD_APP_ID", "YOUR_AD_CODE_ID", "YOUR_AD_POS_ID", new AdController.AdListener()
        {
            @Override
            protected void onRewarded(String adId, boolean verify, boolean isVideoPlayed, Object extra)
            {
                pendingReward = true;
                videoFlag = isVideoPlayed;
            }

            @Override
            protected void onAdClosed()
            {
                super.onAdClosed();
                if (pendingReward)
                {
                    // The flag is cleared before counting so another close without a new reward
                    // does not count again.
                    pendingReward = false;
                    updateVideoCounter(videoFlag);
                }
            }
        });
    }

    /**
     * The three goal views all open the reward ad, the tab text switches the host to page 1 and
     * the reward button runs the claim checks.
     */
    private void bindClicks()
    {
        binding.tvGo.setOnClickListener(v -> onLotteryClick(v));
        binding.ivTaskIcon.setOnClickListener(v -> onVideoClick(v));
        binding.linearLayout2.setOnClickListener(v -> onGameClick(v));
        binding.textView4.setOnClickListener(v -> onTabClick(v));
        binding.btnReward.setOnClickListener(v -> onRewardClick(v));
    }

    /**
     * The timing helper refreshes the page when it reports success; the download helper's
     * callbacks relabel the progress button of the row last passed to onProgressBar and do nothing
     * when none is set.
     */
    private void initHelpers()
    {
        taskHelper = new CpaTimeManager(activity, success -> refreshIfSuccess(success));
        downloadHelper = new CpaDownloadManager(activity, new ActionAdapter()
        {
            @Override
            public void onPause()
            {
                super.onPause();
                if (progressView != null) progressView.setBtn("立即安装");
            }

            @Override
            public void onResume()
            {
                if (progressView != null) progressView.setBtn("打开");
            }

            @Override
            public void onFinish()
            {

            }

            @Override
            public void onReady()
            {
                ToastUtils.showBlack("请按要求试玩~");
            }

            @Override
            @SuppressLint("SetTextI18n") public void onProgress(int process)
            {
                // The label carries the percentage the helper reports, e.g. 42 gives a downloading
                // label ending in 42%.
                if (progressView != null) progressView.setBtn("下载中" + process + "%");
            }
        });
    }

    private void onLotteryClick(View view)
    {
        showVideoAd();
    }

    private void onVideoClick(View view)
    {
        showVideoAd();
    }

    private void onGameClick(View view)
    {
        showVideoAd();
    }

    /**
     * The host must be a TodayTaskActivity, since activity is cast to it to switch to page 1.
     */
    private void onTabClick(View view)
    {
        ((TodayTaskActivity)activity).switchPage(1);
    }

    /**
     * Claims the extra reward once the daily task and the video or lottery goal are done.
     */
    private void onRewardClick(View view)
    {
        // Checks run in order: the server must report the task done, then the goal counter must
        // reach its target; the first failing check shows a toast and returns without a request.
        if (!allDone)
        {
            ToastUtils.showFiltered(activity, "你还未完成今日指定的任务哦～");
            return;
        }
        if (useVideo)
        {
            // Type 1 reads the click or open counter chosen by videoClicked, other types the
            // per-day counter from updateVideoCounter; e.g. with 3 required and a stored 2 the
            // claim is refused.
            if (videoClicked && taskType == 1)
            {
                if (YdApplication.getInstance().getInt("sp_key_today_task_video_open_click", 0) < videoCountRequired)
                {
                    ToastUtils.showFiltered(activity, "请完成观看视频并点击后再来领取额外奖励哦～");
                    return;
                }
            } else if (taskType == 1)
            {
                if (YdApplication.getInstance().getInt("sp_key_today_task_video_open_num", 0) < videoCountRequired)
                {
                    ToastUtils.showFiltered(activity, "请完成观看视频后再来领取额外奖励哦～");
                    return;
                }
            } else
            {
                if (YdApplication.getInstance().getInt("sp_today_task_video_num", 0) < videoCountRequired)
                {
                    ToastUtils.showFiltered(activity, "请完成观看视频后再来领取额外奖励哦～");
                    return;
                }
            }
        } else
        {
            // Lottery goal: the day's draw counter, zeroed in onViewCreated when the date changes,
            // must reach lotteryCount.
            if (YdApplication.getInstance().getInt("sp_today_task_num", 0) < lotteryCount)
            {
                ToastUtils.showFiltered(activity, "请完成抽奖后再来领取额外奖励哦～");
                return;
            }
        }
        claimReward();
    }

    /**
     * Callback of the timing helper; only a successful result reloads the page.
     */
    private void refreshIfSuccess(boolean success)
    {
        if (success) onRefresh();
    }

    /**
     * If no abandon was saved today and a loaded list still has an unclaimed reward, back goes to
     * the activity's onBackPressed; in every other case the activity finishes at once.
     */
    private void onBackClick(View view)
    {
        long abandonTime = YdApplication.getInstance().getLong("sp_key_today_task_abandon_time", 0L);
        if (!TimeUtil.isSameDay(abandonTime, System.currentTimeMillis()))
        {
            if (taskList != null && taskList.size() > 0 && !rewarded)
            {
                activity.onBackPressed();
                return;
            }
        }
        activity.finish();
    }

    /**
     * The right icon stays selected until the popup's dismiss listener clears it; the menu items
     * are loaded before the popup shows.
     */
    private void onRightClick(View view)
    {
        binding.titleBar.setRightSelected(true);
        showMoreMenu(binding.titleBar.getRightView());
    }

    /**
     * The placeholder switches to loading before the refresh chain starts again.
     */
    private void onRetryClick(View view)
    {
        binding.listInitView.showState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    /**
     * Fades the title bar in while the content scrolls.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // refreshCount holds the 80dp fade distance set in lazyLoad and alpha grows with the
        // scroll, e.g. a 240px distance and a scroll of 120 give 255*120/240 = 127 after integer
        // division.
        if (scrollY < refreshCount)
        {
            int alpha = 255 * scrollY / refreshCount;
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.bg_title_side_bar, Color.parseColor("#6351DF"));
            loading = false;
        } else
        {
            // loading marks that full opacity is already applied, so past the distance the title
            // bar changes once rather than on every scroll event; scrolling back inside the
            // distance clears it.
            if (!loading)
            {
                loading = true;
                binding.titleBar.setColorAlpha(255, true, R.mipmap.bg_title_side_bar, Color.parseColor("#6351DF"));
            }
        }
    }


    /**
     * The tapped item is matched against the service and abandon resource strings; the menu closes
     * only when one of them matches.
     */
    private void onPopupItemClick(String serviceText, String abandonText, BaseQuickAdapter adapter, View view, int i)
    {
        String str = (String) adapter.getItem(i);
        if (serviceText.equals(str))
        {
            GotoManager.openCustomerService(activity);
            popupMenu.dismiss();
        } else if (abandonText.equals(str))
        {
            showAbandonDialog();
            popupMenu.dismiss();
        }

    }

    /**
     * Undoes the half dimming set when the popup opened and deselects the right icon.
     */
    private void onPopupDismiss()
    {
        popupMenu.dimBackground(activity, 1.0f);
        this.binding.titleBar.setRightSelected(false);
    }

    /**
     * The popup is built on first use and reused afterwards, dimmed to half and placed at the top
     * end of the window, offset 10dp across and 75dp down.
     */
    private void showPopupMenu(View anchor, List<String> items)
    {
        String serviceText = activity.getResources().getString(R.string.common_service);
        String abandonText = activity.getResources().getString(R.string.abandon_task);
        if (popupMenu == null)
        {
            popupMenu = new TodayTaskPopupWindow(activity, items, (adapter, view, i) -> onPopupItemClick(serviceText, abandonText, adapter, view, i));
        }
        popupMenu.dimBackground(activity, 0.5f);
        popupMenu.showAtLocation(anchor, Gravity.TOP | Gravity.END, ScreenUtil.dpToPx(activity, 10), ScreenUtil.dpToPx(activity, 75));
        popupMenu.setOnDismissListener(() -> onPopupDismiss());
    }


    /**
     * Resubmits the timing for the task last passed to onProgressBar at its current stepId;
     * nothing happens before a helper and a task exist.
     */
    public void retryDownload()
    {
        CpaTimeManager taskHelper = this.taskHelper;
        if (taskHelper != null)
        {
            TaskEntity task = currentTask;
            if (task != null)
            {
                taskHelper.submitTiming(task, task.stepId, false);
            }
        }
    }

    /**
     * Starts the stored task's download with its progress row, then starts timing and clears the
     * helper's finished flag; nothing happens when no task has been tapped.
     */
    private void startPendingDownload()
    {
        if (currentTask != null)
        {
            downloadHelper.handleClick(currentTask, progressView);
            if (taskHelper != null)
            {
                taskHelper.startTiming();
                taskHelper.finished = false;
            }
        }
    }

    /**
     * The dialog is built once; reason 0 only shows a toast and keeps it open, any other reason is
     * sent and the dialog closes, and a successful reply saves the abandon time read by
     * onBackClick and finishes the activity.
     */
    private void showAbandonDialog()
    {
        if (abandonDialog == null)
        {
            abandonDialog = new AbandonTaskReasonDialog(activity, new DialogActionListener()
            {
                @Override
                public void onSelect(int reason)
                {
                    if (reason == 0)
                    {
                        ToastUtils.showShortRes(activity, R.string.put_down_reason_login);
                    } else
                    {
                        TaskManager.getInstance().commitAbandonReason(activity, reason, new GenericCallback<BaseResult>()
                        {
                            @Override
                            public void onValue(BaseResult result)
                            {
                                ToastUtils.showShortRes(activity, R.string.put_down_success_login);
                                YdApplication.getInstance().saveLong("sp_key_today_task_abandon_time", System.currentTimeMillis());
                                activity.finish();
                            }
                        });
                        abandonDialog.dismiss();
                    }
                }
            });
        }
        abandonDialog.show();
    }

    /**
     * The mode comes from the sign-in check, 3 when signed and 2 when not; closing with onStop
     * refreshes the page, and dismissing clears the field so the next call builds a new dialog.
     */
    private void showRewardDialog(int type)
    {
        if (rewardDialog == null)
        {
            rewardDialog = new RewardDialog(activity, 17, new ActionCallback()
            {
                @Override
                public void onStart()
                {
                }

                @Override
                public void onStop()
                {
                    onRefresh();
                }
            }, rewardValue, totalIncome, type);
            rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    rewardDialog = null;
                }
            });
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) rewardDialog.show();
    }

    /**
     * Customer service is always listed; the abandon entry appears only when the loaded config has
     * giveUpOn set, so a null config leaves only the service item.
     */
    private void showMoreMenu(View anchor)
    {
        TaskManager.getInstance().loadTodayTaskConfig(activity, new GenericCallback<TodayTaskConfigEntity>()
        {
            @Override
            public void onValue(TodayTaskConfigEntity entity)
            {
                List<String> items = new ArrayList<>();
                String serviceText = activity.getResources().getString(R.string.common_service);
                items.add(serviceText);
                if (entity != null && entity.giveUpOn)
                {
                    String abandonText = activity.getResources().getString(R.string.abandon_task);
                    items.add(abandonText);
                }
                showPopupMenu(anchor, items);
            }
        });
    }

    /**
     * Nothing happens until initAd has set presenterHolder.
     */
    private void showVideoAd()
    {
        if (this.presenterHolder != null)
        {
            this.presenterHolder.showAd();
        }
    }

    /**
     * Counts a finished reward video for the current task type.
     */
    private void updateVideoCounter(boolean isVideoPlayed)
    {
        // Type 1 keeps two counters: the click counter grows only when videoClicked is set and the
        // video played, otherwise the open counter grows on each rewarded close whether or not it
        // played.
        if (taskType == 1)
        {
            if (videoClicked)
            {
                if (isVideoPlayed)
                {
                    int openNum = YdApplication.getInstance().getInt("sp_key_today_task_video_open_click", 0);
                    YdApplication.getInstance().saveInt("sp_key_today_task_video_open_click", openNum + 1);
                }
            } else
            {
                int openNum = YdApplication.getInstance().getInt("sp_key_today_task_video_open_num", 0);
                YdApplication.getInstance().saveInt("sp_key_today_task_video_open_num", openNum + 1);
            }
        } else
        {
            // Other types zero the type 1 open counter, then keep a per-day counter keyed by the
            // formatted date: a new date restarts it at 1, e.g. yesterday's 3 becomes 1, and the
            // same date adds 1.
            YdApplication.getInstance().saveInt("sp_key_today_task_video_open_num", 0);
            String saveTime = YdApplication.getInstance().getString("sp_today_task_video_time");
            String nowTime = TimeUtil.formatDate(System.currentTimeMillis());
            if (!nowTime.equals(saveTime))
            {
                YdApplication.getInstance().saveString("sp_today_task_video_time", nowTime);
                YdApplication.getInstance().saveInt("sp_today_task_video_num", 1);
            } else
            {
                int today = YdApplication.getInstance().getInt("sp_today_task_video_num", 0);
                YdApplication.getInstance().saveInt("sp_today_task_video_num", today + 1);
            }
        }
    }

    /**
     * Without usage-access permission a new dialog opens, and confirming it sets permissionPending
     * and opens the system settings for onPermissionResult to pick up; with permission the
     * download starts at once.
     */
    public void checkPermissionAndRun()
    {
        if (!PermissionsManager.getInstance().hasUsageStatsPermission(activity))
        {
            permissionDialog = new PermissionDialog(activity, new ActionCallback()
            {
                @Override
                public void onStart()
                {
                }

                @Override
                public void onStop()
                {
                    permissionPending = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }
            });
            permissionDialog.show();
        } else
        {
            startPendingDownload();
        }
    }

    /**
     * Acts only after the settings page was opened from the dialog; the flag is cleared first so a
     * repeated call does nothing, and the dialog stays open when permission is still missing.
     */
    public void onPermissionResult()
    {
        if (permissionPending)
        {
            permissionPending = false;
            if (PermissionsManager.getInstance().hasUsageStatsPermission(activity))
            {
                startPendingDownload();
                if (permissionDialog != null) permissionDialog.dismiss();
            }
        }
    }

    /**
     * Adapter callback for a tapped task row: the task and its progress view are stored before the
     * permission check so the download and later retries use them.
     */
    @Override
    public void onProgressBar(TaskEntity task, MyProgressView bar, int instructionType)
    {
        currentTask = task;
        progressView = bar;
        checkPermissionAndRun();
    }

    /**
     * Footer toggle from the adapter: expanded shows the full list and collapsed the three-task
     * list built in loadTodayTasks.
     */
    @Override  public void onToggle(boolean expanded)
    {
        if (expanded)
        {
            taskAdapter.setTaskData(unfinishedTasks);
            return;
        }
        taskAdapter.setTaskData(topTasks);
    }

    /**
     * Sets up the views once before the first refresh: a transparent title bar that fades in, view
     * sizes, pull-to-refresh and the list.
     */
    @Override    protected void lazyLoad()
    {
        binding.titleBar.setTitle("");
        binding.titleBar.setTransStyle();
        binding.titleBar.setColorAlpha(0, true, R.mipmap.bg_title_side_bar, Color.parseColor("#6351DF"));
        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setImgRightClickListener(v -> onRightClick(v));
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // The 80dp fade distance used by onScrollChanged.
        refreshCount = ScreenUtil.dpToPx(activity, 80);

        // The banner is 156dp narrower than the screen at a 220:130 ratio, e.g. 1080px with 468px
        // removed gives 612 wide and 612*130/220 = 361 high.
        int bannerW = screenWidth - ScreenUtil.dpToPx(activity, 156);
        ScreenUtil.setViewSize(activity, binding.ivBanner, bannerW, bannerW * 130 / 220);
        TaskManager.getInstance().applyDinTypeface(activity, binding.tvProgress);

        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_2287E5, R.color.blue_1279D4);
        // A pull gesture calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
        // the list sits inside a NestedScrollView, so it must not scroll by itself
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
            @Override
            public boolean canScrollHorizontally()
            {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        taskAdapter = new ToadayTaskAdapter(activity);
        // Row taps and the footer toggle come back to this fragment through onProgressBar and
        // onToggle.
        taskAdapter.setTaskCallback(this);
        binding.recyclerView.setAdapter(taskAdapter);

        binding.listInitView.setNothingText("暂无任务～");
        // Tapping the error placeholder retries the whole refresh chain.
        binding.listInitView.setErrClick(view -> onRetryClick(view));
        binding.listInitView.showState(ListInitView.STATE_LOADING);

        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX,
                oldScrollY));

        // Both branches give the top image the same 375:174 ratio, e.g. 1080px wide gives
        // 1080*174/375 = 501px high; they differ only in tab visibility and list background.
        if (!fromHome)
        {
            ScreenUtil.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 174 / 375);
            binding.tabLayout.setVisibility(View.GONE);
            binding.taskListLayout.setBackgroundResource(R.mipmap.bg_today_task_list_single);
        } else
        {
            ScreenUtil.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 174 / 375);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.taskListLayout.setBackgroundResource(R.mipmap.bg_today_task_list_double);
        }
    }

    @SuppressLint("SetTextI18n") public void refreshTaskUi()
    {
        try
        {
            // lotteryCount is read from config on every redraw; a blank or non-numeric value keeps
            // the previous count.
            if (StringUtils.isNotBlank(TaskManager.getInstance().getConfigText("todayTask_lotteryTime")))
                lotteryCount = Integer.parseInt(TaskManager.getInstance().getConfigText("todayTask_lotteryTime"));
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        binding.tvVideoDesc.setText("观看完整视频，即可领取奖励～");
        // The video goal shows the tip and video texts; the lottery goal hides the tip and
        // description and shows lotteryCount.
        if (useVideo)
        {
            binding.tvVideoTip.setVisibility(View.VISIBLE);
            binding.tvGo.setText("去观看");
            binding.tvTaskCount.setText("完成" + videoCountRequired + "次观看");
            binding.ivTaskIcon.setImageResource(R.mipmap.ic_today_task_video);
            binding.tvVideoDesc.setVisibility(View.VISIBLE);
            binding.tvStepGo.setText("去看视频");
            // Showing the video goal always resets videoClicked, so type 1 progress reads the open
            // counter.
            videoClicked = false;
            binding.tvVideoTip.setText("（看完视频才有效哦）");
            binding.tvVideoDesc.setText("观看完整视频，即可领取奖励～");
            binding.tvStepTwo.setText("2.点击去观看");
            binding.tvStepFinish.setText("完成观看");
        } else
        {
            binding.tvStepTwo.setText("2.点击去抽奖");
            binding.tvStepFinish.setText("完成抽奖");
            binding.tvStepGo.setText("去抽奖");
            binding.tvVideoTip.setVisibility(View.INVISIBLE);
            binding.tvGo.setText("去抽奖");
            binding.tvTaskCount.setText("完成" + lotteryCount + "次抽奖");
            binding.ivTaskIcon.setImageResource(R.mipmap.ic_today_task_lottery);
            binding.tvVideoDesc.setVisibility(View.GONE);
        }
        // Progress is redrawn last, after the goal and its counts are settled.
        updateProgress();
    }



    @Override
    public void onClick(View v)
    {
        super.onClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated from the activity's inflater without a parent; fromHome comes
        // from the arguments before lazyLoad reads it.
        binding = FragmentTodayTaskBinding.inflate(LayoutInflater.from(activity));
        if (getArguments() != null)
        {
            fromHome = getArguments().getBoolean("today_data");
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroy()
    {
        // The refresh broadcast is sent before super.onDestroy, while activity is still
        // referenced here.
        activity.sendBroadcast(new Intent("com.normelor.xyg.action_shuaxin_today_task_data"));
        super.onDestroy();
        // A running download is paused and an open permission dialog is closed with the fragment.
        if (downloadHelper != null) downloadHelper.pauseTask();
        if (permissionDialog != null) permissionDialog.dismiss();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Leaving the page marks the list stale, so onResume reloads it once a list has been loaded.
        if (listLoaded) needRefresh = true;
    }

    @Override
    public void onRefresh()
    {
        // Resets videoClicked, sets requestCount to the two requests that call stopRefreshIfDone,
        // and starts the status, config and list chain.
        videoClicked = false;
        requestCount = 2;
        loadTaskStatus();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // needRefresh is cleared before onRefresh so each return triggers a single reload.
        if (needRefresh)
        {
            needRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // reset the daily lottery counter when the day changes
        String saveTime = YdApplication.getInstance().getString("sp_today_task_time");
        String nowTime = TimeUtil.formatDate(System.currentTimeMillis());
        // A blank saved date counts as a new day: today's date is stored and the counter zeroed.
        if (StringUtils.isNotBlank(saveTime))
        {
            if (!saveTime.equals(nowTime))
            {
                YdApplication.getInstance().saveString("sp_today_task_time", nowTime);
                YdApplication.getInstance().saveInt("sp_today_task_num", 0);
            }
        } else
        {
            YdApplication.getInstance().saveString("sp_today_task_time", nowTime);
            YdApplication.getInstance().saveInt("sp_today_task_num", 0);
        }
        // Order matters: lazyLoad creates taskAdapter and sets refreshCount, initHelpers and
        // initAd build the helpers and the ad before onRefresh starts the requests that fill the
        // list.
        lazyLoad();
        bindClicks();
        initHelpers();
        initAd();
        visibleHint = true;
        onRefresh();
    }


    /**
     * Reads the same counter onRewardClick checks; at or above the target a finished mark replaces
     * the text, below it the text shows the count, e.g. 2/3.
     */
    @SuppressLint("SetTextI18n") public void updateProgress()
    {
        if (useVideo)
        {
            int resout;
            if (taskType == 1)
            {
                if (videoClicked)
                {
                    resout = YdApplication.getInstance().getInt("sp_key_today_task_video_open_click", 0);
                    LogUtils.error("1111111==",resout+"");

                }else{
                    resout = YdApplication.getInstance().getInt("sp_key_today_task_video_open_num", 0);
                    LogUtils.error("111112222==",resout+"");

                }
            } else {
                resout = YdApplication.getInstance().getInt("sp_today_task_video_num", 0);
                LogUtils.error("11111333==",resout+"");

            }
            if (resout >= videoCountRequired){
                LogUtils.error("11111444==",videoCountRequired+"");

                // This event is logged each time progress is drawn at or above the target, not
                // only the first time.
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_video");
                binding.ivFinished.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
            }else {

                binding.ivFinished.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(resout + "/" + videoCountRequired);
            }


        } else {
            // The lottery goal reads the day's draw counter against lotteryCount, e.g. 4 of 5
            // shows 4/5.
            int luckyNum = YdApplication.getInstance().getInt("sp_today_task_num", 0);
            if (luckyNum >= lotteryCount){
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_finish_choujiang");
                binding.ivFinished.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
            }else {
                binding.ivFinished.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(luckyNum + "/" + lotteryCount);
            }
        }
    }

    /**
     * Sends taskType with a loading indicator shown until onFinish; only a successful reply shows
     * a toast, and a failed one shows nothing more.
     */
    public void submitFeedback()
    {
        showLoading();
        HttpUtil.send(new RGetToadayTaskFankuiRequest(taskType), new ApiResponseHandler(activity, BaseResult.class)
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                ToDayTaskFragment.this.dismissLoading();
            }

            @Override
            public void onResult(BaseResult result)
            {
                super.onResult(result);
                if (result != null && result.success)
                {
                    ToastUtils.showFiltered(activity, "已反馈！更改需较长时间，请尽量先尝试完成当前的哦～");
                }
            }
        });
    }
}
