/*
 * The red packet's current state. It holds the current and initial amounts read by the claim and
 * upgrade dialogs, the list for redPackageVOS, the video, finish and extra task groups, and two
 * boolean flags.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class EveryDayHongBaoEntity extends BaseEntity {
    public int currentStatus;
    public float currentReceiveMoney;
    public float currrentInitialMoney;
    public float canReceiveStandardMoney;
    /**
     * Defaults to 2 and keeps that value whenever nothing assigns it.
     */
    public int watchVideoCount = 2;
	// 红包详情列表
    public List<EveryDayHongBaoTopEntity> redPackageVOS;
    public EveryDayHongBaoFinishTaskEntity upTaskEx;
    public EveryDayHongBaoHongbaoEntity upTaskVideo;
	//提升红包任务
	public EveryDayHongBaoMoreEntity upTaskMore;
	public String faceUrl;
	public boolean newUser;
	public boolean badUser;

	public int redCount;
	public float redSumMoney;
}
