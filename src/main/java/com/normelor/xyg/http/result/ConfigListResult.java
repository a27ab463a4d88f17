/*
 * An answer whose data is read as a list of ConfigList entries.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.ConfigList;

import java.util.List;

public class ConfigListResult extends BaseResult {
    public List<ConfigList> data;
}
