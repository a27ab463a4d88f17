/*
 * Callback that delivers a loaded list of automatic treasure box entities.
 */
package com.normelor.xyg.treasurebox.callback;

import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxAutoEntity;

import java.util.List;

public interface AutoTreasureBoxCallback {
    
    void onLoaded(List<NewTreasureBoxAutoEntity> list);
}
