/*
 * Holds the navigation list of ActBean entries, each a code and link.
 */
package com.normelor.xyg.xianwan.entity;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class XianwanActList extends BaseEntity {
    public List<ActBean> navigation;
}
