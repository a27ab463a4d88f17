/*
 * One row of EveryDayDetailEntity.list. Its createTime is a String, while
 * EveryDayHongBaoHengEntity stores createTime as a long.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayDetailListEntity extends BaseEntity
{
    public String createTime;
    public String cashTitle;
  public String comment;
  public float needLingqian;
  public int status;
  public String statusName;
  public String tips;
}
