/*
 * A public-field data holder for one welfare config entry. It adds no methods to BaseEntity.
 */
package com.normelor.xyg.welfare.entity;

import com.normelor.xyg.entity.BaseEntity;

public class WelfareConfigEntity extends BaseEntity{

    public int id;
    public String title;
    public String subTitle;
    public String logo;
    public String buttonName;
    public String dataType;
    public String aim;
    public String aimType;
    /**
     * configData holds a string and configDataEntity a typed object, and nothing in this class
     * keeps them in sync.
     */
    public String configData;
    public ConfigDataEntity configDataEntity;
}
