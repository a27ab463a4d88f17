/*
 * Response whose data holds one EveryDayDetailEntity, added to the BaseResult fields.
 */
package com.normelor.xyg.everydayhongbao.result;

import com.normelor.xyg.everydayhongbao.entity.EveryDayDetailEntity;
import com.normelor.xyg.http.result.BaseResult;

public class EveryDetailResult extends BaseResult {

    public EveryDayDetailEntity data;

}
