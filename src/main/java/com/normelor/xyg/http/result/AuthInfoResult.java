/*
 * An answer that adds nothing to BaseResult, so only its envelope fields are read.
 */
package com.normelor.xyg.http.result;

public class AuthInfoResult extends BaseResult {

}
