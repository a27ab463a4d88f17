/*
 * An answer whose data holds two float incomes, incomeAll and incomeToday, and two int counts,
 * validNumAll and validNumToday, all nested in a BaseEntity subclass.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

public class InviteRecomResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public float incomeAll;
        public float incomeToday;
        public int validNumAll;
        public int validNumToday;
    }
}
