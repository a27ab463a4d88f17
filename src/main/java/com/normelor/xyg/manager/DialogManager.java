package com.normelor.xyg.manager;

import android.app.Activity;
import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.ObjectCallback;
import com.normelor.xyg.activity.dialog.HarmonyOsDialog;
import com.normelor.xyg.activity.dialog.InstallGuideDialog;
import com.normelor.xyg.activity.dialog.RegisterRewardDialog;
import com.normelor.xyg.activity.dialog.SignDialog;
import com.normelor.xyg.activity.dialog.TaskBackInterceptDialog;
import com.normelor.xyg.activity.dialog.TaskCplGameInfoDialog;
import com.normelor.xyg.activity.dialog.TaskStepDialog;
import com.normelor.xyg.dialog.CplFinishDialog;
import com.normelor.xyg.dialog.PhoneDialog;
import com.normelor.xyg.dialog.TaskRewardDialog;
import com.normelor.xyg.dialog.TaskUploadDialog;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.AnswerDialogEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;
import com.normelor.xyg.sign15.request.RGetSignOneRequest;
import com.normelor.xyg.sign15.result.SignHongbaoResult;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the task, install and sign-in dialogs of one screen and keeps each until it is dismissed,
 * so dismissAll can close whatever is still open when the screen goes.
 */
public class DialogManager {
    private final Activity activity;
    private final List<Dialog> dialogs = new ArrayList<>();
    /** The watch-videos-to-sign dialog; callers move its count as rewarded videos finish. */
    public SignDialog signHongbaoDialog;
    /** The install guide of a two-day task; callers close it once the task moves on. */
    public Dialog taskDetailDialog;
    private Dialog answerDialog;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    private <T extends Dialog> T show(T dialog) {
        if (!activity.isFinishing()) {
            dialogs.add(dialog);
            dialog.setOnDismissListener(d -> dialogs.remove(d));
            dialog.show();
        }
        return dialog;
    }

    /**
     * The dialogs report a close as onStart and a confirm as onStop; listeners take them as onStart
     * and onAction.
     */
    private static ActionCallback toCallback(ActionListener listener) {
        return new ActionCallback() {
            @Override
            public void onStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onStop() {
                if (listener != null) listener.onAction();
            }
        };
    }

    public void dismissAll() {
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            dialog.dismiss();
        }
    }

    /** HarmonyOS install steps: either button goes on to the install. */
    public void showTipDialog(Activity activity, ActionListener listener) {
        show(new HarmonyOsDialog(activity, toCallback(listener)));
    }

    /** The install hint for the phone's brand. */
    public void showCommonDialog(Activity activity, ActionCallback callback) {
        show(new PhoneDialog(activity, callback));
    }

    /** Today's-task prompt. */
    public void showGuideDialog(ActionListener listener) {
        show(new TaskUploadDialog(activity, toCallback(listener)));
    }

    /** The task's install guide, shown once however often it is asked for while open. */
    public void showTaskDetailDialog(TaskEntity task, ActionListener listener) {
        if (taskDetailDialog == null || !taskDetailDialog.isShowing()) {
            taskDetailDialog = show(new InstallGuideDialog(activity, task, toCallback(listener)));
        }
    }

    public void showTaskRewardDialog(TaskEntity task, ActionListener listener) {
        show(new RegisterRewardDialog(activity, task, toCallback(listener)));
    }

    /** Leaving an unfinished task: onStart leaves, onAction opens the app again. */
    public void showTaskStatusDialog(String reward, String totalReward, TaskEntity task, ActionListener listener) {
        show(new TaskBackInterceptDialog(activity, reward, totalReward, task, toCallback(listener)));
    }

    /** Calendar reminder for the next steps; it closes on either button before the listener runs. */
    public void showTaskAnswerDialog(float vipReward, float cardReward, List<TaskUploadStepEntity> steps,
                                     List<AnswerDialogEntity> answers, int stepIndex, ActionListener listener) {
        ActionCallback callback = toCallback(listener);
        answerDialog = show(new TaskRewardDialog(activity, vipReward, cardReward, steps, answers, stepIndex, new ActionCallback() {
            @Override
            public void onStart() {
                answerDialog.dismiss();
                callback.onStart();
            }

            @Override
            public void onStop() {
                answerDialog.dismiss();
                callback.onStop();
            }
        }));
    }

    /** Help for a game whose play info does not show: updated is true once the account is bound. */
    public void showPromptDialog(boolean updated, ActionCallback callback) {
        show(new TaskCplGameInfoDialog(activity, updated, callback));
    }

    /** The task's steps, separated by '|'. */
    public void showMessageDialog(String steps, ActionCallback callback) {
        show(new TaskStepDialog(activity, steps, callback));
    }

    public void showTicketDialog(float cardReward, float reward, List<TicketEntity> tickets,
                                 List<TicketEntity> newTickets, ActionCallback callback) {
        show(new CplFinishDialog(activity, cardReward, reward, tickets, newTickets, callback));
    }

    /**
     * Asks for the sign's videos: watched of the config's "times" (one without the config); each
     * tap on its button hands the sign to action.
     */
    public void showSignHongbaoWithSwitch(SignHongbaoEntity sign, int watched, List<String> config, ObjectCallback action) {
        int times = 1;
        if (config != null && StringUtils.isNotBlank(config.get(0))) {
            times = Integer.parseInt(JSON.parseObject(config.get(0)).getString("times"));
        }
        signHongbaoDialog = show(new SignDialog(activity, 1, new ActionCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                action.onResult(sign);
            }
        }, times, ScreenUtil.getScreenWidth(activity), watched));
    }

    /**
     * Signs the day (the server spends a make-up card where the run is broken), then shows the
     * reward of the given type and reloads the screen.
     */
    public void requestSignMoney(SignHongbaoEntity sign, int type, boolean moreMoney) {
        if (activity instanceof BaseActivity) ((BaseActivity) activity).showLoadingDialog();
        HttpUtil.send(new RGetSignOneRequest(sign.id), new ApiResponseHandler(activity, SignHongbaoResult.class) {
            @Override
            public void onFinish() {
                if (activity instanceof BaseActivity) ((BaseActivity) activity).dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                if (result == null) return;
                if (result.isSuccess()) {
                    show(new com.normelor.xyg.dialog2.SignDialog(activity, sign.money, type, null, moreMoney, null));
                    if (activity instanceof SwipeRefreshLayout.OnRefreshListener) {
                        ((SwipeRefreshLayout.OnRefreshListener) activity).onRefresh();
                    }
                } else {
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }
}
