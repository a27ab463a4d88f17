/*
 * Read by UpgradeSuccessDialog to fill its three money texts.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayTiShengEntity extends BaseEntity {
	public float upMoney;
	//初始红包金额
	public float initialMoney;
	//现在可领取红包金额
	public float receiveMoney;
}
