/*
 * A selectable option with id, title and amounts; selected is private and starts false, read with
 * isSelected and set with setSelected.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class CashChoiseEntity extends BaseEntity {
    public int firstWithdrawReward;
    public int id;
    public float needLingqian;
    public String title;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
