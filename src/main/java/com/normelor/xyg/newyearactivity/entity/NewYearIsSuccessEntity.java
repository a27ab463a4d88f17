/*
 * A money amount kept as a string and a message, as the server sends them.
 */
package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class NewYearIsSuccessEntity extends BaseEntity {
    public String money;
    public String msg;
}
