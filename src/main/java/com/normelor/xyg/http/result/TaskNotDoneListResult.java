/*
 * An answer whose data holds a page of results: a list of TaskNotDoneEntity items and an
 * isLastPage flag.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.entity.TaskNotDoneEntity;

import java.util.List;

public class TaskNotDoneListResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public boolean isLastPage;
        public List<TaskNotDoneEntity> list;
    }
}
