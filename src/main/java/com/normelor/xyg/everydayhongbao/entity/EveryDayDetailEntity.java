/*
 * Holds what DetailDialog shows: the header's total amount and day count, and the rows given to
 * its list adapter.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class EveryDayDetailEntity extends BaseEntity
{
    /**
     * 总红包天数
     */
    public int redCount;
    /**
     * 总金额
     */
    public float redSumMoney;

    /**
     * May be null or empty; DetailDialog then shows its empty view instead of the list.
     */
    public List<EveryDayDetailListEntity> list;
}
