/*
 * An answer whose data is read as a list of TabHomeAllLookEntity items.
 */
package com.normelor.xyg.http.result.home;

import com.normelor.xyg.entity.home.TabHomeAllLookEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TabHomeAllLookResult extends BaseResult {
    public List<TabHomeAllLookEntity> data;
}
