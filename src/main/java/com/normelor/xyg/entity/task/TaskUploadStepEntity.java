/*
 * Data holder for one step of an upload task. It holds money fields (cardMoney as a primitive
 * float; reward, newAdd and vipAdd as Float objects that may be null), timing and status codes, an
 * answer entity and the list of upload items. The private selected flag is read only through
 * isSelected.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class TaskUploadStepEntity extends BaseEntity {
    public float cardMoney;
    public String describle;
    public int endSecond;
    public String examineHourTip;
    public boolean isMmine;
    public Float newAdd;
    public int orderId;
    public String packageId;
    public int remainTime;
    public Float reward;
    public int showStatus;
    public int status;
    public int stepAdType;
    public int stepId;
    public String stepTime;
    public int stepType;
    public String tabName;
    public TaskAnswerEntity taskAnswerEntity;
    public List<TaskUploadItemEntity> taskUploadItemEntities;
    public int thisToday;
    public String tips;
    public int todayTaskDone;
    public Float vipAdd;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
