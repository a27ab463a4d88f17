/*
 * Adds one public field, data, typed DramaGetTimesEntity, to BaseResult.
 */
package com.normelor.xyg.csjdrama.result;

import com.normelor.xyg.csjdrama.entity.DramaGetTimesEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CSJApiDramaGetTimesResult extends BaseResult {
    public DramaGetTimesEntity data;
}
