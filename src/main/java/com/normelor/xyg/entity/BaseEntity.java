package com.normelor.xyg.entity;

import java.io.Serializable;

/**
 * Base of the data rows. BaseRcAdapter asks each row for its view type: 2 is the loading-more
 * marker row and 6 the no-more marker row (TaskManager.createViewTypeTwoEntity/SixEntity).
 */
public class BaseEntity implements Serializable {
    public int viewType;
    public String jumpData;
    private String nothingText;
    private int nothingHeightDp;
    private int firstLoadHeightDp;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isTypeLoadingMore() {
        return viewType == 2;
    }

    public boolean isTypeNoMore() {
        return viewType == 6;
    }

    public String getNothingText() {
        return nothingText;
    }

    public int getNothingHeightDp() {
        return nothingHeightDp;
    }

    public int getFirstLoadHeightDp() {
        return firstLoadHeightDp;
    }
}
