/*
 * Response wrapper carrying the history entries as a list in data.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newyearactivity.entity.NewYearHistoryEntity;

import java.util.List;

public class NewYearHistoryResult extends BaseResult {

    public List<NewYearHistoryEntity> data;

}
