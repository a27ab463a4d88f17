/*
 * An answer whose data is read as a list of TotalRewardEntity items.
 */
package com.normelor.xyg.http.result.disciple;

import com.normelor.xyg.entity.disciple.TotalRewardEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TotalRewardResult extends BaseResult {
    public List<TotalRewardEntity> data;
}
