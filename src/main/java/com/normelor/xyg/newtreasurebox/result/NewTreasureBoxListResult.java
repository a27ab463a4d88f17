/*
 * Response type extending BaseResult whose data is a list of NewTreasureBoxEntity items.
 */
package com.normelor.xyg.newtreasurebox.result;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxEntity;

import java.util.List;

public class NewTreasureBoxListResult extends BaseResult {
    public List<NewTreasureBoxEntity> data;
}
