/*
 * One finish-task entry with progress counts, a done status and its task data nested in ex.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayHongBaoFinishTaskEntity extends BaseEntity {
	public TaskFinishDataEntity ex;
	public int type;
	public float upMoney;
	public int standardNum;
	public int doneNum;
	public int doneStatus;
}
