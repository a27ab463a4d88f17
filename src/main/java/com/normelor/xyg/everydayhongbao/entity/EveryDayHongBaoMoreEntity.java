/*
 * Wraps the list of extra task entries held in EveryDayHongBaoEntity.upTaskMore.
 */
package com.normelor.xyg.everydayhongbao.entity;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class EveryDayHongBaoMoreEntity extends BaseEntity {
    public List<EveryDayHongBaoConfigEntity> upTaskMoreList;
}
