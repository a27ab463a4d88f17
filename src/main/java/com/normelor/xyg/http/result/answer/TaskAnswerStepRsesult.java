/*
 * An answer whose data is read as one TaskAnswerEntity object.
 */
package com.normelor.xyg.http.result.answer;

import com.normelor.xyg.entity.task.TaskAnswerEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskAnswerStepRsesult extends BaseResult {
    public TaskAnswerEntity data;
}
