/*
 * A public-field data holder with two strings and an int count, and no methods.
 */
package com.normelor.xyg.welfare.entity;

import com.normelor.xyg.entity.BaseEntity;

public class TuiaConfigEntity extends BaseEntity{

    public String turntable;
    public String turntableKeyUrl;
    public int turntable_times;

}
