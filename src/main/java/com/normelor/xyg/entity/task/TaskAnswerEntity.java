/*
 * A question with its title, picture, options and copy text, plus rewards and position strings; it
 * extends TaskAnswerPutEntity, so it also carries right and stepDone, and steps lists
 * AnswerDialogEntity entries.
 */
package com.normelor.xyg.entity.task;

import java.util.List;

public class TaskAnswerEntity extends TaskAnswerPutEntity {
    public String copyContent;
    public int demoLength;
    public int demoWidth;
    public String isClickName;
    public boolean isError;
    public String[] qOptions;
    public String qPic;
    public String qTitle;
    public int questionId;
    public int requrieType;
    public float reward;
    public int stepDetailId;
    public List<AnswerDialogEntity> steps;
    public String sumNO;
    public String thisNo;
    public float vipReward;
}
