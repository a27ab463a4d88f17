/*
 * Two float and two int balances, each with a _send counterpart.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class AccountEntity extends BaseEntity {
    public float hulubi;
    public float hulubi_send;
    public int huludou;
    public int huludou_send;
}
