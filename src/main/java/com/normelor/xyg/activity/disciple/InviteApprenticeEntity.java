/*
 * Holds one row of the invited-disciple list, with the viewType field inherited from BaseEntity
 * deciding how the row is drawn.
 */
package com.normelor.xyg.activity.disciple;

import com.normelor.xyg.entity.BaseEntity;

public class InviteApprenticeEntity extends BaseEntity {
    public int confirmFlag;
    public long createTime;
    public String nickName;
    public int recomUserId;
    public int sonUserId;
    public float totalIncome;
    public int validNumAll;
    public int goldNum;
    public String dangerComment;

    public InviteApprenticeEntity(){

    }
    /**
     * Used by TotalDiscipleFragment to build placeholder rows that carry only validNumAll and a
     * viewType; goldNum and dangerComment keep their defaults.
     */
    public InviteApprenticeEntity(int confirmFlag, long createTime, String nickName, int recomUserId, int sonUserId, float totalIncome, int validNumAll, int viewType) {
        this.confirmFlag = confirmFlag;
        this.createTime = createTime;
        this.nickName = nickName;
        this.recomUserId = recomUserId;
        this.sonUserId = sonUserId;
        this.totalIncome = totalIncome;
        this.validNumAll = validNumAll;
        this.viewType = viewType;
    }
}
