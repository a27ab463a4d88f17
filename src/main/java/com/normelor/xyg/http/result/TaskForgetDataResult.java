/*
 * An answer whose data is read as a list of TaskDoingForgetEntity items.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.TaskDoingForgetEntity;

import java.util.List;

public class TaskForgetDataResult extends BaseResult {
    public List<TaskDoingForgetEntity> data;
}
