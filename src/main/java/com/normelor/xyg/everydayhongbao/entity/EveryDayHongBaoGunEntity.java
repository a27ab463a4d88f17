/*
 * Pairs an avatar URL with a comment line; these two fields are all it holds.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayHongBaoGunEntity extends BaseEntity {
	public String faceUrl;
	public String comment;
}
