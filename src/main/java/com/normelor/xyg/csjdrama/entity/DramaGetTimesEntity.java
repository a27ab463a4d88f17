/*
 * Holds the same timer and ad-unlock counters and limits as the coin entity, without a price.
 */
package com.normelor.xyg.csjdrama.entity;

import com.normelor.xyg.entity.BaseEntity;

public class DramaGetTimesEntity extends BaseEntity {
	public int timeCount;
	public int timeCountLimit;

	//弹出广告的次数
	public int unlockCount;
	//广告最大次数
	public int unlockCountLimit;
}
