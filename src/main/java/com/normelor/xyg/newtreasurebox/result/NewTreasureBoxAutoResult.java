/*
 * Response type extending BaseResult whose data is a list of NewTreasureBoxAutoEntity items.
 */
package com.normelor.xyg.newtreasurebox.result;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxAutoEntity;

import java.util.List;

public class NewTreasureBoxAutoResult extends BaseResult {
    public List<NewTreasureBoxAutoEntity> data;
}
