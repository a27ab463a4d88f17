/*
 * Holds timer and ad-unlock counters with their limits, plus a price, as public fields without
 * logic.
 */
package com.normelor.xyg.csjdrama.entity;

import com.normelor.xyg.entity.BaseEntity;

public class DramaGetCoinEntity extends BaseEntity {
	public int timeCount;
	public int timeCountLimit;

	//弹出广告的次数
	public int unlockCount;
	//广告最大次数
	public int unlockCountLimit;

	public float price;
}
