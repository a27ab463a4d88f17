/*
 * Reply whose data is a plain list of strings.
 */
package com.normelor.xyg.sign15.result;

import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class SignTaskStringResult extends BaseResult {
    public List<String> data;
}
