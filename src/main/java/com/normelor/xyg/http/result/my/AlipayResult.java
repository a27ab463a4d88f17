/*
 * A BaseResult whose data holds one AlipayEntity as its payload.
 */
package com.normelor.xyg.http.result.my;

import com.normelor.xyg.entity.my.AlipayEntity;
import com.normelor.xyg.http.result.BaseResult;

public class AlipayResult extends BaseResult {
    public AlipayEntity data;
}
