/*
 * Title, desc, icon, reward and an int type; the int constructor sets only viewType and leaves
 * every other field at its default.
 */
package com.normelor.xyg.entity.home;

import com.normelor.xyg.entity.BaseEntity;

public class TabHomeDoingListEntity extends BaseEntity {
    public String desc;
    public String icon;
    public String reward;
    public String title;
    public int type;

    public TabHomeDoingListEntity() {
    }

    public TabHomeDoingListEntity(int viewType) {
        this.viewType = viewType;
    }
}
