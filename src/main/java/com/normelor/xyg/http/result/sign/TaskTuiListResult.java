/*
 * A BaseResult whose data holds its payload: a list of TaskTuiListEntity items.
 */
package com.normelor.xyg.http.result.sign;

import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskTuiListResult extends BaseResult {
    public List<TaskTuiListEntity> data;
}
