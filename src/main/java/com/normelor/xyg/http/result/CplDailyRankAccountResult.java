/*
 * An answer whose data pairs an accountId string with a float dailyRankData value.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.BaseEntity;

public class CplDailyRankAccountResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public String accountId;
        public float dailyRankData;
    }
}
