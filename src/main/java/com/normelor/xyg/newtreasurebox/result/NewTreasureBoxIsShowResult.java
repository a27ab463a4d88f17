/*
 * Response type extending BaseResult whose data is one NewTreasureBoxIsShowEntity, not a list.
 */
package com.normelor.xyg.newtreasurebox.result;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxIsShowEntity;

public class NewTreasureBoxIsShowResult extends BaseResult {
    public NewTreasureBoxIsShowEntity data;
}
