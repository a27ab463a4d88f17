/*
 * Carries a single content string on top of BaseEntity.
 */
package com.normelor.xyg.entity;

public class HomeTopEntity extends BaseEntity {
    public String content;
}
