package com.normelor.xyg.welfare.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TuiaMoneyResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public float reward;
    }
}
