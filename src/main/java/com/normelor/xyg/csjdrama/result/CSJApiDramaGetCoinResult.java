package com.normelor.xyg.csjdrama.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CSJApiDramaGetCoinResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public float price;
        public int timeCount;
        public int timeCountLimit;
        public int unlockCount;
        public int unlockCountLimit;
    }
}
