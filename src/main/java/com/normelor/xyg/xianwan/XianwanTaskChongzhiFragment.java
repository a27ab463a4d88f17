package com.normelor.xyg.xianwan;

/**
 * 闲玩充值奖励列表: the same list of reward stages as the reward tab, filled from its own part of the
 * task detail.
 */
public class XianwanTaskChongzhiFragment extends XianwanTaskRewardFragment {
}
