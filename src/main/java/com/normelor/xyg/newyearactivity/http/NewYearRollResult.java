/*
 * Response wrapper carrying the scrolling entries as a list in data.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newyearactivity.entity.NewYearRollEntity;

import java.util.List;

public class NewYearRollResult extends BaseResult {


    public List<NewYearRollEntity> data;

}
