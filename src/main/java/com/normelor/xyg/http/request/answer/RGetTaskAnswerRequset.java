/*
 * Builds a request to aid/answer/detail whose only parameter is the ad id, sent as decimal text.
 */
package com.normelor.xyg.http.request.answer;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskAnswerRequset extends AnRequestBase {

    public RGetTaskAnswerRequset(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/answer/detail", "");
        mRequestParams.add("adId", adId + "");
    }

}
