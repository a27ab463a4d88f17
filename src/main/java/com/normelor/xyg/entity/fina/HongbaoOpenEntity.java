/*
 * Holds only the float lingqian amount beyond BaseEntity's fields.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class HongbaoOpenEntity extends BaseEntity {
    public float lingqian;
}
