/*
 * A BaseResult whose data holds its payload: a list of ShareContentEntity items.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.entity.task.ShareContentEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class ShareHaibaoResult extends BaseResult {
    public List<ShareContentEntity> data;
}
