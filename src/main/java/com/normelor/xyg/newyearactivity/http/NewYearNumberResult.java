/*
 * Response wrapper whose data field holds a current-session entity for the status query.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;

public class NewYearNumberResult extends BaseResult {


    public NewYearCurrentSessionEntity data;

}
