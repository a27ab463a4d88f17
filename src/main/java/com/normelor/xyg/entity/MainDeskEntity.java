/*
 * Keeps configData both as a raw string and as a ConfigDataEntity; nothing here links the two.
 */
package com.normelor.xyg.entity;

import com.normelor.xyg.welfare.entity.ConfigDataEntity;

public class MainDeskEntity extends BaseEntity {
    public String aim;
    public String configData;
    public ConfigDataEntity configDataEntity;
    public String logo;
    public String title;
}
