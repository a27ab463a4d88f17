/*
 * An answer whose data is read as one TaskEntity object.
 */
package com.normelor.xyg.http.result.answer;

import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskAnswerRsesult extends BaseResult {
    public TaskEntity data;
}
