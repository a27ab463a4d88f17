/*
 * An answer whose data holds a list of CplBangDailyRankStepsEntity items and a float
 * dailyTotalReward, both nested in a BaseEntity subclass.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.entity.CplBangDailyRankStepsEntity;

import java.util.List;

public class CplDailyRankRecordsInfoResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public List<CplBangDailyRankStepsEntity> dailyRankSteps;
        public float dailyTotalReward;
    }
}
