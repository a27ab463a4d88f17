/*
 * One entry of SignHongbaoResult's taskSigns: id, day, showDay, money, image url, costTask and
 * signStatus.
 */
package com.normelor.xyg.sign15.entity;

import com.normelor.xyg.entity.BaseEntity;

public class SignHongbaoEntity extends BaseEntity {
    public int costTask;
    public int day;
    public int id;
    public String img;
    public float money;
    public String showDay;
    public int signStatus;
}
