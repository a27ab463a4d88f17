/*
 * An answer whose data is read as one TodayAndAllEntity object.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.TodayAndAllEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TodayAndAllResult extends BaseResult {
    public TodayAndAllEntity data;
}
