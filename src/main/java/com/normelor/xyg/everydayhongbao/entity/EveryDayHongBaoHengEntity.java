/*
 * One video task entry with ids, status, an amount and timing fields. createTime and
 * remainderMilSec are long, while nextTime is an int.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayHongBaoHengEntity extends BaseEntity {
	public int userId;
	public int redPackageId;
	public int status;
	public int recordId;
	public int type;
	public float upMoney;
	public int nextTime;
	public long createTime;
	public long remainderMilSec;
	public int videoId;
}
