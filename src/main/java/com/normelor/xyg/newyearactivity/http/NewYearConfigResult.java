/*
 * Response wrapper whose data field holds the current-session configuration entity.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newyearactivity.entity.NewYearConfigEntity;

public class NewYearConfigResult extends BaseResult {


    public NewYearConfigEntity data;

}
