/*
 * An answer whose data wraps a list of InviteApprenticeEntity items in a nested BaseEntity
 * subclass, so callers read data.list rather than data itself.
 */
package com.normelor.xyg.http.result.invite;

import com.normelor.xyg.activity.disciple.InviteApprenticeEntity;
import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class InviteApprenticeResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public List<InviteApprenticeEntity> list;
    }
}
