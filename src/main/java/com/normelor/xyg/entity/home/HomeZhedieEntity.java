/*
 * Icon, num and title strings; the int constructor sets only viewType, leaving the strings null.
 */
package com.normelor.xyg.entity.home;

import com.normelor.xyg.entity.BaseEntity;

public class HomeZhedieEntity extends BaseEntity {
    public String icon;
    public String num;
    public String title;

    public HomeZhedieEntity() {
    }

    public HomeZhedieEntity(int viewType) {
        this.viewType = viewType;
    }
}
