/*
 * Callback that delivers a loaded list of treasure box entities.
 */
package com.normelor.xyg.treasurebox.callback;

import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxEntity;

import java.util.List;

public interface TreasureBoxListCallback {
    
    void onLoaded(List<NewTreasureBoxEntity> list);
}
