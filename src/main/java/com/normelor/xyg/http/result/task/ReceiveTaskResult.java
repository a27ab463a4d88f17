/*
 * A BaseResult whose data is a nested DataEntity, a BaseEntity that holds a single int field,
 * remainTime.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

public class ReceiveTaskResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public int remainTime;
    }
}
