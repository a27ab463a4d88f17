/*
 * Shows a give-up dialog for one task and, when the user confirms, asks the server to drop that
 * task. One dialog instance is cached and reused until it is dismissed. Dismissing it clears the
 * cache, so the next call builds a fresh dialog. Confirming leads to forgetTask, which closes the
 * activity if the server reports success.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.dialog.GiveUpTaskDialog;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetTaskAnswerForgetTaskRequset;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.answer.TaskAnswerStepRsesult;
import com.normelor.xyg.util.HttpUtil;

public class ForgetTaskDialogManager {

    private final Activity activity;
    private final int taskId;


    public ForgetTaskDialogManager(Activity activity, int taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    /**
     * Cached dialog shared by all showDialog calls. It is reset to null only by the dismiss
     * listener.
     */
    GiveUpTaskDialog dialog;
    /**
     * Clearing the cache lets the next showDialog build a new dialog that carries the title and
     * tips given at that time.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        this.dialog = null;
    }
    public void showDefaultDialog() {
        showDialog("", "");
    }
    public void showDialog(String title, String tips) {
        // While a dialog is cached, any new title and tips passed in are ignored.
        if (dialog == null) {
            dialog = new GiveUpTaskDialog(activity, title, tips, new ActionCallback() {
                @Override
                public void onStart() { }

                @Override
                public void onStop() {
                    // The dialog's onStop callback is the confirm path and sends the forget
                    // request. onStart does nothing.
                    forgetTask();
                }
            });
        }
        // Skips showing over a finishing activity and avoids calling show on a dialog that is
        // already visible.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // The dismiss listener is attached on every call, even when show was skipped.
        dialog.setOnDismissListener(d -> onDialogDismissed(d));
    }

    public void forgetTask() {
        // A non-positive task id or a finishing activity stops here, before any request is sent.
        if (taskId <= 0) return;
        if (activity.isFinishing()) return;

        HttpUtil.send(new RGetTaskAnswerForgetTaskRequset(taskId), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerStepRsesult rsesult = (TaskAnswerStepRsesult) result;
                // A null result ends handling with no toast and no finish.
                if (rsesult == null) return;
                if (rsesult.success) {
                    // Success closes the host activity. The server's message is shown as a toast
                    // whether or not the request succeeded.
                    activity.finish();
                }
                ToastUtils.showFiltered(activity, rsesult.msg);
            }
        });
    }
}
