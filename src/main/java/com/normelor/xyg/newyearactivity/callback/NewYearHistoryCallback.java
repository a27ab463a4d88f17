/*
 * Receives the list of history entries once they have been loaded.
 */
package com.normelor.xyg.newyearactivity.callback;

import com.normelor.xyg.newyearactivity.entity.NewYearHistoryEntity;

import java.util.List;

public interface NewYearHistoryCallback {
    void callBack(List<NewYearHistoryEntity> list);
}
