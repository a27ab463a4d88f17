/*
 * Response carrying a list of EveryDayHongBaoConfigEntity items in data, added to the BaseResult
 * fields.
 */
package com.normelor.xyg.everydayhongbao.result;

import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoConfigEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class EverydayHongBaoConfigResult extends BaseResult {

    public List<EveryDayHongBaoConfigEntity> data;

}
