/*
 * An answer whose data is read as a list of TabHomeDoingListEntity items.
 */
package com.normelor.xyg.http.result.home;

import com.normelor.xyg.entity.home.TabHomeDoingListEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TabHomeDoingResult extends BaseResult {
    public List<TabHomeDoingListEntity> data;
}
