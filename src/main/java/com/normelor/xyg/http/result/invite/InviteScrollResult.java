/*
 * An answer whose data is read as a list of InvitePollEntity items.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.invite.InvitePollEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class InviteScrollResult extends BaseResult {
    public List<InvitePollEntity> data;
}
