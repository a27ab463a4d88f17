/*
 * A BaseResult whose data holds one OneCashV2Entity as its payload.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.OneCashV2Entity;
import com.normelor.xyg.http.result.BaseResult;

public class OneCashV2Result extends BaseResult {
    public OneCashV2Entity data;
}
