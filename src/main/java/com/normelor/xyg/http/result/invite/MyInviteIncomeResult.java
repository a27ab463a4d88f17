/*
 * A BaseResult whose data holds its payload: a list of InviteIncomeEntity items.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.invite.InviteIncomeEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class MyInviteIncomeResult extends BaseResult {
    public List<InviteIncomeEntity> data;
}
