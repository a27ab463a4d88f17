/*
 * createTime is a long while money is a string, beside desc and status.
 */
package com.normelor.xyg.entity.disciple;

import com.normelor.xyg.entity.BaseEntity;

public class DiscipleChidrensEntity extends BaseEntity {
    public long createTime;
    public String desc;
    public String money;
    public int status;
}
