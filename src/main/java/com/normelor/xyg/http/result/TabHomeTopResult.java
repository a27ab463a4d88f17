/*
 * An answer whose data is read as one HomeTopEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.HomeTopEntity;

public class TabHomeTopResult extends BaseResult {
    public HomeTopEntity data;
}
