/*
 * Measures how long the user has used a task's app, submits the new seconds to the server, and
 * reports completion through TimeCallback. submitTiming reads the app's total foreground time and
 * subtracts the total saved under a per-package key. When that difference is zero, it falls back
 * to wall-clock time since startTiming, then sends the seconds with the adId and step. A
 * successful response saves the new total, so the next submission counts only time after it. A
 * data value of 1 sets finished and calls onCompleted(true); otherwise requestTaskTime may run and
 * toast the minutes left.
 */
package com.normelor.xyg.manager;

import android.app.Activity;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskTimeEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskCpaDetailTimeRequest;
import com.normelor.xyg.http.request.task.RGetTaskTimeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailTimeResult;
import com.normelor.xyg.http.result.task.TaskTimeResult;
import com.normelor.xyg.util.HttpUtil;

/**
 * CPA 计时管理器
 * 只负责：计时 / 提交时长 / 通知完成
 */
public class CpaTimeManager {

    private final Activity activity;
    private final TimeCallback listener;

    /**
     * Set on full completion or on error code 90001; once true, submitTiming sends nothing, and
     * nothing in this class resets it.
     */
    public boolean finished;      // 是否完成计时
    private boolean skipTiming;   // 非法状态
    /**
     * Millisecond timestamp from startTiming, cleared to 0 after each timing request, so the
     * wall-clock fallback applies once per start.
     */
    public long lastResumeTime = 0;

    /**
     * 计时回调
     */
    public interface TimeCallback {
        void onCompleted(boolean isRealComplete);
    }

    public CpaTimeManager(Activity activity, TimeCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 设置非法状态，为 true 时不提交计时
     */
    public void setSkipTiming(boolean skip) {
        this.skipTiming = skip;
    }

    /**
     * Shows a toast only for a successful response whose status is not 1 and that has time left.
     */
    public void requestTaskTime(int adId, int step) {
        RGetTaskTimeRequest request = new RGetTaskTimeRequest(step, adId);
        HttpUtil.send(request, new ApiResponseHandler(activity, TaskTimeResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskTimeResult timeResult = (TaskTimeResult) result;
                if (timeResult == null || !timeResult.success) {
                    return;
                }
                TaskTimeEntity timeEntity = timeResult.data;
                if (timeEntity == null || timeEntity.status == 1)
                    return;
                int remainderSec = timeEntity.remainderSec;
                if (remainderSec > 0) {
                    int minute = remainderSec / 60;
                    int second = remainderSec % 60;
                    // Rounds up to whole minutes: 125 s gives 2 minutes 5 seconds, shown as 3; 120
                    // s shows 2; 45 s shows 1.
                    if (minute > 0) {
                        ToastUtils.showFiltered(activity, "时间还没到，请按要求再体验" + (second > 0 ? minute + 1 : minute) + "分钟哦～");
                    } else if (second > 0) {
                        ToastUtils.showFiltered(activity, "时间还没到，请按要求再体验1分钟哦～");
                    }
                }
            }
        });
    }

    /**
     * 开始计时
     */
    public void startTiming() {
        lastResumeTime = System.currentTimeMillis();
        ToastUtils.showBlack("请按要求试玩~");
    }

    /**
     * 提交计时
     *
     * @param isFloat :  提交成功后是否查询剩余时长
     */
    public void submitTiming(TaskEntity task, int stepId, boolean isFloat) {
        LogUtils.error("CpaTimeManager==", "非法状态=" + skipTiming + "=adId=" + task.adId + "=任务完成状态=" + finished + "=任务包名=" + task.packageId);
        // One saved total per package, stored in seconds.
        final String KEY_APP_USE_TOTAL_TIME = task.packageId + "sp_key_app_use_total_time";
        long lastForegroundIime = YdApplication.getInstance().getLong(KEY_APP_USE_TOTAL_TIME, 0L);
        long currentForegroundTime = ForegroundTimeUtil.getForegroundTime(activity, task.packageId);
        long foregroundTime = currentForegroundTime / 1000L;//转换为秒
        long timeDiff = foregroundTime - lastForegroundIime;
        // If the current total is below the saved one, the saved total is zeroed and the whole
        // current total counts; for example, saved 300 and current 120 give 120.
        if (timeDiff < 0) {
            YdApplication.getInstance().saveLong(KEY_APP_USE_TOTAL_TIME, 0L);
            timeDiff = foregroundTime;
        }
        // With no new foreground seconds, and when startTiming ran and the reading isn't -1,
        // elapsed wall time is used instead; for example, a start 90,500 ms ago gives 90.
        if (timeDiff == 0 && lastResumeTime > 0 && currentForegroundTime != -1) {
            timeDiff = (System.currentTimeMillis() - lastResumeTime) / 1000;
        }
        LogUtils.error("CpaTimeManager==", "打印提交计时时间==" + timeDiff);
        // Nothing is sent unless there is positive time, no skip flag, a valid adId, unfinished
        // timing and a package name.
        if (timeDiff > 0 && !skipTiming && task.adId > 0 && !finished && StringUtils.isNotBlank(task.packageId)) {
            LogUtils.error("CpaTimeManager==", "准备请求计时接口adId" + task.adId + "步骤id=" + stepId);
            RGetTaskCpaDetailTimeRequest request = new RGetTaskCpaDetailTimeRequest(task.adId, timeDiff, stepId);
            HttpUtil.send(request, new ApiResponseHandler(activity, TaskCpaDetailTimeResult.class) {
                @Override
                public void onStart() {
                    LogUtils.error("CpaTimeManager==", "请求计时接口onAError");
                    ToastUtils.showFiltered(activity, "操作失败.");
                }

                @Override
                public void onFinish() {
                    lastResumeTime = 0;
                }

                @Override
                public void onResult(BaseResult result) {
                    TaskCpaDetailTimeResult timeResult = (TaskCpaDetailTimeResult) result;
                    if (timeResult != null) {
                        if (timeResult.isSuccess()) {
                            // Saves the absolute total rather than the difference, and only on
                            // success, so time from a failed submission is counted again next
                            // time.
                            YdApplication.getInstance().saveLong(KEY_APP_USE_TOTAL_TIME, foregroundTime);
                            if (timeResult.data == 1) {
                                LogUtils.error("CpaTimeManager==", "完成所有计时");
                                finished = true;
                                if (listener != null) {
                                    listener.onCompleted(true);
                                }
                            } else {//计时提交成功
                                LogUtils.error("CpaTimeManager==", "计时提交成功");
                                // isFloat decides whether remaining time is queried after a
                                // partial submission.
                                if (isFloat) {
                                    try {
                                        requestTaskTime(task.adId, stepId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            LogUtils.error("CpaTimeManager==", "计时器请求失败==" + timeResult.code + "==" + timeResult.msg);
                            // Code 90001 ends timing silently and code 203 is ignored silently;
                            // any other failure toasts the server message.
                            if (timeResult.code == 90001) {
                                finished = true;
                                return;
                            } else if (timeResult.code == 203) {
                                return;
                            } else {
                                ToastUtils.showFiltered(activity, timeResult.msg);
                            }
                        }
                    }
                }
            });
        }
    }
}
