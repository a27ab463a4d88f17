/*
 * Response carrying a list of EveryDayHongBaoGunEntity items in data, added to the fields of
 * BaseResult.
 */
package com.normelor.xyg.everydayhongbao.result;

import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoGunEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class EveryDayHongBaoGunResult extends BaseResult {

    public List<EveryDayHongBaoGunEntity> data;

}
