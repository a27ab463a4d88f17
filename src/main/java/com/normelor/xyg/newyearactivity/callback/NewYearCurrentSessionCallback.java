/*
 * Receives the current session entity along with an int count and a description string.
 */
package com.normelor.xyg.newyearactivity.callback;

import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;

public interface NewYearCurrentSessionCallback {
    void onCurrentSessionLoaded(NewYearCurrentSessionEntity entity, int num, String des);
}
