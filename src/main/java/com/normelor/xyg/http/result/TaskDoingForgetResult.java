/*
 * An answer that adds nothing to BaseResult, so only code, msg and success are read.
 */
package com.normelor.xyg.http.result;

public class TaskDoingForgetResult extends BaseResult {

}
