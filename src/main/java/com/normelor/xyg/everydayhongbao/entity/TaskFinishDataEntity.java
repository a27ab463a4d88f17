/*
 * The task data nested as ex in EveryDayHongBaoFinishTaskEntity: a source and ids, titles, old and
 * new reward amounts, a long passTime, and display strings.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class TaskFinishDataEntity extends BaseEntity {
	public int dataSource;
	public int experienceId;
	public int adId;
	public String adStepName;
	public String title;
	public float newReward;
	public float reward;
	public long passTime;
	public String comment;
	public String logo;
}
