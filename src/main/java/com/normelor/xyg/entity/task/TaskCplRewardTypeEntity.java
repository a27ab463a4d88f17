/*
 * Groups reward steps into three TaskCplRewardEntity lists, experience, fuliExperience and
 * recharge, each with its icon, plus a head icon and topReward as a RushRewardEntity list.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class TaskCplRewardTypeEntity extends BaseEntity {
    public String expIcon;
    public List<TaskCplRewardEntity> experience;
    public List<TaskCplRewardEntity> fuliExperience;
    public String fuliIcon;
    public String headIcon;
    public List<TaskCplRewardEntity> recharge;
    public String rechargeIcon;
    public List<RushRewardEntity> topReward;
}
