/*
 * Receives a task, its MyProgressView and an int, plus a separate boolean isPlus toggle.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.widget.MyProgressView;

public interface TaskProgressCallback {
    void onProgressBar(TaskEntity task, MyProgressView myProgressView, int i);
    void onToggle(boolean isPlus);
}
