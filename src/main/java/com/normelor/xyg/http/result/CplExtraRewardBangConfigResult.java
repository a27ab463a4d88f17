/*
 * An answer whose data is read as one CplExtraRewardBangConfigEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.CplExtraRewardBangConfigEntity;

public class CplExtraRewardBangConfigResult extends BaseResult {
    public CplExtraRewardBangConfigEntity data;
}
