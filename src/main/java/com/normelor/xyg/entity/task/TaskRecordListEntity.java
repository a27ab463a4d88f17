/*
 * Data holder: a list of task records with three integer counts, jin, tong and yin, kept beside
 * it.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class TaskRecordListEntity extends BaseEntity {
    public int jin;
    public List<TaskRecordEntity> list;
    public int tong;
    public int yin;
}
