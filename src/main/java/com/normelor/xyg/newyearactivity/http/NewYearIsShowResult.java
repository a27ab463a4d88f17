/*
 * Response whose boolean data answers the show-entry query.
 */
package com.normelor.xyg.newyearactivity.http;

import com.normelor.xyg.http.result.BaseResult;

public class NewYearIsShowResult extends BaseResult {


    public boolean data;

}
