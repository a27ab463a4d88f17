/*
 * An answer whose data is read as a list of VersionEntity items.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.VersionEntity;

import java.util.List;

public class VersionResult extends BaseResult {
    public List<VersionEntity> data;
}
