/*
 * Response whose data holds a single EveryDayHongBaoLinquEntity, added to the fields of
 * BaseResult.
 */
package com.normelor.xyg.everydayhongbao.result;

import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoLinquEntity;
import com.normelor.xyg.http.result.BaseResult;

public class EveryDayHongLingquResult extends BaseResult {

    public EveryDayHongBaoLinquEntity data;

}
