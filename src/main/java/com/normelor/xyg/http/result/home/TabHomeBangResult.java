/*
 * An answer whose data is read as a list of HomeBangEntity items.
 */
package com.normelor.xyg.http.result.home;

import com.normelor.xyg.entity.home.HomeBangEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TabHomeBangResult extends BaseResult {
    public List<HomeBangEntity> data;
}
