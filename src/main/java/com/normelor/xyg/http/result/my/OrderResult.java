/*
 * A BaseResult whose data holds one OrderEntity as its payload.
 */
package com.normelor.xyg.http.result.my;

import com.normelor.xyg.entity.fina.OrderEntity;
import com.normelor.xyg.http.result.BaseResult;

public class OrderResult extends BaseResult {
    public OrderEntity data;
}
