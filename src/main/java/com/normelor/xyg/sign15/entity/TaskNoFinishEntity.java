/*
 * Image url with a status; it is either built empty for parsing or filled through the two-argument
 * constructor.
 */
package com.normelor.xyg.sign15.entity;

import com.normelor.xyg.entity.BaseEntity;

public class TaskNoFinishEntity extends BaseEntity {
    public String imgUrl;
    public int status;

    public TaskNoFinishEntity() {
    }

    public TaskNoFinishEntity(String imgUrl, int status) {
        this.imgUrl = imgUrl;
        this.status = status;
    }
}
