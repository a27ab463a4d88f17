/*
 * Reply whose data is a nested entity holding two counters, reissueTickets and sign.
 */
package com.normelor.xyg.sign15.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

public class SignCardNumResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public int reissueTickets;
        public int sign;
    }
}
