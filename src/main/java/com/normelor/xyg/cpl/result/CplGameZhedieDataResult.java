/*
 * Result type whose data field holds a list of CplGameBottomItemDataEntity items rather than a
 * single object.
 */
package com.normelor.xyg.cpl.result;

import com.normelor.xyg.cpl.bean.CplGameBottomItemDataEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class CplGameZhedieDataResult extends BaseResult {
    public List<CplGameBottomItemDataEntity> data;
}
