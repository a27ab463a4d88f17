/*
 * An answer whose data holds one boolean, doing, inside a nested BaseEntity subclass.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.BaseEntity;

public class AdIsPlayedResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public boolean doing;
    }
}
