/*
 * An answer whose data is read as a list of MainDeskEntity items.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.MainDeskEntity;

import java.util.List;

public class HomeModuleResult extends BaseResult {
    public List<MainDeskEntity> data;
}
