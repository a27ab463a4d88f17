/*
 * A data holder with one public string tip field, plus whatever BaseEntity adds.
 */
package com.normelor.xyg.welfare.entity;

import com.normelor.xyg.entity.BaseEntity;

public class AdFullToastEntity extends BaseEntity{

    /**
     * Tips 广告满提示
     */
    public String tips;
}
