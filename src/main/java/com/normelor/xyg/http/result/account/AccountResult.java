/*
 * An answer whose data is read as one AccountEntity object.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.AccountEntity;
import com.normelor.xyg.http.result.BaseResult;

public class AccountResult extends BaseResult {
    public AccountEntity data;
}
