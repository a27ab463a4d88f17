/*
 * Result type whose data field holds a CplGameListEntity alongside BaseResult's fields.
 */
package com.normelor.xyg.cpl.result;

import com.normelor.xyg.cpl.bean.CplGameListEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CplGameListResult extends BaseResult {
    public CplGameListEntity data;
}
