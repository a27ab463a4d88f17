/*
 * Single-method callback that delivers a list of PicInfoEntity items.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.PicInfoEntity;

import java.util.List;

public interface PicInfoCallback {
    void onPicInfo(List<PicInfoEntity> list);
}
