/*
 * An image source with its width and height, all set together by the only constructor.
 */
package com.normelor.xyg.entity;

public class ImgEntity extends BaseEntity {
    public String imgsrc;
    public int width;
    public int height;

    public ImgEntity(String imgsrc, int width, int height) {
        this.imgsrc = imgsrc;
        this.width = width;
        this.height = height;
    }
}
