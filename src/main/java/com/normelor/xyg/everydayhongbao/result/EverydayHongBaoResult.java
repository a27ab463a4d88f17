/*
 * Response whose data holds one EveryDayHongBaoEntity, added to the BaseResult fields.
 */
package com.normelor.xyg.everydayhongbao.result;

import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;
import com.normelor.xyg.http.result.BaseResult;

public class EverydayHongBaoResult extends BaseResult {

    public EveryDayHongBaoEntity data;

}
