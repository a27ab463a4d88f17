/*
 * An answer whose data is read as a list of InviteEntity items.
 */
package com.normelor.xyg.http.result.home;

import com.normelor.xyg.entity.invite.InviteEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class InviteResult extends BaseResult {
    public List<InviteEntity> data;
}
