/*
 * Response whose data holds one EveryDayTiShengEntity, added to the BaseResult fields.
 */
package com.normelor.xyg.everydayhongbao.result;

import com.normelor.xyg.everydayhongbao.entity.EveryDayTiShengEntity;
import com.normelor.xyg.http.result.BaseResult;

public class EveryDayHongTiShengResult extends BaseResult {

    public EveryDayTiShengEntity data;

}
