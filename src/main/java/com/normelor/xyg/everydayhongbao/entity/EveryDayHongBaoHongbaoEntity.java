/*
 * Groups the current video task with the full task list; both use EveryDayHongBaoHengEntity.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class EveryDayHongBaoHongbaoEntity extends BaseEntity {
	// 当前观看视频任务
	public EveryDayHongBaoHengEntity currentUpTasks;
	// 视频任务列表
	public List<EveryDayHongBaoHengEntity> upTaskVideoList;
}
