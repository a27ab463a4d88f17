/*
 * A BaseResult whose data holds its payload: a list of AbandonTaskReasonEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.AbandonTaskReasonEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class AbandonTaskReasonResult extends BaseResult {
    public List<AbandonTaskReasonEntity> data;
}
