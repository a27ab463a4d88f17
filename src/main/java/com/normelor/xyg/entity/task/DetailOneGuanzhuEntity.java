/*
 * Holds one flag, haveGuanzhu, beyond the inherited BaseEntity fields.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class DetailOneGuanzhuEntity extends BaseEntity {
    public boolean haveGuanzhu;
}
