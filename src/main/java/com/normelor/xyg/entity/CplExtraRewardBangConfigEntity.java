/*
 * Whether the item exists, and its picInfo string; no logic here.
 */
package com.normelor.xyg.entity;

public class CplExtraRewardBangConfigEntity extends BaseEntity {
    public boolean exist;
    public String picInfo;
}
