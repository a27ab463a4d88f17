/*
 * A payId and payName pair, both strings, with no logic.
 */
package com.normelor.xyg.entity.my;

import com.normelor.xyg.entity.BaseEntity;

public class AlipayEntity extends BaseEntity {
    public String payId;
    public String payName;
}
