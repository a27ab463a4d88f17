/*
 * Response wrapper whose data field holds the second-stage entity.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newyearactivity.entity.NewYearSecondEntity;

public class NewYearSecondResult extends BaseResult {


    public NewYearSecondEntity data;

}
