/*
 * Result type whose data field holds a CplGameBangEntity alongside BaseResult's fields.
 */
package com.normelor.xyg.cpl.result;

import com.normelor.xyg.cpl.bean.CplGameBangEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CplGameBangResult extends BaseResult {
    public CplGameBangEntity data;
}
