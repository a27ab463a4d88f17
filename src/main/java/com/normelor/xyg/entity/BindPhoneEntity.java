/*
 * Holds one flag, needBindPhone, plus the view type from BaseEntity.
 */
package com.normelor.xyg.entity;

public class BindPhoneEntity extends BaseEntity {
    public boolean needBindPhone;
}
