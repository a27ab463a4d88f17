/*
 * Receives the second-stage entity with a description and an int warning type.
 */
package com.normelor.xyg.newyearactivity.callback;

import com.normelor.xyg.newyearactivity.entity.NewYearSecondEntity;

public interface NewYearSecondCallback {
    void onSecondLoaded(NewYearSecondEntity entity, String des, int isWarnType);
}
