/*
 * A banner's id, image source, size and aim string.
 */
package com.normelor.xyg.entity;

public class MainBannerEntity extends BaseEntity {
    public String aim;
    public int height;
    public int id;
    public String imgSrc;
    public int width;
}
