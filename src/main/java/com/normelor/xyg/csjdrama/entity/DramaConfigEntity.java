/*
 * Holds drama unlock settings as plain public int fields, with no logic of their own.
 */
package com.normelor.xyg.csjdrama.entity;

import com.normelor.xyg.entity.BaseEntity;

public class DramaConfigEntity extends BaseEntity {
	//免费集数
	public int freeSet;
	//锁定集数
	public int lockSet;
	//首次赠送集数
	public int firstCircleNum;
	//每次赠送提示
	public int circleNum;
}
