/*
 * One entry of redPackageVOS, with initial, received and raised amounts plus a status and tips.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayHongBaoTopEntity extends BaseEntity {
	public int current;
	public float initialMoney;
	public float receiveMoney;
	public int status;
	public String tips;
	public float upMoney;

}
