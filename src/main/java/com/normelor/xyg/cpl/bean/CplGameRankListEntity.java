/*
 * Holds one ranking row, with an icon, a title and an integer reward, behind plain getters and
 * setters that keep the values exactly as given.
 */
package com.normelor.xyg.cpl.bean;

import com.normelor.xyg.entity.BaseEntity;

public class CplGameRankListEntity extends BaseEntity{
    private String icon;
    private int reward;
    private String title;
    public String getIcon() {
        return icon;
    }

    public int getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
