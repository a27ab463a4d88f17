/*
 * Pairs a user's name and icon with a task's name, icon and reward, all strings.
 */
package com.normelor.xyg.entity.home;

import com.normelor.xyg.entity.BaseEntity;

public class TabHomeAllLookEntity extends BaseEntity {
    public String reward;
    public String taskIcon;
    public String taskName;
    public String userIcon;
    public String userName;
}
