/*
 * A user's name, icon and id with float num and totalNum, an isZhankai flag and a list of
 * HomeZhedieEntity.
 */
package com.normelor.xyg.entity.home;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class HomeBangEntity extends BaseEntity {
    public boolean isZhankai;
    public List<HomeZhedieEntity> list;
    public float num;
    public float totalNum;
    public String userIcon;
    public int userId;
    public String userName;
}
