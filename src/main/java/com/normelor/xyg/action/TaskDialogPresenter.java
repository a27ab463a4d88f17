package com.normelor.xyg.action;

import com.normelor.xyg.activity.task.TaskDialogActivity;
import com.normelor.xyg.entity.task.TaskPushEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.task.RGetTaskPushRequest;
import com.normelor.xyg.http.request.task.RIgnoreTaskPushRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskPushResult;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the task recommendation dialog's queue: loadTasks fetches the tasks of a tab and reports
 * through the callback, pollNextTask takes them one by one (null once the queue is empty), and
 * ignoreTask asks the server not to offer a task again.
 */
public class TaskDialogPresenter {

    public interface LoadCallback {
        void onSuccess();

        void onError();
    }

    private final TaskDialogActivity activity;
    private final LoadCallback callback;
    private final Deque<TaskPushEntity> queue = new ArrayDeque<>();

    public TaskDialogPresenter(TaskDialogActivity activity, LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Replaces the queue with the tasks of the tab; an empty answer leaves it empty, so the first
     * poll closes the dialog.
     */
    public void loadTasks(int dialogType, int stepType) {
        HttpUtil.send(new RGetTaskPushRequest(dialogType, stepType), new ApiResponseHandler(activity, TaskPushResult.class) {
            @Override
            public void onResult(BaseResult result) {
                TaskPushResult pushResult = (TaskPushResult) result;
                if (pushResult != null && pushResult.isSuccess()) {
                    queue.clear();
                    if (pushResult.data != null) queue.addAll(pushResult.data);
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    public TaskPushEntity pollNextTask() {
        return queue.poll();
    }

    public void ignoreTask(int adId, boolean ignore) {
        HttpUtil.send(new RIgnoreTaskPushRequest(adId, ignore), new ApiResponseHandler(activity, BaseResult.class));
    }
}
