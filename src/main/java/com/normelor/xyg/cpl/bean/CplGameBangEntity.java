/*
 * Holds a list of CplGameBangItemEntity rows plus a separate userRanking row of the same type.
 */
package com.normelor.xyg.cpl.bean;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class CplGameBangEntity extends BaseEntity {
    public List<CplGameBangItemEntity> list;
    public CplGameBangItemEntity userRanking;
}
