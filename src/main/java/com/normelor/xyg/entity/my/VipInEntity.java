/*
 * A permission's name, icon url and context text, listed by VipEntity.
 */
package com.normelor.xyg.entity.my;

import com.normelor.xyg.entity.BaseEntity;

public class VipInEntity extends BaseEntity {
    public String context;
    public String iconUrl;
    public String name;
}
