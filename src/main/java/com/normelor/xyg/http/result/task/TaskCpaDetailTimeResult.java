/*
 * A BaseResult whose payload, data, is a plain int rather than an entity.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.http.result.BaseResult;

public class TaskCpaDetailTimeResult extends BaseResult {
    public int data;
}
