/*
 * Same two string fields as ConfigItemEntity: contentKey and contentValue.
 */
package com.normelor.xyg.entity;

public class ConfigList extends BaseEntity {
    public String contentKey;
    public String contentValue;
}
