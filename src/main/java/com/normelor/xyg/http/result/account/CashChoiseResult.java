/*
 * An answer whose data is read as a list of CashChoiseEntity items.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.CashChoiseEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class CashChoiseResult extends BaseResult {
    public List<CashChoiseEntity> data;
}
