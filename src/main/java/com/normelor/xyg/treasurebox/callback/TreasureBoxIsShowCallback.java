/*
 * Callback that delivers the loaded treasure box show-state entity.
 */
package com.normelor.xyg.treasurebox.callback;

import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxIsShowEntity;

public interface TreasureBoxIsShowCallback {
    
    void onLoaded(NewTreasureBoxIsShowEntity treasureBoxInfo);
}
