/*
 * Response wrapper holding the grab outcome entity in its data field.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newyearactivity.entity.NewYearIsSuccessEntity;

public class NewYearIsSuccessResult extends BaseResult {


    public NewYearIsSuccessEntity data;

}
