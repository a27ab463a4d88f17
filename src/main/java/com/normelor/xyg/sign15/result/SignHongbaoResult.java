/*
 * Reply for the sign red-packet page: the day entries in taskSigns, recent signers in recentSign,
 * and the counters cashProcess, todayTask and totalMoney.
 */
package com.normelor.xyg.sign15.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.sign15.entity.SignBannerEntity;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;

import java.util.List;

public class SignHongbaoResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public int cashProcess;
        public List<SignBannerEntity> recentSign;
        public List<SignHongbaoEntity> taskSigns;
        public int todayTask;
        public float totalMoney;
    }
}
