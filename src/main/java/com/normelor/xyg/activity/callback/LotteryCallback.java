/*
 * Single-method callback that delivers one NewLotteryShowEntity to its implementer.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.NewLotteryShowEntity;

public interface LotteryCallback {
    void onLottery(NewLotteryShowEntity e);
}
