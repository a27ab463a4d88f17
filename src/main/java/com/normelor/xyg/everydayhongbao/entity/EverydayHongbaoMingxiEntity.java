/*
 * Plain holder of a reward amount, an int status and a time string.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EverydayHongbaoMingxiEntity extends BaseEntity {
	public float reward;
	public int status;
	public String time;
}
