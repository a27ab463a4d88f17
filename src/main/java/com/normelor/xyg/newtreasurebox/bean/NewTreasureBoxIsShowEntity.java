/*
 * The data of NewTreasureBoxIsShowResult: a single isShow flag.
 */
package com.normelor.xyg.newtreasurebox.bean;

import com.normelor.xyg.entity.BaseEntity;

public class NewTreasureBoxIsShowEntity extends BaseEntity {
    public boolean isShow;
}
