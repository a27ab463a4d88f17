/*
 * A card id and password with its title, creation time and status.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class MyLotteryListEntity extends BaseEntity {
    public String cardId;
    public String cardPassword;
    public String createTime;
    public int status;
    public String title;
}
