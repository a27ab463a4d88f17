/*
 * Ad, step and user ids with a list of ReqShenheItemEntity details.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class ReqShenheEntity extends BaseEntity {
    public List<ReqShenheItemEntity> adExDetails;
    public int adId;
    public int stepId;
    public int userId;
}
