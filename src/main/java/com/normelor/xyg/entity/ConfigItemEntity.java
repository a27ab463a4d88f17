/*
 * One key and value pair, both strings, with no logic.
 */
package com.normelor.xyg.entity;

public class ConfigItemEntity extends BaseEntity {
    public String contentKey;
    public String contentValue;
}
