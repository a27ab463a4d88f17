/*
 * An answer whose data is read as a list of CashRecordEntity items.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.CashRecordEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class CashRecordResult extends BaseResult {
    public List<CashRecordEntity> data;
}
