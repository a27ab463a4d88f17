/*
 * An answer whose data is a bare boolean rather than an object.
 */
package com.normelor.xyg.http.result;

public class TaskChannelResult extends BaseResult {
    public boolean data;
}
