/*
 * One name and value pair, both strings, listed by CplZiZhiEntity.
 */
package com.normelor.xyg.entity;

public class CplZiZhiListEntity extends BaseEntity {
    public String name;
    public String value;
}
