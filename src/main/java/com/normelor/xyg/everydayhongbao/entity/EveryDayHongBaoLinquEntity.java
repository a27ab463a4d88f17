/*
 * The claim result read by ReceiveSuccessDialog, where cashProcess 0 selects the under-review tip.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

public class EveryDayHongBaoLinquEntity extends BaseEntity {
	public int cashProcess;
	public String nickName;
	public String message;
	public float receiveMoney;
	public float redSumMoney;
	public int redCount;
}
