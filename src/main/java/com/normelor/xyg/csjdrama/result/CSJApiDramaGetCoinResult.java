/*
 * Adds one public field, data, typed DramaGetCoinEntity, to BaseResult.
 */
package com.normelor.xyg.csjdrama.result;

import com.normelor.xyg.csjdrama.entity.DramaGetCoinEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CSJApiDramaGetCoinResult extends BaseResult {
    public DramaGetCoinEntity data;
}
