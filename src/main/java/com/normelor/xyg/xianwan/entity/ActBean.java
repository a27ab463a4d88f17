/*
 * One navigation entry: a code and its navigationLink string.
 */
package com.normelor.xyg.xianwan.entity;

import com.normelor.xyg.entity.BaseEntity;

public class ActBean extends BaseEntity {
    public String code;
    public String navigationLink;
}
