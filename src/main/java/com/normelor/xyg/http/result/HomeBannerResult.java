/*
 * An answer whose data is read as a list of MainBannerEntity items.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.MainBannerEntity;

import java.util.List;

public class HomeBannerResult extends BaseResult {
    public List<MainBannerEntity> data;
}
