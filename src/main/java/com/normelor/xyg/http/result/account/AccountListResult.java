/*
 * An answer whose data is read as a list of AccountRecordEntity items.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.AccountRecordEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class AccountListResult extends BaseResult {
    public List<AccountRecordEntity> data;
}
