/*
 * An answer whose data is read as a list of InviteInviterEntity items.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.invite.InviteInviterEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class InviteBangResult extends BaseResult {
    public List<InviteInviterEntity> data;
}
