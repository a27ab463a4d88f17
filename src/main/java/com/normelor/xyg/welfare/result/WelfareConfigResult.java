/*
 * Response in the common result form whose data field holds a list of welfare configuration
 * entries.
 */
package com.normelor.xyg.welfare.result;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;

import java.util.List;

public class WelfareConfigResult extends BaseResult {
    public List<WelfareConfigEntity> data;
}
