/*
 * An answer carrying a top-level int count beside its list of HongbaoEntity items.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.HongbaoEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class HongbaoListResult extends BaseResult {
    public int count;
    public List<HongbaoEntity> data;
}
