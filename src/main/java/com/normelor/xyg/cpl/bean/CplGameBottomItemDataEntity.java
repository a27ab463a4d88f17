/*
 * Holds an icon, a title and a float reward. The int constructor presets the inherited viewType,
 * and the no-argument one leaves it at its default.
 */
package com.normelor.xyg.cpl.bean;

import com.normelor.xyg.entity.BaseEntity;

public class CplGameBottomItemDataEntity extends BaseEntity {
    public String icon;
    public String title;
    public float reward;

    public CplGameBottomItemDataEntity(int viewType) {
        this.viewType = viewType;
    }

    public CplGameBottomItemDataEntity() {
    }
}
