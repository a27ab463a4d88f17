/*
 * Result with a boolean data field, read as the binding-check answer.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.http.result.BaseResult;

public class BoolDataResult extends BaseResult {
    public boolean data;
}
