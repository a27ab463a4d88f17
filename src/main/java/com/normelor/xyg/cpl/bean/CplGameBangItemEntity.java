/*
 * Carries one row: sort, icon, user id, nickname, an int reward and a float cplReward, plus two
 * flags and a nested CplGameBottomItemDataEntity list. The int constructor presets the inherited
 * viewType field.
 */
package com.normelor.xyg.cpl.bean;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class CplGameBangItemEntity extends BaseEntity {
    public String sort;
    public String icon;
    public int reward;
    public float cplReward;
    public int userId;
    public String nickName;
    public boolean isNoData;
    //zhedie component
    public List<CplGameBottomItemDataEntity> cplGameZhedieList;
    public boolean isZhankai;

    public CplGameBangItemEntity() {
    }

    public CplGameBangItemEntity(int viewType) {
        this.viewType = viewType;
    }
}
