package com.normelor.xyg.entity.sign;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

/**
 * A recommended task. The list constructor makes one banner page holding several of them.
 */
public class TaskTuiListEntity extends BaseEntity {
    public String logo;
    public String title;
    public StepEntity step;
    public List<TaskTuiListEntity> taskTuiListEntity;

    public TaskTuiListEntity() {
    }

    public TaskTuiListEntity(List<TaskTuiListEntity> taskTuiListEntity) {
        this.taskTuiListEntity = taskTuiListEntity;
    }

    public static class StepEntity extends BaseEntity {
        public float reward;
        public float addition;
        public String comment;
    }
}
