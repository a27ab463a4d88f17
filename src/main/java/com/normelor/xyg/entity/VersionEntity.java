/*
 * A version record: integer code and hard, tips text and url.
 */
package com.normelor.xyg.entity;

public class VersionEntity extends BaseEntity {
    public int code;
    public int hard;
    public String tips;
    public String url;
}
