/*
 * A BaseResult whose data holds its payload: a list of InviteInviterEntity records.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.invite.InviteInviterEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class MyInviteInviterResult extends BaseResult {
    public List<InviteInviterEntity> data;
}
