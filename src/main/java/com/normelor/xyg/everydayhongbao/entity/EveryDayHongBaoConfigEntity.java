/*
 * Plain fields for one extra task entry; EveryDayHongBaoMoreEntity holds a list of these.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayHongBaoConfigEntity extends BaseEntity {
	public int type;
	public String title;
	public String tip;
	public int doneStatus;
	public int standardNum;
	public int doneNum;
	public float upReward;
	public String icon;
}
