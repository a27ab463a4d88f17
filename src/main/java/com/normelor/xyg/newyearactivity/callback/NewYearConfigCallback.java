/*
 * Delivers a loaded New Year configuration entity to its listener.
 */
package com.normelor.xyg.newyearactivity.callback;

import com.normelor.xyg.newyearactivity.entity.NewYearConfigEntity;

public interface NewYearConfigCallback {
    void onConfigLoaded(NewYearConfigEntity entity);
}
