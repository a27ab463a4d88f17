/*
 * A BaseResult whose data is a single ShareContentEntity rather than a list.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.task.ShareContentEntity;
import com.normelor.xyg.http.result.BaseResult;

public class ShareLinkResult extends BaseResult {
    public ShareContentEntity data;
}
