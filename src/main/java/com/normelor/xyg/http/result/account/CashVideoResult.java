/*
 * An answer whose data carries a context string and a popVideo flag, nested in a BaseEntity
 * subclass.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CashVideoResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public String context;
        public boolean popVideo;
    }
}
