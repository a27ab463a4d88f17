/*
 * Wraps a ranking total and a list of CplGameRankListEntity rows behind getters and setters. These
 * store and return the same list reference without checks, so the list is null until it is set or
 * filled.
 */
package com.normelor.xyg.cpl.bean;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class CplGameRankEntity extends BaseEntity {
    private int rankingTotal;
    private List<CplGameRankListEntity> rankingList;

    public List<CplGameRankListEntity> getRankingList() {
        return rankingList;
    }

    public int getRankingTotal() {
        return rankingTotal;
    }

    public void setRankingList(List<CplGameRankListEntity> rankingList) {
        this.rankingList = rankingList;
    }

    public void setRankingTotal(int rankingTotal) {
        this.rankingTotal = rankingTotal;
    }
}
