/*
 * An answer whose data is read as a single string.
 */
package com.normelor.xyg.http.result;

public class CplZiZhiResult extends BaseResult {
    public String data;
}
