/*
 * A money string, an int status and a url.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class OneCashItemEntity extends BaseEntity {
    public String money;
    public int status;
    public String url;
}
