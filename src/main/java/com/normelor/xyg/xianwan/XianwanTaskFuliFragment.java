package com.normelor.xyg.xianwan;

/**
 * 闲玩福利活动列表: the same list of reward stages as the reward tab, filled from its own part of the
 * task detail.
 */
public class XianwanTaskFuliFragment extends XianwanTaskRewardFragment {
}
