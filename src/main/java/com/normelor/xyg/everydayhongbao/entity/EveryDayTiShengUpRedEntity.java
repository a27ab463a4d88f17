/*
 * Carries a single int field, nextTime.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayTiShengUpRedEntity extends BaseEntity {
	public int nextTime;
}
