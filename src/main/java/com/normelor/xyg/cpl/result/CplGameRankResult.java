/*
 * Result type whose data field holds a CplGameRankEntity alongside BaseResult's fields.
 */
package com.normelor.xyg.cpl.result;

import com.normelor.xyg.cpl.bean.CplGameRankEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CplGameRankResult extends BaseResult {
    public CplGameRankEntity data;
}
