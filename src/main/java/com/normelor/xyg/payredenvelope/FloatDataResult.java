/*
 * Result whose float data is the amount added to the running total.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.http.result.BaseResult;

public class FloatDataResult extends BaseResult {
    public float data;
}
