/*
 * One item of NewTreasureBoxAutoResult's list, holding a sort value, face URL and nick.
 */
package com.normelor.xyg.newtreasurebox.bean;

import com.normelor.xyg.entity.BaseEntity;

public class NewTreasureBoxAutoEntity extends BaseEntity {
    public int boxSort;
    public String faceUrl;
    public String userNick;
}
