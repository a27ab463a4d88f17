/*
 * Holds one task with its ad id, titles, icons, money, step, download and channel fields, and
 * three nested lists: adSteps, labels and taskNotDoneEntityList. The same class also serves rows
 * that carry no task, built by the constructors that set only a viewType, a typeName with it, or
 * the header-row fields. Times such as createTime and expireTime are longs, while remainDay and
 * todaySize stay strings.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.entity.TaskNotDoneEntity;

import java.util.List;

public class TaskEntity extends BaseEntity {
    public int adId;
    public List<TaskUploadStepEntity> adSteps;
    public int aimType;
    public int alreadyExperienceNum;
    public int canInAnyWay;
    public String channel;
    public String channelClassName;
    public String channelKey;
    public long createTime;
    public int dataType;
    public String downUrl;
    public int downloadStyle;
    public long expireTime;
    public String guidedStep;
    public String icon;
    public String importantTip;
    public float incomeAll;
    public boolean isOtherchannel;
    public int issueNO;
    public boolean istaskMyData;
    public String labelJson;
    /**
     * Labels exist both as the labelJson string and as this list; nothing in this class keeps the
     * two in step.
     */
    public List<TaskCplTagEntity> labels;
    public String logo;
    public float nextStepMoney;
    public int notJudgeAppSource;
    public int orderIndex;
    public String packageId;
    public String phone;
    public String remainDay;
    public int remainTime;
    public int remainderNum;
    public int showStatus;
    public String showTab;
    public int sourceType;
    public int status;
    public boolean stepDone;
    public int stepId;
    public int stepNum;
    public String subTitle;
    public List<TaskNotDoneEntity> taskNotDoneEntityList;
    public String tips;
    public String title;
    public boolean toCpaDetailAfter;
    public String todaySize;
    public String todayTaskPrize;
    /**
     * These three totals are boxed and may be null, unlike incomeAll and nextStepMoney, which are
     * primitive floats.
     */
    public Float totalEarnMoney;
    public Float totalNewReward;
    public Float totalVipReward;
    public int type;
    public int typeId;
    public String typeName;
    public int unDoingAd;
    // header row of the today-task list
    public int finishedCount;
    public boolean allDone;

    public TaskEntity() {
    }

    /**
     * Builds a row that carries only its view type, leaving every data field at its default.
     */
    public TaskEntity(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Pairs a view type with typeName only, for a row that shows just a type's name.
     */
    public TaskEntity(String typeName, int viewType) {
        this.typeName = typeName;
        this.viewType = viewType;
    }

    /**
     * Fills the header-row fields finishedCount and allDone together with title, subTitle and
     * type; every other field keeps its default.
     */
    public TaskEntity(int viewType, String title, String subTitle, int finishedCount, boolean allDone, int type) {
        this.viewType = viewType;
        this.title = title;
        this.subTitle = subTitle;
        this.finishedCount = finishedCount;
        this.allDone = allDone;
        this.type = type;
    }

    /**
     * Returns remainderNum, under a getter name that differs from the field's.
     */
    public int getRemainNum() {
        return remainderNum;
    }
}
