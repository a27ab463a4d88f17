/*
 * One entry of NewTreasureBoxListResult's list, with game and video counts, a reward range, the
 * real reward, sort and status.
 */
package com.normelor.xyg.newtreasurebox.bean;

import com.normelor.xyg.entity.BaseEntity;

public class NewTreasureBoxEntity extends BaseEntity {
    public int gameNum;
    public int gameNumDone;
    public String rewardRange;
    public float rewardReal;
    public int sort;
    public int status;
    public int videoNum;
}
