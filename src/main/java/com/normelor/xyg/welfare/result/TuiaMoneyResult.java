/*
 * Response in the common result form whose data field holds a TuiaMoneyEntity.
 */
package com.normelor.xyg.welfare.result;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.welfare.entity.TuiaMoneyEntity;

public class TuiaMoneyResult extends BaseResult {
    public TuiaMoneyEntity data;
}
