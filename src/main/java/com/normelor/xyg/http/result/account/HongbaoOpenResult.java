/*
 * An answer whose data is read as one HongbaoOpenEntity object.
 */
package com.normelor.xyg.http.result.account;

import com.normelor.xyg.entity.fina.HongbaoOpenEntity;
import com.normelor.xyg.http.result.BaseResult;

public class HongbaoOpenResult extends BaseResult {
    public HongbaoOpenEntity data;
}
