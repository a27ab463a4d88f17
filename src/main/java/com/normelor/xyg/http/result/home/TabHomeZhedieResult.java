/*
 * An answer whose data is read as a list of HomeZhedieEntity items.
 */
package com.normelor.xyg.http.result.home;

import com.normelor.xyg.entity.home.HomeZhedieEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TabHomeZhedieResult extends BaseResult {
    public List<HomeZhedieEntity> data;
}
