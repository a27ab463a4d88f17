/*
 * An answer whose data is read as a list of VipEntity items.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.my.VipEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class VipListResult extends BaseResult {
    public List<VipEntity> data;
}
