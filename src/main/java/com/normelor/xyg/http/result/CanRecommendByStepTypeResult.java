/*
 * An answer whose data carries a canRecommend flag and a message string beside it.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.BaseEntity;

public class CanRecommendByStepTypeResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public boolean canRecommend;
        public String message;
    }
}
