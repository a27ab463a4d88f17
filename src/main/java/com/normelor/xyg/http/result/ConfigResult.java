/*
 * An answer whose data is read as a list of ConfigItemEntity items.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.ConfigItemEntity;

import java.util.List;

public class ConfigResult extends BaseResult {
    public List<ConfigItemEntity> data;
}
