/*
 * A title with the list of RushRewardRecordEntity records under it.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class RushRewardEntity extends BaseEntity {
    public List<RushRewardRecordEntity> records;
    public String title;
}
